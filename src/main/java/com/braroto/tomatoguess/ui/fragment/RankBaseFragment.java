/*
 * Shows a ranking list fetched from the server for the rank type in mRankType, which subclasses
 * set in onCreate before the view is built. onCreateView binds the views, then init wires the
 * list, pull-to-refresh and scroll tracking, and sends the first request. A successful answer
 * replaces the rows in mDatas, or shows the empty layout when it has no items. Tapping a row
 * fetches that user's stats and opens a dialog, and the help icon opens a help dialog for the rank
 * type. Every request is tagged with the fragment, so onDestroyView can cancel them all when it
 * unbinds the views.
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
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.RankItem;
import com.braroto.tomatoguess.http.bean.RankList;
import com.braroto.tomatoguess.http.bean.UserStat;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.adapter.RankAdapter;
import com.braroto.tomatoguess.ui.dialog.RankHelpDialogFortune;
import com.braroto.tomatoguess.ui.dialog.RankHelpDialogProfit;
import com.braroto.tomatoguess.ui.dialog.RankUserDialog;
import com.braroto.tomatoguess.widget.EmptyLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.paojiao.uptr.OnDefaultRefreshListener;
import com.paojiao.uptr.PtrClassicFrameLayout;
import com.paojiao.uptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RankBaseFragment extends BaseFragment {

    @Bind(R.id.listView) ListView mListView;
    @Bind(R.id.iv_help) ImageView mIvHelp;
    /**
     * Disables the help icon for 500 ms so quick repeated taps do not stack dialogs. Only rank
     * types 1 and 2 have a help dialog, so any other type gets just the short disable.
     */
    @OnClick({R.id.iv_help})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_help:
                mIvHelp.setEnabled(false);
                mIvHelp.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIvHelp.setEnabled(true);
                    }
                }, 500);
                if (mRankType == 1) {
                    RankHelpDialogFortune helpDialog = new RankHelpDialogFortune();
                    helpDialog.show(getChildFragmentManager(), "RankHelpDialogFortune");
                } else if (mRankType == 2) {
                    RankHelpDialogProfit helpDialog = new RankHelpDialogProfit();
                    helpDialog.show(getChildFragmentManager(), "RankHelpDialogProfit");
                }
                break;
        }

    }
    @Bind(R.id.ptr_layout) PtrClassicFrameLayout mPtrLayout;
    @Bind(R.id.emptyLayout) EmptyLayout mEmptyLayout;
    /**
     * The adapter holds this same list instance, so refreshList changes it in place and then
     * notifies the adapter.
     */
    private List<RankItem> mDatas = new ArrayList<>();
    private RankAdapter mAdapter;
    /**
     * Stays 0 unless a subclass sets it, and 0 matches neither help dialog.
     */
    protected int mRankType;// 排行榜类型
    /**
     * Holds the last successful answer; refreshList reads it.
     */
    private RankList mRankList;
    /**
     * Kept so that a newer stats answer can dismiss a dialog that is still showing.
     */
    private RankUserDialog mRankUserDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_fortune_rank, container, false);
        // Binding must come before init, because init uses every bound field.
        ButterKnife.bind(this, root);
        init();
        return root;
    }

    private void init() {
        mAdapter = new RankAdapter(getContext(), mDatas);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter; a null item opens nothing.
                RankItem item = (RankItem) parent.getItemAtPosition(position);
                if (item != null) {
                    getUserStat(item.userId);
                }
            }
        });
        // At the start of each touch, applies the top-of-list state from the last onScroll, so a
        // pull can only start a refresh when the list is fully scrolled up. Returning false leaves
        // the list to handle the touch as usual.
        mListView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mPtrLayout.setEnabled(false);
                if (mListViewAtTop) {
                    mPtrLayout.setEnabled(true);
                }
                return false;
            }
        });
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            // Pull-to-refresh is allowed only when row 0 is shown with its top at exactly 0. For
            // example, firstVisibleItem 0 with top -12 means the list is partly scrolled, so
            // refresh stays off. With no rows, getChildAt(0) is null and both flags stay off.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                mPtrLayout.setEnabled(false);
                mListViewAtTop = false;
                if (firstVisibleItem == 0 && view.getChildAt(0) != null) {
                    int top = view.getChildAt(0).getTop();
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
                requestData();
            }
        });

        // The first load starts as soon as the view is wired, with no loading state shown.
        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Cancels every request tagged with this fragment, covering both the list and the
        // user-stat calls.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Posts the rank type. Only a success with non-null data replaces mRankList; any other answer
     * leaves the shown rows as they are.
     */
    private void requestData() {
        OkGo.post(Urls.RANK_LIST)
                .tag(this)
                .params("rankType", mRankType)
                .execute(new JsonCallback<BaseResponse<RankList>>() {
                    @Override
                    public void onSuccess(BaseResponse<RankList> rankListBaseResponse, Call call, Response response) {
                        if (rankListBaseResponse != null && rankListBaseResponse.data != null) {
                            mRankList = rankListBaseResponse.data;
                            refreshList();
                        }
                    }

                    @Override
                    public void onAfter(@Nullable BaseResponse<RankList> rankListBaseResponse, @Nullable Exception e) {
                        super.onAfter(rankListBaseResponse, e);
                        // Ends the refresh after a failure or an empty answer too; the view may
                        // already be unbound when a cancelled request ends.
                        if (mPtrLayout != null)
                            mPtrLayout.onRefreshComplete();
                    }
                });
    }

    /**
     * Starts true so a touch that comes before any scroll callback still enables refresh.
     */
    private boolean mListViewAtTop = true;

    /**
     * Copies the items into mDatas. An empty or missing list shows the empty layout but leaves the
     * old rows in mDatas.
     */
    private void refreshList() {
        if (mRankList != null && mRankList.rankList != null && mRankList.rankList.size() > 0) {
            mDatas.clear();
            for (RankItem item : mRankList.rankList) {
                mDatas.add(item);
            }
            mAdapter.notifyDataSetChanged();
            mEmptyLayout.hide();
        } else {
            mEmptyLayout.showEmpty();
        }
    }

    /**
     * Each successful answer builds a new dialog from the returned stats and adds it under the
     * same tag.
     */
    private void getUserStat(int userId) {
        OkGo.post(Urls.USER_STAT).tag(this)
                .params("userId", userId)
                .execute(new JsonCallback<BaseResponse<UserStat>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserStat> userStatBaseResponse, Call call, Response response) {
                        if (userStatBaseResponse != null && userStatBaseResponse.data != null) {
                            // Dismisses the earlier dialog only while it is visible, so two stats
                            // dialogs are not shown at once.
                            if (mRankUserDialog != null && mRankUserDialog.isVisible()) {
                                mRankUserDialog.dismiss();
                            }
                            mRankUserDialog = RankUserDialog.newInstance(userStatBaseResponse.data);
                            // Allows state loss: the answer may come after the app went to the
                            // background, when a plain show() would throw.
                            getChildFragmentManager().beginTransaction().add(mRankUserDialog, "RankUserDialog").commitAllowingStateLoss();
                        }
                    }
                });
    }
}
