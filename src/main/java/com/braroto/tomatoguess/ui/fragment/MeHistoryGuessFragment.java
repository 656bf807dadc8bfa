/*
 * Shows a paged list of past guess entries loaded from the server, with pull-to-refresh, load-more
 * at the list's end, and a loading or empty state view. init gives the adapter the shared list
 * mGuessDateInfo and routes both refresh and load-more to requestGuessInfo. That method sends the
 * current mPage. A page-1 response replaces the list and later pages extend it. mPage advances
 * only after a full page of mPageSize items. Tapping an item opens the guess room activity for
 * that entry's battle id.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.GuessDateInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.activity.MeGuessRoomActivity;
import com.braroto.tomatoguess.ui.adapter.GuessRecoreAdapter;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.utils.StringUtils;
import com.braroto.tomatoguess.utils.ToastUtil;
import com.braroto.tomatoguess.view.ListViewFinal;
import com.braroto.tomatoguess.view.OnLoadMoreListener;
import com.braroto.tomatoguess.widget.EmptyLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.paojiao.uptr.OnDefaultRefreshListener;
import com.paojiao.uptr.PtrClassicFrameLayout;
import com.paojiao.uptr.PtrFrameLayout;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * <p>Title: MeHistoryGuessFragment</p>
 * <p>Description: 历史竞猜信息</p>
 */
public class MeHistoryGuessFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    /**
     * Package-private so the generated binder in this package can assign the field directly in
     * onCreateView.
     */
    @Bind(R.id.lv_match)
    ListViewFinal mLvList;
    @Bind(R.id.ptr_layout)
    PtrClassicFrameLayout mPtrLayout;

    @Bind(R.id.empty_view)
    EmptyLayout mEmptyView;

    private GuessRecoreAdapter mAdapter;
    /**
     * Shared with the adapter and changed only in place, so notifyDataSetChanged shows every clear
     * and addAll.
     */
    private ArrayList<GuessDateInfo> mGuessDateInfo = new ArrayList<>();

    /**
     * Next page to request, starting at 1. Refresh resets it to 1, and only a full page increments
     * it.
     */
    private int mPage = 1;
    /**
     * A response shorter than this is treated as the last page. Only the page number is sent to
     * the server.
     */
    private int mPageSize = 10;
    /**
     * Limits the full-screen loading state to the first request. Later refreshes and load-mores
     * use their own indicators.
     */
    public boolean firstRequest = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_me_now_guess, container, false);
        // Must come before init, which dereferences the bound views.
        ButterKnife.bind(this, rootView);
        // Paired with the unregister in onDestroyView.
        BusProvider.getInstance().register(this);
        init();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    private void init() {
        // The adapter keeps this same list instance, which is why the list is never reassigned.
        mAdapter = new GuessRecoreAdapter(mContext, mGuessDateInfo);
        mLvList.setAdapter(mAdapter);
        mPtrLayout.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // 刷新 更新数据
                mPage = 1;
                // With mPage at 1, onSuccess clears the list before adding, so a refresh replaces
                // the content instead of appending duplicates.
                requestGuessInfo();
            }
        });

        if (mLvList != null) {
            // Load-more starts enabled. The first response decides whether it stays on.
            mLvList.setHasLoadMore(true);
            mLvList.setOnLoadMoreListener(new OnLoadMoreListener() {

                @Override
                public void loadMore() {
                    // Asks for whatever page mPage holds now, which the last full page already
                    // advanced.
                    requestGuessInfo(); // 加载更多
                }
            });
        }
        mLvList.setOnItemClickListener(this);

        // The first load of page 1. firstRequest is still true, so onBefore shows the loading
        // state.
        requestGuessInfo();
    }

    /**
     * 请求竞猜信息
     */
    private void requestGuessInfo() {
        // The tag ties the request to the fragment, since OkGo cancels requests by tag.
        OkGo.get(Urls.FRIBATTLE_BATTLE_JOINBATTLES)
                .tag(this)
                .params("page", mPage)
                .execute(new JsonCallback<BaseResponse<ArrayList<GuessDateInfo>>>() {

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // Runs once per fragment instance and clears the flag before any response
                        // arrives.
                        if (firstRequest) {
                            mEmptyView.showLoading();
                            firstRequest = false;
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<ArrayList<GuessDateInfo>> info, Call call, Response response) {
                        // mPageDestroy comes from the base fragment. While it is set, the response
                        // is dropped and no views are touched.
                        if (!mPageDestroy) {
                            ArrayList<GuessDateInfo> data = info.getData();
                            if (data != null && data.size() > 0) {
                                if (mPage == 1) {
                                    mGuessDateInfo.clear();
                                }
                                mGuessDateInfo.addAll(data);
                                // With mPageSize 10, a page of 7 items turns load-more off and
                                // keeps mPage. A page of 10 keeps load-more on and moves mPage
                                // from 1 to 2.
                                if (data.size() < mPageSize) {
                                    // The pair leaves load-more off.
                                    mLvList.setHasLoadMore(true);
                                    mLvList.setHasLoadMore(false);
                                } else {
                                    mLvList.setHasLoadMore(true);
                                    mPage++;
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // An empty or null page leaves the current list as it is, even on
                                // refresh, and only turns load-more off.
                                mLvList.setHasLoadMore(true);
                                mLvList.setHasLoadMore(false);
                            }
                        }
                    }


                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Failures with an empty message show no toast.
                        if (!StringUtils.isEmpty(e.getMessage()))
                            ToastUtil.toast(e.getMessage());
                    }

                    @Override
                    public void onAfter(@Nullable BaseResponse<ArrayList<GuessDateInfo>> baseResponse, @Nullable Exception e) {
                        // Runs after success or failure. The state view therefore follows the
                        // list's size, so a failed first load with no items shows the empty state.
                        super.onAfter(baseResponse, e);
                        if (!mPageDestroy) {
                            if (mGuessDateInfo == null || mGuessDateInfo.size() <= 0) {
                                mEmptyView.showEmpty();
                            } else {
                                mEmptyView.hide();
                            }

                            // Both indicators are ended whichever one started the request.
                            mPtrLayout.onRefreshComplete();
                            mLvList.onLoadMoreComplete();
                        }
                    }
                });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in onCreateView so the bus holds no reference to a fragment whose
        // view is gone.
        BusProvider.getInstance().unregister(this);
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads through the adapter. A null item opens nothing.
        GuessDateInfo dateInfo = (GuessDateInfo) parent.getItemAtPosition(position);
        if (null != dateInfo) {
            Intent intent = new Intent(mContext, MeGuessRoomActivity.class);
            // The battle id is passed under the "comp_id" extra key.
            intent.putExtra("comp_id", dateInfo.getBattleId());
            startActivity(intent);
        }
    }
}
