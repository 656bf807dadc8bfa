/*
 * Shows a paged list of matches with pull-to-refresh, in one of two modes chosen by the arguments
 * from newInstance. One mode is a time-ordered list of ongoing battles; the other lists one game's
 * battles, optionally narrowed to a single match picked in MatchListFragment. init reads the
 * arguments, picks the adapter, installs touch, scroll, load-more, item-click and refresh
 * listeners, then fires the first request. Both request methods append to their backing list,
 * mMatchDate or mMatches, and reset it on page 1; their onAfter closes the refresh and load-more
 * indicators. ClickMatchListEvent from the bus updates mCurrentId and mIsAllMatch and reloads from
 * page 1.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.event.ClickMatchListEvent;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.BattleInfo;
import com.braroto.tomatoguess.http.bean.MatchAgendaQueryRoomInfo;
import com.braroto.tomatoguess.http.bean.MatchDateInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.activity.GuessRoomActivity;
import com.braroto.tomatoguess.ui.adapter.MatchDateDetailsAdapter;
import com.braroto.tomatoguess.ui.adapter.MatchDetailsFragmentAdapter;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.utils.DateUtils;
import com.braroto.tomatoguess.utils.StringUtils;
import com.braroto.tomatoguess.view.ListViewFinal;
import com.braroto.tomatoguess.view.OnLoadMoreListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.paojiao.uptr.OnDefaultRefreshListener;
import com.paojiao.uptr.PtrClassicFrameLayout;
import com.paojiao.uptr.PtrFrameLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NewMatchAgendaFragment extends BaseFragment {


    /**
     * Argument keys. newInstance writes only the keys for the chosen mode; keys that are missing
     * read back as false or 0.
     */
    private static final String BUNDLE_TIME = "time";
    private static final String BUNDLE_GAME_ID = "gameid";
    private static final String BUNDLE_GAME_ICON = "gameicon";

    private static final String TAG = "MatchAgenda";


    @Bind(R.id.lv_match)
    ListViewFinal mLvMatch;

    /**
     * 头部滚到顶部，则二级游戏下拉刷新
     */
    private boolean mMatchListAtTop = true;


    /**
     * The list's touch and scroll listeners enable this container only while mMatchListAtTop is
     * true, so pulling down in mid-list scrolls instead of refreshing.
     */
    @Bind(R.id.ptr_layout)
    PtrClassicFrameLayout mPtrLayout;

    /**
     * 显示所有时间排序的赛事
     */
    private boolean mTimeLabel;
    /**
     * 显示某一个游戏下的赛事
     */
    private int mGameId = -1;

    /**
     * Adapter over mMatchDate for the time-ordered mode; it stays null in game mode, which uses
     * mMatchAdapter.
     */
    private MatchDateDetailsAdapter mMatchDateDetailsAdapter;
    private List<MatchDateInfo> mMatchDate = new ArrayList<>();


    @Bind(R.id.iv_game_icon)
    SimpleDraweeView mIvGameIcon;
    @Bind(R.id.tv_match_name)
    TextView mTvMatchName;
    @Bind(R.id.iv_more)
    ImageView mIvMore;
    @Bind(R.id.ll_select_match)
    LinearLayout mLlSelectMatch;


    /**
     * Icon URL from the arguments; it is also handed to MatchListFragment.
     */
    private String mGameIcon;

    /**
     * Treated as a game id when mIsAllMatch is true and as a match id otherwise, matching the
     * query parameter that getMatchListToLeagueId sends.
     */
    private int mCurrentId; // 2级游戏id，或者比赛ID
    private MatchDetailsFragmentAdapter mMatchAdapter;
    private List<BattleInfo> mMatches = new ArrayList<>();
    /**
     * True while the list covers every match of the game; a ClickMatchListEvent replaces it with
     * its isAll value.
     */
    private boolean mIsAllMatch = true;

    private MatchListFragment mMatchListFragment;
    /**
     * This class only ever sets mDatePage to 1. mMatchPage counts game-list pages and grows only
     * after a full page arrives.
     */
    private int mDatePage = 1;
    private int mMatchPage = 1;
    /**
     * Used only to judge whether another page may exist; it is not sent as a request parameter.
     */
    private int mPageSize = 10;
    @Bind(R.id.rl_matchs_button)
    RelativeLayout mRlMatchsButton;
    @Bind(R.id.view_line)
    View mViewLine;


    /**
     * In time mode only the boolean is stored, so init leaves mGameId at -1. Otherwise the game id
     * and icon are stored, and the time flag reads back as false.
     */
    public static Fragment newInstance(boolean time, int gameId, String gameIcon) {
        Fragment fragment = new NewMatchAgendaFragment();
        Bundle bundle = new Bundle();
        if (time) {
            bundle.putBoolean(BUNDLE_TIME, time);
        } else {
            bundle.putInt(BUNDLE_GAME_ID, gameId);
            bundle.putSerializable(BUNDLE_GAME_ICON, gameIcon);

        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {

        View v =
                inflater.inflate(R.layout.fragment_agenda_new, container, false);

        // Binding must come before init, because init touches the bound views. Registering on the
        // bus lets onClickMatch receive match selections.
        ButterKnife.bind(this, v);
        BusProvider.getInstance().register(this);
        init();

        return v;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        BusProvider.getInstance().unregister(this);
        // Cancels the OkGo requests that both request methods tag with this fragment.
        OkGo.getInstance().cancelTag(this);
    }


    private void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTimeLabel = bundle.getBoolean(BUNDLE_TIME);
            if (!mTimeLabel) {
                mGameId = bundle.getInt(BUNDLE_GAME_ID);
                // A negative game id stops init here, before the title, adapter, listeners and
                // first request are set up.
                if (mGameId < 0) {
                    return;
                }
                mGameIcon = bundle.getString(BUNDLE_GAME_ICON);
            }
        }

        // The title starts as all matches; onClickMatch replaces it with the picked match name.
        mTvMatchName.setText("所有赛事");
        if (!StringUtils.isEmpty(mGameIcon)) {
            mIvGameIcon.setImageURI(Uri.parse(mGameIcon));
        }
        // 时间排序与游戏赛事使用不同的数据源和适配器
        if (mTimeLabel) {
            // Time mode hides the divider and the match-selector row, so no single match can be
            // picked.
            mViewLine.setVisibility(View.INVISIBLE);
            mRlMatchsButton.setVisibility(View.GONE);
            mMatchDateDetailsAdapter =
                    new MatchDateDetailsAdapter(mContext, mMatchDate);
            mLvMatch.setAdapter(mMatchDateDetailsAdapter);
        } else {
            mViewLine.setVisibility(View.VISIBLE);
            mMatchAdapter =
                    new MatchDetailsFragmentAdapter(getContext(), mMatches);
            mLvMatch.setAdapter(mMatchAdapter);
        }

        // Pull-to-refresh is enabled only if the last scroll left the list at its top. Returning
        // false lets the list still handle the touch as usual.
        mLvMatch.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                mPtrLayout.setEnabled(false);
                if (mMatchListAtTop) {
                    mPtrLayout.setEnabled(true);
                }
                return false;
            }
        });

        mLvMatch.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Fires when scrolling has stopped with the last row visible.
                // getLastVisiblePosition is zero-based, so with 20 rows the check passes at
                // position 19.
                if (i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && mLvMatch
                        .getLastVisiblePosition() + 1 == mLvMatch.getCount()) {
                    // 出现加载更多
                    mLvMatch.onScorllBootom();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int
                    visibleItemCount, int totalItemCount) {
                // Assumes the list is not at the top, then re-enables refresh only when adapter
                // item 0 is showing with its top edge exactly at 0. A partly scrolled first row,
                // say top -5, keeps refresh off.
                mPtrLayout.setEnabled(false);
                mMatchListAtTop = false;
                View firstVisibleItemView = absListView.getChildAt(0);
                if (firstVisibleItem == 0 && firstVisibleItemView != null) { //是否顶部
                    int top = firstVisibleItemView.getTop();
                    if (top == 0) {
                        mPtrLayout.setEnabled(true);
                        mMatchListAtTop = true;
                    }
                }
            }
        });

        mLvMatch.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                if (mTimeLabel) {// 时间排序，则下拉一直请求
                    requestDateMatchInfo();
                } else {
                    // Both branches send the same request; mIsAllMatch and mCurrentId decide
                    // whether it asks by game or by match.
                    if (mCurrentId == mGameId) {// 则说明是二级游戏下的赛事
                        getMatchListToLeagueId();
                    } else {// 切换赛事后，，获取最新的赛事
                        getMatchListToLeagueId();
                    }
                }

            }
        });


        mLvMatch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long
                    l) {
                // Stays -1 when the row has no item, and that value is still sent to
                // GuessRoomActivity as comp_id.
                int battleID = -1;
                if (mTimeLabel) {
                    // The row type depends on the mode, matching the adapter that init installed.
                    MatchDateInfo battleInfo = (MatchDateInfo) adapterView
                            .getItemAtPosition
                                    (i);
                    if (battleInfo != null) {
                        battleID = battleInfo.getBattleId();
                    }
                } else {
                    BattleInfo battleInfo = (BattleInfo) adapterView.getItemAtPosition
                            (i);
                    if (battleInfo != null) {
                        battleID = battleInfo.getBattleId();
                    }
                }

                Intent intent = new Intent(getContext(), GuessRoomActivity.class);
                intent.putExtra(GuessRoomActivity.PAGE_FROM, "match_fragment");
                intent.putExtra("comp_id", battleID);
                startActivity(intent);
            }
        });


        mPtrLayout.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (mTimeLabel) {
                    mDatePage = 1;//下拉从第一页刷新
                    requestDateMatchInfo();
                } else {
                    // Resetting to page 1 makes the success handler clear mMatches before adding
                    // the fresh rows.
                    mMatchPage = 1;
                    getMatchListToLeagueId();
                }
            }
        });

        if (mTimeLabel) {
            requestDateMatchInfo();
        } else {
            // Game mode starts with the whole game: mCurrentId equals the game id and mIsAllMatch
            // is true, so the first request sends gameId.
            mCurrentId = mGameId;
            mIsAllMatch = true;
            getMatchListToLeagueId();
        }

    }

    /**
     * 通过时间排序请求赛事列表
     */
    private void requestDateMatchInfo() {
        // Sends no page parameter, and is tagged with this fragment so onDestroyView can cancel
        // it.
        OkGo.get(Urls.BATTLE_GOINGLIST)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<List<MatchDateInfo>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<MatchDateInfo>> matchInfoResponse,
                                          Call call, Response response) {
                        if (mPageDestroy) {
                            return;
                        }
                        List<MatchDateInfo> matchDateInfo = matchInfoResponse.getData();
                        // 同一天的赛事只在第一条显示日期标题
                        String temporaryTime = "";
                        if (matchDateInfo != null && matchDateInfo.size() > 0) {
                            for (int i = 0; i < matchDateInfo.size(); i++) {
                                MatchDateInfo info = matchDateInfo.get(i);
                                String titleTime = DateUtils.formatDateStringByFormat(info
                                        .getStartTime(), "yyyy-MM-dd");
                                if (!TextUtils.isEmpty(titleTime)) {
                                    if (titleTime.equals(temporaryTime)) {
                                        info.showTitle = false;
                                    } else {
                                        info.showTitle = true;
                                    }
                                }
                                temporaryTime = titleTime;
                            }

                            // mDatePage is 1 on every call, so a non-empty response always
                            // replaces the old rows; an empty or null response leaves them in
                            // place.
                            if (mDatePage == 1) {
                                mMatchDate.clear();
                            }
                            mMatchDate.addAll(matchDateInfo);
                            mMatchDateDetailsAdapter.notifyDataSetChanged();
                        }
                        // Ending with false marks that there is no more data, the same pattern the
                        // game list uses.
                        mLvMatch.setHasLoadMore(true);
                        mLvMatch.setHasLoadMore(false);
                    }

                    @Override
                    public void onAfter(@Nullable BaseResponse<List<MatchDateInfo>>
                                                listBaseResponse, @Nullable Exception e) {
                        super.onAfter(listBaseResponse, e);
                        // onAfter gets either the response or the exception, and it closes both
                        // the refresh header and the load-more footer in either case.
                        if (mPageDestroy) {
                            return;
                        }
                        mPtrLayout.onRefreshComplete();
                        mLvMatch.onLoadMoreComplete();
                    }

                });
    }


    /**
     * 通过赛事id（包括二级游戏id和赛事id）请求竞猜列表.(如果为2级游戏id，则为获取所有赛事列表)
     */
    private void getMatchListToLeagueId() {
        // history=1 is sent for both kinds of query.
        GetRequest matchGetRequest =
                OkGo.get(Urls.MATCH_LIST)
                        .tag(this);
        // A whole-game query asks by gameId and a single-match query by matchId; both send
        // mMatchPage.
        if (mIsAllMatch) {//游戏所有赛事
            matchGetRequest.params("page", mMatchPage).params("history", 1)
                    .params("gameId", mCurrentId);
        } else {//某一个赛事
            matchGetRequest.params("page", mMatchPage).params("history", 1)
                    .params("matchId", mCurrentId);
        }
        matchGetRequest.execute(new JsonCallback<BaseResponse<MatchAgendaQueryRoomInfo>>() {
            @Override
            public void onSuccess(BaseResponse<MatchAgendaQueryRoomInfo>
                                          matchAgendaBaseResponse,
                                  Call call, Response response) {
                if (mPageDestroy) {
                    return;
                }
                MatchAgendaQueryRoomInfo mQueryRoomInfo = matchAgendaBaseResponse.getData();
                if (mQueryRoomInfo != null) {
                    // On page 1 the old rows are cleared before appending, so a refresh or a new
                    // match pick replaces the list.
                    if (mMatchPage == 1) {
                        mMatches.clear();
                    }
                    //ongoing列表：都展示
                    List<BattleInfo> ongoingList = mQueryRoomInfo.getOngoingList();
                    //history：需要用正在进行中的列表的最后一个元素排列
                    List<BattleInfo> historyList = mQueryRoomInfo
                            .getHistoryList();
                    int ongoingListSize = 0;
                    int historyListSize = 0;
                    // 正在进行列表
                    if (ongoingList != null && ongoingList.size() > 0) {
                        ongoingListSize = ongoingList.size();
                        for (int i = 0; i < ongoingList.size(); i++) {
                            // Flags the first ongoing item, once per loop pass; the flags on later
                            // items are left as they came.
                            ongoingList.get(0).isFirstOngoing = true;
                            mMatches.add(ongoingList.get(i));
                        }
                    }

                    //历史赛事
                    if (historyList != null && historyList.size() > 0) {
                        historyListSize = historyList.size();
                        // 如果ongoing没有数据，或者最后一个元素不是历史类型，则第一个元素标识为历史
                        if (mMatches.size() == 0 || (!mMatches.get(mMatches.size() - 1)
                                .isHistory)) {
                            historyList.get(0).isFirstHistory = true;
                        }
                        // 标记为历史赛事
                        for (int i = 0; i < historyList.size(); i++) {
                            historyList.get(i).isHistory = true;
                            mMatches.add(historyList.get(i));
                        }
                    }

                    // 根据返回的条目数判断是否有更多数据，以便于分页刷新
                    if (ongoingListSize + historyListSize < mPageSize) {
                        mLvMatch.setHasLoadMore(true);
                        mLvMatch.setHasLoadMore(false);//没有更多数据
                    } else {
                        mLvMatch.setHasLoadMore(true);
                        mMatchPage++;//有更多数据，且刷新成功后才增加一页
                    }
                    mMatchAdapter.notifyDataSetChanged();
                } else {//一页都没有数据了
                    // A null data body clears the list only on page 1; on later pages the rows
                    // already shown stay, and load-more is turned off.
                    if (mMatchPage == 1) {
                        mMatches.clear();
                        mMatchAdapter.notifyDataSetChanged();
                    }
                    mLvMatch.setHasLoadMore(true);
                    mLvMatch.setHasLoadMore(false);//没有更多数据
                }
            }

            @Override
            public void onAfter(@Nullable BaseResponse<MatchAgendaQueryRoomInfo>
                                        matchAgendaQueryRoomInfoBaseResponse, @Nullable Exception e) {
                super.onAfter(matchAgendaQueryRoomInfoBaseResponse, e);
                // Closes both indicators after success or failure, as the time-ordered request
                // does.
                if (mPageDestroy) {
                    return;
                }
                mPtrLayout.onRefreshComplete();
                mLvMatch.onLoadMoreComplete();
            }
        });
    }

    @OnClick({R.id.ll_select_match})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_match:
                int[] location = new int[2];
                // location[1] is the window Y of the divider, used to position the selector popup.
                mViewLine.getLocationInWindow(location);
                mMatchListFragment = new MatchListFragment();
                mMatchListFragment.setLocationH(location[1]);
                // The popup receives the game id, the current id, the icon and the all-match flag
                // under its own key names.
                Bundle bundle = new Bundle();
                bundle.putInt("GAME_ID", mGameId);
                bundle.putInt("CURRENT_ID", mCurrentId);
                bundle.putString("GAME_ICON", mGameIcon);
                bundle.putBoolean("IS_ALL_MATCH", mIsAllMatch);
                mMatchListFragment.setArguments(bundle);
                mMatchListFragment.show(getChildFragmentManager(), "MatchList");
                break;
        }
    }

    /**
     * 点击选择赛事，进行刷新
     */
    @Subscribe
    public void onClickMatch(ClickMatchListEvent event) {
        // Only events that carry this fragment's game id are handled; all others are ignored.
        if (event.gameId == mGameId) {
            // Page 1 together with the new id and kind makes the request replace mMatches with the
            // chosen match or the whole game.
            mMatchPage = 1;
            mCurrentId = event.id;//通过pop请求下拉的对象以及是否是所有比赛进行记录，作为请求的参数
            mIsAllMatch = event.isAll;
            getMatchListToLeagueId();//更新赛事列表
            mTvMatchName.setText("" + event.name);//设置赛事名称
            if (!StringUtils.isEmpty(event.icon)) {
                mIvGameIcon.setImageURI(Uri.parse(event.icon));
            }
            if (mLvMatch != null) {
                // Scrolls back to the first row for the new list.
                mLvMatch.setSelection(0);
            }
        }
    }

}
