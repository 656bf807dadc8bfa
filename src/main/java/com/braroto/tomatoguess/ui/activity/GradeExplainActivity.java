/*
 * Shows a list of grade entries under a fixed header. onCreate wires an adapter to mDatas, adds
 * the header and asks the server for the list once; the reply appends into mDatas and refreshes
 * the adapter. The back button closes the screen.
 */
package com.braroto.tomatoguess.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.GradeItem;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.adapter.GradeExplainAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class GradeExplainActivity extends BaseActivity {

    @Bind(R.id.ib_navi) ImageButton mIbNavi;
    @Bind(R.id.tv_title) TextView mTvTitle;
    @Bind(R.id.toolbar) RelativeLayout mToolbar;
    @Bind(R.id.listView) ListView mListView;
    /**
     * Backing list shared with the adapter, so the adapter sees items added here once
     * notifyDataSetChanged is called.
     */
    private List<GradeItem> mDatas = new ArrayList<>();
    private GradeExplainAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grade_explain);
        ButterKnife.bind(this);
        mTvTitle.setText("等级说明");
        mAdapter = new GradeExplainAdapter(this, mDatas);
        mListView.setAdapter(mAdapter);

        // Inflated against the list to get its layout params but not attached, since addHeaderView
        // attaches it.
        View head = LayoutInflater.from(this).inflate(R.layout.layout_grade_explain_head, mListView, false);
        mListView.addHeaderView(head);

        requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Only the back button is bound, so the switch has one case.
     */
    @OnClick(R.id.ib_navi) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_navi:
                finish();
                break;
        }
    }

    private void requestData() {
        // Tagged with the activity; the request is a POST with no parameters.
        PostRequest request = OkGo.post(Urls.GRADE_LIST).tag(this);
        request.execute(new JsonCallback<BaseResponse<List<GradeItem>>>() {
            @Override
            public void onSuccess(BaseResponse<List<GradeItem>> data, Call call,
                                  Response response) {
                if (data != null && data.data != null) {
                    // Items are appended without clearing, so each call adds to what is already
                    // there; requestData is called once, from onCreate.
                    mDatas.addAll(data.data);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
