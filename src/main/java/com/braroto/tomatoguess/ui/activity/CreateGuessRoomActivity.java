/*
 * Collects the details for a new guessing room and hands them to the finish screen. The user picks
 * a live platform, game category, match, two teams, a start time and a BO mode, then enters a room
 * number and an optional password. Platform, category, match and mode lists come from the server
 * and are shown in one shared picker, while teams arrive as Otto bus events posted back from
 * SelectTeamActivity. Each choice is held in a field with -1 meaning "not chosen". Pressing next
 * checks the platform and room number first, then requests a live id. It registers a custom match
 * when needed, and jumpActivity checks the remaining fields before starting
 * FinishGuessRoomActivity.
 */
package com.braroto.tomatoguess.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.event.CustomTeamEvent;
import com.braroto.tomatoguess.event.ExistTeamEvent;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.CreateRoomSimpleInfo;
import com.braroto.tomatoguess.http.bean.GameCategoryInfo;
import com.braroto.tomatoguess.http.bean.GmaeMatchInfo;
import com.braroto.tomatoguess.http.bean.GoodsCategory;
import com.braroto.tomatoguess.http.bean.LivePlatformInfo;
import com.braroto.tomatoguess.http.bean.TeamListInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.utils.CheckEmojiUtils;
import com.braroto.tomatoguess.utils.DateUtils;
import com.braroto.tomatoguess.utils.H5JumpUtils;
import com.braroto.tomatoguess.utils.StringUtils;
import com.braroto.tomatoguess.utils.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.squareup.otto.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 房主创建竞猜房间
 */
public class CreateGuessRoomActivity extends BaseActivity {

    @Bind(R.id.topbar_back)
    ImageView mTopbarBack;
    @Bind(R.id.tv_title_name)
    TextView mTvTitleName;
    @Bind(R.id.tv_desc)
    TextView mTvDesc;
    @Bind(R.id.tv_room_card_num)
    TextView mTvRoomCardNum;
    @Bind(R.id.tv_live_platform)
    TextView mTvLivePlatform;
    @Bind(R.id.ll_live_platform)
    LinearLayout mLlLivePlatform;
    @Bind(R.id.et_room_num)
    EditText mEtRoomNum;
    @Bind(R.id.ll_live_room_num)
    LinearLayout mLlLiveRoomNum;
    @Bind(R.id.tv_game_category)
    TextView mTvGameCategory;
    @Bind(R.id.ll_live_game_category)
    LinearLayout mLlLiveGameCategory;
    @Bind(R.id.et_game_match)
    EditText mEtGameMatch;
    @Bind(R.id.tv_game_match)
    TextView mTvGameMatch;
    @Bind(R.id.ll_live_game_match)
    LinearLayout mLlLiveGameMatch;
    @Bind(R.id.ll_select_ranks)
    LinearLayout mLlSelectRanks;
    @Bind(R.id.tv_select_date)
    TextView mTvSelectDate;
    @Bind(R.id.ll_select_date)
    LinearLayout mLlSelectDate;
    @Bind(R.id.tv_select_model)
    TextView mTvSelectModel;
    @Bind(R.id.ll_select_model)
    LinearLayout mLlSelectModel;
    @Bind(R.id.et_room_psw)
    EditText mEtRoomPsw;
    @Bind(R.id.ll_room_psw)
    LinearLayout mLlRoomPsw;
    @Bind(R.id.rv_next)
    RelativeLayout mRvNext;
    @Bind(R.id.sv_auto_bet)
    ScrollView mSvAutoBet;
    @Bind(R.id.iv_team_icon_1)
    SimpleDraweeView mIvTeamIcon1;
    @Bind(R.id.ll_select_team1)
    LinearLayout mLlSelectTeam1;
    @Bind(R.id.iv_team_icon_2)
    SimpleDraweeView mIvTeamIcon2;
    @Bind(R.id.ll_select_team2)
    LinearLayout mLlSelectTeam2;
    @Bind(R.id.tv_team_name_1)
    TextView mTvTeamName1;
    @Bind(R.id.tv_team_name_2)
    TextView mTvTeamName2;

    /**
     * Only one list picker exists at a time. Each show method dismisses the one still open and
     * builds a new one from its own list, so the picker's listener always writes to the field for
     * the list it shows.
     */
    private SinglePicker<GoodsCategory> mPicker;
    private ArrayList<LivePlatformInfo> mLivePlatformInfo;
    private List<GameCategoryInfo> mGameCategoryList;
    private ArrayList<GmaeMatchInfo> mGmaeMatchInfo;
    /**
     * -1 means no game category chosen yet. Match and team selection are refused until a category
     * sets it.
     */
    private int mGameId = -1;
    private int mMatchId = -1;
    private int mLivePlatformId = -1;
    private String inputAfterText;
    private boolean resetText;
    private int cursorPos;
    private DateTimePicker mDataPicker;
    /**
     * Start time in epoch milliseconds. It is only set when the picked time is more than ten
     * minutes ahead of now.
     */
    private long mSelectDateMillis = -1;
    private ArrayList<Integer> mMGameBonInfo;
    private int mBoNum = -1;
    /**
     * Last room-number text that held no emoji. The emoji filter restores it when a new edit
     * brings an emoji in.
     */
    private String mRoomNumber;
    private int mTeam1Id = -1;
    private int mTeam2Id = -1;
    /**
     * Room card count from the server, shown on screen and passed to the finish screen.
     */
    private int mRoomCardNum;
    private String mMatchName;
    /**
     * Name that the last registered custom match was sent with. It lets a later press of next tell
     * whether the typed name changed since then.
     */
    private String mCustomMatchName;
    /**
     * Live id returned for the chosen platform and room number. It is reset to -1 before each
     * request, so -1 after the request means none was obtained.
     */
    private int mLiveId = -1;
    /**
     * Id of the extra "custom" entry appended to the match list. When it is picked, the match name
     * is typed in and must be registered before jumping.
     */
    private static final int CUSTOM_MATCH = -100;
    private TeamListInfo.Team mTeam1Info;
    private TeamListInfo.Team mTeam2Info;

    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy.
     */
    public static Activity mCreateActivity;

    /**
     * Binding must come before init because init uses the views. Registering on the bus before any
     * team screen opens lets team events from SelectTeamActivity reach this instance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_guess_room);
        ButterKnife.bind(this);
        BusProvider.getInstance().register(this);
        mCreateActivity = this;
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        BusProvider.getInstance().unregister(this);
        // Only clears the static handle if it still points here, so an older instance destroyed
        // after a newer one was created leaves the newer reference intact.
        if (mCreateActivity == this) {
            mCreateActivity = null;
        }
    }

    /**
     * Fetches the room card count as soon as the screen opens, wires the back arrow to close it,
     * and installs the room-number emoji filter.
     */
    private void init() {
        requstRoomCard();
        mTopbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        /**
         * 禁止房间号输入表情
         */
        mEtRoomNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // When the new text contains an emoji, the field is set back to mRoomNumber and the
            // cursor moved to its end. That setText calls this method again with emoji-free text,
            // which is then stored. Example: with "123" stored, typing an emoji restores "123"
            // with the cursor at 3. An empty stored value clears the field.
            @Override
            public void afterTextChanged(Editable s) {
                if (CheckEmojiUtils.containsEmoji(s.toString())) {
                    if (StringUtils.isEmpty(mRoomNumber)) {
                        mEtRoomNum.setText("");
                    } else {
                        mEtRoomNum.setText(mRoomNumber);
                        mEtRoomNum.setSelection(mRoomNumber.length());
                    }
                } else {
                    mRoomNumber = s.toString();
                }
            }
        });
    }

    /**
     * Single click handler for every view bound to it. Team and match entries are refused until a
     * game category is chosen.
     */
    @OnClick({R.id.tv_desc, R.id.ll_live_platform, R.id.ll_live_game_category, R.id.ll_live_game_match, R.id.tv_game_match, R.id.ll_select_team1, R.id.ll_select_team2,
            R.id.ll_select_date, R.id.ll_select_model, R.id.rv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_desc:
                new H5JumpUtils(this, null).updateUI("http://m.guessroom.example/rule.jsp");
                break;
            case R.id.ll_live_platform:
                ruquestLivePlatform();
                break;
            case R.id.ll_live_game_category:
                ruquestGameCategory();
                break;
            case R.id.ll_live_game_match:
            case R.id.tv_game_match:
                if (mGameId == -1) {
                    ToastUtil.toast("请选择游戏类别");
                } else {
                    ruquestGmaeMatch();
                }
                break;
            case R.id.ll_select_team1:
                if (mGameId == -1) {
                    ToastUtil.toast("请选择游戏类别");
                } else {
                    // Team selection happens in SelectTeamActivity. TEAM_NUM tells it which slot
                    // to fill, and the other slot's team id goes along when that slot holds an
                    // existing team. The result comes back as a bus event handled by the
                    // createTeam methods.
                    Intent intent = new Intent(this, SelectTeamActivity.class);
                    intent.putExtra("TEAM_NUM", "team_1");
                    intent.putExtra("GAME_ID", mGameId);
                    if (mTeam2Info != null)
                        intent.putExtra("TEAM_ID", mTeam2Info.getTeamId());
                    startActivity(intent);
                }
                break;
            case R.id.ll_select_team2:
                if (mGameId == -1) {
                    ToastUtil.toast("请选择游戏类别");
                } else {
                    Intent intent2 = new Intent(this, SelectTeamActivity.class);
                    intent2.putExtra("TEAM_NUM", "team_2");
                    intent2.putExtra("GAME_ID", mGameId);
                    if (mTeam1Info != null)
                        intent2.putExtra("TEAM_ID", mTeam1Info.getTeamId());
                    startActivity(intent2);
                }
                break;
            case R.id.ll_select_date:
                showSelectDate();
                break;
            case R.id.ll_select_model:
                ruquestBon();
                break;
            // Next validates in this order: platform, then non-empty trimmed room number. The
            // match name is checked in requestLiveId, and the other fields are checked in
            // jumpActivity after the live id arrives.
            case R.id.rv_next:
                if (mLivePlatformId == -1) {
                    ToastUtil.toast("请选择直播平台");
                } else {
                    String roomNum = mEtRoomNum.getText().toString().trim();
                    if (StringUtils.isEmpty(roomNum)) {
                        ToastUtil.toast("请选择直播房号");
                    } else {
                        requestLiveId(mLivePlatformId, roomNum);
                    }
                }
                break;
        }
    }

    /**
     * 请求用户房卡数
     */
    private void requstRoomCard() {
        // The result is written only while mPageDestroy is unset, so a reply arriving after the
        // screen closed does not touch its views.
        OkGo.post(Urls.FRIBATTLE_BATTLE_ROOMCARD)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(BaseResponse<Integer> info, Call call, Response response) {
                        if (!mPageDestroy) {
                            mRoomCardNum = info.getData();
                            // The count is turned into a String first so setText shows the number
                            // instead of treating the int as a resource id.
                            mTvRoomCardNum.setText("" + mRoomCardNum);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (!StringUtils.isEmpty(e.getMessage())) {
                            ToastUtil.toast(e.getMessage());
                        }
                    }
                });
    }

    private void requestLiveId(int liveType, String friNumber) {
        // The visible one of the two match views decides where the name comes from. The text view
        // holds a listed match, and the edit field holds a custom name.
        if (mTvGameMatch.getVisibility() == View.VISIBLE) {
            //选择已有的比赛
            mMatchName = mTvGameMatch.getText().toString().trim();
        } else {
            //自定义比赛
            mMatchName = mEtGameMatch.getText().toString().trim();
        }

        if (StringUtils.isEmpty(mMatchName)) {
            ToastUtil.toast("请选择游戏赛事");
        } else {
            OkGo.get(Urls.FRIBATTLE_LIVEADD)
                    .params("liveType", liveType)
                    .params("friNumber", friNumber)
                    .tag(this)
                    .execute(new JsonCallback<BaseResponse<Integer>>() {
                        // Clearing mLiveId before the request keeps a stale id from an earlier
                        // press from counting as success. The progress dialog opened here is
                        // closed by whichever branch of onAfter ends the flow.
                        @Override
                        public void onBefore(BaseRequest request) {
                            super.onBefore(request);
                            mLiveId = -1;
                            buildProgressDialog().show();
                        }

                        @Override
                        public void onSuccess(BaseResponse<Integer> info, Call call, Response response) {
                            mLiveId = info.getData();
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            if (!StringUtils.isEmpty(e.getMessage())) {
                                ToastUtil.toast(e.getMessage());
                            }
                        }

                        @Override
                        public void onAfter(BaseResponse<Integer> response, Exception e) {
                            super.onAfter(response, e);
                            // mLiveId is reset in onBefore and set only in onSuccess. If it is -1,
                            // this request got no live id, so the flow stops and only the dialog is closed.
                            if (mLiveId != -1) {
                                //获取到id之后,调取完成页面
                                if (mMatchId == CUSTOM_MATCH || (mMatchId != -1 && mEtGameMatch.getVisibility() == View.VISIBLE
                                        && !mMatchName.equals(mCustomMatchName))) {
                                    requestMatchId(mGameId, mMatchName, "");
                                } else {
                                    dismissProgressDialog();
                                    jumpActivity();
                                }
                            } else {
                                dismissProgressDialog();
                            }
                        }
                    });
        }
    }

    /**
     * 添加自定义赛事,获取赛事id
     */
    private void requestMatchId(int gameId, String matchName, String fullName) {
        OkGo.get(Urls.FRIBATTLE_MATCH_ADD)
                .params("gameId", gameId)
                .params("matchName", matchName)
                .params("fullName", fullName)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(BaseResponse<Integer> info, Call call, Response response) {
                        // Replaces CUSTOM_MATCH with the server id, so a second press of "next"
                        // does not register the custom match again unless its name has changed.
                        mMatchId = info.getData();
                        mCustomMatchName = mMatchName;
                        // jumpActivity still runs its own checks here, so a missing team, time or
                        // mode shows a toast instead of opening the finish screen.
                        jumpActivity();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        if (!StringUtils.isEmpty(e.getMessage())) {
                            ToastUtil.toast(e.getMessage());
                        }
                    }

                    @Override
                    public void onAfter(BaseResponse<Integer> response, Exception e) {
                        super.onAfter(response, e);
                        // The dialog opened in requestLiveId's onBefore is closed here on both
                        // success and error.
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Checks the remaining choices in a fixed order and shows a toast for the first one missing.
     * The live id is not checked here because both callers only reach this point after a live id
     * was obtained.
     */
    public void jumpActivity() {
        if (mGameId == -1) {
            ToastUtil.toast("请选择游戏类别");
        } else if (mMatchId == -1) {
            ToastUtil.toast("请选择赛事类别");
        } else if (mTeam1Id == -1 || mTeam2Id == -1) {
            ToastUtil.toast("请选择比赛队伍");
        } else if (mSelectDateMillis == -1) {
            ToastUtil.toast("请选择比赛时间");
        } else if (mBoNum == -1) {
            ToastUtil.toast("请选择比赛模式");
        } else {
            String pwd = mEtRoomPsw.getText().toString().trim();
            Intent intent = new Intent(this, FinishGuessRoomActivity.class);
            CreateRoomSimpleInfo simpleInfo = new CreateRoomSimpleInfo();
            simpleInfo.setLiveId(mLiveId);
            simpleInfo.setGameId(mGameId);
            simpleInfo.setMatchId(mMatchId);
            simpleInfo.setTeam1Id(mTeam1Id);
            simpleInfo.setTeam2Id(mTeam2Id);
            simpleInfo.setSelectDateMillis(mSelectDateMillis);
            simpleInfo.setBoNum(mBoNum);
            simpleInfo.setRoomPwd(pwd);
            // The room card count and the collected choices travel as extras. The password may be
            // empty.
            intent.putExtra("ROOM_CARD_NUMBER", mRoomCardNum);
            intent.putExtra("CREATE_ROOM_INFO", simpleInfo);
            startActivity(intent);
        }
    }

    /**
     * 请求直播平台列表
     */
    private void ruquestLivePlatform() {
        // A null or empty platform list opens no picker and shows no message. Failures fall back
        // to the callback's default error handling.
        OkGo.get(Urls.FRIBATTLE_LIVELIST)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<ArrayList<LivePlatformInfo>>>() {
                    @Override
                    public void onSuccess(BaseResponse<ArrayList<LivePlatformInfo>> info, Call call, Response response) {
                        mLivePlatformInfo = info.getData();
                        if (mLivePlatformInfo != null && mLivePlatformInfo.size() > 0) {
                            showLivePlatform();
                        }
                    }
                });
    }

    /**
     * 显示直播平台列表
     */
    public void showLivePlatform() {
        if (mPicker != null && mPicker.isShowing()) {
            mPicker.dismiss();
        }
        List<GoodsCategory> data = new ArrayList<>();
        for (int i = 0; i < mLivePlatformInfo.size(); i++) {
            data.add(new GoodsCategory(mLivePlatformInfo.get(i).getId(), mLivePlatformInfo.get(i).getName()));
        }
        mPicker = new SinglePicker<>(this, data);
        mPicker.setCanceledOnTouchOutside(false);
        // Index 0 is only preselected. mLivePlatformId changes only when the user confirms a pick.
        mPicker.setSelectedIndex(0);
        mPicker.setCycleDisable(true);
        mPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<GoodsCategory>() {
            @Override
            public void onItemPicked(int index, GoodsCategory item) {
                mLivePlatformId = item.getId();
                mTvLivePlatform.setText(item.getName());
            }
        });
        mPicker.show();
    }

    /**
     * 请求游戏赛事
     */
    private void ruquestGmaeMatch() {
        OkGo.get(Urls.FRIBATTLE_MATCHLIST)
                .tag(this)
                .params("gameId", mGameId)
                .execute(new JsonCallback<BaseResponse<ArrayList<GmaeMatchInfo>>>() {
                    @Override
                    public void onSuccess(BaseResponse<ArrayList<GmaeMatchInfo>> info, Call call, Response response) {
                        mGmaeMatchInfo = info.getData();
                        if (mGmaeMatchInfo != null && mGmaeMatchInfo.size() > 0) {
                            showGameMatach();
                        }
                    }
                });
    }

    /**
     * 显示游戏赛事
     */
    public void showGameMatach() {
        if (mPicker != null && mPicker.isShowing()) {
            mPicker.dismiss();
        }
        List<GoodsCategory> data = new ArrayList<>();
        for (int i = 0; i < mGmaeMatchInfo.size(); i++) {
            data.add(new GoodsCategory(mGmaeMatchInfo.get(i).getMatchId(), mGmaeMatchInfo.get(i).getMatchName()));
        }
        // The custom entry is always appended after the server's matches, so it is the last row of
        // the list.
        data.add(new GoodsCategory(CUSTOM_MATCH, "自定义"));
        mPicker = new SinglePicker<>(this, data);
        mPicker.setCanceledOnTouchOutside(false);
        mPicker.setSelectedIndex(0);
        mPicker.setCycleDisable(true);
        mPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<GoodsCategory>() {
            @Override
            public void onItemPicked(int index, GoodsCategory item) {
                // The picked id is stored even for the custom entry. That leaves mMatchId at
                // CUSTOM_MATCH until requestMatchId replaces it with a server id.
                mMatchId = item.getId();
                if (mMatchId == CUSTOM_MATCH) {
                    //输入自定义赛事
                    mTvGameMatch.setVisibility(View.GONE);
                    mEtGameMatch.setVisibility(View.VISIBLE);
                    // The custom name field starts empty each time the custom entry is picked, so
                    // an earlier custom name is not reused.
                    mEtGameMatch.setText("");
                    mEtGameMatch.setHint("请输入自定义赛事名称");
                } else {
                    //选择已有赛事
                    mEtGameMatch.setVisibility(View.GONE);
                    mTvGameMatch.setVisibility(View.VISIBLE);
                    mTvGameMatch.setText(item.getName());
                }
            }
        });
        mPicker.show();
    }

    /**
     * 请求游戏类别
     */
    private void ruquestGameCategory() {
        OkGo.get(Urls.FRIBATTLE_GAMELIST)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<ArrayList<GameCategoryInfo>>>() {
                    @Override
                    public void onSuccess(BaseResponse<ArrayList<GameCategoryInfo>> info, Call call, Response response) {
                        mGameCategoryList = info.getData();
                        if (mGameCategoryList != null && mGameCategoryList.size() > 0) {
                            showGameCategory();
                        }
                    }
                });
    }

    /**
     * 显示游戏类别
     */
    public void showGameCategory() {
        if (mPicker != null && mPicker.isShowing()) {
            mPicker.dismiss();
        }
        List<GoodsCategory> data = new ArrayList<>();
        for (int i = 0; i < mGameCategoryList.size(); i++) {
            data.add(new GoodsCategory(mGameCategoryList.get(i).getGameId(), mGameCategoryList.get(i).getGameName()));
        }
        mPicker = new SinglePicker<>(this, data);
        mPicker.setCanceledOnTouchOutside(false);
        mPicker.setSelectedIndex(0);
        mPicker.setCycleDisable(true);
        mPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<GoodsCategory>() {
            @Override
            public void onItemPicked(int index, GoodsCategory item) {
                // Picking the same game again keeps all later choices. A different game resets the
                // custom name text, the match id and both team slots, because those belong to the
                // old game.
                if (mGameId != item.getId()) {
                    mGameId = item.getId();
                    mTvGameCategory.setText(item.getName());
                    //清空之前其他数据Team
                    mEtGameMatch.setText("");
                    mIvTeamIcon1.setImageResource(R.mipmap.ic_default);
                    mIvTeamIcon2.setImageResource(R.mipmap.ic_default);
                    mTvTeamName1.setText("请选择队伍");
                    mTvTeamName2.setText("请选择队伍");
                    mTeam1Info = null;
                    mTeam2Info = null;
                    mMatchId = -1;
                    mTeam1Id = -1;
                    mTeam2Id = -1;
                }
            }
        });
        mPicker.show();
    }

    /**
     * 选择日期
     */
    public void showSelectDate() {
        if (mDataPicker != null && mDataPicker.isShowing()) {
            mDataPicker.dismiss();
        }
        // Today's date is formatted and split on "-" into year, month and day ints so the picker
        // cannot start before today.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        String[] splitStr = str.split("-");
        if (splitStr == null || splitStr.length == 0) {
            return;
        }
        int[] splitDate = new int[splitStr.length];
        for (int i = 0; i < splitStr.length; i++) {
            splitDate[i] = Integer.parseInt(splitStr[i]);
        }
        mDataPicker = new DateTimePicker(this, 3);
        //设置控件
        mDataPicker.setDateRangeStart(splitDate[0], splitDate[1], splitDate[2]);
        mDataPicker.setDateRangeEnd(2025, 11, 11);
        mDataPicker.setTimeRangeStart(0, 0);
        mDataPicker.setTimeRangeEnd(23, 59);
        mDataPicker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                String selectedDateStr = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                Date date = DateUtils.formatDateNew(selectedDateStr);
                long selectTime = DateUtils.getMillis(date);
                // The margin is 1000 * 60 * 10 = 600000 ms. Minutes are picked without seconds, so
                // at 12:00:30 a pick of 12:10 gives 12:10:00, which is not after 12:10:30 and is
                // rejected, while 12:11 is accepted.
                long currentTime = System.currentTimeMillis() + 1000 * 60 * 10;

                if (selectTime <= currentTime) {
                    ToastUtil.toast("请设置十分钟以后的比赛");
                } else {
                    if (date != null) {
                        mSelectDateMillis = DateUtils.getMillis(date);
                        mTvSelectDate.setText(selectedDateStr);
                    }
                }
            }
        });
        mDataPicker.show();
    }

    /**
     * 请求比赛模式
     */
    private void ruquestBon() {
        // Requests the list of BO counts. A null or empty list opens no picker.
        OkGo.get(Urls.FRIBATTLE_BONLIST)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<ArrayList<Integer>>>() {
                    @Override
                    public void onSuccess(BaseResponse<ArrayList<Integer>> info, Call call, Response response) {
                        mMGameBonInfo = info.getData();
                        if (mMGameBonInfo != null && mMGameBonInfo.size() > 0) {
                            showGameBon();
                        }
                    }
                });
    }

    public void showGameBon() {
        if (mPicker != null && mPicker.isShowing()) {
            mPicker.dismiss();
        }
        List<GoodsCategory> data = new ArrayList<>();
        for (int i = 0; i < mMGameBonInfo.size(); i++) {
            // Each integer serves as both the id and the label suffix, so 3 becomes an entry with
            // id 3 shown as "BO3", and picking it sets mBoNum to 3.
            data.add(new GoodsCategory(mMGameBonInfo.get(i), "BO" + String.valueOf(mMGameBonInfo.get(i))));
        }
        mPicker = new SinglePicker<>(this, data);
        mPicker.setCanceledOnTouchOutside(false);
        mPicker.setSelectedIndex(0);
        mPicker.setCycleDisable(true);
        mPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<GoodsCategory>() {
            @Override
            public void onItemPicked(int index, GoodsCategory item) {
                mBoNum = item.getId();
                mTvSelectModel.setText(item.getName());
            }
        });
        mPicker.show();
    }

    /**
     * 自定义队伍成功
     */
    @Subscribe
    public void createTeam(CustomTeamEvent event) {
        // A custom team sets only the id, icon and name, and clears mTeam1Info/mTeam2Info for its
        // slot.
        if (event.teamNum.equals("team_1")) {
            mTeam1Info = null;
            mTeam1Id = event.teamId;
            mIvTeamIcon1.setImageURI(event.teamIcon);
            mTvTeamName1.setText("" + event.teamNmae);
        } else {
            mTeam2Info = null;
            mTeam2Id = event.teamId;
            mIvTeamIcon2.setImageURI(event.teamIcon);
            mTvTeamName2.setText("" + event.teamNmae);
        }
    }

    /**
     * 已有队伍选择成功
     */
    @Subscribe
    public void createTeam(ExistTeamEvent event) {
        TeamListInfo.Team teamInfo = event.teamInfo;
        if (teamInfo != null) {
            if (event.teamNum.equals("team_1")) {
                mTeam1Info = teamInfo;
                mTeam1Id = teamInfo.teamId;
                mIvTeamIcon1.setImageURI(teamInfo.teamIcon);
                mTvTeamName1.setText("" + teamInfo.teamName);
            } else {
                mTeam2Info = teamInfo;
                mTeam2Id = teamInfo.teamId;
                mIvTeamIcon2.setImageURI(teamInfo.teamIcon);
                mTvTeamName2.setText("" + teamInfo.teamName);
            }
        }
    }
}
