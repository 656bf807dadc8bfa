/*
 * Builds a horizontally scrolling row of equally weighted, centred title tabs from a list of
 * strings and keeps the selected tab in step with a ViewPager. addTabs rebuilds the row and
 * mTabViews, then selects tab 0. setViewPager registers a page listener that selects the matching
 * tab and scrolls it into view. Tapping a tab selects it and moves the pager, so setViewPager must
 * run before any tab is tapped.
 */
package com.braroto.tomatoguess.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braroto.tomatoguess.R;

import java.util.ArrayList;
import java.util.List;

public class TabPageIndicatorOther extends HorizontalScrollView {

    /**
     * Tabs in display order, where index i stands for pager page i. It is cleared and refilled on
     * each addTabs call.
     */
    private List<TabView> mTabViews = new ArrayList<>();
    private static final String TAG = "AgendaIndicator";

    /**
     * Null until setViewPager runs; setCurrentItem checks for null, the click listeners do not.
     */
    private ViewPager mViewPager;

    public TabPageIndicatorOther(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TabPageIndicatorOther(Context context) {
        this(context, null);
    }

    public TabPageIndicatorOther(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    //动态添加item的方法，传入的是标题
    public void addTabs(List<String> datas) {
        // The scroll view may hold only one child, and the list must match the tabs on screen, so
        // both are cleared before rebuilding.
        removeAllViews(); //删除全部的view
        mTabViews.clear();
        LinearLayout linearLayout = new LinearLayout(getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        linearLayout.setLayoutParams(layoutParams);

        for (int i = 0; i < datas.size(); i++) {
            TabView item = new TabView(getContext());
            item.setTitle(datas.get(i));
            // Every tab gets weight 1 and no margins, so any spare width in the row is split
            // evenly among the tabs.
            LinearLayout.LayoutParams childLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                    , LinearLayout.LayoutParams.MATCH_PARENT, 1);   //根据title的数目，确定每个tab item的宽度
            // Centres the inflated title and indicator inside each tab.
            item.setGravity(Gravity.CENTER);
            item.setLayoutParams(childLayoutParams);    //设置到item上面去
            linearLayout.addView(item);     //添加新的view
            mTabViews.add(item);
        }
        addView(linearLayout);

        //初始化
        setCurrentItem(0);
        //设置item的点击事件
        setItemClickEvent();
    }

    /**
     * Each listener captures its own index, so tapping the tab at index 1 moves the pager to page
     * 1.
     */
    public void setItemClickEvent() {
        for (int i = 0; i < mTabViews.size(); i++) {
            final TabView item = mTabViews.get(i);
            final int pos = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (TabView view : mTabViews) {
                        view.setSelected(false);
                    }
                    item.setSelected(true);
                    // A real page change makes the pager call onPageSelected, which selects the
                    // tab again and scrolls it into view.
                    mViewPager.setCurrentItem(pos);
                }
            });
        }
    }

    /**
     * 设置viewpager，方便后续的联动
     */
    public void setViewPager(ViewPager viewPager, int pos) {
        mViewPager = viewPager;
        // This replaces any page listener set earlier on the same pager, since
        // setOnPageChangeListener keeps only one.
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page positions index into mTabViews, so the number of pages must not exceed the
                // number of tabs, or get throws.
                setCurrentItem(position);
                //获取当前标签
                TabView tabView = mTabViews.get(position);
                if (tabView == null) {
                    return;
                }

                // Bounds are in the inner row's coordinates, which are the scroll content
                // coordinates that getScrollX uses.
                int left = tabView.getLeft();//选中的标签左侧到HorizontalScrollView 的左断的距离
                int right = tabView.getRight();
                Log.d(TAG, "left=" + left);
                Log.d(TAG, "right=" + right);

                int scrollX = getScrollX();
                Log.d(TAG, "scrollX=" + scrollX);

                //标签在HorizontalScrollView 中右侧显示不出来了
                if (right > scrollX + getMeasuredWidth() - 100) {
                    // Example: scrollX 0, width 1080, right 1050. It scrolls by 70, clamped at
                    // the maximum scroll.
                    smoothScrollBy(right - (scrollX + getMeasuredWidth()) + 100, 0);
                }

                //在中在左侧显示不出来
                if (left < scrollX) {
                    // Example: left 200, scrollX 500. It scrolls by -300, so the tab meets the left edge.
                    smoothScrollBy(left - scrollX, 0);
                }

            }
        });
        // The pager fires onPageSelected only when the page actually changes. The next line makes
        // the highlight correct either way.
        mViewPager.setCurrentItem(pos);
        setCurrentItem(pos);
    }

    /**
     * Only the tab at pos ends up selected; an out-of-range pos clears them all. It then forwards
     * pos to the pager if one is set.
     */
    private void setCurrentItem(int pos) {
        for (int i = 0; i < mTabViews.size(); i++) {
            TabView item = mTabViews.get(i);
            if (i == pos) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
        }
        if (null != mViewPager) {
            mViewPager.setCurrentItem(pos);
        }
    }

    /**
     * 设置indicator的长度
     */
    public void setIndicatorWidth(){
        // Copies each title's width onto its indicator. This needs a finished layout, because
        // before that the widths read as 0.
        if(mTabViews != null && mTabViews.size()>0){
            for(int i = 0; i< mTabViews.size(); i++){
                TabView tabView = mTabViews.get(i);
                int indicatorWidth = tabView.mTvTitle.getWidth();
                ViewGroup.LayoutParams layoutParams = tabView.mIndicator.getLayoutParams();
                layoutParams.width = indicatorWidth;
                tabView.mIndicator.setLayoutParams(layoutParams);
            }
        }
    }


    /**
     * 定义一个类，里面包含了每一个item布局的所有内容
     */
    public class TabView extends RelativeLayout{

        private TextView mTvTitle;
        private View mIndicator;

        public TabView(Context context) {
            super(context);

            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_tab_page_indicator,this);
            mTvTitle = (TextView)view.findViewById(R.id.tv_title);
            mIndicator = view.findViewById(R.id.indicator);
        }

        public void setTitle(String title){
            mTvTitle.setText(title);
        }

        @Override
        public void setSelected(boolean selected) {
            if(selected){
                mTvTitle.setTextColor(Color.parseColor("#000000"));
            }else{
                mTvTitle.setTextColor(Color.parseColor("#000000"));
            }
            mIndicator.setSelected(selected);
        }
    }


    /**
     * Scales by density and adds 0.5 before truncating, which rounds: 20 dp at density 3 is 60.5,
     * which becomes 60.
     */
    private int dip2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private int px2dip(float pxValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * scaledDensity includes the user's font scale, unlike the density used by the dp helpers.
     */
    private int px2sp(float pxValue) {
        final float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    private int sp2px(float spValue) {
        final float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

}
