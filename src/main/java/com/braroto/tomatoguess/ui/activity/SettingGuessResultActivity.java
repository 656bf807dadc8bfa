/*
 * Lets the user settle a battle's guesses: a list header shows the match state and score, and
 * below it sits the guess list taken from the launching intent. Each change goes to the server as
 * an OkGo GET request. State changes come back through onActivityResult from
 * SettingResultStateActivity, score changes come from a two-column picker, and stop and publish
 * actions come from the adapter's callbacks. After a successful change a GuessListInfoRefreshEvent
 * is posted on the bus, and the guess actions also reload page 1 into mGuessLisInfo, the list
 * shared with the adapter. The bus registration made in onCreate is removed in onDestroy.
 */
package com.braroto.tomatoguess.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DoublePicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.event.GuessListInfoRefreshEvent;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.BaseInfo;
import com.braroto.tomatoguess.http.bean.GoodsCategory;
import com.braroto.tomatoguess.http.bean.GuessRoomDetailsTopInfo;
import com.braroto.tomatoguess.http.bean.GuessRoomGuessLisInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.adapter.SettingGuessItemResultAdapter;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.utils.StringUtils;
import com.braroto.tomatoguess.utils.ToastUtil;
import com.braroto.tomatoguess.widget.ActionBar;
import com.braroto.tomatoguess.widget.EmptyLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 设置猜结果界面
 */
public class SettingGuessResultActivity extends BaseActivity {
    @Bind(R.id.title_bar)
    ActionBar mTitleBar;
    @Bind(R.id.lv_list)
    ListView mLvList; //猜列表

    @Bind(R.id.empty_view)
    EmptyLayout mEmptyView;//缺省页

    private TextView mTvMatchState; //比赛状态
    private TextView mTvMatchScore;//比赛比分

    private SettingGuessItemResultAdapter mItemResultAdapter;

    private GuessRoomGuessLisInfo mGuessDetailInfo; //列表项数据
    private GuessRoomDetailsTopInfo mDetailsInfo;// 头部信息
    private View mHeadView;
    /**
     * Stays 0 when the intent carries no top info, and is still sent as battleId in every request.
     */
    private int mBattleId;//组局id

    /**
     * Used as the id of the extra picker entry, so onItemPicked can route that entry to
     * settingLossState instead of settingPublishState.
     */
    private static final int GUESS_CANCEL_STATE = -200;//猜点击走盘的状态设置为-200

    /**
     * Handed to the adapter by reference and always refilled in place with clear and addAll, so
     * the adapter sees the new rows after notifyDataSetChanged.
     */
    private ArrayList<GuessRoomGuessLisInfo.GuessListInfo> mGuessLisInfo = new ArrayList<>();
    /**
     * Label of the current match state, passed to the state screen; it stays null when the initial
     * state is not 0, 1 or 2, and changes only after the server accepts a new state.
     */
    private String mSelectState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_guess_result);
        // Must run before init, which uses mEmptyView, mTitleBar and mLvList directly.
        ButterKnife.bind(this);

        // Paired with the unregister call in onDestroy.
        BusProvider.getInstance().register(this);
        init();
    }

    /**
     * Reads both intent extras, fills the list data and the header, then wires the click and
     * adapter listeners; the header must be added before the adapter is set.
     */
    private void init() {
        // Either extra may be absent, so each later use of mDetailsInfo is guarded by a null
        // check.
        mDetailsInfo = (GuessRoomDetailsTopInfo) getIntent().getSerializableExtra("GUESS_TOP_INFO");
        mGuessDetailInfo = (GuessRoomGuessLisInfo) getIntent().getSerializableExtra("GUESS_LIS_INFO");

        if (mDetailsInfo != null) {
           mBattleId = mDetailsInfo.getBattleId();
        }

        // The empty view is shown when the list extra is missing, has no guess list, or the list
        // is empty; otherwise the rows are copied into the shared list.
        if (mGuessDetailInfo!= null && mGuessDetailInfo.getGuessList()!= null&&mGuessDetailInfo.getGuessList().size() > 0) {
            mGuessLisInfo.clear();
            mGuessLisInfo.addAll(mGuessDetailInfo.getGuessList());
            mEmptyView.hide();
        } else {
            mEmptyView.showEmpty();
        }

        mTitleBar.mTopbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTitleBar.mTvTitleName.setText("揭晓竞猜结果项");

        mHeadView = View.inflate(this, R.layout.layout_setting_result_head, null);
        RelativeLayout mMatchState = (RelativeLayout) mHeadView.findViewById(R.id.rl_match_state);
        RelativeLayout rlMatchScore = (RelativeLayout) mHeadView.findViewById(R.id.rl_match_score);

        mTvMatchState = (TextView) mHeadView.findViewById(R.id.tv_match_state);
        mTvMatchScore = (TextView) mHeadView.findViewById(R.id.tv_match_score);

        // States 0, 1 and 2 map to the three labels; any other value leaves both the header text
        // and mSelectState unset.
        if(mDetailsInfo != null){
            int state = mDetailsInfo.getState();
            switch (state){
                case 0:
                    mTvMatchState.setText("未开始");
                    mSelectState = "未开始";
                    break;
                case 1:
                    mTvMatchState.setText("进行中");
                    mSelectState = "进行中";
                    break;
                case 2:
                    mTvMatchState.setText("已结束");
                    mSelectState = "已结束";
                    break;
                default:
                    break;
            }

            //赋值比分
            if(mDetailsInfo.getTeams()!= null){
                ArrayList<GuessRoomDetailsTopInfo.TeamsInfo> teams = mDetailsInfo.getTeams();
                // Needs at least two non-null teams; for scores 3 and 1 the text becomes "3-1",
                // without the spaces that changeScoreState later writes.
                if(teams.size() > 1 && teams.get(0) != null && teams.get(1)!= null){
                    mTvMatchScore.setText(teams.get(0).getScore()+"-"+ teams.get(1).getScore());
                }
            }

        }

        mMatchState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentMatch = new Intent(SettingGuessResultActivity.this, SettingResultStateActivity.class);
                intentMatch.putExtra("SELECT_STATE",mSelectState);
                // onActivityResult does not compare this request code, so any returned intent
                // carrying SELECT_STATE starts a state change.
                startActivityForResult(intentMatch, 101);
            }
        });

        rlMatchScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //比赛比分
                if( mDetailsInfo != null){
                    // getBon sets the highest score offered in each picker column.
                    selecteScore(mDetailsInfo.getBon());
                }
            }
        });

        // Passing false for isSelectable keeps the header row from acting as a clickable list
        // item; older Android versions also require header views to be added before setAdapter.
        mLvList.addHeaderView(mHeadView, null, false);
        // The adapter gets the same list instance that requestGuessInfo later refills.
        mItemResultAdapter = new SettingGuessItemResultAdapter(this, mGuessLisInfo);
        mLvList.setAdapter(mItemResultAdapter);

        //停止竞猜的监听
        mItemResultAdapter.setOnStopJoinListener(new SettingGuessItemResultAdapter.OnStopJoinListener(){
            @Override
            public void onStop(int guessId) {
                settingStopState(guessId);
            }
        });

        //设置发布竞猜结果
        mItemResultAdapter.setOnPublishResultListener(new SettingGuessItemResultAdapter.OnPublishResultListener(){
            @Override
            public void onPublish(GuessRoomGuessLisInfo.GuessListInfo listInfo) {
                showResult(listInfo);
            }
        });

    }

    /**
     * Runs for every request code; a null intent, for example after backing out of the state
     * screen, or an empty SELECT_STATE does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data != null){
            String selectState = data.getStringExtra("SELECT_STATE");
            if(!StringUtils.isEmpty(selectState)){
                changeMatchState(selectState);
            }
        }
    }

    /**
     * Maps the label back to 0, 1 or 2; an unknown label leaves state at 0. The header label and
     * mSelectState change only in onSuccess, so a failed request leaves the old state on screen.
     */
    private void changeMatchState(final String selectState) {
        int state = 0;
        switch (selectState) {
            case "未开始":
                state = 0;
                break;
            case "进行中":
                state = 1;
                break;
            case "已结束":
                state = 2;
                break;
            default:
                break;
        }
        OkGo.<BaseResponse<BaseInfo>>get(Urls.FRIBATTLE_BATTLE_CHANGESTATE)
                .tag(this)
                .params("battleId", mBattleId)
                .params("state", state)
                .execute(new JsonCallback<BaseResponse<BaseInfo>>() {

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // The progress dialog shown here is dismissed in onAfter, which runs after
                        // both success and error.
                        buildProgressDialog("").show();
                    }

                    @Override
                    public void onSuccess(BaseResponse<BaseInfo> dataResponse, Call call, Response response) {
                        // When mPageDestroy is set, the activity has been destroyed while the
                        // request was in flight, so the views are not touched.
                        if (!mPageDestroy) {
                            if (dataResponse.getMsg() != null) {
                                toast(dataResponse.getMsg());
                            }
                            mTvMatchState.setText(selectState);
                            mSelectState = selectState;
                            // Only other listeners are told to refresh; this screen keeps its own
                            // list as it is after a state change.
                            BusProvider.getInstance().post(new GuessListInfoRefreshEvent());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        if (e.getMessage() != null) {
                            toast(e.getMessage());
                        }
                    }

                    @Override
                    public void onAfter(BaseResponse<BaseInfo> baseResponse, Exception e) {
                        super.onAfter(baseResponse, e);
                        dismissProgressDialog();
                    }
                });
    }

    /***
     * 显示选择比分对话框
     */
    public void selecteScore(int boNum) {
        final ArrayList<String> score1 = new ArrayList<>();
        for (int i = 0; i <= boNum; i++) {
            score1.add(i+"");
        }
        final ArrayList<String> score2 = new ArrayList<>();
        for (int i = 0; i <= boNum; i++) {
            score2.add(i+"");
        }

        DoublePicker picker = new DoublePicker(this, score1, score2);
        picker.setCanceledOnTouchOutside(true);
        picker.setLineSpaceMultiplier(2.2f);
        picker.setTextSize(15);
        picker.setTitleText("比分");
        picker.setContentPadding(10, 8);
        picker.setUseWeight(true);

        // The first column is followed by "-" so the picker reads like a score.
        picker.setFirstLabel("", "-");
        picker.setSecondLabel("", "");
        picker.setOnPickListener(new DoublePicker.OnPickListener() {
            @Override
            public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {
                // The first column is paired with the first team in getTeams and the second with
                // the second team; for indices 2 and 1 the call sends score1 "2" and score2 "1".
                if(mDetailsInfo !=null && mDetailsInfo.getTeams()!= null && mDetailsInfo.getTeams().size() > 1 ){
                    int teamId1 = mDetailsInfo.getTeams().get(0).getTeamId();
                    int teamId2 = mDetailsInfo.getTeams().get(1).getTeamId();
                    changeScoreState(teamId1,teamId2,score1.get(selectedFirstIndex),score2.get(selectedSecondIndex));
                }
            }
        });
        picker.show();
    }

    /***
     * 显示选择比赛结果对话框
     * 走盘要加一个选项
     */
    public void showResult(final GuessRoomGuessLisInfo.GuessListInfo listInfo) {

        ArrayList<GuessRoomGuessLisInfo.ItemsInfo> items = listInfo.getItems();

        List<GoodsCategory> data = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            data.add(new GoodsCategory(items.get(i).getItemId(), items.get(i).getItemName()));
        }
        data.add(new GoodsCategory(GUESS_CANCEL_STATE, "走盘"));
        SinglePicker<GoodsCategory> picker = new SinglePicker<>(this, data);
        // Touching outside does not close this picker, so the user must pick an entry or cancel
        // explicitly.
        picker.setCanceledOnTouchOutside(false);
        // The first item is preselected, so confirming without scrolling publishes that item.
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<GoodsCategory>() {
            @Override
            public void onItemPicked(int index, GoodsCategory item) {
                if (item.getId() == GUESS_CANCEL_STATE) {
                    settingLossState(listInfo.getGuessId());
                } else {
                    settingPublishState(item.getId());
                }
            }
        });
        picker.show();
    }

    /**
     * 设置走盘
     *
     * @param guessId
     */
    private void settingLossState(int guessId) {
        OkGo.<BaseResponse<BaseInfo>>get(Urls.FRIBATTLE_GUESS_CANCEL)
                .tag(this)
                .params("guessId", guessId)
                .execute(new JsonCallback<BaseResponse<BaseInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<BaseInfo> dataResponse, Call call, Response response) {
                        if (!mPageDestroy) {
                            if (dataResponse.getMsg() != null) {
                                ToastUtil.toast(dataResponse.getMsg());
                            }
                            BusProvider.getInstance().post(new GuessListInfoRefreshEvent());
                            requestGuessInfo();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (e.getMessage() != null) {
                            toast(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 请求指定的竞猜项数据
     */
    private void requestGuessInfo() {
        OkGo.<BaseResponse<GuessRoomGuessLisInfo>>get(Urls.FRIBATTLE_GUESSLIST)
                .tag(this)
                .params("page", 1)
                .params("battleId", mBattleId)//组局id
                .params("battleNumber", 0)//第几场
                .execute(new JsonCallback<BaseResponse<GuessRoomGuessLisInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<GuessRoomGuessLisInfo> roomDetailsResponse, Call call, Response response) {

                        if (!mPageDestroy) {
                            GuessRoomGuessLisInfo data = roomDetailsResponse.getData();
                            if (data != null && data.getGuessList() != null) {
                                mGuessLisInfo.clear();
                                mGuessLisInfo.addAll(data.getGuessList());
                                // The adapter holds mGuessLisInfo itself, so this notification is
                                // all it needs to redraw.
                                mItemResultAdapter.notifyDataSetChanged();
                                if (mGuessLisInfo.size() > 0) {
                                    mEmptyView.hide();
                                } else {
                                    mEmptyView.showEmpty();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (e.getMessage() != null) {
                            toast(e.getMessage());
                        }
                    }
                });
    }


    /**
     * 设置禁止竞猜状态
     */
    private void settingStopState(int guessId) {
        OkGo.<BaseResponse<BaseInfo>>get(Urls.FRIBATTLE_GUESS_STOPJOIN)
                .tag(this)
                .params("guessId", guessId)
                .execute(new JsonCallback<BaseResponse<BaseInfo>>() {

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        buildProgressDialog("").show();
                    }

                    @Override
                    public void onSuccess(BaseResponse<BaseInfo> dataResponse, Call call, Response response) {
                        if (dataResponse.getMsg() != null) {
                            ToastUtil.toast(dataResponse.getMsg());
                        }
                        BusProvider.getInstance().post(new GuessListInfoRefreshEvent());
                        requestGuessInfo();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        if (e.getMessage() != null) {
                            ToastUtil.toast(e.getMessage());
                        }
                    }

                    @Override
                    public void onAfter(BaseResponse<BaseInfo> baseResponse, Exception e) {
                        super.onAfter(baseResponse, e);
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 发布竞猜结果
     */
    private void settingPublishState(int itemId) {
        OkGo.<BaseResponse<BaseInfo>>get(Urls.FRIBATTLE_GUESS_OPEN)
                .tag(this)
                .params("itemId", itemId)
                .execute(new JsonCallback<BaseResponse<BaseInfo>>() {

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        buildProgressDialog("").show();
                    }

                    @Override
                    public void onSuccess(BaseResponse<BaseInfo> dataResponse, Call call, Response response) {
                        if (dataResponse.getMsg() != null) {
                            ToastUtil.toast(dataResponse.getMsg());
                        }
                        BusProvider.getInstance().post(new GuessListInfoRefreshEvent());
                        requestGuessInfo();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        if (e.getMessage() != null) {
                            ToastUtil.toast(e.getMessage());
                        }
                    }

                    @Override
                    public void onAfter(BaseResponse<BaseInfo> baseResponse, Exception e) {
                        super.onAfter(baseResponse, e);
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * teamId1 and score1 belong to the first team, teamId2 and score2 to the second, matching the
     * picker columns.
     */
    private void changeScoreState(int teamId1,int teamId2,final String score1,final String score2) {
        OkGo.<BaseResponse<BaseInfo>>get(Urls.FRIBATTLE_BATTLE_SETSCORE)
                .tag(this)
                .params("battleId", mBattleId)
                .params("teamId1", teamId1)
                .params("teamId2", teamId2)
                .params("score1", score1)
                .params("score2", score2)
                .execute(new JsonCallback<BaseResponse<BaseInfo>>() {

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        buildProgressDialog("").show();
                    }

                    @Override
                    public void onSuccess(BaseResponse<BaseInfo> dataResponse, Call call, Response response) {
                        if (!mPageDestroy) {
                            if (dataResponse.getMsg() != null) {
                                toast(dataResponse.getMsg());
                            }
                            // The header shows the strings that were sent, so the displayed score
                            // follows the request rather than any value returned by the server.
                            mTvMatchScore.setText(score1+" - "+score2);
                            BusProvider.getInstance().post(new GuessListInfoRefreshEvent());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        if (e.getMessage() != null) {
                            toast(e.getMessage());
                        }
                    }

                    @Override
                    public void onAfter(BaseResponse<BaseInfo> baseResponse, Exception e) {
                        super.onAfter(baseResponse, e);
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding sets the three bound view fields back to null through the generated
        // ViewBinder.
        ButterKnife.unbind(this);
        // Pairs with the register call in onCreate so the bus keeps no reference to this destroyed
        // activity.
        BusProvider.getInstance().unregister(this);
    }
}
