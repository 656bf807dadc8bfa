/*
 * Shows, inside GuessRoomActivity, a league list beside a list of ongoing battles for the selected
 * league. On creation it reads the activity's top info; if that exists it requests the game's
 * match data, fills the league list, selects the league of the current room and loads that
 * league's battles. Tapping a league or pulling to refresh reloads the battles for mMatchId, and
 * pull-to-refresh is enabled only while the touched list is at its top. Tapping a different battle
 * asks the activity to switch rooms, and the footer link confirms, posts a CheckPageEvent and
 * finishes the activity.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.event.CheckPageEvent;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.BattleInfo;
import com.braroto.tomatoguess.http.bean.GuessRoomDetailsTopInfo;
import com.braroto.tomatoguess.http.bean.LeagueInfo;
import com.braroto.tomatoguess.http.bean.MatchAgenda;
import com.braroto.tomatoguess.http.bean.MatchAgendaQueryRoomInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.activity.GuessRoomActivity;
import com.braroto.tomatoguess.ui.adapter.LeagueAdapter;
import com.braroto.tomatoguess.ui.adapter.MatchAdapter;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.utils.SmallDialogUtil;
import com.braroto.tomatoguess.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.paojiao.uptr.OnDefaultRefreshListener;
import com.paojiao.uptr.PtrClassicFrameLayout;
import com.paojiao.uptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 比赛
 */
public class GuessRoomMatchFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.lv_league)
    ListView mLvLeague;
    @Bind(R.id.lv_match)
    ListView mLvMatch;
    @Bind(R.id.ll_empty_view)
    LinearLayout mLlEmptyView;
    @Bind(R.id.ptr_layout)
    PtrClassicFrameLayout mPtrLayout;

    private LeagueAdapter mLeagueAdapter;
    private MatchAdapter mMatchAdapter;
    private TextView mTvMatchMore;
    private View mFooterView;
    private View mCutOffRule;

    /**
     * Whether each list's first row sits at its top edge. Scroll listeners set these and touch
     * listeners read them. They start true so an unscrolled list can be pulled at once.
     */
    private boolean mLeagueListAtTop = true;
    private boolean mMatchListAtTop = true;
    /**
     * League whose battles are shown; it is set by fillRoomView and by league taps, and reused by
     * pull-to-refresh. It stays 0 until one of those sets it.
     */
    private int mMatchId;
    /**
     * Battle id of the room the activity currently shows; it is 0 when the activity has no top
     * info.
     */
    private int mActivityBattleId;
    /**
     * Each battle request increments this, and only the response that matches the latest value is
     * applied. Example: tap league A (seq 1), then league B (seq 2); if A's reply arrives last, 1
     * != 2, so it is dropped.
     */
    private int mQueryRoomSeq;
    private MatchAgenda mMatchInfo;
    private GuessRoomDetailsTopInfo mActivityTopInfo;

    /**
     * Shared with MatchAdapter: cleared in onBefore and filled in onSuccess of
     * requestQueryRoomData.
     */
    private List<BattleInfo> mMatchDatas = new ArrayList<>();
    private List<LeagueInfo> mLeagueDatas = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_guess_room_match, container, false);
        ButterKnife.bind(this, rootView);
        init();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending requests tagged with this fragment before the bound views are released.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.unbind(this);
    }

    private void init() {
        // Refresh is switched off on every touch and switched back on only if the league list is
        // at its top; returning false lets the list still scroll.
        mLvLeague.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                mPtrLayout.setEnabled(false);
                if (mLeagueListAtTop) {
                    mPtrLayout.setEnabled(true);
                }
                return false;
            }
        });

        mLvLeague.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The list counts as at its top only when item 0 is visible and its top is 0, e.g.
                // a first child at top -12 leaves refresh disabled.
                mPtrLayout.setEnabled(false);
                mLeagueListAtTop = false;
                if (firstVisibleItem == 0 && absListView.getChildAt(0) != null) {
                    int childTop = absListView.getChildAt(0).getTop();
                    if (childTop == 0) {
                        mPtrLayout.setEnabled(true);
                        mLeagueListAtTop = true;
                    }
                }
            }
        });
        mLvLeague.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The highlight moves before the request, so the tapped league shows as selected
                // while its battles load.
                mLeagueAdapter.selectedPosition = position;
                mLeagueAdapter.notifyDataSetChanged();
                LeagueInfo leagueInfo = (LeagueInfo) parent.getItemAtPosition(position);
                if (leagueInfo != null) {
                    mMatchId = leagueInfo.getMatchId();
                    requestQueryRoomData(mMatchId);
                }
            }
        });

        mLvMatch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The null check covers touches that arrive after the views have been unbound.
                if (mPtrLayout != null) {
                    mPtrLayout.setEnabled(false);
                    if (mMatchListAtTop) {
                        mPtrLayout.setEnabled(true);
                    }
                }
                return false;
            }
        });

        mLvMatch.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Same at-top test as the league list, applied to the match list.
                mPtrLayout.setEnabled(false);
                mMatchListAtTop = false;
                if (firstVisibleItem == 0 && view.getChildAt(0) != null) {
                    int childTop = view.getChildAt(0).getTop();
                    if (childTop == 0) {
                        mPtrLayout.setEnabled(true);
                        mMatchListAtTop = true;
                    }
                }
            }
        });
        mLvMatch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BattleInfo battleInfo = (BattleInfo) parent.getItemAtPosition(position);
                // Tapping the room already shown only shows a toast; any other battle asks the
                // host activity to reload with that battle id, which needs the host to be a
                // GuessRoomActivity.
                if (battleInfo != null && mActivityBattleId == battleInfo.getBattleId()) {
                    ToastUtil.toast("您已在当前房间");
                } else if (battleInfo != null) {
                    ((GuessRoomActivity) getActivity()).refurbishRoomInfo(battleInfo.getBattleId());
                }
            }
        });

        mPtrLayout.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reloads the current league; requestQueryRoomData's onAfter ends the refresh.
                requestQueryRoomData(mMatchId);
            }
        });

        // The footer holds the leave-room link and the cut-off rule, which is shown together with
        // the empty view.
        mFooterView = View.inflate(getContext(), R.layout.layout_guess_room_match_more, null);
        mTvMatchMore = (TextView) mFooterView.findViewById(R.id.tv_match_more);
        mCutOffRule = mFooterView.findViewById(R.id.cut_off_rule);
        mTvMatchMore.setOnClickListener(this);
        // The footer is added before the adapter is set below.
        mLvMatch.addFooterView(mFooterView);


        // 数据
        mActivityTopInfo = ((GuessRoomActivity) getActivity()).getActivityTopInfo();

        // The host must be a GuessRoomActivity for this cast; the battle id must be set before it
        // is handed to MatchAdapter below.
        if (mActivityTopInfo != null)
            mActivityBattleId = mActivityTopInfo.getBattleId();
        mMatchAdapter = new MatchAdapter(getContext(), mMatchDatas, mActivityBattleId);
        mLvMatch.setAdapter(mMatchAdapter);

        // Without top info no request is made, and mMatchId stays 0 until a league is tapped.
        if (mActivityTopInfo != null)
            requestFirstMatchData(mActivityTopInfo.getGameId());
    }

    /**
     * 获取比赛详情数据
     *
     * @param matchId 赛事id
     */
    private void requestQueryRoomData(int matchId) {
        // Captured per call so the callbacks can tell whether a newer request has since been
        // started.
        final int seq = ++mQueryRoomSeq;
        OkGo.<BaseResponse<MatchAgendaQueryRoomInfo>>get(Urls.MATCH_LIST)
                .tag(this)
                .params("page", 1)
                .params("matchId", matchId)
                .params("history", 0)
                .execute(new JsonCallback<BaseResponse<MatchAgendaQueryRoomInfo>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // Clearing at request start removes the previous league's rows
                        // immediately, so a failed request leaves the list empty.
                        mMatchDatas.clear();
                        mMatchAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onSuccess(BaseResponse<MatchAgendaQueryRoomInfo> info, Call call, Response response) {
                        if (!mPageDestroy && seq == mQueryRoomSeq) {
                            MatchAgendaQueryRoomInfo mQueryRoomInfo = info.getData();
                            // A missing payload or ongoing list returns early with the list still
                            // empty from onBefore, so onAfter shows the empty view.
                            if (mQueryRoomInfo == null || mQueryRoomInfo.getOngoingList() == null)
                                return;
                            mMatchDatas.addAll(mQueryRoomInfo.getOngoingList());
                            mMatchAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onAfter(BaseResponse<MatchAgendaQueryRoomInfo> info, Exception e) {
                        super.onAfter(info, e);
                        // Runs for stale responses too; it reads the shared list, so visibility
                        // always matches what the adapter currently holds.
                        if (null != mLlEmptyView && mCutOffRule != null) {
                            if (mMatchDatas != null && mMatchDatas.size() > 0) {
                                mLlEmptyView.setVisibility(View.GONE);
                                mCutOffRule.setVisibility(View.GONE);
                            } else {
                                mLlEmptyView.setVisibility(View.VISIBLE);
                                mCutOffRule.setVisibility(View.VISIBLE);
                            }
                        }
                        if (mPtrLayout != null)
                            mPtrLayout.onRefreshComplete();
                    }
                });
    }

    /**
     * 刷新进来的时候第一次展示数据
     *
     * @param gameId 游戏id
     */
    private void requestFirstMatchData(int gameId) {
        // Fetches the league list and its ongoing battles for the game, used once on entry.
        OkGo.<BaseResponse<MatchAgenda>>post(Urls.GAME_MATCH_DATA)
                .tag(this)
                .params("gameId", gameId)
                .execute(new JsonCallback<BaseResponse<MatchAgenda>>() {
                    @Override
                    public void onSuccess(BaseResponse<MatchAgenda> info, Call call, Response response) {
                        if (!mPageDestroy) {
                            // Kept in a field because fillRoomView's loop and this request's
                            // onAfter both read it.
                            mMatchInfo = info.getData();
                            if (mMatchInfo != null)
                                fillRoomView(mMatchInfo);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);

                    }

                    @Override
                    public void onAfter(BaseResponse<MatchAgenda> info, Exception e) {
                        super.onAfter(info, e);
                        if (null != mLlEmptyView && mCutOffRule != null) {
                            // Visibility here follows this response's ongoing list; the battle
                            // request started by fillRoomView sets it again when it finishes.
                            if (mMatchInfo != null && mMatchInfo.getOngoingList() != null && mMatchInfo.getOngoingList().size() > 0) {
                                mLlEmptyView.setVisibility(View.GONE);
                                mCutOffRule.setVisibility(View.GONE);
                            } else {
                                mLlEmptyView.setVisibility(View.VISIBLE);
                                mCutOffRule.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * 房间顶部比赛列表数据展示
     *
     * @param matchInfo 房间顶部赛事列表
     */
    private void fillRoomView(MatchAgenda matchInfo) {
        // Fills the league list and picks the league whose battles are then loaded.
        int selectedPosition = 0;
        List<LeagueInfo> leagueInfos = matchInfo.getRooms();
        if (leagueInfos != null && leagueInfos.size() > 0) {
            // Defaults to the first league; on the first fill a league matching the room's matchId
            // overrides it.
            mMatchId = leagueInfos.get(0).getMatchId();
            mLeagueDatas.clear();
            mLeagueDatas.addAll(leagueInfos);
            // Only the first fill chooses a selection; later fills keep the adapter and just
            // notify it. Example: matchIds [5, 9, 12] with the room's matchId 9 give
            // selectedPosition 1 and mMatchId 9.
            if (mLeagueAdapter == null) {
                if (mMatchInfo != null && mMatchInfo.rooms != null) {
                    List<LeagueInfo> rooms = mMatchInfo.getRooms();
                    for (int i = 0; i < rooms.size(); i++) {
                        LeagueInfo leagueInfo = rooms.get(i);
                        // mActivityTopInfo is non-null here because requestFirstMatchData is only
                        // called when it exists; with duplicate ids the last match wins.
                        if (mActivityTopInfo.getMatchId() == leagueInfo.getMatchId()) {
                            selectedPosition = i;
                            mMatchId = mActivityTopInfo.getMatchId();
                        }
                    }
                }
                mLeagueAdapter = new LeagueAdapter(getContext(), mLeagueDatas);
                mLeagueAdapter.selectedPosition = selectedPosition;
                mLvLeague.setAdapter(mLeagueAdapter);
            } else {
                mLeagueAdapter.notifyDataSetChanged();
            }
        }
        // Always requests battles, even when the league list was empty, in which case the previous
        // mMatchId is used.
        requestQueryRoomData(mMatchId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_match_more:
                SmallDialogUtil.creadReardDialog(mContext, "是否确定退出竞猜房间", new SmallDialogUtil.BaseDialogCallback() {
                    @Override
                    public void onConfirm() {
                        // The event is posted before the activity finishes, so subscribers receive
                        // it while the activity still exists.
                        BusProvider.getInstance().post(new CheckPageEvent(1));
                        getActivity().finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
                break;
        }
    }
}
