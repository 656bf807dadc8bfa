/*
 * Shows the guess records for one guess in a pull-to-refresh list. init reads the guess id and
 * title from the launching intent, builds the title bar and a header showing the title, then loads
 * the records with a GET. Each pull repeats the same request, and a successful reply replaces the
 * list contents. After every request, success or error, the refresh indicator is stopped and the
 * empty layout is shown or hidden depending on whether the list has items.
 */
package com.braroto.tomatoguess.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.IntegralListInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.adapter.IntegralAdapter;
import com.braroto.tomatoguess.utils.StringUtils;
import com.braroto.tomatoguess.utils.ToastUtil;
import com.braroto.tomatoguess.widget.ActionBar;
import com.braroto.tomatoguess.widget.EmptyLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.paojiao.uptr.OnDefaultRefreshListener;
import com.paojiao.uptr.PtrClassicFrameLayout;
import com.paojiao.uptr.PtrFrameLayout;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 竞猜Detailed界面
 */

public class GuessDetailedTermActivity extends BaseActivity{

    @Bind(R.id.title_bar) ActionBar mTitleBar;
    @Bind(R.id.lv_list) ListView mLvList;
    @Bind(R.id.ptr_layout) PtrClassicFrameLayout mPtrLayout;
    @Bind(R.id.emptyLayout) EmptyLayout mEmptyLayout;

    private IntegralAdapter mAdapter;
    private View mHeadView;
    private ArrayList<IntegralListInfo> mIntegralListInfo = new ArrayList<>();

    /**
     * Guess id from the intent; it is -1 when the extra is absent, and is sent as is.
     */
    private int mGuessId;
    private String mGuessTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guess_detailed_term);
        ButterKnife.bind(this);
        init();

    }

    private void init() {
        mGuessId = getIntent().getIntExtra("GUESS_ID" , -1);
        mGuessTitle = getIntent().getStringExtra("GUESS_TITLE");

        mTitleBar.mTopbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTitleBar.mTvTitleName.setText("竞猜明细");

        // Inflated with no parent. The header shows the passed title followed by a fixed suffix;
        // for example, a title of X gives "X 竞猜明细".
        mHeadView = View.inflate(this , R.layout.layout_guess_detail_term_head ,null);
        TextView mTvTitle = (TextView) mHeadView.findViewById(R.id.tv_title);
        mTvTitle.setText(mGuessTitle + " 竞猜明细");

        // The header is added before setAdapter and marked not selectable.
        mLvList.addHeaderView(mHeadView,null,false);
        mAdapter = new IntegralAdapter(this, mIntegralListInfo);
        mLvList.setAdapter(mAdapter);
        // A pull re-runs the same request; the list is replaced only when the reply has data.
        mPtrLayout.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestData();
            }
        });

        requestData();
    }

    private void requestData() {
        GetRequest request = OkGo.get(Urls.FRIBATTLE_BATTLE_GUESSRECORDS)
                .tag(GuessDetailedTermActivity.this)
                .params("guessId",mGuessId);
        request.execute(new JsonCallback<BaseResponse<ArrayList<IntegralListInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<IntegralListInfo>> info, Call call, Response response) {
                // Skips the update once mPageDestroy is set, so a late reply does not touch the
                // list.
                if (!mPageDestroy){
                    ArrayList<IntegralListInfo> data = info.getData();
                    if (data != null){
                        // Clearing and then calling addAll replaces the list, so a refresh does
                        // not duplicate rows; null data leaves the previous rows in place.
                        mIntegralListInfo.clear();
                        mIntegralListInfo.addAll(data);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // The error message is toasted only when it is non-empty.
                if (!StringUtils.isEmpty(e.getMessage())){
                    ToastUtil.toast(e.getMessage());
                }
            }

            @Override
            public void onAfter(@Nullable BaseResponse<ArrayList<IntegralListInfo>> arrayListBaseResponse, @Nullable Exception e) {
                super.onAfter(arrayListBaseResponse, e);
                // onAfter runs after both success and error, so the refresh indicator is stopped
                // here in both cases. For example, a failed refresh after an earlier load keeps
                // the old rows and hides the empty layout.
                mPtrLayout.onRefreshComplete();
                if (mIntegralListInfo == null || mIntegralListInfo.size() <= 0){
                    mEmptyLayout.showEmpty();
                }else {
                    mEmptyLayout.hide();
                }
            }
        });

    }

}
