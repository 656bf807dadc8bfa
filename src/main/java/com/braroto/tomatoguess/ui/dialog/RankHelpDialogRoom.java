/*
 * Shows the Room ranking help in a themed DialogFragment. It inflates dialog_rank_help_room, binds
 * four text views and a close button, widens the window in onStart, and unbinds in onDestroyView.
 * A tap on the close button dismisses it.
 */
package com.braroto.tomatoguess.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.utils.DensityUtil;

public class RankHelpDialogRoom extends DialogFragment {

    @Bind(R.id.tv_rule)
    TextView mTvRule;
    @Bind(R.id.tv_cycle)
    TextView mTvCycle;
    @Bind(R.id.tv_rule1)
    TextView mTvRule1;
    @Bind(R.id.tv_rule2)
    TextView mTvRule2;
    @Bind(R.id.ib_close)
    ImageButton mIbClose;

    /**
     * Called by the bound listener; ib_close is the only case, and it dismisses the dialog.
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
        View view = inflater.inflate(R.layout.dialog_rank_help_room, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The width can only be applied after super.onStart, when the dialog has been shown. It is
        // the full screen width minus 40 dp, and the height wraps the content.
        getDialog().getWindow().setLayout(Global.SCREEN_WIDTH - DensityUtil.dip2px(40), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView, so none of them outlives this view.
        ButterKnife.unbind(this);
    }

}
