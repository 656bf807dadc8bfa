/*
 * Shows the player's credit in a list header, above a ranking list for the one battle id passed in
 * the fragment arguments. When the view is created, init reads the arguments, builds the header
 * and adapter, and loads the ranking once. A pull-to-refresh first fetches the player's credit and
 * then, in that request's onAfter, reloads the ranking, whose own onAfter stops the refresh
 * spinner. A JoinSuccessEvent from the bus also updates the header and reloads the ranking, and
 * the mPageDestroy checks keep responses from touching the page once it is torn down.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.event.JoinSuccessEvent;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.IntegralListInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.adapter.IntegralAdapter;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.utils.StringUtils;
import com.braroto.tomatoguess.utils.ToastUtil;
import com.braroto.tomatoguess.widget.EmptyLayout;
import com.lzy.okgo.OkGo;
import com.paojiao.uptr.OnDefaultRefreshListener;
import com.paojiao.uptr.PtrClassicFrameLayout;
import com.paojiao.uptr.PtrFrameLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 当前房间积分
 */
public class GuessRoomIntegralFragment extends BaseFragment {
    /**
     * Keys written by newInstance and read back in init.
     */
    private static final String BUNDLE_GUESS_ROOM_ID = "chat_room_id";
    private static final String BUNDLE_GUESS_ROOM_CREDIT = "bundle_guess_room_credit";
    @Bind(R.id.lv_list)
    ListView mLvList;
    @Bind(R.id.ptr_layout)
    PtrClassicFrameLayout mPtrLayout;
    @Bind(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;

    /**
     * Backing list shared with IntegralAdapter; requestData replaces its contents in place so the
     * adapter keeps the same reference.
     */
    private ArrayList<IntegralListInfo> mIntegralListInfo = new ArrayList<>();
    private IntegralAdapter mAdapter;
    /**
     * Read from the room-id argument and sent as battleId by both requests; it stays 0 when there
     * are no arguments.
     */
    private int mBattleId;
    private TextView mTvMeCredit;
    private View mHeadView;
    /**
     * Initial credit shown in the header until refreshGoldNum or joinSuccess overwrites it.
     */
    private int mCredit;

    /**
     * Both values go into the arguments bundle, which Android keeps across fragment recreation;
     * init reads them back.
     */
    public static GuessRoomIntegralFragment newInstance(int roomId, int credit) {
        GuessRoomIntegralFragment fragment = new GuessRoomIntegralFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_GUESS_ROOM_ID, roomId);
        bundle.putInt(BUNDLE_GUESS_ROOM_CREDIT, credit);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_me_guess_integral_guess, container, false);
        ButterKnife.bind(this, rootView);
        // Registered so joinSuccess receives JoinSuccessEvent; the matching unregister is in
        // onDestroyView.
        BusProvider.getInstance().register(this);
        // init uses the bound views, so it must run after ButterKnife.bind.
        init();
        return rootView;
    }

    private void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mBattleId = bundle.getInt(BUNDLE_GUESS_ROOM_ID);
            mCredit = bundle.getInt(BUNDLE_GUESS_ROOM_CREDIT);
        }

        mHeadView = View.inflate(mContext, R.layout.layout_integral_head, null);
        mTvMeCredit = (TextView) mHeadView.findViewById(R.id.tv_me_credit);
        // String concatenation turns the int into text, e.g. a credit of 120 shows as "120".
        mTvMeCredit.setText("" + mCredit);

        // The header is added before setAdapter, which older platform versions require; passing
        // false for isSelectable stops taps on the header from being reported as item clicks.
        mLvList.addHeaderView(mHeadView, null, false);

        mPtrLayout.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshGoldNum();
            }
        });

        mAdapter = new IntegralAdapter(mContext, mIntegralListInfo);
        mLvList.setAdapter(mAdapter);

        requestData();
    }

    /**
     * The first step of a pull-to-refresh: updates the header credit, then chains into
     * requestData.
     */
    private void refreshGoldNum() {
        OkGo.<BaseResponse<Integer>>get(Urls.FRIBATTLE_BATTLE_MYCREDIT)
                .tag(this)
                .params("battleId", mBattleId)
                .execute(new JsonCallback<BaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(BaseResponse<Integer> info, Call call, Response response) {
                        if (!mPageDestroy) {
                            // With null data the header keeps its old value, but onAfter still
                            // reloads the ranking.
                            if (info == null || info.getData() == null) return;
                            int data = info.getData();
                            mTvMeCredit.setText("" + data);
                        }
                    }

                    @Override
                    public void onAfter(@Nullable BaseResponse<Integer> info, @Nullable Exception e) {
                        super.onAfter(info, e);
                        // OkGo runs onAfter after both success and error, so the ranking reload,
                        // and with it onRefreshComplete, happens either way.
                        requestData();
                    }
                });
    }

    private void requestData() {
        OkGo.<BaseResponse<ArrayList<IntegralListInfo>>>get(Urls.FRIBATTLE_BATTLE_RECORDRANKS)
                .tag(this)
                .params("battleId", mBattleId)
                .execute(new JsonCallback<BaseResponse<ArrayList<IntegralListInfo>>>() {
                    @Override
                    public void onSuccess(BaseResponse<ArrayList<IntegralListInfo>> info, Call call, Response response) {
                        if (!mPageDestroy) {
                            ArrayList<IntegralListInfo> data = info.getData();
                            if (data != null) {
                                // The list is replaced in place: a null list leaves the previous
                                // rows showing, while an empty list clears them.
                                mIntegralListInfo.clear();
                                mIntegralListInfo.addAll(data);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A toast appears only when the error carries a non-empty message.
                        if (!StringUtils.isEmpty(e.getMessage())) {
                            ToastUtil.toast(e.getMessage());
                        }
                    }

                    @Override
                    public void onAfter(@Nullable BaseResponse<ArrayList<IntegralListInfo>> arrayListBaseResponse, @Nullable Exception e) {
                        // This is the only place the refresh spinner is stopped, both for direct
                        // loads and for the chain started by refreshGoldNum.
                        super.onAfter(arrayListBaseResponse, e);
                        // the view may already be unbound when the request finishes
                        if (mPtrLayout != null)
                            mPtrLayout.onRefreshComplete();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register call in onCreateView, so each created view registers exactly
        // once.
        BusProvider.getInstance().unregister(this);
        ButterKnife.unbind(this);
    }

    @Subscribe
    public void joinSuccess(JoinSuccessEvent event) {
        // The event's text replaces the header directly without a credit request, and the ranking
        // is then reloaded.
        String totalGold = event.totalGold;
        mTvMeCredit.setText("" + totalGold);
        requestData();
    }
}
