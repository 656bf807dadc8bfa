/*
 * Shows a tabbed pager of match agendas with one page per game, under a marquee of rolling news.
 * On view creation it binds views, registers on the event bus and sends two POST requests. The
 * game-list response gets a synthetic time tab added at its front, and then builds the tabs, the
 * pager and a next-tab button. The news response, or a ScrollNewsUpdateEvent from the bus, refills
 * the marquee. Marquee flipping follows resume, pause and hidden changes, and the adapter creates
 * each page lazily and caches it by position.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.event.ScrollNewsUpdateEvent;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.DynamicListInfo;
import com.braroto.tomatoguess.http.bean.GameInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.widget.TabPageIndicatorAgenda;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.squareup.otto.Subscribe;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class MatchFragment extends BaseFragment {
    @Bind(R.id.match_pager)
    ViewPager mMatchPager;
    @Bind(R.id.tabPageIndicator)
    TabPageIndicatorAgenda mIndicator;
    @Bind(R.id.marqueeView)
    MarqueeView mMarqueeView;
    @Bind(R.id.iv_more)
    ImageView mIvMore;
    @Bind(R.id.iv_match_bg)
    ImageView mIvMatchBg;

    /**
     * Source of tab order: index 0 is the time entry, then games in response order. The adapter
     * count and the more button both read it.
     */
    private List<GameInfo> mGameList = new ArrayList<>();
    private List<String> mTabNameList = new ArrayList<>();
    /**
     * Page fragments keyed by pager position, filled by getItem the first time a position is asked
     * for.
     */
    private Map<Integer, Fragment> mFragments = new HashMap<>();
    private ArrayList<String> mRollingInfo = new ArrayList<>();
    private List<DynamicListInfo> mDynamicListInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_match, container, false);
        ButterKnife.bind(this, rootView);
        // Pairs with unregister in onDestroyView, so @Subscribe updates arrive only while the view
        // exists.
        BusProvider.getInstance().register(this);
        init();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mMarqueeView.startFlipping();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMarqueeView.stopFlipping();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Show and hide transactions do not call onPause or onResume, so the marquee is stopped and
     * restarted here as well.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            mMarqueeView.stopFlipping();
        } else {
            mMarqueeView.startFlipping();
        }
    }

    private void init() {
        getGameList();
        getScrollingNews();
    }

    private void initViewPager() {
        // No tabs are built for an empty list. After a successful response the list holds at least
        // the time entry.
        if (mGameList == null || mGameList.size() == 0) {
            return;
        }
        mTabNameList.clear();
        for (int i = 0; i < mGameList.size(); i++) {
            mTabNameList.add(mGameList.get(i).gameName);
        }
        mIndicator.addTabs(mTabNameList);
        // The limit equals the tab count. For example, 4 games plus the time tab give 5, so no
        // page's view is destroyed while swiping.
        mMatchPager.setOffscreenPageLimit(mGameList.size());
        mMatchPager.setAdapter(new MatchPagerAdapter(getChildFragmentManager()));
        // Tabs are added before the pager is attached, and the time tab at index 0 is selected
        // first.
        mIndicator.setViewPager(mMatchPager, 0);
        mIvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int curItem = mMatchPager.getCurrentItem();
                // Advances one tab and stops at the last. With 5 tabs, from item 4 the check 5 < 5
                // fails and nothing happens.
                if (curItem + 1 < mGameList.size()) {
                    mMatchPager.setCurrentItem(curItem + 1);
                }
            }
        });
    }

    /**
     * 获取游戏列表
     */
    private void getGameList() {
        // Only the first page of games is requested.
        PostRequest postRequest = OkGo.post(Urls.GAME_LIST).tag(this)
                .params("page", 1);
        postRequest.execute(new JsonCallback<BaseResponse<List<GameInfo>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                // A background image covers the area while the list loads, and onSuccess hides it
                // again.
                mIvMatchBg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(BaseResponse<List<GameInfo>> listBaseResponse, Call call, Response response) {
                // Returns early when the inherited mPageDestroy flag is set, leaving the views
                // untouched.
                if (mPageDestroy) {
                    return;
                }
                if (listBaseResponse != null && listBaseResponse.data != null) {
                    mGameList.clear();
                    // A synthetic first entry flagged timeLabel becomes the time tab. getItem
                    // builds its page with gameId 0.
                    GameInfo gameInfo = new GameInfo();
                    gameInfo.timeLabel = true;
                    gameInfo.gameName = "时间";
                    mGameList.add(gameInfo);
                    for (int i = 0; i < listBaseResponse.data.size(); i++) {
                        mGameList.add(listBaseResponse.data.get(i));
                    }
                    initViewPager();
                }
                mIvMatchBg.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 获取滚动动态信息
     */
    private void getScrollingNews() {
        PostRequest postRequest = OkGo.post(Urls.DYNAMIC_LIST).tag(this);
        postRequest.execute(new JsonCallback<BaseResponse<List<DynamicListInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<List<DynamicListInfo>> listBaseResponse, Call call, Response response) {
                if (listBaseResponse != null && listBaseResponse.data != null) {
                    // Calls the bus handler directly, so a network result and a posted event take
                    // the same path.
                    onScrollingDynamicUpdated(new ScrollNewsUpdateEvent(listBaseResponse.data));
                }
            }
        });
    }

    /**
     * 更新滚动动态信息
     */
    @Subscribe
    public void onScrollingDynamicUpdated(ScrollNewsUpdateEvent event) {
        if (event == null || event.dynamics == null) {
            return;
        }
        // One marquee string per dynamic, taken from its content, in list order.
        mRollingInfo.clear();
        mDynamicListInfo = event.dynamics;
        for (DynamicListInfo dynamic : mDynamicListInfo) {
            mRollingInfo.add(dynamic.content);
        }
        // The null check covers events that arrive while views are unbound. Stopping before
        // startWithList restarts the marquee on the new list.
        if (null != mMarqueeView) {
            mMarqueeView.stopFlipping();
            mMarqueeView.startWithList(mRollingInfo);
        }
    }

    private class MatchPagerAdapter extends FragmentPagerAdapter {
        public MatchPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the cached page if one exists for this position. Otherwise the entry's
            // timeLabel chooses between the time agenda and an agenda for the entry's gameId.
            Fragment fragment = mFragments.get(position);
            if (fragment == null) {
                if (mGameList.get(position).timeLabel) {
                    fragment = MatchAgendaFragment.newInstance(true, 0);
                } else {
                    fragment = MatchAgendaFragment.newInstance(false, mGameList.get(position).gameId);
                }
                mFragments.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // The count includes the time tab.
            return mGameList.size();
        }
    }
}
