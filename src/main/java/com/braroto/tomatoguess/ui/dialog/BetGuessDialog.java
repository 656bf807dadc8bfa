/*
 * Shows a betting dialog pinned to the bottom of the screen at full width, using the
 * dialog_small_guess_join layout as its content. The fragment first supplies a Dialog built with
 * its own style, then inflates the layout and binds its views through the generated binder. In
 * onStart it positions and sizes the window. Views stay bound from onCreateView until
 * onDestroyView unbinds them, and tapping the close icon dismisses the fragment.
 */
package com.braroto.tomatoguess.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braroto.tomatoguess.R;

public class BetGuessDialog extends DialogFragment {

    private View mRootView;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_close)
    ImageView mIvClose;
    @Bind(R.id.et_join_num)
    EditText mEtJoinNum;
    @Bind(R.id.tv_rate)
    TextView mTvRate;
    @Bind(R.id.tv_win_num)
    TextView mTvWinNum;
    @Bind(R.id.tv_total_num)
    TextView mTvTotalNum;
    @Bind(R.id.tv_join_num_1)
    TextView mTvJoinNum1;
    @Bind(R.id.tv_join_num_2)
    TextView mTvJoinNum2;
    @Bind(R.id.tv_join_num_3)
    TextView mTvJoinNum3;
    @Bind(R.id.tv_join_num_4)
    TextView mTvJoinNum4;
    @Bind(R.id.tv_join_num_5)
    TextView mTvJoinNum5;
    @Bind(R.id.tv_clean)
    TextView mTvClean;
    @Bind(R.id.tv_join_num_6)
    TextView mTvJoinNum6;
    @Bind(R.id.tv_join_num_7)
    TextView mTvJoinNum7;
    @Bind(R.id.tv_join_num_8)
    TextView mTvJoinNum8;
    @Bind(R.id.tv_join_num_9)
    TextView mTvJoinNum9;
    @Bind(R.id.tv_join_num_0)
    TextView mTvJoinNum0;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style resource sets the dialog's theme. DialogFragment then installs the view
        // returned by onCreateView as this dialog's content.
        Dialog dialog = new Dialog(getActivity(), R.style.guess_room_join_dialog);

        return dialog;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment adds the returned view to the dialog
        // itself.
        mRootView = inflater.inflate(R.layout.dialog_small_guess_join, container, false);
        // Must come after inflation, since the binder looks up every id inside mRootView and
        // throws on any that is missing.
        ButterKnife.bind(this, mRootView);

        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is non-null here because onCreateDialog has already run. Setting the layout
        // replaces the window's default size with full screen width and the content's height.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field so the fragment keeps no references into the destroyed view
        // tree; any field read after this returns null.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        // Only iv_close is routed here by the annotation, so any other id falls through without
        // action.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;

        }
    }

}
