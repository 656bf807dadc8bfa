/*
 * Shows one user's ranking statistics in a DialogFragment. newInstance stores a UserStat in the
 * arguments. onCreateView inflates and binds the layout, then init reads the UserStat back and
 * fillData writes avatar, nickname, signature, gold, win/loss record, rates and profit into the
 * bound views. onStart sizes the window, onDestroyView unbinds, and the close button dismisses.
 * Data is applied only after binding, so the views are set when fillData runs.
 */
package com.braroto.tomatoguess.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.UserStat;
import com.braroto.tomatoguess.utils.DensityUtil;
import com.braroto.tomatoguess.widget.CustomDraweeView;

public class RankUserDialog extends DialogFragment {

    /**
     * The argument key; newInstance writes it and init reads it, so both must use the same key.
     */
    private static final String BUNDLE_USER_STAT = "user_stat";

    @Bind(R.id.cdv_avatar)
    CustomDraweeView mCdvAvatar;
    @Bind(R.id.tv_nickname)
    TextView mTvNickname;
    @Bind(R.id.tv_signature)
    TextView mTvSignature;
    @Bind(R.id.iv_coin)
    ImageView mIvCoin;
    @Bind(R.id.tv_coin_num)
    TextView mTvCoinNum;
    @Bind(R.id.rl_user)
    RelativeLayout mRlUser;
    @Bind(R.id.tv_score)
    TextView mTvScore;
    @Bind(R.id.tv_percentage)
    TextView mTvPercentage;
    @Bind(R.id.rl_score)
    RelativeLayout mRlScore;
    @Bind(R.id.tv_profit)
    TextView mTvProfit;
    @Bind(R.id.tv_percentage_back)
    TextView mTvPercentageBack;
    @Bind(R.id.rl_profit)
    RelativeLayout mRlProfit;
    @Bind(R.id.ib_close)
    ImageButton mIbClose;

    /**
     * Filled from the arguments in init; fillData reads it and may change its remark.
     */
    private UserStat mUserStat;

    /**
     * Passing the UserStat through arguments rather than a field means it is still there if the
     * fragment is recreated; userStat must be Serializable and is stored as given.
     */
    public static RankUserDialog newInstance(UserStat userStat) {
        RankUserDialog rankUserDialog = new RankUserDialog();
        Bundle args = new Bundle();
        args.putSerializable(BUNDLE_USER_STAT, userStat);
        rankUserDialog.setArguments(args);
        return rankUserDialog;
    }

    /**
     * The binder's debounced listener calls this; only ib_close is handled, by dismissing.
     */
    @OnClick({R.id.ib_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_close:
                dismiss();
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.IuuDialogStyle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_rank_user, container, false);
        ButterKnife.bind(this, view);
        // init must follow ButterKnife.bind, because fillData writes into the bound views.
        init();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized after super.onStart has shown the dialog: screen width minus 40 dp, with the
        // height wrapping the content.
        getDialog().getWindow().setLayout(Global.SCREEN_WIDTH - DensityUtil.dip2px(40), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Without arguments or a UserStat nothing is filled, and the views keep their layout defaults.
     */
    private void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mUserStat = (UserStat) bundle.getSerializable(BUNDLE_USER_STAT);
            if (mUserStat != null) {
                fillData();
            }
        }
    }

    private void fillData() {
        if (mUserStat != null) {
            mCdvAvatar.displayImageResize(mUserStat.avatar);
            mTvNickname.setText(mUserStat.nickName + "");
            // An empty or null remark is replaced on the UserStat object itself with a fixed
            // placeholder text before it is shown.
            if (TextUtils.isEmpty(mUserStat.remark)) {
                mUserStat.remark = "这个人很懒，什么都没留下~";
            }
            mTvSignature.setText(mUserStat.remark + "");
            mTvCoinNum.setText(mUserStat.gold + "");
            int winItem = mUserStat.winItem;
            // Losses are derived, not stored: with totalItem 10 and winItem 6, loseItem is 4 and
            // the score reads as 6 wins and 4 losses.
            int loseItem = mUserStat.totalItem - winItem;
            mTvScore.setText(winItem + "胜 " + loseItem + "负");
            mTvPercentage.setText(mUserStat.winRate + "");
            // Profit is winGold minus totalGold: with winGold 500 and totalGold 300 the label
            // shows 200, and the result is negative when totalGold is larger.
            mTvProfit.setText("盈利 " + (mUserStat.winGold - mUserStat.totalGold));
            mTvPercentageBack.setText(mUserStat.backRate + "");
        }
    }

}
