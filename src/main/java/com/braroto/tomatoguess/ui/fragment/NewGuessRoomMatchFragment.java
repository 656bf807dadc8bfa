/*
 * Shows a dropdown of leagues for one game and a paged list of battles for the chosen league, or
 * for the whole game. Tapping a battle asks the host GuessRoomActivity to switch to that room.
 * onCreateView reads the host's top info and calls init, which wires every listener and requests
 * the league list; fillRoomView builds the dropdown rows and starts the first battle page;
 * requestQueryRoomData fetches one page and appends its ongoing and history items. The fields
 * mMatchId, mIsAllMatch and mPage decide every battle request. Pull-to-refresh is enabled only
 * while the list being touched sits at its top.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.BattleInfo;
import com.braroto.tomatoguess.http.bean.GuessRoomDetailsTopInfo;
import com.braroto.tomatoguess.http.bean.LeagueInfo;
import com.braroto.tomatoguess.http.bean.MatchAgendaQueryRoomInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.activity.GuessRoomActivity;
import com.braroto.tomatoguess.ui.adapter.MatchDetailsFragmentAdapter;
import com.braroto.tomatoguess.ui.adapter.MatchTotalFragmentAdapter;
import com.braroto.tomatoguess.utils.StringUtils;
import com.braroto.tomatoguess.utils.ToastUtil;
import com.braroto.tomatoguess.view.ListViewFinal;
import com.braroto.tomatoguess.view.OnLoadMoreListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.paojiao.uptr.OnDefaultRefreshListener;
import com.paojiao.uptr.PtrClassicFrameLayout;
import com.paojiao.uptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 比赛详情Fragment
 * 全部比赛列表
 */

public class NewGuessRoomMatchFragment extends BaseFragment {

    @Bind(R.id.iv_game_icon)
    SimpleDraweeView mIvGameIcon;
    @Bind(R.id.tv_match_name)
    TextView mTvMatchName;
    @Bind(R.id.iv_more)
    ImageView mIvMore;
    @Bind(R.id.ll_select_match)
    LinearLayout mLlSelectMatch;
    @Bind(R.id.rl_matchs_button)
    RelativeLayout mRlMatchsButton;
    @Bind(R.id.lv_match)
    ListViewFinal mLvMatch;
    @Bind(R.id.lv_league)
    ListView mLvLeague;
    @Bind(R.id.view_bg)
    View mViewBg;
    @Bind(R.id.ll_matchs)
    LinearLayout mLlMatchs;
    @Bind(R.id.ptr_layout)
    PtrClassicFrameLayout mPtrLayout;

    /**
     * Taken from the host activity; when null, no league request is made and both lists stay
     * empty.
     */
    private GuessRoomDetailsTopInfo mActivityTopInfo;
    private List<LeagueInfo> mLeagueInfo;
    /**
     * True only while the first row's top edge is at 0. This and mMatchListAtTop gate whether
     * mPtrLayout may start a refresh.
     */
    private boolean mLeagueListAtTop = true;
    private boolean mMatchListAtTop = true;
    private MatchDetailsFragmentAdapter mMatchAdapter;
    private View mCutOffRule;
    /**
     * Chooses the query key: gameId when true, matchId otherwise.
     */
    private boolean mIsAllMatch = true;
    /**
     * mMatchId of -100 means the synthetic all-leagues row. mPage is the next page to request: it
     * restarts at 1 and advances only after a full page of mPageSize items.
     */
    private int mMatchId, mActivityBattleId, mPage = 1, mPageSize = 10;
    /**
     * The same list instance backs mMatchAdapter, so it is mutated in place and then
     * notifyDataSetChanged is called.
     */
    private List<BattleInfo> mMatchDatas = new ArrayList<>();
    private List<LeagueInfo> mLeagueDatas = new ArrayList<>();
    private TextView mTvMatchMore;
    private MatchTotalFragmentAdapter mLeagueAdapter;

    public NewGuessRoomMatchFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guess_room_matc_new, container, false);
        ButterKnife.bind(this, view);
        // The cast requires the host to be GuessRoomActivity; any other host throws
        // ClassCastException here.
        mActivityTopInfo = ((GuessRoomActivity) getActivity()).getActivityTopInfo();
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Every request in this class is tagged with the fragment, so this cancels whatever league
        // or battle request is still in flight.
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * 初始化方法
     */
    private void init() {

        // Refresh is switched off on each touch and back on only if the league list is at its top.
        // Returning false lets the list still handle the touch.
        mLvLeague.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mPtrLayout.setEnabled(false);
                if (mLeagueListAtTop)
                    mPtrLayout.setEnabled(true);
                return false;
            }
        });
        mLvLeague.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            // Recomputes the at-top flag on every scroll. For example, a first row scrolled up by
            // 5px has a top of -5, so refresh stays disabled.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mPtrLayout.setEnabled(false);
                mLeagueListAtTop = false;
                if (firstVisibleItem == 0 &&
                        view.getChildAt(0) != null) {
                    int topDistance = view.getChildAt(0).getTop();
                    if (topDistance == 0) {
                        mPtrLayout.setEnabled(true);
                        mLeagueListAtTop = true;
                    }
                }
            }
        });
        mLvLeague.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Closes the dropdown and resets to page 1, so the next response replaces the
                // battle list instead of appending to it.
                mLlMatchs.setVisibility(View.GONE);
                mPage = 1;
                LeagueInfo item = (LeagueInfo) adapterView.getItemAtPosition(position);
                if (null != item) {
                    mMatchId = item.getMatchId();
                    // -100 is the all-leagues row added by fillRoomView, so the game id is queried
                    // instead of a league id.
                    if (mMatchId == -100) {
                        mIsAllMatch = true;
                        requestQueryRoomData(mActivityTopInfo.getGameId());
                    } else {
                        mIsAllMatch = false;
                        requestQueryRoomData(mMatchId);
                    }
                }
                if (!StringUtils.isEmpty(item.getMatchIcon())) {
                    mIvGameIcon.setImageURI(item.getMatchIcon());
                }
                mTvMatchName.setText("" + item.getMatchName());
                // Clears every other row's flag so that only rows with the tapped match id show as
                // selected.
                for (LeagueInfo leagueInfo : mLeagueDatas) {

                    if (leagueInfo.getMatchId() == item.getMatchId()) {
                        leagueInfo.isSelect = true;
                    } else {
                        leagueInfo.isSelect = false;
                    }
                }
                mLeagueAdapter.notifyDataSetChanged();
                if (mLvMatch != null) {
                    // Returns the battle list to its first row for the newly chosen league.
                    mLvMatch.setSelection(0);
                }
            }
        });
        mLvMatch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                mPtrLayout.setEnabled(false);
                if (mMatchListAtTop)
                    mPtrLayout.setEnabled(true);
                return false;
            }
        });
        mLvMatch.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // When scrolling stops with the last row visible (for example, 10 rows with last
                // visible position 9), the list's load-more is triggered.
                if (i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (mLvMatch.getLastVisiblePosition() + 1 == mLvMatch.getCount()) {
                        mLvMatch.onScorllBootom();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mPtrLayout.setEnabled(false);
                mMatchListAtTop = false;
                if (firstVisibleItem == 0 && view.getChildAt(0) != null) {
                    int topDistance = view.getChildAt(0).getTop();
                    if (topDistance == 0) {
                        mPtrLayout.setEnabled(true);
                        mMatchListAtTop = true;
                    }
                }
            }
        });

        // mPage is not reset here, so this fetches the page that the last full response advanced
        // to.
        mLvMatch.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                if (mMatchId == -100) {
                    mIsAllMatch = true;
                    requestQueryRoomData(mActivityTopInfo.getGameId());
                } else {
                    mIsAllMatch = false;
                    requestQueryRoomData(mMatchId);
                }
            }
        });
        mLvMatch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                BattleInfo item = (BattleInfo) adapterView.getItemAtPosition(i);
                // Tapping the battle of the room already open only shows a toast; any other battle
                // id is passed to the activity to reload the room.
                if (item != null && mActivityBattleId == item.getBattleId()) {
                    ToastUtil.toast("您已在当前房间");
                } else {
                    if (item != null) {
                        ((GuessRoomActivity) getActivity()).refurbishRoomInfo(item.getBattleId());
                    }
                }
            }
        });

        mPtrLayout.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-to-refresh always restarts from page 1 with the current league choice.
                mPage = 1;
                if (mMatchId == -100) {
                    mIsAllMatch = true;
                    requestQueryRoomData(mActivityTopInfo.getGameId());
                } else {
                    mIsAllMatch = false;
                    requestQueryRoomData(mMatchId);
                }
            }
        });
        if (mActivityTopInfo != null)
            mActivityBattleId = mActivityTopInfo.getBattleId();
        mMatchAdapter = new MatchDetailsFragmentAdapter(getContext(), mMatchDatas);
        if (mActivityTopInfo != null)
            mMatchAdapter.mBattleId = mActivityTopInfo.getBattleId();
        mLvMatch.setAdapter(mMatchAdapter);
        if (mActivityTopInfo != null)
            requestFirstMatchData(mActivityTopInfo.getGameId());
    }

    /**
     * Sends page, history=1 and either gameId or matchId, chosen by mIsAllMatch, so callers must
     * set that flag before calling. The argument is named matchId but carries a game id in the
     * all-leagues case.
     */
    private void requestQueryRoomData(int matchId) {
        GetRequest request = OkGo.get(Urls.MATCH_LIST).tag(this);
        if (mIsAllMatch) {
            request.params("page", mPage).params("gameId", matchId).params("history", 1);
        } else {
            request.params("page", mPage).params("matchId", matchId).params("history", 1);
        }
        request.execute(new JsonCallback<BaseResponse<MatchAgendaQueryRoomInfo>>() {
            @Override
            public void onSuccess(BaseResponse<MatchAgendaQueryRoomInfo> matchAgendaBaseResponse, Call call, Response response) {
                // mPageDestroy is inherited; when it is set, the response is dropped without
                // touching the views.
                if (!mPageDestroy) {
                    MatchAgendaQueryRoomInfo mQueryRoomInfo = matchAgendaBaseResponse.getData();
                    if (mQueryRoomInfo != null) {
                        // Page 1 replaces the list; later pages append.
                        if (mPage == 1)
                            mMatchDatas.clear();
                        List<BattleInfo> ongoingList = mQueryRoomInfo.getOngoingList();
                        List<BattleInfo> historyList = mQueryRoomInfo.getHistoryList();
                        int ongoCount = 0;
                        int historyCount = 0;
                        if (ongoingList != null && ongoingList.size() > 0) {
                            ongoCount = ongoingList.size();
                            for (int i = 0; i < ongoingList.size(); i++) {
                                // Marks the first ongoing item of this page as the start of the
                                // ongoing section.
                                ongoingList.get(0).isFirstOngoing = true;
                                mMatchDatas.add(ongoingList.get(i));
                            }
                        }

                        if (historyList != null && historyList.size() > 0) {
                            historyCount = historyList.size();
                            // The history section flag is set only if the list does not already
                            // end with history items. On page 2, after a page that ended in
                            // history, no second section start is added.
                            if (mMatchDatas.size() == 0 || !mMatchDatas.get(mMatchDatas.size() - 1).isHistory) {
                                historyList.get(0).isFirstHistory = true;
                            }
                            for (int i = 0; i < historyList.size(); i++) {
                                historyList.get(i).isHistory = true;
                                mMatchDatas.add(historyList.get(i));
                            }
                        }
                        // A short page is the last one. For example, 3 ongoing plus 4 history is
                        // 7, below 10, so load-more ends up off and mPage stays. A full page
                        // leaves load-more on and advances mPage.
                        if (ongoCount + historyCount < mPageSize) {
                            mLvMatch.setHasLoadMore(true);
                            mLvMatch.setHasLoadMore(false);
                        } else {
                            mLvMatch.setHasLoadMore(true);
                            mPage++;
                        }
                        mMatchAdapter.notifyDataSetChanged();
                    } else {
                        // A response with no data also ends with load-more off.
                        mLvMatch.setHasLoadMore(true);
                        mLvMatch.setHasLoadMore(false);
                    }
                }

            }

            @Override
            public void onAfter(BaseResponse<MatchAgendaQueryRoomInfo> matchAgendaQueryRoomInfoBaseResponse, Exception e) {
                super.onAfter(matchAgendaQueryRoomInfoBaseResponse, e);
                if (mCutOffRule != null) {
                    if (mMatchDatas != null && mMatchDatas.size() > 0) {
                        mCutOffRule.setVisibility(View.GONE);
                    } else {
                        mCutOffRule.setVisibility(View.VISIBLE);
                    }
                }
                mPtrLayout.onRefreshComplete();
                mLvMatch.onLoadMoreComplete();

            }
        });

    }

    private void requestFirstMatchData(int gameId) {
        // POSTs the game id to get the league list. Only non-null data reaches fillRoomView, so a
        // null result also means no battle request is made.
        PostRequest request = OkGo.post(Urls.MATCH_SIMPLE_LIST).tag(this);
        request.params("gameId", gameId);
        request.execute(new JsonCallback<BaseResponse<List<LeagueInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<List<LeagueInfo>> listBaseResponse, Call call, Response response) {
                if (!mPageDestroy) {
                    mLeagueInfo = listBaseResponse.getData();
                    if (mLeagueInfo != null) {
                        fillRoomView(mLeagueInfo);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void onAfter(@Nullable BaseResponse<List<LeagueInfo>> listBaseResponse, @Nullable Exception e) {
                super.onAfter(listBaseResponse, e);
                if (mCutOffRule != null) {
                    if (mLeagueInfo != null && mLeagueInfo.size() > 0) {
                        mCutOffRule.setVisibility(View.GONE);
                    } else {
                        mCutOffRule.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Rebuilds mLeagueDatas as a synthetic all-leagues row (id -100, game icon) followed by the
     * server rows. The first server row becomes the default league. On the first build only, the
     * row matching the host's match id is preselected and shown in the header. In every case it
     * ends by requesting battles for mMatchId. An empty list skips the rebuild but still requests
     * with the current mMatchId and mIsAllMatch.
     */
    private void fillRoomView(List<LeagueInfo> roomInfo) {
        if (roomInfo != null && roomInfo.size() > 0) {
            mMatchId = roomInfo.get(0).getMatchId();
            mIsAllMatch = false;
            mLeagueDatas.clear();
            LeagueInfo leagueInfo = new LeagueInfo();
            leagueInfo.setMatchId(-100);
            leagueInfo.setMatchName("所有赛事");
            leagueInfo.setMatchIcon(mActivityTopInfo.getGameIcon());
            mLeagueDatas.add(leagueInfo);
            for (LeagueInfo info : roomInfo) {
                mLeagueDatas.add(info);
            }
            // Preselection runs only when the adapter is first created; later calls only refresh
            // it.
            if (mLeagueAdapter == null) {
                for (int i = 0; i < mLeagueDatas.size(); i++) {
                    LeagueInfo cur = mLeagueDatas.get(i);
                    if (mActivityTopInfo.getMatchId() == cur.getMatchId()) {
                        mMatchId = mActivityTopInfo.getMatchId();
                        mIsAllMatch = false;
                        cur.isSelect = true;
                        if (!StringUtils.isEmpty(cur.getMatchIcon())) {
                            mIvGameIcon.setImageURI(Uri.parse(cur.getMatchIcon()));
                        }
                        mTvMatchName.setText("" + cur.getMatchName());
                        // Stops at the first row whose id equals the host's match id.
                        break;
                    }
                }
                mLeagueAdapter = new MatchTotalFragmentAdapter(getContext(), mLeagueDatas);
                mLvLeague.setAdapter(mLeagueAdapter);
            } else {
                mLeagueAdapter.notifyDataSetChanged();
            }
        }
        requestQueryRoomData(mMatchId);
    }

    @OnClick({R.id.ll_select_match, R.id.view_bg})
    public void onClick(View view) {
        // The ll_select_match row toggles the league dropdown, while view_bg can only close it.
        switch (view.getId()) {
            case R.id.ll_select_match:
                if (mLlMatchs.getVisibility() == View.VISIBLE) {
                    mLlMatchs.setVisibility(View.GONE);
                } else {
                    mLlMatchs.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.view_bg:
                if (mLlMatchs.getVisibility() == View.VISIBLE) {
                    mLlMatchs.setVisibility(View.GONE);
                }
                break;
        }
    }
}
