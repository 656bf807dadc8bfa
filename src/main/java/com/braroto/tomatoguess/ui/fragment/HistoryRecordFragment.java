/*
 * Shows a paged list of join records from the server, with pull-to-refresh and
 * scroll-to-load-more. onCreateView binds the views, then init wires the adapter and both
 * listeners and sends the first request. Each request sends mPage; onSuccess replaces the rows on
 * page 1 or appends them, and moves to the next page only after a full page. onAfter then picks
 * the empty or list state and stops both progress indicators. The mPageDestroy flag, set in
 * onDestroyView, keeps late callbacks away from views that are no longer bound.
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
import com.paojiao.uptr.OnDefaultRefreshListener;
import com.paojiao.uptr.PtrClassicFrameLayout;
import com.paojiao.uptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 描述:历史记录
 */

public class HistoryRecordFragment extends BaseFragment implements AdapterView.OnItemClickListener {

	@Bind(R.id.lv_list)
	ListViewFinal mLvList;
	@Bind(R.id.ptr_layout)
	PtrClassicFrameLayout mPtrLayout;
	@Bind(R.id.empty_view)
	EmptyLayout mEmptyView;

	/**
	 * The adapter reads this same list, so it is changed in place and then notifyDataSetChanged is
	 * called.
	 */
	private List<JoinRecordInfo> mDatas = new ArrayList<>();
	private BettingRecordAdapter mAdapter;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View rootView = inflater.inflate(R.layout.fragment_history_record, container, false);
		ButterKnife.bind(this, rootView);
		init();
		return rootView;
	}

	/**
	 * mPage is the next page to ask for, starting at 1. A response with fewer than mPageSize rows
	 * is treated as the last page.
	 */
	private int mPage = 1;
	private int mPageSize = 10;

	private void init() {
		mLvList.setOnItemClickListener(this);
		mAdapter = new BettingRecordAdapter(mContext, mDatas);
		mLvList.setAdapter(mAdapter);
		mPtrLayout.setOnRefreshListener(new OnDefaultRefreshListener() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// Going back to page 1 makes onSuccess clear the old rows instead of appending to
				// them.
				mPage = 1;
				requestData();
			}
		});
		mLvList.setHasLoadMore(true);
		mLvList.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void loadMore() {
				// No reset here: mPage was already advanced by the last full page.
				requestData();
			}
		});
		requestData();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
		// Set after unbinding so that callbacks still in flight skip the view updates.
		mPageDestroy = true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

	private void requestData() {
		OkGo.get(Urls.GUESS_ROOM_JOIN_RECORD)
				.tag(this)
				.params("page", mPage)
				.params("flag", 1)
				.execute(new JsonCallback<BaseResponse<List<JoinRecordInfo>>>() {
					@Override
					public void onBefore(BaseRequest request) {
						super.onBefore(request);
						// Only the very first load shows the full-screen loading state; refresh
						// and load-more have their own indicators.
						if (firstRequest) {
							// 显示Loading
							mEmptyView.showLoading();
							firstRequest = false;
						}
					}

					@Override
					public void onSuccess(BaseResponse<List<JoinRecordInfo>> dataResponse, Call call, Response response) {
						List<JoinRecordInfo> data = dataResponse.getData();
						if (!mPageDestroy) {
							if (data != null && data.size() > 0) {
								if (mPage == 1) {
									mDatas.clear();
								}
								mDatas.addAll(data);
								// With mPageSize 10, a reply of 7 rows ends paging and mPage stays
								// put. A reply of 10 rows keeps load-more on and moves mPage from
								// 1 to 2.
								if (data.size() < mPageSize) {
									mLvList.setHasLoadMore(true);
									mLvList.setHasLoadMore(false);
								} else {
									mLvList.setHasLoadMore(true);
									mPage = mPage + 1;
								}
								mAdapter.notifyDataSetChanged();
							} else {
								// An empty or null page turns off load-more and keeps the rows
								// already shown.
								mLvList.setHasLoadMore(true);
								mLvList.setHasLoadMore(false);
							}
						}
					}

					@Override
					public void onError(Call call, Response response, Exception e) {
					}

					@Override
					public void onAfter(BaseResponse<List<JoinRecordInfo>> listBaseResponse, Exception e) {
						// Runs after success and after failure. It checks all the rows collected
						// so far, not just this reply, so a failed load-more still shows the
						// existing list.
						super.onAfter(listBaseResponse, e);
						if (!mPageDestroy) {
							if (mDatas != null && mDatas.size() > 0) {
								mEmptyView.hide();
							} else {
								mEmptyView.showEmpty();
							}
							// 停止刷新
							mPtrLayout.onRefreshComplete();
							mLvList.onLoadMoreComplete();
						}
					}
				});
	}
}
