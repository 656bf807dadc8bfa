/*
 * Shows a bottom-anchored dialog with four share targets and a cancel button, sharing a title,
 * summary, target URL and image URL that are passed in as arguments. The arguments are copied into
 * fields when the view is created, the window is sized and placed in onStart, and each click
 * either hands the stored values to the Wx or Qq share helper or just closes the dialog.
 */
package com.braroto.tomatoguess.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.utils.QqShareUtils;
import com.braroto.tomatoguess.utils.WxShareUtils;

/**
 * ShareDialog
 * 分享到微信 / QQ
 */
public class ShareDialog extends DialogFragment {

    /**
     * Argument keys: callers put these four strings into the fragment's arguments bundle before
     * showing it, and any missing key leaves the matching field null.
     */
    public static final String BUNDLE_TITLE = "title";
    public static final String BUNDLE_SUMMARY = "summary";
    public static final String BUNDLE_TARGET_URL = "target_url";
    public static final String BUNDLE_IMG_URL = "img_url";

    @Bind(R.id.tv_friend_circle)
    TextView mTvFriendCircle;
    @Bind(R.id.tv_winxin_friend)
    TextView mTvWinxinFriend;
    @Bind(R.id.tv_qq_zone)
    TextView mTvQqZone;
    @Bind(R.id.tv_qq_friend)
    TextView mTvQqFriend;
    @Bind(R.id.tv_cancel)
    TextView mTvCancel;

    /**
     * Filled only from the arguments in onCreateView; with no arguments all four stay null and
     * every share button just dismisses.
     */
    private String mTitle, mSummary, mTargetUrl, mImgUrl;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.IuuDialogStyle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_share, container, false);
        // Binds the five fields and their click listeners; the binding is undone in onDestroyView.
        ButterKnife.bind(this, rootView);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTitle = bundle.getString(BUNDLE_TITLE);
            mSummary = bundle.getString(BUNDLE_SUMMARY);
            mTargetUrl = bundle.getString(BUNDLE_TARGET_URL);
            mImgUrl = bundle.getString(BUNDLE_IMG_URL);
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Runs once the dialog's window exists, stretching it to full width with wrap-content
        // height and pinning it to the bottom edge, so the options appear as a bottom sheet.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.tv_friend_circle, R.id.tv_winxin_friend, R.id.tv_qq_zone, R.id.tv_qq_friend, R.id.tv_cancel})
    public void onClick(View view) {
        // Every branch dismisses the dialog, whether or not anything was shared.
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_friend_circle: {
                // Title, summary and target URL must all be non-empty to share; the image URL is
                // passed as is and may be null or empty.
                if (!TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(mSummary) && !TextUtils.isEmpty(mTargetUrl)) {
                    // Differs from the next case only in the first argument, 1 here and 2 there;
                    // the helper is given the application context rather than the activity.
                    WxShareUtils.getInstance(getContext().getApplicationContext()).shareWebpageToWeiXin(1, mTitle, mSummary, mTargetUrl, mImgUrl);
                }
                dismiss();
                break;
            }
            case R.id.tv_winxin_friend: {
                if (!TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(mSummary) && !TextUtils.isEmpty(mTargetUrl)) {
                    WxShareUtils.getInstance(getContext().getApplicationContext()).shareWebpageToWeiXin(2, mTitle, mSummary, mTargetUrl, mImgUrl);
                }
                dismiss();
                break;
            }
            case R.id.tv_qq_zone: {
                if (!TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(mSummary) && !TextUtils.isEmpty(mTargetUrl)) {
                    // Unlike the Wx calls above, the Qq helper also takes the hosting activity.
                    QqShareUtils.getInstance(getContext().getApplicationContext()).shareToQZone(getActivity(), mTitle, mSummary, mTargetUrl, mImgUrl);
                }
                dismiss();
                break;
            }
            case R.id.tv_qq_friend: {
                if (!TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(mSummary) && !TextUtils.isEmpty(mTargetUrl)) {
                    QqShareUtils.getInstance(getContext().getApplicationContext()).shareToQQMsg(getActivity(), mTitle, mSummary, mTargetUrl, mImgUrl);
                }
                dismiss();
                break;
            }
        }
    }


}
