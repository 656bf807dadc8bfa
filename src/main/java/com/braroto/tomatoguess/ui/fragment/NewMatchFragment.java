/*
 * Shows a tabbed pager of matches with one page per game, using a game list fetched when the view
 * is created. onCreateView binds the views, registers on the event bus and starts the request. The
 * success handler puts a live entry first, rebuilds mGameList and calls initViewPager, which fills
 * the tabs and installs an adapter that builds one NewMatchAgendaFragment per game. A background
 * image shows while the request runs, and the bus subscription keeps the latest scrolling news
 * texts.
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
import android.view.ViewTreeObserver;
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
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class NewMatchFragment extends BaseFragment {
    @Bind(R.id.match_pager)
    ViewPager mMatchPager;
    @Bind(R.id.tabPageIndicator)
    TabPageIndicatorAgenda mIndicator;
    @Bind(R.id.iv_more)
    ImageView mIvMore;
    @Bind(R.id.iv_match_bg)
    ImageView mIvMatchBg;

    /**
     * Limits setIndicatorWidth to the first layout pass after the pager is set up; init resets it
     * to true each time the view is created.
     */
    private boolean isFirstSetWidth = true;
    private List<GameInfo> mGameList = new ArrayList<>();
    private List<String> mTabNameList = new ArrayList<>();

    /**
     * Child fragments cached by page position, so getItem hands back the same instance for a
     * position instead of building a new one.
     */
    private Map<Integer, Fragment> mFragments = new HashMap<>();
    private ArrayList<String> mRollingInfo = new ArrayList<>();
    private List<DynamicListInfo> mDynamicListInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_new, container, false);
        ButterKnife.bind(this, view);
        BusProvider.getInstance().register(this);
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        BusProvider.getInstance().unregister(this);
    }

    private void init() {
        isFirstSetWidth = true;
        getGameList();
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager() {
        if (mGameList == null || mGameList.size() == 0) {
            return;
        }
        mTabNameList.clear();
        for (int i = 0; i < mGameList.size(); i++) {
            mTabNameList.add(mGameList.get(i).gameName);
        }
        mIndicator.addTabs(mTabNameList);
        // Keeps every page alive off screen, so switching tabs does not recreate a game's child
        // fragment.
        mMatchPager.setOffscreenPageLimit(mGameList.size());
        mMatchPager.setAdapter(new MatchPagerAdapter(getChildFragmentManager()));
        mIndicator.setViewPager(mMatchPager, 0);
        if (isFirstSetWidth) {
            // The listener is never removed and fires on every layout, so the flag check inside it
            // is what keeps setIndicatorWidth to a single call.
            mIndicator.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (isFirstSetWidth) {
                        isFirstSetWidth = false;
                        mIndicator.setIndicatorWidth();
                    }
                }
            });
        }


        //更多图标处理点击事件
        mIvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps forward one page and stops at the last; with four games on position 3, 4 <
                // 4 fails and the pager stays put.
                int curItem = mMatchPager.getCurrentItem();
                if (curItem + 1 < mGameList.size()) {
                    mMatchPager.setCurrentItem(curItem + 1);
                }
            }
        });
    }

    private class MatchPagerAdapter extends FragmentPagerAdapter {

        public MatchPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = mFragments.get(position);
            if (fragment == null) {
                // Position 0 holds the added live entry, so it gets an agenda with no game id or
                // icon; any other position passes its game's id and icon, so position 2 shows the
                // server's second game.
                if (mGameList.get(position).timeLabel) {
                    fragment = NewMatchAgendaFragment.newInstance(true, 0, null);
                } else {
                    fragment = NewMatchAgendaFragment.newInstance(false, mGameList.get(position).gameId, mGameList.get(position).getGameIcon());
                }
                mFragments.put(position, fragment);
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return mGameList.size();
        }
    }

    //获取游戏列表
    private void getGameList() {
        OkGo.get(Urls.GAME_LIST).tag(this).params("page", 1).execute(new JsonCallback<BaseResponse<List<GameInfo>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                mIvMatchBg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(BaseResponse<List<GameInfo>> listBaseResponse, Call call, Response response) {
                // Skips the result once mPageDestroy is set, because unbinding has nulled the
                // bound views.
                if (mPageDestroy) {
                    return;
                }
                if (listBaseResponse != null && listBaseResponse.data != null) {
                    mGameList.clear();
                    // The fixed entry flagged timeLabel goes in before the server's games, so
                    // server game i ends up at position i + 1.
                    GameInfo gameInfo = new GameInfo();
                    gameInfo.timeLabel = true;
                    gameInfo.gameName = "即时";
                    mGameList.add(gameInfo);
                    for (int i = 0; i < listBaseResponse.data.size(); i++) {
                        mGameList.add(listBaseResponse.data.get(i));
                    }
                    initViewPager();
                }
                // The background hides once any response arrives, even one without data, in which
                // case the pager is left as it was.
                mIvMatchBg.setVisibility(View.GONE);
            }
        });

    }

    @Subscribe
    public void onScrollingDynamicUpdated(ScrollNewsUpdateEvent event) {
        // Replaces the rolling texts with each dynamic's content; a null event or list keeps the
        // previous texts.
        if (event != null) {
            if (event.dynamics != null) {
                mRollingInfo.clear();
                mDynamicListInfo = event.dynamics;
                for (DynamicListInfo dynamic : mDynamicListInfo) {
                    mRollingInfo.add(dynamic.content);
                }
            }
        }
    }

}
