package com.braroto.tomatoguess.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import java.util.List;

/**
 * The tab strip of the account, records, room, rank and team screens: TabPageIndicatorOther's
 * tabs sharing the strip's width. Callers attach the pager first (setViewPager) and then give the
 * titles.
 */
public class TabPageIndicator extends TabPageIndicatorOther {

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The row fills the strip's width, so the weighted tabs share it.
        setFillViewport(true);
    }

    //设置标题，每个标题一个tab
    public void setTabItemTitles(List<String> titles) {
        addTabs(titles);
    }
}
