package com.braroto.tomatoguess.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braroto.tomatoguess.R;

/**
 * Title bar of the secondary screens: a back arrow on the left and the title in the middle. The
 * screens set the back listener and the title text through the two public views; the views carry
 * the ids topbar_back and tv_title_name, so a screen may also bind them directly.
 */
public class ActionBar extends RelativeLayout {

    public ImageView mTopbarBack;
    public TextView mTvTitleName;

    public ActionBar(Context context) {
        this(context, null);
    }

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setBackgroundColor(getResources().getColor(R.color.base_color));

        int padding = dip2px(12);
        mTopbarBack = new ImageView(getContext());
        mTopbarBack.setId(R.id.topbar_back);
        mTopbarBack.setImageResource(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        mTopbarBack.setColorFilter(Color.WHITE);
        mTopbarBack.setPadding(padding, 0, padding, 0);
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        backParams.addRule(ALIGN_PARENT_LEFT);
        backParams.addRule(CENTER_VERTICAL);
        addView(mTopbarBack, backParams);

        mTvTitleName = new TextView(getContext());
        mTvTitleName.setId(R.id.tv_title_name);
        mTvTitleName.setTextColor(Color.WHITE);
        mTvTitleName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTvTitleName.setGravity(Gravity.CENTER);
        mTvTitleName.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(mTvTitleName, titleParams);
    }

    private int dip2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
