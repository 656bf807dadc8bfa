/*
 * Shows a paged list of credit-log entries for currency code 1001, fetched with POST requests,
 * reusing the diamond adapter for the rows. init sets up the list, pull-to-refresh only while the
 * list is at its top, load-more at the bottom and the first request. requestData's callbacks merge
 * each page into mDatas, advance mPage and switch load-more on or off, and skip all view work once
 * the view is destroyed.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.CreditLogInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.adapter.AccountDiamondAdapter;
import com.braroto.tomatoguess.view.ListViewFinal;
import com.braroto.tomatoguess.view.OnLoadMoreListener;
import com.braroto.tomatoguess.widget.EmptyLayout;
import com.braroto.tomatoguess.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.paojiao.uptr.OnDefaultRefreshListener;
import com.paojiao.uptr.PtrClassicFrameLayout;
import com.paojiao.uptr.PtrFrameLayout;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * FragmentAccountGold
 * 金币记录
 */

public class AccountGoldFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    @Bind(R.id.lv_list)
    ListViewFinal mLvList;
    @Bind(R.id.ptr_layout)
    PtrClassicFrameLayout mPtrLayout;
    @Bind(R.id.empty_view)
    EmptyLayout mEmptyView;

    private AccountDiamondAdapter mAdapter;
    /**
     * Page sent with the next request; refresh resets it to 1 and only a full page of mPageSize
     * rows moves it forward.
     */
    private int mPage = 1;
    private int mPageSize = 20;
    /**
     * Shared with the adapter and only changed in place, so notifyDataSetChanged is enough to
     * redraw.
     */
    private ArrayList<CreditLogInfo> mDatas = new ArrayList<>();
    /**
     * Set by the scroll listener and read on touch; true at start since the list opens at its
     * first row.
     */
    private boolean mListViewAtTop = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_account_gold, container, false);
        ButterKnife.bind(this, rootView);
        init();
        return rootView;
    }

    private void init() {
        mLvList.setHasLoadMore(true);
        mLvList.setOnItemClickListener(this);
        mAdapter = new AccountDiamondAdapter(mContext, mDatas);
        mLvList.setAdapter(mAdapter);
        //只有列表在顶部时才允许下拉刷新
        mLvList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each touch restores the refresh state from the last scroll check; returning
                // false keeps normal list scrolling.
                mPtrLayout.setEnabled(false);
                if (mListViewAtTop) {
                    mPtrLayout.setEnabled(true);
                }
                return false;
            }
        });
        mLvList.setOnScrollListener(new AbsListView.OnScrollListener() {
            // With 20 rows, an idle list whose last visible index is 19 gives 19 + 1 == 20, which
            // asks the list to load more.
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //当不滚动时
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    //判断是否滚动到底部
                    if (mLvList.getLastVisiblePosition() + 1 == mLvList.getCount()) {
                        //加载更多功能的代码
                        mLvList.onScorllBootom();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Refresh stays off unless the first row's top edge is exactly 0, which means the
                // list is fully at the top.
                mPtrLayout.setEnabled(false);
                mListViewAtTop = false;
                // 当listView滚动到最顶端时刷新布局可用
                if (firstVisibleItem == 0 && view.getChildAt(0) != null) {
                    int top = view.getChildAt(0).getTop();  //获取第一项的top
                    if (top == 0) {
                        mPtrLayout.setEnabled(true);
                        mListViewAtTop = true;
                    }

                }
            }
        });
        mPtrLayout.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Going back to page 1 makes the next non-empty response replace the rows instead
                // of appending.
                mPage = 1;
                requestData();
            }
        });

        mLvList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                requestData();
            }
        });
        requestData();
    }

    private void requestData() {
        // Sends the current page and currency code 1001, tagged with this fragment.
        OkGo.post(Urls.CREDIT_LOG)
                .tag(this)
                .params("page", mPage)
                .params("currency", 1001)
                .execute(new JsonCallback<BaseResponse<ArrayList<CreditLogInfo>>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // Shows the loading view only on the fragment's first request.
                        if (firstRequest) {
                            mEmptyView.showLoading();
                            firstRequest = false;
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<ArrayList<CreditLogInfo>> responseInfo, Call call, Response response) {
                        ArrayList<CreditLogInfo> data = responseInfo.getData();
                        // A null or empty page leaves the list, mPage and the load-more state
                        // unchanged.
                        if (!mPageDestroy && data != null && data.size() > 0) {
                            if (mPage == 1) {
                                mDatas.clear();
                            }
                            mDatas.addAll(data);
                            // A short page is taken as the last one: 20 rows move mPage from 1 to
                            // 2 and keep load-more on, while 5 rows turn load-more off and leave
                            // mPage as it is.
                            if (data.size() < mPageSize) {
                                mLvList.setHasLoadMore(false);
                            } else {
                                mLvList.setHasLoadMore(true);
                                mPage++;
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        if (!mPageDestroy) {
                            ToastUtil.toast("加载失败，请下拉刷新重试");
                        }
                    }

                    // Called after success or error alike, choosing between the list and the empty
                    // view and ending both the refresh and load-more indicators.
                    @Override
                    public void onAfter(BaseResponse<ArrayList<CreditLogInfo>> responseInfo, Exception e) {
                        super.onAfter(responseInfo, e);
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
        // Marks the view as gone after unbind so late callbacks skip views that are now null.
        mPageDestroy = true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
