/*
 * Shows the user's joined betting records with flag 0, one page at a time, in a list with
 * pull-to-refresh and load-more. mPage is state shared by both actions: a refresh resets it to 1,
 * a full page advances it, and load-more asks for whatever page it holds. Each request ends in
 * onAfter, which chooses between the list and the empty layout and stops both indicators. The
 * mPageDestroy flag, set in onDestroyView, makes late callbacks skip all view work.
 */
package com.braroto.tomatoguess.ui.fragment;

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
import com.braroto.tomatoguess.http.bean.JoinRecordInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.adapter.BettingRecordAdapter;
import com.braroto.tomatoguess.view.ListViewFinal;
import com.braroto.tomatoguess.view.OnLoadMoreListener;
import com.braroto.tomatoguess.widget.EmptyLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.paojiao.uptr.OnDefaultRefreshListener;
import com.paojiao.uptr.PtrClassicFrameLayout;
import com.paojiao.uptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 未结算竞猜表
 */
public class UnsettledBettingFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    @Bind(R.id.lv_list) ListViewFinal mLvList;
    @Bind(R.id.ptr_layout) PtrClassicFrameLayout mPtrLayout;
    @Bind(R.id.empty_view) EmptyLayout mEmptyView;

    private List<JoinRecordInfo> mDatas = new ArrayList<>();
    private BettingRecordAdapter mAdapter;
    /**
     * The next page to request, counting from 1. It only advances after a full page arrives.
     */
    private int mPage = 1;
    /**
     * Not sent with the request; a page with fewer items than this counts as the last page.
     */
    private int mPageSize = 10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_unsettled_betting, container, false);
        ButterKnife.bind(this, rootView);
        init();
        return rootView;
    }


    private void init() {

        // The fragment is its own item click listener, and its onItemClick does nothing.
        mLvList.setOnItemClickListener(this);
        mAdapter = new BettingRecordAdapter(mContext, mDatas);
        mLvList.setAdapter(mAdapter);
        mPtrLayout.setOnRefreshListener(new OnDefaultRefreshListener() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restarting at page 1 makes the next success clear the old rows before adding the
                // new ones.
                mPage = 1;
                requestData();
            }
        });

        if (mLvList != null) {
            mLvList.setHasLoadMore(true);
            mLvList.setOnLoadMoreListener(new OnLoadMoreListener() {
                public void loadMore() {
                    requestData();
                }
            });
        }
        requestData();
    }

    private void requestData() {
        OkGo.get(Urls.GUESS_ROOM_JOIN_RECORD).tag(this)
                .params("page", mPage)
                .params("flag", 0)
                .execute(new JsonCallback<BaseResponse<List<JoinRecordInfo>>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // The loading state shows only for the first request; later loads rely on
                        // the refresh and load-more indicators.
                        if (firstRequest) {
                            mEmptyView.showLoading();
                            firstRequest = false;
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<JoinRecordInfo>> dataResponse, Call call, Response response) {
                        // Skips all work once the view is destroyed, because the bound fields are
                        // null by then.
                        if (!mPageDestroy) {
                            List<JoinRecordInfo> data = dataResponse.getData();
                            if (data != null && data.size() > 0) {
                                if (mPage == 1) {
                                    mDatas.clear();
                                }
                                mDatas.addAll(data);
                                // For example, 7 items is fewer than 10, so it is the last page:
                                // load-more ends and mPage stays. 10 items keeps load-more on and
                                // moves mPage to the next page.
                                if (data.size() < mPageSize) {
                                    mLvList.setHasLoadMore(true);
                                    mLvList.setHasLoadMore(false);
                                } else {
                                    mLvList.setHasLoadMore(true);
                                    mPage++;
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // An empty first page clears the earlier rows so that onAfter
                                // shows the empty layout. An empty later page keeps the rows and
                                // only ends load-more.
                                if (mPage == 1) {
                                    mDatas.clear();
                                    mAdapter.notifyDataSetChanged();
                                }
                                mLvList.setHasLoadMore(true);
                                mLvList.setHasLoadMore(false);
                            }
                        }
                    }

                    // A failure leaves mPage unchanged, so the next load-more asks for the same
                    // page again; onAfter still ends the indicators.
                    @Override
                    public void onError(Call call, Response response, Exception e) {

                    }

                    @Override
                    public void onAfter(BaseResponse<List<JoinRecordInfo>> listBaseResponse, Exception e) {
                        super.onAfter(listBaseResponse, e);
                        if (!mPageDestroy) {
                            if (mDatas != null && mDatas.size() > 0) {
                                mEmptyView.hide();
                            } else {
                                mEmptyView.showEmpty();
                            }
                            mPtrLayout.onRefreshComplete();
                            mLvList.onLoadMoreComplete();
                        }
                    }
                });


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Set after unbinding, so any callback still pending sees the flag and leaves the nulled
        // views alone.
        mPageDestroy = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
