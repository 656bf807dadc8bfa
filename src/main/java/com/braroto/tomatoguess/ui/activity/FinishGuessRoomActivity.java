/*
 * Second step of setting up a guess room. It reads room settings from the intent, adds guess terms
 * from templates delivered over the event bus, and lets the user edit them in GuessItemView rows,
 * choose a settlement mode, and then delete selected rows or submit everything. mTermList and
 * mGuessItemViewList grow in step in addRoomTerm, with one GuessRoomTermInfo per row kept current
 * by that row's callbacks. In create mode, rv_create validates mTermList, serializes it with Gson,
 * checks the room card count on the server and only then saves the room; in delete mode it removes
 * the rows held in mDeleteItemViews.
 */
package com.braroto.tomatoguess.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.SinglePicker;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.event.SelectTermModeEvent;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.CreateRoomSimpleInfo;
import com.braroto.tomatoguess.http.bean.GoodsCategory;
import com.braroto.tomatoguess.http.bean.GuessRoomTermInfo;
import com.braroto.tomatoguess.http.bean.GuessTerm;
import com.braroto.tomatoguess.http.bean.GuessTermModeInfo;
import com.braroto.tomatoguess.http.bean.GuessTermSeletctInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.utils.CheckEmojiUtils;
import com.braroto.tomatoguess.utils.H5JumpUtils;
import com.braroto.tomatoguess.utils.SmallDialogUtil;
import com.braroto.tomatoguess.utils.StringUtils;
import com.braroto.tomatoguess.utils.ToastUtil;
import com.braroto.tomatoguess.widget.GuessItemView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Describe: 继续创房间页面
 */
public class FinishGuessRoomActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Odds type tags handed to each GuessItemView; ODDS_TYPE_1 goes with settlement id 1 and makes
     * a rate required for every result, ODDS_TYPE_2 goes with id 2.
     */
    public static final String ODDS_TYPE_1 = "ADDS_TYPE_1";
    public static final String ODDS_TYPE_2 = "ADDS_TYPE_2";
    /**
     * Intent key for the CreateRoomSimpleInfo read in init and sent to the server in saveRoomInfo.
     */
    public static final String CREATE_ROOM_INFO = "CREATE_ROOM_INFO";
    @Bind(R.id.topbar_back)
    ImageView mTopbarBack;
    @Bind(R.id.tv_title_name)
    TextView mTvTitleName;
    @Bind(R.id.tv_desc)
    TextView mTvDesc;
    @Bind(R.id.tv_room_card_num)
    TextView mTvRoomCardNum;
    @Bind(R.id.tv_odds_type)
    TextView mTvOddsType;
    @Bind(R.id.rl_odds_type)
    RelativeLayout mRlOddsType;
    @Bind(R.id.ll_guess_term)
    LinearLayout mLlGuessTerm;
    @Bind(R.id.rl_add_room_term)
    RelativeLayout mRlAddRoomTerm;
    @Bind(R.id.rl_delete_room_term)
    RelativeLayout mRlDeleteRoomTerm;
    @Bind(R.id.rv_create)
    RelativeLayout mRvCreate;
    @Bind(R.id.tv_cancel_delete)
    TextView mTvCancelDelete;
    @Bind(R.id.tv_delete)
    TextView mTvDelete;
    @Bind(R.id.ll_room_details)
    LinearLayout mLlRoomDetails;
    @Bind(R.id.ll_add_delete_view)
    LinearLayout mLlAddDeleteView;
    @Bind(R.id.tv_create_room_desc)
    TextView mTvCreateRoomDesc;
    @Bind(R.id.sv_content)
    ScrollView mSvContent;
    /**
     * Rows in display order; index i here matches index i in mTermList, and after any renumbering
     * the row shows number i + 1.
     */
    private List<GuessItemView> mGuessItemViewList = new ArrayList<GuessItemView>();//添加进去的item View
    /**
     * Rows picked for removal in delete mode, filled by the row callbacks and the first-row
     * preselection and emptied on cancel.
     */
    private List<GuessItemView> mDeleteItemViews = new ArrayList<GuessItemView>();//选中要删除的View
    /**
     * Mark source: it starts at the creation time and is incremented once per row, so marks differ
     * within one activity instance.
     */
    private long mNextMark = System.currentTimeMillis();

    /**
     * Sent as settleType; 1 and 2 are the only ids showSettleType offers.
     */
    private int mTypeId = 1;//结算方式， 默认1 
    private boolean isCreateRoom = true;//删除与创建切换Button 的标志符
    private String mOddsType = ODDS_TYPE_1; //赔率类型   默认赔率类型 固定赔率
    /**
     * Data behind the rows, serialized as a whole into the friGuessList parameter.
     */
    private ArrayList<GuessRoomTermInfo> mTermList = new ArrayList<>();
    /**
     * Starts from the intent's ROOM_CARD_NUMBER (0 when absent) and is replaced by the count the
     * server returns.
     */
    private int mRoomCardNum;
    private CreateRoomSimpleInfo mSimpleInfo;//从上个页面传递过来的 数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish_create_room);
        // bind must come first because init reads mTvRoomCardNum and mTopbarBack; registering on
        // the bus lets modelEven receive template events.
        ButterKnife.bind(this);
        BusProvider.getInstance().register(this);
        init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields, and unregistering stops modelEven, so later events no
        // longer add rows to this screen.
        ButterKnife.unbind(this);
        BusProvider.getInstance().unregister(this);
    }

    private void init() {
        // mSimpleInfo stays null when the extra is missing; the add-term path tolerates that, but
        // saveRoomInfo needs it non-null.
        mSimpleInfo = (CreateRoomSimpleInfo) getIntent().getSerializableExtra(CREATE_ROOM_INFO);
        mRoomCardNum = getIntent().getIntExtra("ROOM_CARD_NUMBER", 0);//房卡数量
        mTvRoomCardNum.setText("" + mRoomCardNum);
        // topbar_back is not among the @OnClick ids, so it gets its own plain listener here.
        mTopbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @OnClick({R.id.tv_desc, R.id.tv_cancel_delete, R.id.rl_odds_type, R.id.rl_add_room_term, R.id.rl_delete_room_term, R.id.rv_create})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_desc://规则说明
                H5JumpUtils h5Role = new H5JumpUtils(this, null);
                h5Role.updateUI("http://m.guessroom.example/rule.jsp");
                break;
            case R.id.tv_cancel_delete://取消删除
                // Leaves delete mode: it restores the hidden panels, clears every row's selection
                // and delete styling, drops pending deletions, and turns rv_create back into the
                // blue create button.
                setViewShowOrHide(true);
                if (mGuessItemViewList.size() > 0) {
                    for (int i = 0; i < mGuessItemViewList.size(); i++) {
                        GuessItemView guessItemView = mGuessItemViewList.get(i);
                        guessItemView.setSelect(false);
                        guessItemView.isDeleteView = false;
                        guessItemView.setBgView(false);//恢复竞猜项ivew的默认样式
                    }
                }
                mDeleteItemViews.clear();
                // The cast requires rv_create's background to be a GradientDrawable; setColor
                // recolors it in place.
                GradientDrawable myGrad2 = (GradientDrawable) mRvCreate.getBackground();
                myGrad2.setColor(Color.parseColor("#2682e0"));
                mTvDelete.setText("创建房间");
                isCreateRoom = true;
                break;
            case R.id.rl_odds_type://显示赔率选在框
                showSettleType();
                break;
            case R.id.rl_add_room_term://添加竞猜项
                // Opens the template screen, passing room info only when present; rows are added
                // only when a SelectTermModeEvent later reaches modelEven.
                Intent intent = new Intent(this, GuessTermModeActivity.class);
                if (mSimpleInfo != null) {
                    intent.putExtra("guess_room_info", mSimpleInfo);
                }
                startActivity(intent);
                break;
            case R.id.rl_delete_room_term://删除竞猜项  点击
                // Enters delete mode. Every row gets delete styling and the first row is
                // preselected, so pressing delete straight away removes row 1. With no rows, only
                // the button and the flag change.
                setViewShowOrHide(false);
                if (mGuessItemViewList.size() > 0) {
                    for (int i = 0; i < mGuessItemViewList.size(); i++) {
                        GuessItemView guessItemView = mGuessItemViewList.get(i);
                        guessItemView.isDeleteView = true;
                        guessItemView.setBgView(true);//竞猜项选中，显示删除样式
                    }
                    mGuessItemViewList.get(0).setSelect(true);
                    mDeleteItemViews.add(mGuessItemViewList.get(0));//将选中的竞猜项添加到要删除的集合中

                }
                GradientDrawable myGrad1 = (GradientDrawable) mRvCreate.getBackground();
                myGrad1.setColor(Color.parseColor("#d15656"));
                mTvDelete.setText("删除");
                isCreateRoom = false;

                // Scrolls to the top, where the preselected first row sits, once this click has
                // been handled.
                mSvContent.post(new Runnable() {
                    @Override
                    public void run() {
                        mSvContent.fullScroll(ScrollView.FOCUS_UP);
                    }
                });
                break;
            case R.id.rv_create://创建或者删除竞猜项
                if (isCreateRoom) {//保存竞猜项到服务器
                    // Create mode checks, in order: at least one term, a non-empty title, no later
                    // term with the same title, and for each result a name and, in fixed-odds
                    // mode, a rate. The first failure shows a toast and stops.
                    if (mTermList.size() == 0) {
                        ToastUtil.toast("请添加竞猜项");
                        return;
                    }
                    for (int i = 0; i < mTermList.size(); i++) {
                        GuessRoomTermInfo termInfo = mTermList.get(i);//遍历竞猜项List
                        String guessTitle = termInfo.getGuessTitle();
                        if (StringUtils.isEmpty(guessTitle)) {
                            ToastUtil.toast("竞猜项名称不能为空");
                            return;
                        }

                        // Each title is compared only with later terms, so every pair is checked
                        // once: titles A, B, A fail at i = 0, k = 2. The row's watcher stores
                        // titles trimmed, so "A " and "A" count as equal.
                        for (int k = i + 1; k < mTermList.size(); k++) {//遍历查询是否存在重复的竞猜项
                            if (mTermList.get(k).getGuessTitle() != null && mTermList.get(k).getGuessTitle().equals(guessTitle)) {
                                ToastUtil.toast("竞猜项名称不能相同");
                                return;
                            }
                        }

                        ArrayList<GuessTerm> itemList = termInfo.getItemList();//遍历查询该竞猜项的竞猜结果项 是否存在 不合法是数据
                        for (int j = 0; j < itemList.size(); j++) {
                            GuessTerm term = itemList.get(j);
                            if (StringUtils.isEmpty(term.getItemName())) {
                                ToastUtil.toast("竞猜结果名称不能为空");
                                return;
                            }
                            // Rates are needed only under ODDS_TYPE_1; in pool mode an empty rate
                            // passes.
                            if (StringUtils.isEmpty(term.getItemRate()) && mOddsType.equals(ODDS_TYPE_1)) {
                                ToastUtil.toast("竞猜赔率不能为空");
                                return;
                            }
                        }
                    }
                    // The whole list, with titles and result items, becomes one JSON string that
                    // travels through the room card check and is then sent as friGuessList.
                    Gson gson = new Gson();
                    String termJson = gson.toJson(mTermList);
                    if (!StringUtils.isEmpty(termJson)) {
                        requstRoomCard(termJson.trim());
                    }
                } else {//删除竞猜项
                    for (int i = 0; i < mDeleteItemViews.size(); i++) {
                        GuessItemView deleteItemView = mDeleteItemViews.get(i);
                        for (int j = 0; j < mGuessItemViewList.size(); j++) {
                            GuessItemView guessItemView = mGuessItemViewList.get(j);
                            // Items are matched by mMarkLong, the unique mark given at
                            // construction, not by position. mTermList and mGuessItemViewList are
                            // appended together in addRoomTerm, so index j in one is taken to be
                            // the same item in the other.
                            if (deleteItemView.mMarkLong == guessItemView.mMarkLong) {
                                // All three removals happen together, so the layout,
                                // mGuessItemViewList and mTermList keep the same length and order.
                                mLlGuessTerm.removeView(guessItemView);
                                mGuessItemViewList.remove(guessItemView);
                                mTermList.remove(j);
                            }
                        }
                    }

                    // Renumbers the remaining rows: deleting row 2 of 3 leaves numbers 1 and 3,
                    // which become 1 and 2.
                    for (int i = 0; i < mGuessItemViewList.size(); i++) {//对竞猜项 顺序重新排序
                        mGuessItemViewList.get(i).setTermNumber(i + 1);
                    }

                }

                break;
        }

    }

    private void requstRoomCard(final String termJson) {
        // Asks the server for the user's room card count before saving; termJson is only passed
        // through to saveRoomInfo.
        OkGo.<BaseResponse<Integer>>post(Urls.FRIBATTLE_BATTLE_ROOMCARD)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<Integer>>() {

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // Shown here and dismissed in onAfter, which runs after both success and
                        // error.
                        buildProgressDialog().show();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Integer> info, Call call, Response response) {
                        // A reply that arrives while mPageDestroy is set changes nothing.
                        if (!mPageDestroy) {
                            int roomCardNum = info.getData();
                            mRoomCardNum = roomCardNum;
                            mTvRoomCardNum.setText("" + mRoomCardNum);
                            // The displayed count is refreshed first; with a count of 0 or less
                            // nothing is saved, and the dialog's confirm opens the mall page.
                            if (roomCardNum > 0) {//有房卡则保存，否则显示dialog
                                saveRoomInfo(termJson);
                            } else {
                                SmallDialogUtil.creadRoomCardDialog(FinishGuessRoomActivity.this, new SmallDialogUtil.BaseDialogCallback() {
                                    @Override
                                    public void onConfirm() {
                                        H5JumpUtils h5Gold = new H5JumpUtils(FinishGuessRoomActivity.this, null);
                                        h5Gold.updateUI(Urls.MALL_INDEX_LABEL_2);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Only non-empty error messages are shown.
                        if (!StringUtils.isEmpty(e.getMessage())) {
                            ToastUtil.toast(e.getMessage());
                        }
                    }
                    @Override
                    public void onAfter(BaseResponse<Integer> response, Exception e) {
                        super.onAfter(response, e);
                        dismissProgressDialog();
                    }
                });

    }


    /**
     * 动态添加布局
     */
    private void addRoomTerm(boolean isCustom, String termTitle, List<GuessTermModeInfo.TermInfo> items) {
        // Builds one row and its GuessRoomTermInfo and appends both. Template rows get the title
        // and one result per template item. Custom rows start with no title and two blank results,
        // and items may be null for them.
        final GuessRoomTermInfo mTermInfo = new GuessRoomTermInfo();
        mTermInfo.setItemList(new ArrayList<GuessTerm>());

        // Each item gets a unique mark; deletion and delete selection find items by it.
        final GuessItemView itemView = new GuessItemView(FinishGuessRoomActivity.this, mOddsType, mNextMark++);
        mGuessItemViewList.add(itemView);
        // Numbered before mTermInfo is appended, so with two terms already present the new row
        // shows 3.
        itemView.setTermNumber(mTermList.size() + 1);//设置竞猜项的序号
        //初始化竞猜模板
        if (!isCustom) {//不是自定义
            itemView.mTermTitle.setText(termTitle);
            mTermInfo.setGuessTitle(termTitle);
        }
        itemView.mTermTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // If the edited title contains an emoji, the last accepted title is restored with
                // the cursor at its end. That setText fires this watcher again with the old text,
                // which is then stored.
                if (CheckEmojiUtils.containsEmoji(s.toString())) {//含有表情时恢复为之前的标题
                    // A custom row that has never had a title falls back to an empty string.
                    String oldTitle = mTermInfo.getGuessTitle() == null ? "" : mTermInfo.getGuessTitle();
                    itemView.mTermTitle.setText(oldTitle);
                    itemView.mTermTitle.setSelection(oldTitle.length());
                } else {
                    mTermInfo.setGuessTitle(itemView.mTermTitle.getText().toString().trim());
                }

            }
        });
        // The row reports each result it adds or removes, so mTermInfo's item list holds the same
        // GuessTerm objects the row shows; create-mode validation reads these lists.
        itemView.setAddResultListener(new GuessItemView.OnAddResultListener() {//竞猜结果项添加监听
            @Override
            public void addResult(GuessTerm term) {
                ArrayList<GuessTerm> itemList = mTermInfo.getItemList();
                itemList.add(term);
            }

        });
        itemView.setDeleteResultListener(new GuessItemView.OnDeleteResultListener() {//竞猜结果项删除监听
            @Override
            public void deleteResult(GuessTerm term) {
                ArrayList<GuessTerm> itemList = mTermInfo.getItemList();
                itemList.remove(term);
            }
        });
        // Delete selection is tracked by mark: selecting adds the first row with that mark to
        // mDeleteItemViews, and deselecting removes the first pending entry with that mark.
        itemView.setDeleteTermListener(new GuessItemView.OnDeleteTermListener() {
            @Override
            public void addDeleteTerm(long markLong) {//将要删除的竞猜项 添加到集合中
                for (int i = 0; i < mGuessItemViewList.size(); i++) {
                    if (mGuessItemViewList.get(i).mMarkLong == markLong) {
                        mDeleteItemViews.add(mGuessItemViewList.get(i));
                        break;
                    }
                }

            }

            @Override
            public void cancelDeleteTerm(long markLong) {//不删除竞猜项
                for (int i = 0; i < mDeleteItemViews.size(); i++) {
                    if (mDeleteItemViews.get(i).mMarkLong == markLong) {
                        mDeleteItemViews.remove(mDeleteItemViews.get(i));
                        break;
                    }
                }
            }
        });


        if (isCustom) {//自定义的模板
            // Two blank results for a custom term; template terms get one result per item, named
            // after it.
            itemView.addResultMode(null);
            itemView.addResultMode(null);
        } else {
            for (int i = 0; i < items.size(); i++) {
                itemView.addResultMode(items.get(i).getItemName());
            }
        }
        mTermList.add(mTermInfo);
        // The lists are updated even when mLlGuessTerm is null; only the layout insertion is
        // skipped.
        if (mLlGuessTerm != null) {
            mLlGuessTerm.addView(itemView);
        }
        //添加成功以后 将 scrollview 定位到最下方
        mSvContent.post(new Runnable() {
            @Override
            public void run() {
                mSvContent.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    private void setViewShowOrHide(boolean isShow) {
        // true shows the details, the add/delete bar and the descriptions and hides cancel; false
        // does the reverse for delete mode.
        if (isShow) {
            mTvDesc.setVisibility(View.VISIBLE);
            mLlRoomDetails.setVisibility(View.VISIBLE);
            mLlAddDeleteView.setVisibility(View.VISIBLE);
            mTvCreateRoomDesc.setVisibility(View.VISIBLE);
            mTvCancelDelete.setVisibility(View.GONE);
        } else {
            mTvDesc.setVisibility(View.GONE);
            mLlRoomDetails.setVisibility(View.GONE);
            mLlAddDeleteView.setVisibility(View.GONE);
            mTvCreateRoomDesc.setVisibility(View.GONE);
            mTvCancelDelete.setVisibility(View.VISIBLE);
        }
    }

    //保存竞猜信息到服务器
    private void saveRoomInfo(String friGuessList) {
        // Posts the room settings, the chosen settlement id and the terms JSON. On success it
        // opens MeGuessRoomActivity, finishes CreateGuessRoomActivity if it is still open, and
        // finishes itself.
        OkGo.<BaseResponse<Integer>>post(Urls.FRIBATTLE_BATTLEADD)
                .tag(this)
                .params("gameId", mSimpleInfo.getGameId())
                .params("matchId", mSimpleInfo.getMatchId())
                .params("teamId1", mSimpleInfo.getTeam1Id())
                .params("teamId2", mSimpleInfo.getTeam2Id())
                .params("startTime", mSimpleInfo.getSelectDateMillis())
                .params("bon", mSimpleInfo.getBoNum())
                .params("liveId", mSimpleInfo.getLiveId())
                .params("settleType", mTypeId)
                .params("battlePass", mSimpleInfo.getRoomPwd())
                .params("friGuessList", friGuessList)
                .execute(new JsonCallback<BaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(BaseResponse<Integer> info, Call call, Response response) {
                        if (!mPageDestroy) {
                            ToastUtil.toast(info.getMsg());
                            // The returned data is the new room's id, passed on as comp_id along
                            // with the room password.
                            final Integer roomId = info.getData();//服务器返回了对应的房间roomId
                            Intent intent = new Intent(FinishGuessRoomActivity.this, MeGuessRoomActivity.class);
                            intent.putExtra("comp_id", roomId);
                            intent.putExtra("room_pwd", mSimpleInfo.getRoomPwd());
                            startActivity(intent);
                            // mCreateActivity is a static reference; the null and isFinishing
                            // checks skip a screen that is already gone or closing.
                            if (CreateGuessRoomActivity.mCreateActivity != null && !CreateGuessRoomActivity.mCreateActivity.isFinishing()) {
                                CreateGuessRoomActivity.mCreateActivity.finish();
                            }
                            FinishGuessRoomActivity.this.finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // No progress dialog is involved here; an error only shows its message
                        // when there is one.
                        if (e.getMessage() != null) {
                            ToastUtil.toast(e.getMessage());
                        }
                    }
                });
    }

    public void showSettleType() {
        List<GoodsCategory> data = new ArrayList<GoodsCategory>();
        // Picker ids match mTypeId and settleType: 1 is fixed mode and 2 is pool mode.
        data.add(new GoodsCategory(1, "固定模式"));
        data.add(new GoodsCategory(2, "奖池模式"));
        final SinglePicker<GoodsCategory> picker = new SinglePicker<>(this, data);
        picker.setCanceledOnTouchOutside(false);
        // Preselects the entry whose id equals mTypeId; for example, mTypeId 2 selects index 1.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == mTypeId) {
                picker.setSelectedIndex(i);
                break;
            }
        }
        picker.setCycleDisable(true);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<GoodsCategory>() {
            @Override
            public void onItemPicked(int index, GoodsCategory item) {
                // Sets mOddsType for rows created later and pushes the same type to every existing
                // row, showing rate inputs in fixed mode and hiding them in pool mode.
                mTypeId = item.getId();
                if (mTypeId == 1) {//固定模式
                    mOddsType = ODDS_TYPE_1;
                    for (int i = 0; i < mGuessItemViewList.size(); i++) {
                        mGuessItemViewList.get(i).mOddsType = ODDS_TYPE_1;
                        mGuessItemViewList.get(i).setResultShowAndHide(true);
                    }
                } else {
                    mOddsType = ODDS_TYPE_2;
                    for (int i = 0; i < mGuessItemViewList.size(); i++) {
                        mGuessItemViewList.get(i).mOddsType = ODDS_TYPE_2;
                        mGuessItemViewList.get(i).setResultShowAndHide(false);
                    }
                }
                mTvOddsType.setText("" + item.getName());
            }
        });
        picker.show();

    }

    /**
     * 接收选择的竞猜模板，添加对应的竞猜项
     */
    @Subscribe
    public void modelEven(SelectTermModeEvent event) {
        // This top scroll is posted before addRoomTerm posts a bottom scroll for each row; posted
        // runnables run in order, so once rows are added the view ends at the bottom.
        mSvContent.post(new Runnable() {
            @Override
            public void run() {
                mSvContent.fullScroll(ScrollView.FOCUS_UP);
            }
        });


        // A null or empty selection adds nothing. Each title must be non-null; the exact title 自定义
        // makes a custom row, and any other title makes a template row with its items.
        ArrayList<GuessTermSeletctInfo> seletctTerm = event.mSletctTerm;//遍历传递过来的竞猜模板
        if (seletctTerm != null && seletctTerm.size() > 0) {
            GuessTermSeletctInfo seletctInfo;
            for (int i = 0; i < seletctTerm.size(); i++) {
                seletctInfo = seletctTerm.get(i);
                String title = seletctInfo.getTitle();
                if (title.equals("自定义")) {
                    addRoomTerm(true, title, null);
                } else {
                    List<GuessTermModeInfo.TermInfo> items = seletctInfo.getItems();
                    addRoomTerm(false, title, items);
                }
            }
        }

    }

}
