/*
 * Screen that loads the user's auto-betting setup from the server and shows it. It lets the user
 * turn auto-betting on or off, pick one of three guess types and save a bet amount. onCreate binds
 * the views, then init wires the switch and the amount range and starts the detail request. Each
 * successful detail or save response replaces mBettingInfo and redraws the screen through
 * fillDetailInfo. The chosen type lives in mSelectBetLove, set either by row clicks or by
 * setGuessType from the server value, and a save sends it. Once a setup is saved, the screen shows
 * the saved type and amount instead of the editable controls.
 */
package com.braroto.tomatoguess.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.AutoBettingInfo;
import com.braroto.tomatoguess.http.bean.BaseInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.adapter.AutoBettingGamesAdapter;
import com.braroto.tomatoguess.utils.H5JumpUtils;
import com.braroto.tomatoguess.utils.LoadingDialogUtils;
import com.braroto.tomatoguess.utils.StringUtils;
import com.braroto.tomatoguess.widget.FullyDisplayedListView;
import com.braroto.tomatoguess.widget.switchButton.SwitchButton;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AutoBettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * These values equal the server's guessType codes 1 to 3; setGuessType maps the server value
     * onto them and requestSaveBetting sends the chosen one back unchanged.
     */
    private static final int BET_LOVE_RANDOM = 1; //乱入
    private static final int BET_LOVE_HIGH = 2; //高赔
    private static final int BET_LOVE_LOW = 3; //稳健

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ib_navi)
    ImageButton mIbNavi;
    @Bind(R.id.toolbar)
    RelativeLayout mToolbar;
    @Bind(R.id.sb_auto_betting)
    SwitchButton mSbAutoBetting;
    @Bind(R.id.ll_betting_games)
    LinearLayout mLlBettingGames;
    @Bind(R.id.iv_love_random)
    ImageView mIvLoveRandom;
    @Bind(R.id.rl_love_random)
    RelativeLayout mRlLoveRandom;
    @Bind(R.id.iv_love_odds_high)
    ImageView mIvLoveOddsHigh;
    @Bind(R.id.rl_love_odds_high)
    RelativeLayout mRlLoveOddsHigh;
    @Bind(R.id.iv_love_odds_low)
    ImageView mIvLoveOddsLow;
    @Bind(R.id.rl_love_odds_low)
    RelativeLayout mRlLoveOddsLow;
    @Bind(R.id.ll_betting_love)
    LinearLayout mLlBettingLove;
    @Bind(R.id.et_auto_number)
    EditText mEtAutoNumber;
    @Bind(R.id.ll_below_info)
    LinearLayout mLlBelowInfo;
    @Bind(R.id.ll_start)
    LinearLayout mLlStart;
    @Bind(R.id.sv_auto_bet)
    ScrollView mSvAutoBet;
    @Bind(R.id.iv_into_start)
    ImageView mIvIntoStart;
    @Bind(R.id.tv_match_ratio)
    TextView mTvMatchRatio;
    @Bind(R.id.rl_betting_start)
    RelativeLayout mRlBettingStart;
    @Bind(R.id.iv_into_stop)
    ImageView mIvIntoStop;
    @Bind(R.id.rl_betting_stop)
    RelativeLayout mRlBettingStop;
    @Bind(R.id.lv_betting_games)
    FullyDisplayedListView mLvBettingGames;
    @Bind(R.id.ll_betting_state)
    LinearLayout mLlBettingState;
    @Bind(R.id.tv_total_gold)
    TextView mTvTotalGold;
    @Bind(R.id.tv_start_and_stop)
    TextView mTvStartAndStop;
    @Bind(R.id.top_view)
    View mTopView;
    @Bind(R.id.tv_set_number)
    TextView mTvSetNumber;
    @Bind(R.id.tv_range)
    TextView mTvRange;

    /**
     * The type sent by the next save; it stays random until the server detail or a row click
     * changes it.
     */
    private int mSelectBetLove = BET_LOVE_RANDOM;
    /**
     * Latest server detail. It is null until the first detail request succeeds, and again after a
     * save whose response has no data; while null, the start button and the switch-off resave do
     * nothing.
     */
    private AutoBettingInfo mBettingInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before init, which reads them at once.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_betting);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the binding made in onCreate.
        ButterKnife.unbind(this);
    }

    private void init() {
        mTvTitle.setText("自动投注");

        // Focus is moved to the top view at start so it does not begin on the amount field.
        mTopView.setFocusable(true);
        mTopView.setFocusableInTouchMode(true);
        mTopView.requestFocus();

        // User toggles of the switch go to onCheckedChanged, which sends the state request.
        mSbAutoBetting.setOnCheckedChangeListener(this);
        // Amounts above 100000 or below 10 are corrected during typing; setRegion decides which
        // edits get checked.
        setRegion(mEtAutoNumber, 10, 100000);

        requestBettingInfo();
    }

    /**
     * 请求自动投注信息
     */
    private void requestBettingInfo() {
        // Runs asynchronously; until onSuccess fires, mBettingInfo stays null and the start button
        // does nothing.
        OkGo.get(Urls.AUTO_JOIN_DETAIL)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<AutoBettingInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<AutoBettingInfo> bettingResponse, Call call, Response response) {
                        mBettingInfo = bettingResponse.getData();
                        // A response without data leaves the screen as the layout first drew it.
                        if (mBettingInfo != null) {
                            fillDetailInfo();
                        }
                    }
                });
    }

    /**
     * Redraws every section from mBettingInfo, so callers check it is non-null first; both the
     * detail request and a successful save call it.
     */
    private void fillDetailInfo() {
        mTvMatchRatio.setText(mBettingInfo.getCount() + "");

        int state = mBettingInfo.getState();
        // State 1 means auto-betting is on, so the switch is checked and the lower info area
        // shown; any other value unchecks it and hides the area.
        if (state == 1) {
            mSbAutoBetting.setChecked(true, false);
            mLlBelowInfo.setVisibility(View.VISIBLE);
        } else {
            mSbAutoBetting.setChecked(false, false);
            mLlBelowInfo.setVisibility(View.GONE);
        }

        int confState = mBettingInfo.getConfState();
        int goldState = mBettingInfo.getGoldState();
        // With a setup, goldState 1 shows the start row, which leads to the betting record, and
        // any other value shows the stop row, which opens the mall page; the amount turns into
        // read-only text.
        if (confState == 1) {//已设置方案
            mLlBettingState.setVisibility(View.VISIBLE);
            if (goldState == 1) {
                mRlBettingStart.setVisibility(View.VISIBLE);
                mRlBettingStop.setVisibility(View.GONE);
            } else {
                mRlBettingStart.setVisibility(View.GONE);
                mRlBettingStop.setVisibility(View.VISIBLE);
            }
            mTvStartAndStop.setText("停止");
            mEtAutoNumber.setVisibility(View.GONE);
            mTvRange.setVisibility(View.GONE);
            mTvSetNumber.setVisibility(View.VISIBLE);
        } else {
            // Without a setup, the amount field and its range hint are shown for editing and the
            // fixed amount text is hidden.
            mLlBettingState.setVisibility(View.GONE);
            mTvStartAndStop.setText("开始");
            mEtAutoNumber.setVisibility(View.VISIBLE);
            mTvRange.setVisibility(View.VISIBLE);
            mTvSetNumber.setVisibility(View.GONE);
        }

        List<AutoBettingInfo.GameState> games = mBettingInfo.getGames();
        // A null or empty list leaves whatever adapter the list already had, so a save that
        // returns no games keeps the previous rows.
        if (games != null && games.size() > 0) {
            // With a setup, only games whose state is 1 are listed; without one, every game is
            // passed. confState goes to the adapter in both cases.
            if (confState == 1) {
                List<AutoBettingInfo.GameState> selectGames = new ArrayList<>();
                for (AutoBettingInfo.GameState game : games) {
                    if (game.getState() == 1) {
                        selectGames.add(game);
                    }
                }
                mLvBettingGames.setAdapter(new AutoBettingGamesAdapter(this, selectGames, confState));
            } else {
                mLvBettingGames.setAdapter(new AutoBettingGamesAdapter(this, games, confState));
            }
        }

        // The raw server type is mapped by setGuessType, which also updates mSelectBetLove.
        int guessType = mBettingInfo.getGuessType();
        //类型: 1=乱入，2=高赔，3=稳健
        setGuessType(confState, guessType);

        // setText on the amount field also runs the setRegion watcher. That edit starts at 0, so
        // only the upper check in afterTextChanged applies; for example, a server value of 200000
        // would show as 100000.
        mEtAutoNumber.setText(mBettingInfo.getGuessGold() + "");
        mTvSetNumber.setText(mBettingInfo.getGuessGold() + "");
        mTvTotalGold.setText(mBettingInfo.getGold() + "");
    }

    /**
     * With a setup, only the saved type's row stays visible, its marker is hidden and
     * mSelectBetLove follows it. Without one, all three rows stay open and selectLoveBet marks the
     * saved type. An unknown type hides all three rows in both cases and leaves mSelectBetLove
     * unchanged; for example, type 0 with no setup keeps the previous selection.
     */
    public void setGuessType(int confState, int guessType) {
        // All rows are reset to visible first, since an earlier call may have hidden some of them.
        mRlLoveRandom.setVisibility(View.VISIBLE);
        mRlLoveOddsHigh.setVisibility(View.VISIBLE);
        mRlLoveOddsLow.setVisibility(View.VISIBLE);

        if (confState == 1) {
            switch (guessType) {
                case 1:
                    mRlLoveOddsHigh.setVisibility(View.GONE);
                    mRlLoveOddsLow.setVisibility(View.GONE);
                    mIvLoveRandom.setVisibility(View.GONE);
                    mSelectBetLove = BET_LOVE_RANDOM;
                    break;
                case 2:
                    mRlLoveRandom.setVisibility(View.GONE);
                    mRlLoveOddsLow.setVisibility(View.GONE);
                    mIvLoveOddsHigh.setVisibility(View.GONE);
                    mSelectBetLove = BET_LOVE_HIGH;
                    break;
                case 3:
                    mRlLoveRandom.setVisibility(View.GONE);
                    mRlLoveOddsHigh.setVisibility(View.GONE);
                    mIvLoveOddsLow.setVisibility(View.GONE);
                    mSelectBetLove = BET_LOVE_LOW;
                    break;
                default:
                    mRlLoveRandom.setVisibility(View.GONE);
                    mRlLoveOddsHigh.setVisibility(View.GONE);
                    mRlLoveOddsLow.setVisibility(View.GONE);
                    break;
            }
        } else {
            switch (guessType) {
                case 1:
                    selectLoveBet(BET_LOVE_RANDOM);
                    break;
                case 2:
                    selectLoveBet(BET_LOVE_HIGH);
                    break;
                case 3:
                    selectLoveBet(BET_LOVE_LOW);
                    break;
                default:
                    mRlLoveRandom.setVisibility(View.GONE);
                    mRlLoveOddsHigh.setVisibility(View.GONE);
                    mRlLoveOddsLow.setVisibility(View.GONE);
                    break;
            }
        }
    }


    /**
     * Single handler for every clickable view, reached through the binder's debounced listeners.
     */
    @OnClick({R.id.ib_navi, R.id.rl_love_random, R.id.rl_love_odds_high, R.id.rl_love_odds_low, R.id.ll_start, R.id
            .rl_betting_start, R.id.rl_betting_stop})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_navi:
                finish();
                break;
            case R.id.rl_love_random:
                selectLoveBet(BET_LOVE_RANDOM);
                break;
            case R.id.rl_love_odds_high:
                selectLoveBet(BET_LOVE_HIGH);
                break;
            case R.id.rl_love_odds_low:
                selectLoveBet(BET_LOVE_LOW);
                break;
            case R.id.ll_start:
                // The trimmed text is sent as typed; a value such as 5 entered as one character
                // passes setRegion unchanged and goes out as 5.
                String setNum = mEtAutoNumber.getText().toString().trim();
                // Nothing is sent while the field is empty or before the detail request has filled
                // mBettingInfo.
                if (!StringUtils.isEmpty(setNum) && mBettingInfo != null) {
                    requestSaveBetting(setNum);
                }
                break;
            case R.id.rl_betting_start:
                // Opens the betting record and closes this screen.
                startActivity(new Intent(AutoBettingActivity.this, BettingRecordActivity.class));
                finish();
                break;
            case R.id.rl_betting_stop:
                // The null second argument and the mall label constant go straight to H5JumpUtils,
                // whose updateUI decides what to open.
                H5JumpUtils h5Gold = new H5JumpUtils(AutoBettingActivity.this, null);
                h5Gold.updateUI(Urls.MALL_INDEX_LABEL_2);
                break;
        }
    }

    /**
     * Saves the selected type and the amount; guessGold is sent as the trimmed string, not as a
     * parsed number.
     */
    private void requestSaveBetting(String guessGold) {
        OkGo.get(Urls.AUTO_JOIN_SAVE)
                .tag(this)
                .params("guessType", mSelectBetLove)
                .params("guessGold", guessGold)
                .execute(new JsonCallback<BaseResponse<AutoBettingInfo>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // The dialog is kept in mProgressDialog so dismissProgressDialog in
                        // onAfter can close it; onAfter runs after both success and error.
                        mProgressDialog = LoadingDialogUtils.buildForeverProgressDialog(AutoBettingActivity.this, false);
                    }

                    @Override
                    public void onAfter(BaseResponse<AutoBettingInfo> autoBettingInfoBaseResponse, Exception e) {
                        super.onAfter(autoBettingInfoBaseResponse, e);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<AutoBettingInfo> bettingResponse, Call call, Response
                            response) {
                        // mBettingInfo is replaced even by null data; the redraw is then skipped,
                        // and the start button stays idle until a later response fills it.
                        mBettingInfo = bettingResponse.getData();
                        // Any server message is shown, including on success.
                        if (!StringUtils.isEmpty(bettingResponse.getMsg())) {
                            toast(bettingResponse.getMsg());
                        }
                        if (mBettingInfo != null) {
                            fillDetailInfo();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Errors without a message produce no toast.
                        if (!StringUtils.isEmpty(e.getMessage())) {
                            toast(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Records the chosen type and shows only its marker image while hiding the other two; the rows
     * themselves stay visible. For example, selectLoveBet(2) shows mIvLoveOddsHigh and hides the
     * random and low markers.
     */
    private void selectLoveBet(int betLove) {
        mSelectBetLove = betLove;
        if (betLove == BET_LOVE_RANDOM) {
            mIvLoveRandom.setVisibility(View.VISIBLE);
        } else {
            mIvLoveRandom.setVisibility(View.GONE);
        }

        if (betLove == BET_LOVE_HIGH) {
            mIvLoveOddsHigh.setVisibility(View.VISIBLE);
        } else {
            mIvLoveOddsHigh.setVisibility(View.GONE);
        }

        if (betLove == BET_LOVE_LOW) {
            mIvLoveOddsLow.setVisibility(View.VISIBLE);
        } else {
            mIvLoveOddsLow.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Acts only for the auto-betting switch, the one view init registers this listener on.
        if (buttonView == mSbAutoBetting) {
            requestAutoBetting(isChecked);
        }
    }

    /**
     * openState is the switch's new value. The request carries no parameters, and the reply only
     * decides whether the screen follows that value or reverts.
     */
    private void requestAutoBetting(final boolean openState) {
        OkGo.get(Urls.AUTO_JOIN_STATE)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<BaseInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<BaseInfo> baseResponse, Call call, Response response) {
                        if (openState) {
                            mLlBelowInfo.setVisibility(View.VISIBLE);
                        } else {
                            mLlBelowInfo.setVisibility(View.GONE);
                        }

                        // Turning the switch off while a setup exists resaves the current amount;
                        // that save's response then redraws the screen through fillDetailInfo.
                        if (!openState && mBettingInfo != null && mBettingInfo.getConfState() == 1) {
                            String setNum = mEtAutoNumber.getText().toString().trim();
                            if (!StringUtils.isEmpty(setNum) && mBettingInfo != null) {
                                requestSaveBetting(setNum);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (!StringUtils.isEmpty(e.getMessage())) {
                            toast(e.getMessage());
                        }
                        // Puts the switch back to its value before the tap; for example, a failed
                        // attempt to turn it on unchecks it again.
                        mSbAutoBetting.setChecked(!openState, false);
                    }
                });
    }

    /**
     * 输入框文字改变监听
     */
    public void setRegion(final EditText edit, final int MIN_MARK, final int MAX_MARK) {
        // The bounds are captured by the listener, and passing -1 for either bound turns both
        // checks off.
        edit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only edits that begin at index 2 or later are checked here, so the first two
                // characters are never clamped. For example, typing the seventh digit of 1000000
                // gives start 6, and the text becomes 100000 with the cursor at its end.
                if (start > 1 && MIN_MARK != -1 && MAX_MARK != -1) {
                    int num;
                    try {
                        num = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        // Too many digits to fit an int, so it is above the upper bound.
                        num = Integer.MAX_VALUE;
                    }
                    if (num > MAX_MARK) {
                        s = String.valueOf(MAX_MARK);
                        // setText runs this watcher again, but that edit starts at 0, so the check
                        // does not recurse; afterTextChanged then sees a value within bounds.
                        edit.setText("" + s);
                    } else if (num < MIN_MARK) {
                        // For example, typing 000 gives start 2 and value 0, and the text becomes
                        // 10.
                        s = String.valueOf(MIN_MARK);
                        edit.setText("" + s);
                    }
                    // When no clamping happened, s is still the typed text, so this only moves the
                    // cursor to the end.
                    edit.setSelection(s.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Catches values over the maximum that onTextChanged skipped because the edit
                // began at index 0 or 1. For example, pasting 999999 into an empty field becomes
                // 100000; values under the minimum are not raised here.
                if (s != null && !s.equals("")) {
                    if (MIN_MARK != -1 && MAX_MARK != -1) {
                        int markVal = 0;
                        try {
                            // Unparsable text leaves markVal at 0, which is never above the
                            // maximum, so the text is left as is.
                            markVal = Integer.parseInt(s.toString());
                        } catch (NumberFormatException e) {
                        }

                        if (markVal > MAX_MARK) {
                            edit.setText("" + String.valueOf(MAX_MARK));
                            edit.setSelection(String.valueOf(MAX_MARK).length());
                        }
                    }
                }
            }
        });
    }

}
