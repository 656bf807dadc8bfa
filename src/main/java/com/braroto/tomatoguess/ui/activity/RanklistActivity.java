/*
 * Shows a two-tab ranking screen with a scrolling news ticker. onCreate inflates the layout, binds
 * the views, builds the tabs and pager, and then requests the news list. The response is wrapped
 * in a ScrollNewsUpdateEvent and passed to onScrollingDynamicUpdated, which refills the marquee.
 * onResume and onPause start and stop the marquee's flipping as the activity is shown and hidden.
 */
package com.braroto.tomatoguess.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.event.ScrollNewsUpdateEvent;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.DynamicListInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.fragment.RankFortuneFragment;
import com.braroto.tomatoguess.ui.fragment.RankProfitFragment;
import com.braroto.tomatoguess.widget.TabPageIndicator;
import com.lzy.okgo.OkGo;
import com.squareup.otto.Subscribe;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @Package com.braroto.tomatoguess.ui.activity
 * @Description: 排行榜页
 */

public class RanklistActivity extends BaseActivity {
    @Bind(R.id.ib_navi)
    ImageButton mIbNavi;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.toolbar)
    RelativeLayout mToolbar;
    @Bind(R.id.tabPageIndicator)
    TabPageIndicator mTabPageIndicator;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.marqueeView)
    MarqueeView mMarqueeView;// 滚动资讯
    /**
     * Tab titles. Their count is the pager's page count, so this list must be filled before the
     * adapter is set, as init does.
     */
    private List<String> mTabTitles;
    private List<DynamicListInfo> mDynamicListInfo;
    /**
     * A single text list that is handed to the marquee, then cleared and refilled on every update.
     */
    private ArrayList<String> mRollingInfo = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranklist);
        ButterKnife.bind(this);
        init();
        getScrollingNews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMarqueeView.startFlipping();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMarqueeView.stopFlipping();
    }

    private void init() {
        mTvTitle.setText("排行榜");
        mTabTitles = new ArrayList<>();
        mTabTitles.add("财富榜");
        mTabTitles.add("盈利榜");
        // With two pages, a limit of 2 keeps both fragments alive instead of letting the pager
        // destroy the one that is off screen.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(new RankPagerAdapter(getSupportFragmentManager()));
        // The indicator is tied to the pager first, starting on tab 0, and then given the titles
        // to display.
        mTabPageIndicator.setViewPager(mViewPager, 0);
        mTabPageIndicator.setTabItemTitles(mTabTitles);
    }

    @OnClick({R.id.ib_navi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_navi: {
                onBackPressed();
                break;
            }

            default:
                break;
        }
    }

    /**
     * 获取滚动资讯数据
     */
    private void getScrollingNews() {
        // The request is tagged with the activity, so it can be cancelled through OkGo by that
        // tag.
        OkGo.<BaseResponse<List<DynamicListInfo>>>post(Urls.DYNAMIC_LIST)
                .tag(this).execute(new JsonCallback<BaseResponse<List<DynamicListInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<List<DynamicListInfo>> listBaseResponse, Call call, Response response) {
                // A missing body or a null data list leaves the ticker unchanged.
                if (listBaseResponse == null || listBaseResponse.data == null){
                    return;
                }
                // Wraps the list in an event and calls the subscriber method directly, so this
                // response and any event the Otto bus delivers go through the same update path.
                onScrollingDynamicUpdated(new ScrollNewsUpdateEvent(listBaseResponse.data));
            }
        });
    }

    /**
     * 滚动资讯更新
     */
    @Subscribe
    public void onScrollingDynamicUpdated(ScrollNewsUpdateEvent event) {
        if (event == null || event.dynamics == null){
            return;
        }
        // Each DynamicListInfo adds its content in list order. For example, two items with
        // contents "A" and "B" make the marquee cycle through exactly those two lines, replacing
        // whatever it showed before.
        mRollingInfo.clear();
        mDynamicListInfo = event.dynamics;
        for (DynamicListInfo dynamicListInfo : mDynamicListInfo) {
            mRollingInfo.add(dynamicListInfo.content);
        }
        // The null check skips only the view update when the marquee field is null; mRollingInfo
        // and mDynamicListInfo are still replaced.
        if (mMarqueeView != null) {
            mMarqueeView.stopFlipping();
            mMarqueeView.startWithList(mRollingInfo);
        }
    }

    private class RankPagerAdapter extends FragmentPagerAdapter {

        public RankPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the fortune list and position 1 the profit list. Any other position
            // returns null, so every title added to mTabTitles needs a matching branch here.
            Fragment fragment = null;
            if (position == 0){
                fragment = new RankFortuneFragment();
            } else if (position == 1){
                fragment = new RankProfitFragment();
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return mTabTitles.size();
        }
    }
}
