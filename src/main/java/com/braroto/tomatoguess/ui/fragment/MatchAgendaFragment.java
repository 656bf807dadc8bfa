/*
 * Shows a two-pane schedule: the left list holds either dates or leagues, depending on a flag set
 * at creation, and the right list shows the matches for the selected entry. A first POST to the
 * game-data endpoint fills the left list and picks a current entry. Match lists are then fetched
 * page by page and cached in mLeagueMap as MatchListState objects, keyed by the date string or by
 * the league id as text. refreshMatchList copies the cached entry for mCurrentId into mMatches, so
 * the cache is the source of truth. Touch and scroll listeners allow pull-to-refresh only while
 * the touched list sits at its top, and onDestroyView cancels all requests tagged with the
 * fragment.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.BattleInfo;
import com.braroto.tomatoguess.http.bean.DateInfo;
import com.braroto.tomatoguess.http.bean.LeagueInfo;
import com.braroto.tomatoguess.http.bean.MatchAgenda;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.model.MatchListState;
import com.braroto.tomatoguess.ui.activity.GuessRoomActivity;
import com.braroto.tomatoguess.ui.adapter.DateAdapter;
import com.braroto.tomatoguess.ui.adapter.LeagueAdapter;
import com.braroto.tomatoguess.ui.adapter.MatchAdapter;
import com.braroto.tomatoguess.view.ListViewFinal;
import com.braroto.tomatoguess.view.OnLoadMoreListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.paojiao.uptr.OnDefaultRefreshListener;
import com.paojiao.uptr.PtrClassicFrameLayout;
import com.paojiao.uptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 赛程
 */

public class MatchAgendaFragment extends BaseFragment {

    private static final String TAG = "MatchAgenda";

    /**
     * newInstance writes only one of these two keys, so in league mode init reads mTimeLabel as
     * false by default.
     */
    private static final String BUNDLE_GAME_ID = "gameid";

    private static final String BUNDLE_TIME = "time";

    private MatchAdapter mMatchAdapter;

    private LeagueAdapter mLeagueAdapter;

    private DateAdapter mDateAdapter;

    /**
     * True puts the left list in date mode, where ids are battle dates; false puts it in league
     * mode, where ids are league matchId values turned into strings.
     */
    private boolean mTimeLabel;

    /**
     * Set by the list's scroll listener and read by its touch listener to decide whether
     * pull-to-refresh may start.
     */
    private boolean mLeagueListAtTop = true;

    private boolean mMatchListAtTop = true;

    /**
     * key:联赛id/日期 value:比赛列表集合
     */
    private Map<String, MatchListState> mLeagueMap = new HashMap<>();

    @Bind(R.id.lv_league)
    ListView mLvLeagueOrDate;

    /**
     * Stays -1 until read from the arguments; a negative value read there makes init return before
     * any adapter, listener or request is set up.
     */
    private int mGameId = -1;

    @Bind(R.id.lv_match)
    ListViewFinal mLvMatch;

    @Bind(R.id.ptr_layout)
    PtrClassicFrameLayout mPtrLayout;

    @Bind(R.id.tv_league_num)
    TextView mTvLeagueNum;

    @Bind(R.id.tv_match_num)
    TextView mTvMatchNum;

    /**
     * Last agenda response, read by fillLeagueOrDateList to rebuild the left list and its header.
     */
    private MatchAgenda mMatchAgenda;

    /**
     * 联赛列表
     */
    private List<LeagueInfo> mLeagues = new ArrayList<>();

    /**
     * 日期列表
     */
    private List<DateInfo> mDates = new ArrayList<>();

    /**
     * 比赛列表
     */
    private List<BattleInfo> mMatches = new ArrayList<>();

    /**
     * 当前联赛id或日期
     */
    private String mCurrentId;

    /**
     * Cache entry last shown by refreshMatchList; loadMore fires only while it is still the entry
     * mapped to mCurrentId.
     */
    private MatchListState mCurrentMatchList;

    /**
     * Only compared against the size of a returned history page to decide hasMore; it is never
     * sent with a request.
     */
    private int mPageSize = 10;

    /**
     * Date mode stores only the flag and league mode stores only the game id, so a date-mode
     * fragment keeps mGameId at -1 but never sends it.
     */
    public static Fragment newInstance(boolean isTimeLabel, int gameId) {
        Fragment fragment = new MatchAgendaFragment();
        Bundle bundle = new Bundle();
        if (isTimeLabel) {
            bundle.putBoolean(BUNDLE_TIME, isTimeLabel);
        } else {
            bundle.putInt(BUNDLE_GAME_ID, gameId);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_agenda, container, false);
        ButterKnife.bind(this, contentView);
        // init runs after bind because every step in it uses the bound views.
        init();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Cancels the pending requests tagged with this fragment; onAfter below still checks
        // mPtrLayout for null, because the view may be gone when a cancelled request ends.
        OkGo.getInstance().cancelTag(this);
    }

    private void init() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            mTimeLabel = bundle.getBoolean(BUNDLE_TIME);
            if (!mTimeLabel) {
                mGameId = bundle.getInt(BUNDLE_GAME_ID);

                // Returning here leaves both lists without adapters or listeners and sends no
                // request.
                if (mGameId < 0) { //游戏id不对
                    return;
                }
            }
        }

        // The adapters wrap the field lists themselves, so a later clear or add on mDates,
        // mLeagues or mMatches followed by notifyDataSetChanged is how the lists change.
        if (mTimeLabel) {
            mDateAdapter = new DateAdapter(getContext(), mDates);
            mLvLeagueOrDate.setAdapter(mDateAdapter);
        } else {
            mLeagueAdapter = new LeagueAdapter(getContext(), mLeagues);
            mLvLeagueOrDate.setAdapter(mLeagueAdapter);
        }

        mMatchAdapter = new MatchAdapter(getContext(), mMatches, -1);
        mLvMatch.setAdapter(mMatchAdapter);

        /**
         * 联赛列表的可否刷新控制
         */
        mLvLeagueOrDate.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Refresh is disabled first and re-enabled only at the top, so a drag that starts
                // mid-list scrolls the list instead of pulling the header; returning false lets
                // the list still handle the event.
                mPtrLayout.setEnabled(false);
                //如果联赛列表正位于顶部,则恢复listview下拉刷新
                if (mLeagueListAtTop) {
                    mPtrLayout.setEnabled(true);
                }
                return false;
            }
        });

        mLvLeagueOrDate.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Every scroll callback first assumes the list is away from the top, and then
                // restores both flags only when row 0 is visible and its top edge is exactly 0.
                // For example, a first child scrolled off by 5 pixels has top -5 and keeps refresh
                // disabled.
                mPtrLayout.setEnabled(false);
                mLeagueListAtTop = false;
                // 判断滚动到顶部
                if (firstVisibleItem == 0) {
                    // An empty list has no child, so the method returns with refresh disabled and
                    // the flag false.
                    if (view.getChildAt(0) == null) {
                        return;
                    }
                    int top = view.getChildAt(0).getTop();
                    if (top == 0) {
                        mPtrLayout.setEnabled(true);
                        mLeagueListAtTop = true;
                    }
                }

            }
        });

        mLvLeagueOrDate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //如果当前列表类型是按时间排序

                if (mTimeLabel && null != mDateAdapter) {
                    // Tapping the selected row does nothing, so it neither refetches nor jumps the
                    // match list back to the top.
                    if (position == mDateAdapter.selectedPosition) { //已经是当前日期
                        return;
                    }
                    DateInfo dateInfo = (DateInfo) parent.getItemAtPosition(position);
                    if (null != dateInfo) {
                        mDateAdapter.selectedPosition = position;
                        mDateAdapter.notifyDataSetChanged();
                        switchLeagueOrDate(dateInfo.battleDate);
                    }
                } else if (!mTimeLabel && mLeagueAdapter != null) {
                    if (position == mLeagueAdapter.selectedPosition) { //已经是当前联赛
                        return;
                    }
                    LeagueInfo leagueInfo = (LeagueInfo) parent.getItemAtPosition(position);
                    if (leagueInfo != null) {
                        mLeagueAdapter.selectedPosition = position;
                        mLeagueAdapter.notifyDataSetChanged();
                        // League ids become text keys by concatenation; for example, matchId 12
                        // becomes "12", the same form used in mLeagueMap and in the selection
                        // search.
                        switchLeagueOrDate(leagueInfo.matchId + "");
                    }
                }
            }
        });

        /**
         * 比赛列表的可否刷新控制
         */
        mLvMatch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mPtrLayout.setEnabled(false);
                //如果比赛列表正位于顶部,则恢复listview下拉刷新
                if (mMatchListAtTop) {
                    mPtrLayout.setEnabled(true);
                }
                return false;
            }
        });

        mLvMatch.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //当ListView静止且已滚动到底部时,通知列表触发加载更多
                if (scrollState == SCROLL_STATE_IDLE) {
                    // getLastVisiblePosition is zero-based, so with 20 rows the bottom counts as
                    // reached when it returns 19.
                    if (mLvMatch.getLastVisiblePosition() + 1 == mLvMatch.getCount()) {
                        mLvMatch.onScorllBootom();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                mPtrLayout.setEnabled(false);
                mMatchListAtTop = false;
                // 判断滚动到顶部
                if (firstVisibleItem == 0) {
                    if (view.getChildAt(0) == null) {
                        return;
                    }
                    int top = view.getChildAt(0).getTop();
                    if (view.getChildAt(0) != null && top == 0) {
                        mPtrLayout.setEnabled(true);
                        mMatchListAtTop = true;
                    }
                }
            }
        });

        /**
         * 比赛列表上拉加载历史比赛
         */
        mLvMatch.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // The identity check skips loading when the shown entry is not the one cached for
                // mCurrentId. That happens after switching to an uncached entry whose page-1 reply
                // has not arrived yet, so one entry's page number is never requested for another.
                if (null != mCurrentMatchList && mCurrentMatchList == mLeagueMap.get(mCurrentId)) {
                    getMatchListWithLeagueIdOrDate(mCurrentId, mCurrentMatchList.page + 1);
                }
            }
        });

        mLvMatch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BattleInfo battle = (BattleInfo) parent.getItemAtPosition(position);
                if (battle != null) {
                    Intent intent = new Intent(getContext(), GuessRoomActivity.class);
                    intent.putExtra(GuessRoomActivity.PAGE_FROM, "match_fragment");
                    // The battle id goes to GuessRoomActivity under "comp_id", with PAGE_FROM
                    // marking this fragment as the origin.
                    intent.putExtra("comp_id", battle.battleId);
                    startActivity(intent);
                }
            }
        });

        mPtrLayout.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting hasHistory lets the first history row of the refetched page be flagged
                // again; page 1 also clears the entry in saveMatchListState.
                if (null != mCurrentMatchList) {
                    mCurrentMatchList.matches.clear();
                    mCurrentMatchList.page = 1;
                    mCurrentMatchList.hasHistory = false;
                }

                requestLeagueListAndChooseCurrent(mCurrentId);
            }
        });

        // The first request passes an empty id; when no entry's id equals it, the reply selects
        // the first date or league.
        requestLeagueListAndChooseCurrent("");

    }

    /**
     * 请求联赛列表(同时请求当前列表关联的比赛列表)
     */
    private void requestLeagueListAndChooseCurrent(final String currentId) {
        // mCurrentId stays null until some league or date has been switched to. A pull before that
        // sends no request and just ends the refresh.
        if (currentId == null) {
            mPtrLayout.onRefreshComplete();
            return;
        }
        // In date mode the id itself is sent as battleDate; in league mode only the game id is
        // sent, and the id decides just which returned league is selected.
        PostRequest<BaseResponse<MatchAgenda>> request = OkGo.<BaseResponse<MatchAgenda>>post(Urls.GAME_MATCH_DATA).tag(this);
        if (mTimeLabel) {
            request.params("battleDate", currentId);
        } else {
            request.params("gameId", mGameId);
        }
        request.execute(new JsonCallback<BaseResponse<MatchAgenda>>() {
            @Override
            public void onSuccess(BaseResponse<MatchAgenda> matchAgendaBaseResponse, Call call, Response response) {
                // A reply with no body or no data changes nothing here, and onAfter still ends the
                // refresh.
                if (null != matchAgendaBaseResponse && null != matchAgendaBaseResponse.data) {
                    mMatchAgenda = matchAgendaBaseResponse.data;

                    //填充联赛列表
                    fillLeagueOrDateList();

                    /**
                     * 默认选中当前需要的联赛或日期
                     */
                    if (mTimeLabel && mDates.size() > 0) {
                        boolean find = false;
                        for (int i = 0; i < mDates.size(); i++) {
                            // A match refetches page 1 for that id without calling
                            // switchLeagueOrDate, so mCurrentId keeps its value and the reply
                            // redraws it through refreshMatchList.
                            if (mDates.get(i).battleDate.equals(currentId)) {
                                find = true;
                                mDateAdapter.selectedPosition = i;
                                mDateAdapter.notifyDataSetChanged();
                                //获取当前日期的比赛列表
                                getMatchListWithLeagueIdOrDate(currentId, 1);
                                break;
                            }
                        }

                        //没找到,默认显示第一个日期的比赛列表
                        if (!find) {
                            mDateAdapter.selectedPosition = 0;
                            mDateAdapter.notifyDataSetChanged();
                            // The agenda reply itself carries the first entry's ongoing and
                            // history lists. It is cached as page 1 before switching, so
                            // switchLeagueOrDate finds the entry and shows it without a second
                            // request.
                            saveMatchListState(mDates.get(0).battleDate, mMatchAgenda, 1);
                            switchLeagueOrDate(mDates.get(0).battleDate);
                        }
                    } else if (!mTimeLabel && mLeagues.size() > 0) {
                        boolean find = false;
                        for (int i = 0; i < mLeagues.size(); i++) {
                            if ((mLeagues.get(i).matchId + "").equals(currentId)) {
                                find = true;
                                mLeagueAdapter.selectedPosition = i;
                                mLeagueAdapter.notifyDataSetChanged();
                                //获取当前联赛的比赛列表
                                getMatchListWithLeagueIdOrDate(currentId, 1);
                                break;
                            }
                        }

                        //没找到,默认显示第一个联赛的比赛列表
                        if (!find) {
                            mLeagueAdapter.selectedPosition = 0;
                            mLeagueAdapter.notifyDataSetChanged();
                            saveMatchListState(mLeagues.get(0).matchId + "", mMatchAgenda, 1);
                            switchLeagueOrDate(mLeagues.get(0).matchId + "");
                        }
                    }
                }
            }

            @Override
            public void onAfter(@Nullable BaseResponse<MatchAgenda> matchAgendaBaseResponse, @Nullable Exception e) {
                super.onAfter(matchAgendaBaseResponse, e);
                // Ends a refresh whose answer failed, carried no agenda or was shown from the
                // stored list; the view may already be unbound when a cancelled request ends.
                if (mPtrLayout != null)
                    mPtrLayout.onRefreshComplete();
            }
        });
    }

    /**
     * 保存联赛或日期的比赛列表状态
     */
    private void saveMatchListState(String id, MatchAgenda matchAgenda, int page) {
        //判断该id对应的联赛或日期下存不存有比赛列表
        MatchListState targetMatchList = mLeagueMap.get(id);

        if (targetMatchList == null) { //如果没有,则创建
            targetMatchList = new MatchListState();
            mLeagueMap.put(id, targetMatchList); //保存新创建的对象到字典
        }
        // hasMore starts false on every save and becomes true only when a full history page
        // follows.
        targetMatchList.page = page;
        targetMatchList.hasMore = false;

        if (page == 1) {
            // Page 1 replaces the entry, so a refresh or reselection never duplicates rows.
            targetMatchList.matches.clear();
        }

        //存入正在进行的比赛列表
        if (targetMatchList.matches.size() == 0 && matchAgenda.ongoingList != null) {
            // Ongoing matches enter only when the entry is empty, which is normally on page 1. For
            // example, page 1 with 3 ongoing and 10 history gives 13 rows and onGoingNum 3, and
            // page 2 with 4 history appends only those 4, giving 17.
            for (int i = 0; i < matchAgenda.ongoingList.size(); i++) {
                targetMatchList.matches.add(matchAgenda.ongoingList.get(i));
            }
            targetMatchList.onGoingNum = matchAgenda.ongoingList.size();
        }

        //如果返回了历史比赛,则追加存入
        if (matchAgenda.historyList != null && matchAgenda.historyList.size() > 0) {

            for (int i = 0; i < matchAgenda.historyList.size(); i++) {
                matchAgenda.historyList.get(i).isHistory = true;

                // Only the first history row stored since the last reset gets isFirstHistory, so
                // page 2 and later add no second marker.
                if (!targetMatchList.hasHistory && i == 0) {
                    matchAgenda.historyList.get(0).isFirstHistory = true;
                }
                targetMatchList.matches.add(matchAgenda.historyList.get(i)); //追加到总的比赛数据集合中
            }

            // A history page of 10 with a page size of 10 sets hasMore, while 7 leaves it false;
            // an exact multiple can therefore lead to one more request that returns nothing.
            if (matchAgenda.historyList.size() >= mPageSize) { //如果返回的历史比赛个数小于请求个数,则表示已经没有历史了
                targetMatchList.hasMore = true;
            }
            targetMatchList.hasHistory = true;
        }
    }

    /**
     * 填充联赛或日期列表
     */
    private void fillLeagueOrDateList() {
        // The header count comes from the server's roomCount rather than from the list size. A
        // null server list keeps the previous entries, and this method notifies no adapter; the
        // caller's selection step does that, but only when the new list is non-empty.
        if (null != mMatchAgenda) {
            if (mTimeLabel) {
                mTvLeagueNum.setText("日期");
            } else {
                mTvLeagueNum.setText("联赛(" + mMatchAgenda.roomCount + ")");
            }

            //填充日期列表
            if (mTimeLabel && mMatchAgenda.dateList != null && mDateAdapter != null) {
                mDates.clear();
                for (int i = 0; i < mMatchAgenda.dateList.size(); i++) {
                    mDates.add(mMatchAgenda.dateList.get(i));
                }
            }
            //填充联赛列表
            else if (!mTimeLabel && mMatchAgenda.rooms != null && mLeagueAdapter != null) {
                mLeagues.clear();
                for (int i = 0; i < mMatchAgenda.rooms.size(); i++) {
                    mLeagues.add(mMatchAgenda.rooms.get(i));
                }
            }
        }

    }

    /**
     * 切换联赛或日期,并查找该联赛或日期对应的比赛列表
     */
    private void switchLeagueOrDate(String id) {
        // mCurrentId is set before any fetch, so the reply's refreshMatchList shows this entry.
        mCurrentId = id;
        MatchListState matchListState = mLeagueMap.get(mCurrentId);
        if (matchListState == null) { //如果没有该id的比赛列表,则请求网络获取该id对应的比赛列表
            getMatchListWithLeagueIdOrDate(mCurrentId, 1);
        } else {
            // A cached entry is shown at once and scrolled to its first row, with no request.
            refreshMatchList(true);
        }
    }

    /**
     * 刷新比赛列表
     *
     * @param isChange 是否切换了联赛或日期
     */
    private void refreshMatchList(boolean isChange) {
        // A missing entry, such as one whose fetch has not returned, leaves the list as it was.
        // The header counts only ongoing matches.
        mCurrentMatchList = mLeagueMap.get(mCurrentId);
        if (null != mCurrentMatchList) {
            mTvMatchNum.setText("比赛(" + mCurrentMatchList.onGoingNum + ")");

            if (mCurrentMatchList.hasMore) {
                mLvMatch.setHasLoadMore(true);
            } else {
                mLvMatch.setHasLoadMore(false);
            }

            mMatches.clear();
            mMatches.addAll(mCurrentMatchList.matches);
            mMatchAdapter.notifyDataSetChanged();
            // After a page arrives, isChange is false, so the scroll position stays and the
            // appended history appears below the rows already seen.
            if (isChange) {
                mLvMatch.setSelection(0);
            }
        }
    }

    /**
     * 获取某联赛或日期的比赛列表
     *
     * @param page 比赛列表的页码
     */
    private void getMatchListWithLeagueIdOrDate(final String id, final int page) {
        // Fetches one page of matches for a date or league, sending the page number with
        // battleDate or matchId according to the mode.
        PostRequest<BaseResponse<MatchAgenda>> request = OkGo.<BaseResponse<MatchAgenda>>post(Urls.MATCH_LIST).tag(this);
        if (mTimeLabel) {
            request.params("page", page).params("battleDate", id);
        } else {
            request.params("page", page).params("matchId", id);
        }
        request.execute(new JsonCallback<BaseResponse<MatchAgenda>>() {
            @Override
            public void onSuccess(BaseResponse<MatchAgenda> matchAgendaBaseResponse, Call call, Response response) {
                if (null != matchAgendaBaseResponse && null != matchAgendaBaseResponse.data) {
                    final MatchAgenda matchAgenda = matchAgendaBaseResponse.data;
                    saveMatchListState(id, matchAgenda, page);
                    // The reply is saved under the requested id, but the redraw shows whatever
                    // mCurrentId is now, so a reply for an entry the user has already left only
                    // fills the cache.
                    refreshMatchList(false);
                    // Only a page-1 reply ends a running pull-to-refresh, because later pages come
                    // from load-more rather than from a pull.
                    if (page == 1) {
                        mPtrLayout.onRefreshComplete();
                    }
                }
            }
        });
    }

}
