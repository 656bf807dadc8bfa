/*
 * Bottom dialog listing one game's leagues, with an "all matches" entry first. onCreateDialog
 * binds views and registers on the bus, then initView reads the arguments and requests the league
 * list. The result fills mLeagues, and the arguments decide which entry is selected. onStart sizes
 * the window from screen height minus mLocationH, so setLocationH has to be called before the
 * dialog starts. A tap posts a ClickMatchListEvent and dismisses, and pause and resume post a
 * GmaeColumnEvent.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.event.ClickMatchListEvent;
import com.braroto.tomatoguess.event.GmaeColumnEvent;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.LeagueInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.adapter.MatchTotalFragmentAdapter;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.widget.EmptyLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 主要功能：赛事列表
 */
public class MatchListFragment extends DialogFragment implements AdapterView.OnItemClickListener, View.OnClickListener {
    @Bind(R.id.lv_league)
    ListView mLvLeague;
    @Bind(R.id.view_bg)
    View mViewBg;
    @Bind(R.id.ll_matchs)
    LinearLayout mLlMatchs;
    @Bind(R.id.empty_view)
    EmptyLayout mEmptyView;
    /**
     * Set in onDestroyView. onAfter checks it so that a late response does not touch unbound
     * views.
     */
    public boolean mPageDestroy = false;
    private MatchTotalFragmentAdapter mLeagueAdapter;
    private List<LeagueInfo> mLeagues = new ArrayList<>();
    /**
     * Replaced in initView. getInt returns 0 for a missing key, not -1.
     */
    private int mGameId = -1;
    private int mCurrentId = -1;
    /**
     * Pixels subtracted from screen height in onStart. It stays 0 unless setLocationH is called
     * first, which gives a full-height dialog.
     */
    private int mLocationH;
    private String mGameIcon = "";
    /**
     * When true, the all-matches entry stays selected. When false, the selection follows
     * mCurrentId.
     */
    private boolean mIsAllMatch = true;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomSelectStyle);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_match_list, null);
        ButterKnife.bind(this, view);
        BusProvider.getInstance().register(this);
        dialog.setContentView(view);
        initView();
        return dialog;
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // getArguments() must not be null, and the caller is expected to supply all four keys.
        mGameId = getArguments().getInt("GAME_ID");
        mCurrentId = getArguments().getInt("CURRENT_ID");
        mGameIcon = getArguments().getString("GAME_ICON");
        mIsAllMatch = getArguments().getBoolean("IS_ALL_MATCH");
        mLeagueAdapter = new MatchTotalFragmentAdapter(getContext(), mLeagues);
        // The adapter is built on mLeagues, so changing that list and notifying refreshes the
        // rows.
        mLvLeague.setAdapter(mLeagueAdapter);
        mLvLeague.setOnItemClickListener(this);
        mViewBg.setOnClickListener(this);
        requestFirstMatchData();
    }

    private void requestFirstMatchData() {
        GetRequest getRequest = OkGo.get(Urls.MATCH_SIMPLE_LIST).tag(this);
        getRequest.params("gameId", mGameId);
        getRequest.execute(new JsonCallback<BaseResponse<List<LeagueInfo>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mEmptyView.showLoading();
            }

            @Override
            public void onSuccess(BaseResponse<List<LeagueInfo>> leagueInfoResponse, Call call, Response response) {
                List<LeagueInfo> leagueInfo = leagueInfoResponse.getData();
                // A null or empty list leaves mLeagues unchanged, so on first load onAfter shows
                // the empty state.
                if (leagueInfo != null && leagueInfo.size() > 0) {
                    mLeagues.clear();
                    LeagueInfo adLleagueInfo = new LeagueInfo();
                    // -100 marks the synthetic entry, and onItemClick turns it back into an
                    // all-matches event for the game.
                    adLleagueInfo.setMatchId(-100);
                    adLleagueInfo.setMatchName("所有赛事");
                    adLleagueInfo.setMatchIcon(mGameIcon);
                    adLleagueInfo.isSelect = true;
                    mLeagues.add(adLleagueInfo);
                    for (int i = 0; i < leagueInfo.size(); i++) {
                        mLeagues.add(leagueInfo.get(i));
                    }

                    // Example: with mIsAllMatch false and mCurrentId 7, only the league with id 7
                    // ends up selected, and the all entry is cleared because -100 differs. With
                    // mIsAllMatch true the loop changes nothing.
                    for (int i = 0; i < mLeagues.size(); i++) {
                        if (!mIsAllMatch) {
                            int matchId = mLeagues.get(i).getMatchId();
                            if (mCurrentId == matchId) {
                                mLeagues.get(i).isSelect = true;
                            } else {
                                mLeagues.get(i).isSelect = false;
                            }
                        }
                    }

                    mLeagueAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAfter(BaseResponse<List<LeagueInfo>> listBaseResponse, Exception e) {
                super.onAfter(listBaseResponse, e);
                if (mPageDestroy) {
                    return;
                }
                if (mLeagues.size() > 0) {
                    mEmptyView.hide();
                } else {
                    mEmptyView.showEmpty();
                }
            }
        });
    }

    /**
     * 设置位置
     */
    public void setLocationH(int locationH) {
        mLocationH = locationH;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied each time the dialog starts. A 1920 px screen with mLocationH 600 gives a 1320
        // px high window anchored to the bottom.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels - mLocationH;
        //设置固定大小
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPageDestroy = true;
        // Cancels the league request tagged with this fragment.
        OkGo.getInstance().cancelTag(this);
        BusProvider.getInstance().unregister(this);
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posts false while paused and true on resume, so subscribers can follow whether the list
        // is in front.
        BusProvider.getInstance().post(new GmaeColumnEvent(false));
    }

    @Override
    public void onResume() {
        super.onResume();
        BusProvider.getInstance().post(new GmaeColumnEvent(true));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LeagueInfo leagueInfo = (LeagueInfo) parent.getItemAtPosition(position);
        if (null != leagueInfo) {
            // For the synthetic entry the event carries the game id in place of a match id, with
            // its flag true. Other entries pass their own matchId with false, and mGameId is the
            // last argument either way.
            int matchId = leagueInfo.matchId;
            if (matchId == -100) {
                BusProvider.getInstance().post(new ClickMatchListEvent(mGameId, true, leagueInfo.getMatchIcon(), leagueInfo.getMatchName(), mGameId));
            } else {
                BusProvider.getInstance().post(new ClickMatchListEvent(matchId, false, leagueInfo.getMatchIcon(), leagueInfo.getMatchName(), mGameId));
            }
        }
        // Dismisses after every tap, including one whose item is null.
        dismiss();
    }

    @Override
    public void onClick(View v) {
        // Only the background view is given this listener, so tapping outside the list closes the
        // dialog.
        switch (v.getId()) {
            case R.id.view_bg:
                dismiss();
                break;
        }
    }
}
