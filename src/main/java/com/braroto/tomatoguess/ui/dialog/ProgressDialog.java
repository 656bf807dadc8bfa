package com.braroto.tomatoguess.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.braroto.tomatoguess.R;

/**
 * Waiting dialog shown while the avatar is compressed and uploaded: a spinner and the waiting
 * text. The screen that shows it dismisses it when the work ends.
 */
public class ProgressDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.IuuDialogStyle);
        int padding = (int) (getResources().getDisplayMetrics().density * 20);
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(Color.parseColor("#CC000000"));
        content.addView(new ProgressBar(getActivity()));
        TextView message = new TextView(getActivity());
        message.setText(R.string.waiting);
        message.setTextColor(Color.WHITE);
        content.addView(message);
        dialog.setContentView(content);
        return dialog;
    }
}
