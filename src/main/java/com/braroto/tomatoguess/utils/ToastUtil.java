/*
 * Shows short toasts through the application context, keeping the last one in a static field and
 * cancelling it before showing the next. Rapid calls therefore replace the visible message instead
 * of queuing.
 */
package com.braroto.tomatoguess.utils;

import android.widget.Toast;

import com.braroto.tomatoguess.IApplication;

/**
 * Toast封装类
 */

public class ToastUtil {

    private static Toast mToast = null;

    public static void toast(String str) {
        if (mToast == null) {
            mToast = Toast.makeText(IApplication.getContext(), str, Toast.LENGTH_SHORT);
        } else {
            mToast.cancel();
            mToast = Toast.makeText(IApplication.getContext(), str, Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    /**
     * The int is shown as its decimal text, e.g. 5 shows "5", and is not treated as a string
     * resource id.
     */
    public static void toast(int str) {
        if (mToast == null) {
            mToast = Toast.makeText(IApplication.getContext(), str + "", Toast.LENGTH_SHORT);
        } else {
            mToast.cancel();
            mToast = Toast.makeText(IApplication.getContext(), str + "", Toast.LENGTH_SHORT);
        }
        mToast.show();
    }
}
