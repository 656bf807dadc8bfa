package com.braroto.tomatoguess.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载对话框
 */
public class LoadingDialogUtils {

    /**
     * Shows a spinning progress dialog that stays until the caller dismisses it; with cancelable
     * false neither Back nor a touch outside closes it.
     */
    public static ProgressDialog buildForeverProgressDialog(Context context, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setMessage("加载中...");
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        return dialog;
    }
}
