/*
 * Shows the betting list of one battle room, with a strip of round tabs, summary counts and stake
 * placement. init first sends a discovery request with battle number 0 to find the round whose
 * state is 1. Whether or not that succeeds, it then loads that round's list. showGuessListView
 * fills the header, rebuilds the tabs and resets the adapter. Tab taps and pull-to-refresh reload
 * the round held in mCurrentGameBattleNumber. Tapping an option checks login, fetches the gold
 * balance, opens a stake dialog and sends the join request, then patches the cached list in place.
 * All requests are tagged with the fragment and cancelled in onDestroyView.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.GuessJionSuccessInfo;
import com.braroto.tomatoguess.http.bean.GuessRoomDetailsTopInfo;
import com.braroto.tomatoguess.http.bean.GuessRoomGuessLisInfo;
import com.braroto.tomatoguess.http.bean.JoinRecordInfo;
import com.braroto.tomatoguess.http.bean.UserCenter;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.activity.GuessRoomActivity;
import com.braroto.tomatoguess.ui.adapter.GuessRoomGuessAdapter;
import com.braroto.tomatoguess.utils.DensityUtil;
import com.braroto.tomatoguess.utils.H5JumpUtils;
import com.braroto.tomatoguess.utils.JudgeLoginUtils;
import com.braroto.tomatoguess.utils.LoadingDialogUtils;
import com.braroto.tomatoguess.utils.NumberFormatUtils;
import com.braroto.tomatoguess.utils.SmallDialogUtil;
import com.braroto.tomatoguess.utils.StringUtils;
import com.braroto.tomatoguess.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.paojiao.uptr.OnDefaultRefreshListener;
import com.paojiao.uptr.PtrClassicFrameLayout;
import com.paojiao.uptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class GuessRoomGuessFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    /**
     * newInstance stores the battle id under this key and init reads it back. The text differs
     * from the constant's name, so both sides must use the constant rather than the literal.
     */
    private static final String BUNDLE_GUESS_ROOM_ID = "chat_room_id";
    /** 局次标签背景 */
    private static final int GAME_ITEM_BG_NORMAL = 100;
    /**
     * Paired with GAME_ITEM_BG_NORMAL as the flag passed to setGmaeBg; any other value leaves the
     * view's background untouched.
     */
    private static final int GAME_ITEM_BG_SELECT = 101;

    /**
     * These fields are assigned by the generated ViewBinder during onCreateView and set back to
     * null in onDestroyView.
     */
    @Bind(R.id.tv_match_num) TextView mTvMatchNum;
    @Bind(R.id.rl_match_num) RelativeLayout mRlMatchNum;
    @Bind(R.id.slideLinearLayout) LinearLayout mSlideLinearLayout;
    @Bind(R.id.ptr_layout) PtrClassicFrameLayout mPtrLayout;
    @Bind(R.id.tv_guess_number) TextView mTvGuessNumber;
    @Bind(R.id.tv_guess_currency) TextView mTvGuessCurrency;
    @Bind(R.id.tv_guess_state) TextView mTvGuessState;

    @Bind(R.id.lv_list) ListView mLvList;

    /**
     * The adapter's backing list. Each load clears and refills this same object instead of
     * replacing it.
     */
    private ArrayList<GuessRoomGuessLisInfo.GuessListInfo> mGuessListDatas = new ArrayList<>();

    private GuessRoomGuessAdapter mGuessAdapter;

    private GuessRoomGuessLisInfo mGuessLisInfo;
    /**
     * True while the list's first row sits flush with the top. Only then is pull-to-refresh
     * enabled, so the gesture does not fight list scrolling.
     */
    private boolean mListAtTop = true;
    /**
     * Comes from the fragment arguments; it stays 0 if no arguments were set.
     */
    private int mBattleId;

    private Dialog mJoinDialog;
    private Dialog mMatchRecordDialog;
    /**
     * The list object from the latest response. mGuessListDatas holds the same element references,
     * so a join result written here shows up once the adapter is notified.
     */
    private ArrayList<GuessRoomGuessLisInfo.GuessListInfo> mGuessTotalList;

    /**
     * The current join count. It is shown in mTvMatchNum, refreshed after a successful join and
     * passed to the record dialog.
     */
    private int mGuessMatchNum;
    private View mHeadView;
    /**
     * The round whose data is shown. It starts at 0 and is changed by discovery and by tab taps.
     * Refresh, tab highlighting and the stake dialog all read it.
     */
    private int mCurrentGameBattleNumber = 0;

    public static GuessRoomGuessFragment newInstance(int battleId) {
        GuessRoomGuessFragment fragment = new GuessRoomGuessFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_GUESS_ROOM_ID, battleId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_guess_room_guess, container, false);
        // Binding has to happen before init, because init immediately configures mPtrLayout and
        // mLvList.
        ButterKnife.bind(this, rootView);
        init();
        return rootView;
    }


    private void init() {
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            mBattleId = mBundle.getInt(BUNDLE_GUESS_ROOM_ID);
        }

        // Refresh reloads only the current round; the discovery step is not repeated.
        mPtrLayout.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestCurrentGuessInfo(mCurrentGameBattleNumber);
            }
        });
        //ListView滑动
        mLvList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Refresh is switched off on every touch and switched back on only when onScroll
                // last saw the list at its top. Returning false lets the list handle the touch
                // normally.
                mPtrLayout.setEnabled(false);
                if (mListAtTop) {
                    mPtrLayout.setEnabled(true);
                }
                return false;
            }
        });

        mLvList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mPtrLayout.setEnabled(false);
                mListAtTop = false;
                // Example: if the first visible item is 0 and its top is 0, refresh is enabled. If
                // the list is scrolled by a few pixels, top becomes negative and refresh stays
                // off.
                if (firstVisibleItem == 0) {
                    // getChildAt(0) is null while the list has no laid-out rows.
                    if (view.getChildAt(0) != null) {
                        int top = view.getChildAt(0).getTop();
                        if (top == 0) {
                            mPtrLayout.setEnabled(true);
                            mListAtTop = true;
                        }
                    }
                }
            }
        });
        mLvList.setOnItemClickListener(this);

        mHeadView = View.inflate(getContext(), R.layout.layout_guess_room_guess_head, null);
        // The header is not selectable but still counts as position 0 in getCount and in click
        // positions, so adapter index n is list position n+1.
        mLvList.addHeaderView(mHeadView, null, false);
        Drawable dividerDrawable = new ColorDrawable(ContextCompat.getColor(mContext, R.color.guess_tab_rule_color));
        mLvList.setDivider(dividerDrawable);
        // The divider is one pixel thick, in the theme's rule colour.
        mLvList.setDividerHeight(1);
        requestGuessInfo();
    }

    /**
     * 押注列表
     */
    private void requestGuessInfo() {
        // Battle number 0 works as a discovery query here. Only the response's battle list is
        // used; its guess list is not shown.
        OkGo.<BaseResponse<GuessRoomGuessLisInfo>>get(Urls.GUESS_ROOM_GUESSLIST).tag(this)
                .params("page", 1)
                .params("battleId", mBattleId)
                .params("battleNumber", 0)
                .execute(new JsonCallback<BaseResponse<GuessRoomGuessLisInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<GuessRoomGuessLisInfo> roomDetailsResponse, Call call, Response response) {
                        if (!mPageDestroy) {
                            mGuessLisInfo = roomDetailsResponse.getData();
                            if (mGuessLisInfo != null) {
                                ArrayList<GuessRoomGuessLisInfo.BattleListInfo> battleList = mGuessLisInfo.getBattleList();
                                // The first round with state 1 wins. If none matches,
                                // mCurrentGameBattleNumber keeps its previous value, which is 0 on
                                // first load.
                                for (GuessRoomGuessLisInfo.BattleListInfo mBattleListInfo:battleList){
                                    if (mBattleListInfo.getState() == 1) {
                                        mCurrentGameBattleNumber = mBattleListInfo.getBattleNumber();
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onAfter(@Nullable BaseResponse<GuessRoomGuessLisInfo> guessRoomGuessLisInfoBaseResponse, @Nullable Exception e) {
                        super.onAfter(guessRoomGuessLisInfoBaseResponse, e);
                        // onAfter runs after both success and failure, so the round list is always
                        // requested next, with battle number 0 if discovery failed.
                        requestCurrentGuessInfo(mCurrentGameBattleNumber);
                    }
                });
    }

    /**
     * 押注列表
     */
    private void requestCurrentGuessInfo(final int battleNumber) {
        OkGo.<BaseResponse<GuessRoomGuessLisInfo>>get(Urls.GUESS_ROOM_GUESSLIST).tag(this)
                .params("page", 1)
                .params("battleId", mBattleId)
                .params("battleNumber", battleNumber)
                .execute(new JsonCallback<BaseResponse<GuessRoomGuessLisInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<GuessRoomGuessLisInfo> roomDetailsResponse, Call call, Response response) {
                        // Skips the UI update once the page is flagged as destroyed, because the
                        // bound views may be gone by then.
                        if (!mPageDestroy) {
                            mGuessLisInfo = roomDetailsResponse.getData();
                            if (mGuessLisInfo != null) {
                                showGuessListView(mGuessLisInfo);
                            }
                        }
                    }

                    @Override
                    public void onAfter(BaseResponse<GuessRoomGuessLisInfo> guessRoomGuessLisInfoBaseResponse, Exception e) {
                        super.onAfter(guessRoomGuessLisInfoBaseResponse, e);
                        // mPtrLayout is null after unbind, which is why this is checked before
                        // ending the refresh animation.
                        if (mPtrLayout != null) {
                            mPtrLayout.onRefreshComplete();
                        }
                    }
                });
    }

    private void showGuessListView(GuessRoomGuessLisInfo guessLisInfo) {
        // The "" + prefix turns the int into a String; calling setText with a bare int would look
        // it up as a resource id.
        mTvMatchNum.setText("" + guessLisInfo.getJoinCount());
        mTvGuessNumber.setText(guessLisInfo.getGuessUser() + "人参与");
        mTvGuessCurrency.setText("" + NumberFormatUtils.fmtMicrometer("" + guessLisInfo.getSumCredit()));
        // State 1 shows the betting-open label, state 2 the betting-closed label, and any other
        // state clears the text.
        switch (guessLisInfo.getGuessState()) {
            case 1:
                mTvGuessState.setText("正在下注");
                break;
            case 2:
                mTvGuessState.setText("停止下注");
                break;
            default:
                mTvGuessState.setText("");
                break;
        }
        mGuessMatchNum = guessLisInfo.getJoinCount();

        //头部局次
        final ArrayList<GuessRoomGuessLisInfo.BattleListInfo> battleList = guessLisInfo.getBattleList();
        if (battleList != null && battleList.size() > 0) {
            // The tabs are rebuilt from scratch on every response, including refreshes and tab
            // taps.
            mSlideLinearLayout.removeAllViews();
            for (int i = 0; i < battleList.size(); i++) {
                TextView tv = new TextView(mContext);
                // A width of 0 with weight 1 gives every tab an equal share of the strip; each tab
                // is 30 dp tall with a 5 dp left margin.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, DensityUtil.dip2px(mContext, 30), 1);
                params.setMargins(DensityUtil.dip2px(mContext, 5), 0, 0, 0);
                // The size is given in pixels computed from 12 dp, so it scales with screen
                // density but not with the user's font-scale setting.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(mContext, 12));
                tv.setGravity(Gravity.CENTER);
                // The click handler compares this tag, "tab_tag" plus the index, to work out which
                // tab was tapped.
                tv.setTag("tab_tag" + i);
                tv.setLayoutParams(params);
                // This cast requires the host activity to be a GuessRoomActivity.
                GuessRoomDetailsTopInfo activityTopInfo = ((GuessRoomActivity) getActivity()).getActivityTopInfo();
                final GuessRoomGuessLisInfo.BattleListInfo battleListInfo = battleList.get(i);
                if (battleListInfo != null) {
                    final int mBattleNumber = battleListInfo.getBattleNumber();
                    battleListInfo.getState();
                    String data;
                    // For game id 5, rounds 0 to 3 get full-match, first-half, second-half and
                    // extra-time labels. For other games, 0 is the overall total and n reads as
                    // "round n". Example: round 4 of game 5 shows "第4局".
                    if (null != activityTopInfo && activityTopInfo.getGameId() == 5) {//分别显示各局次
                        switch (mBattleNumber) {
                            case 0:
                                data = "全场";
                                break;
                            case 1:
                                data = "上半场";
                                break;
                            case 2:
                                data = "下半场";
                                break;
                            case 3:
                                data = "加时赛";
                                break;
                            default:
                                data = "第" + mBattleNumber + "局";
                                break;
                        }
                    } else {
                        if (mBattleNumber == 0) {
                            data = "总局";
                        } else {
                            data = "第" + mBattleNumber + "局";
                        }
                    }
                    tv.setText(data);
                    // Every tab is styled as normal first, and the current round is then restyled
                    // as selected.
                    setGmaeBg(i, battleList.size(), tv, GAME_ITEM_BG_NORMAL);
                    tv.setTextColor(Color.parseColor("#ffffff"));
                    if (mCurrentGameBattleNumber == mBattleNumber){
                        setGmaeBg(i, battleList.size(), tv, GAME_ITEM_BG_SELECT);
                    }
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The current round is updated before the request so that later
                            // refreshes and the stake dialog follow the tapped tab.
                            mCurrentGameBattleNumber = mBattleNumber;
                            requestCurrentGuessInfo(mBattleNumber);
                            TextView clickView = (TextView) v;
                            // Every tab is restyled: the one whose tag matches the tapped view
                            // becomes selected, and the others at index j become normal.
                            for (int j = 0; j < battleList.size(); j++) {
                                if (clickView.getTag().equals("tab_tag" + j)) {
                                    setGmaeBg(j, battleList.size(), clickView, GAME_ITEM_BG_SELECT);
                                } else {
                                    TextView childView = (TextView) mSlideLinearLayout.getChildAt(j);
                                    setGmaeBg(j, battleList.size(), childView, GAME_ITEM_BG_NORMAL);
                                }
                            }
                        }
                    });
                    mSlideLinearLayout.addView(tv);
                }
            }
            // A 10 dp spacer is appended after the tabs. It sits at index battleList.size(),
            // beyond the range the tab click loop restyles.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(10), LinearLayout.LayoutParams.MATCH_PARENT);
            View seatView = new View(getActivity());
            seatView.setLayoutParams(params);
            mSlideLinearLayout.addView(seatView);
        }

        mGuessTotalList = guessLisInfo.getGuessList();
        if (guessLisInfo != null) {
            mGuessListDatas.clear();
            // addAll copies references, not objects, so later edits through mGuessTotalList reach
            // the rows the adapter shows.
            mGuessListDatas.addAll(mGuessTotalList);
            // A new adapter is created on each load, so both listeners below are attached again
            // every time.
            mGuessAdapter = new GuessRoomGuessAdapter(mContext, mGuessListDatas);
            mLvList.setAdapter(mGuessAdapter);
            mGuessAdapter.setOnItemModuleClickListener(new GuessRoomGuessAdapter.OnItemModuleClickListener() {
                @Override
                public void onItemModuleClickListener(String guessTitle, GuessRoomGuessLisInfo.ItemsInfo guessInfo) {
                    // The balance is requested only when the login check passes, so the stake
                    // dialog never opens for a logged-out user.
                    if (JudgeLoginUtils.judgeLogin(mContext)) {
                        requestGoldNum(guessTitle, guessInfo);
                    }
                }
            });

            mGuessAdapter.setOnItemListClickListener(new GuessRoomGuessAdapter.OnItemListClickListener() {
                @Override
                public void onItemModuleClickListener(int currentPosition) {
                    if (currentPosition < mGuessListDatas.size()) {
                        if (currentPosition != mGuessListDatas.size() - 1) {

                        } else {
                            // When the last guess reports its click, the list jumps to its final
                            // row. getCount includes the header.
                            mLvList.setSelection(mLvList.getCount() - 1);
                        }
                    }
                }
            });
        }
    }

    /**
     * The drawable is chosen by position. In a strip of 3: i=0 gets the first shape, i=2 the last
     * shape and i=1 the plain shape. With a single tab neither the first nor the last branch
     * applies, so normal uses the plain shape and selected uses the 5dp shape.
     */
    private void setGmaeBg(int i, int length, View view, int bgFlag) {
        switch (bgFlag) {
            case GAME_ITEM_BG_NORMAL:
                if (i == 0 && length > 1) {
                    view.setBackgroundResource(R.drawable.shape_game_tab_normal_bg_first);
                } else if (i == length - 1 && length > 1) {
                    view.setBackgroundResource(R.drawable.shape_game_tab_normal_bg_last);
                } else {
                    view.setBackgroundResource(R.drawable.shape_game_tab_normal_bg);
                }
                break;
            case GAME_ITEM_BG_SELECT:
                if (i == 0 && length > 1) {
                    view.setBackgroundResource(R.drawable.shape_game_tab_select_bg_first);
                } else if (i == length - 1 && length > 1) {
                    view.setBackgroundResource(R.drawable.shape_game_tab_select_bg_last);
                } else if (length == 1) {
                    view.setBackgroundResource(R.drawable.shape_game_tab_select_bg_5dp);
                } else {
                    view.setBackgroundResource(R.drawable.shape_game_tab_select_bg);
                }
                break;
        }
    }

    /**
     * 用户余额
     */
    private void requestGoldNum(final String guessTitle, final GuessRoomGuessLisInfo.ItemsInfo guessInfo) {
        // The balance is fetched each time so the stake dialog shows the current gold amount.
        OkGo.<BaseResponse<UserCenter>>get(Urls.USER_CENTER)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<UserCenter>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserCenter> userCenterBaseResponse, Call call, Response response) {
                        if (!mPageDestroy && userCenterBaseResponse != null && userCenterBaseResponse.data != null) {
                            UserCenter userData = userCenterBaseResponse.getData();
                            // Any earlier stake dialog is dismissed first so dialogs do not stack.
                            if (mJoinDialog != null && mJoinDialog.isShowing()) {
                                mJoinDialog.dismiss();
                            }
                            mJoinDialog = SmallDialogUtil.creadJoinDialog(mContext, true, mCurrentGameBattleNumber, userData.getGold(), guessTitle, guessInfo, new SmallDialogUtil.GuessJoinDialogCallback() {
                                @Override
                                public void onSubmit(String num) {
                                    // Example: "5" shows the 10-gold minimum toast, and "10" is
                                    // submitted. An empty string skips this check and is passed to
                                    // requestJoin as-is.
                                    if (!StringUtils.isEmpty(num) && Long.parseLong(num) < 10) {
                                        ToastUtil.toast("投注不能低于10金币");
                                    } else {
                                        GuessRoomDetailsTopInfo activityTopInfo = ((GuessRoomActivity) getActivity()).getActivityTopInfo();
                                        if (activityTopInfo != null) {
                                            // The battle id sent with the stake comes from the
                                            // activity's top info, not from mBattleId.
                                            int battleId = activityTopInfo.getBattleId();//竞猜房间id
                                            requestJoin(battleId, guessInfo.getGuessId(), guessInfo.getItemId(), num);
                                        }
                                    }
                                }

                                @Override
                                public void onClean() {

                                }
                            });
                            mJoinDialog.show();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        if (!StringUtils.isEmpty(e.getMessage())) {
                            ToastUtil.toast(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 参与竞猜
     */
    private void requestJoin(final int battleId, final int guessId, final int itemId, final String gold) {
        OkGo.<BaseResponse<GuessJionSuccessInfo>>get(Urls.GUESS_ROOM_JOIN).tag(this)
                .params("battleId", battleId)
                .params("guessId", guessId)
                .params("itemId", itemId)
                .params("gold", gold)
                .execute(new JsonCallback<BaseResponse<GuessJionSuccessInfo>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // The progress dialog is created before the request starts and is closed
                        // in onAfter, whatever the outcome.
                        mProgressDialog = LoadingDialogUtils.buildForeverProgressDialog(getContext(), false);
                    }

                    @Override
                    public void onSuccess(BaseResponse<GuessJionSuccessInfo> dataResponse, Call call, Response response) {
                        if (!mPageDestroy) {

                            int code = dataResponse.getCode();
                            String msg = dataResponse.getMsg();
                            // Code -1 opens a dialog whose confirm button loads the mall page.
                            // Code 1 applies the join result. Any other code shows nothing here.
                            if (code == -1) {
                                SmallDialogUtil.creadGiftNotDialog(mActivity, -1, new SmallDialogUtil.BaseDialogCallback() {
                                    @Override
                                    public void onConfirm() {
                                        H5JumpUtils h5Gold = new H5JumpUtils(mActivity, null);
                                        h5Gold.updateUI(Urls.MALL_INDEX_LABEL_2);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }).show();
                            } else if (code == 1) {
                                GuessJionSuccessInfo jionSuccessInfo = dataResponse.getData();
                                if (jionSuccessInfo != null) {
                                    //刷新本局的参与人数
                                    mGuessMatchNum = jionSuccessInfo.getJoinCount();
                                    // The match count is updated directly instead of reloading the
                                    // whole list.
                                    mTvMatchNum.setText(String.valueOf(mGuessMatchNum));

                                    // The stake dialog closes only after a successful join, so it
                                    // stays open for the user to try again after a failed one.
                                    if (mJoinDialog != null && mJoinDialog.isShowing()) {
                                        mJoinDialog.dismiss();
                                    }

                                    GuessRoomGuessLisInfo.GuessListInfo guess = jionSuccessInfo.getGuess();
                                    int guessId = guess.getGuessId();

                                    if (mGuessTotalList != null) {
                                        for (int i = 0; i < mGuessTotalList.size(); i++) {
                                            GuessRoomGuessLisInfo.GuessListInfo guessListInfo = mGuessTotalList.get(i);
                                            if (guessListInfo.getGuessId() == guessId) {
                                                guessListInfo.setTotalCredit(guess.getTotalCredit());
                                                ArrayList<GuessRoomGuessLisInfo.ItemsInfo> itemsOld = guessListInfo.getItems();
                                                ArrayList<GuessRoomGuessLisInfo.ItemsInfo> itemsNew = guess.getItems();
                                                // Old and new items are paired by index. Each rate
                                                // is padded to two decimals, and the item whose id
                                                // matches the submitted itemId is marked as joined.
                                                for (int j = 0; j < itemsOld.size(); j++) {
                                                    String itemRate = itemsNew.get(j).getItemRate();
                                                    itemsOld.get(j).setItemRate(rateFormat(itemRate));
                                                    if (itemId == itemsNew.get(j).getItemId()) {
                                                        itemsOld.get(j).setHasJoin(1);
                                                    }
                                                }
                                                mGuessAdapter.notifyDataSetChanged();
                                                // Only the first guess with a matching id is
                                                // patched.
                                                break;
                                            }
                                        }

                                    }
                                }

                                if (msg != null) {
                                    toast(msg);
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onAfter(BaseResponse<GuessJionSuccessInfo> guessJionSuccessInfoBaseResponse, Exception e) {
                        super.onAfter(guessJionSuccessInfoBaseResponse, e);
                        // This runs after success or error, so the loading dialog never stays
                        // open.
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * This handler is attached by the generated ViewBinder to the match-count row.
     */
    @OnClick({R.id.rl_match_num})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_match_num:
                if (JudgeLoginUtils.judgeLogin(mContext)) {
                    GuessRoomDetailsTopInfo activityTopInfo = ((GuessRoomActivity) getActivity()).getActivityTopInfo();
                    if (activityTopInfo != null) {
                        int battleId = activityTopInfo.getBattleId();
                        // Uses the activity's battle id; nothing happens if the top info has not
                        // loaded yet.
                        requestMatchRecord(battleId);
                    }

                }
                break;
        }
    }

    /**
     * 参赛记录
     */
    private void requestMatchRecord(final int battleId) {
        OkGo.<BaseResponse<List<JoinRecordInfo>>>get(Urls.GUESS_ROOM_JOIN_RECORD).tag(this)
                .params("page", 1)
                .params("battleId", battleId)
                .execute(new JsonCallback<BaseResponse<List<JoinRecordInfo>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<JoinRecordInfo>> dataResponse, Call call, Response response) {
                        if (!mPageDestroy) {
                            List<JoinRecordInfo> joinRecordInfo = dataResponse.getData();
                            if (joinRecordInfo != null) {
                                if (mMatchRecordDialog != null && mMatchRecordDialog.isShowing()) {
                                    mMatchRecordDialog.dismiss();
                                }
                                // The dialog receives the cached join count, which may be older
                                // than the server's current value.
                                mMatchRecordDialog = SmallDialogUtil.creadGuessDialog(mContext, joinRecordInfo, mGuessMatchNum, battleId);
                                mMatchRecordDialog.show();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        if (e.getMessage() != null) {
                            toast(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 赔率
     */
    private String rateFormat(String rate) {
        // Pads the rate to at least two decimal places: "1.5" becomes "1.50", "2" becomes "2.00"
        // and "3." becomes "3.00". "1.234" is returned unchanged, since only missing digits are
        // added.
        StringBuffer sb = new StringBuffer(rate);
        String decimal;
        int j = rate.indexOf(".");
        if (j != -1) {
            decimal = sb.toString().substring(j + 1);
            if (decimal != null) {
                if (decimal.length() == 0) {
                    sb.append("00");
                } else if (decimal.length() == 1) {
                    sb.append("0");
                }
            } else {
                sb.append("00");
            }
        } else {
            sb.append(".00");
        }
        return sb.toString();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind every bound view field is null; the null check in requestCurrentGuessInfo's
        // onAfter relies on this.
        ButterKnife.unbind(this);
        // Cancels every request still pending with tag(this), so their callbacks do not reach the
        // released views.
        OkGo.getInstance().cancelTag(this);
    }

}
