/*
 * Screen for picking one of three match states and returning the choice to its caller. onCreate
 * binds the views, then init reads the current state from the SELECT_STATE extra and builds one
 * row per state through addMode, marking the row that matches. A row click hides every mark
 * collected in mStateList, shows its own mark and updates mSlecteState. Tapping the select view
 * sends that value back under the same extra key with result code 102.
 */
package com.braroto.tomatoguess.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.utils.StringUtils;
import com.braroto.tomatoguess.widget.ActionBar;

import java.util.ArrayList;
import java.util.List;

public class SettingResultStateActivity extends AppCompatActivity {

    @Bind(R.id.title_bar)
    ActionBar mTitleBar;
    @Bind(R.id.ll_modes)
    LinearLayout mLlModes;
    /**
     * Label of the currently marked state; it starts as the incoming extra, changes on each row
     * tap, and is what onClick returns.
     */
    private String mSlecteState;

    //当前View集合
    private List<View> mStateList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_result_state);
        // Binding must come after setContentView so the ids resolve, and before init, which
        // dereferences mTitleBar and mLlModes.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mSlecteState = getIntent().getStringExtra("SELECT_STATE");

        mTitleBar.mTopbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.mTvTitleName.setText("比赛状态");
        //使用switch遍历比赛状态
        if(!StringUtils.isEmpty(mSlecteState)){
            // A non-empty value that matches none of the three labels hits no case, so no rows are
            // added and mSlecteState keeps that value.
            switch (mSlecteState){
                case "未开始":
                    //未开始
                    addMode("未开始",true);
                    addMode("进行中",false);
                    addMode("已结束",false);
                    break;
                case "进行中":
                    //进行中
                    addMode("未开始",false);
                    addMode("进行中",true);
                    addMode("已结束",false);
                    break;
                case "已结束":
                    //已结束
                    addMode("未开始",false);
                    addMode("进行中",false);
                    addMode("已结束",true);
                    break;
            }
        }else{
            //未开始
            addMode("未开始",true);
            addMode("进行中",false);
            addMode("已结束",false);
            // With no incoming state the first row is marked, so the stored value is set to match
            // it; a null extra returns 未开始 if the user confirms without tapping a row.
            mSlecteState = "未开始";
        }

    }

    /**
     * 填充布局
     *
     * @param stateDesc
     * @param markShow
     */
    private void addMode(final String stateDesc, boolean markShow) {
        View modeView = View.inflate(this, R.layout.item_mode_state, null);
        View mLlMode = modeView.findViewById(R.id.ll_mode);
        modeView.findViewById(R.id.view_line);
        TextView mTvState = (TextView) modeView.findViewById(R.id.tv_state);
        final ImageView mIvState = (ImageView) modeView.findViewById(R.id.iv_state);
        mTvState.setText("" + stateDesc);
        //标记显示按钮
        if(markShow){
            mIvState.setVisibility(View.VISIBLE);
        }else{
            mIvState.setVisibility(View.GONE);
        }
        //设置点击事件
        mLlMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All marks are hidden, this row's included, before this one is shown, so exactly
                // one mark is visible after any tap.
                for (int i = 0; i < mStateList.size(); i++) {
                    mStateList.get(i).setVisibility(View.GONE);
                }
                mIvState.setVisibility(View.VISIBLE);
                mSlecteState = stateDesc;
            }
        });
        // Only the mark image goes into the list, not the whole row, so later taps can hide it.
        // Rows are appended in call order, which is why init's call order fixes the on-screen
        // order.
        mStateList.add(mIvState);
        //添加改模式到界面
        mLlModes.addView(modeView);
    }

    @OnClick(R.id.rv_select)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rv_select:
                Intent intent = new Intent();
                intent.putExtra("SELECT_STATE",mSlecteState);
                // The chosen label goes back under the same SELECT_STATE key it arrived with.
                setResult(102,intent);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the bound view references once the activity is destroyed.
        ButterKnife.unbind(this);
    }

}
