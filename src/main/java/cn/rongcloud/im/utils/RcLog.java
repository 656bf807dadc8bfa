package cn.rongcloud.im.utils;

import android.util.Log;

/**
 * Log of the chat helpers, written only when Constants.DEBUG is on.
 */
public class RcLog {

    public static void d(String tag, String msg) {
        if (Constants.DEBUG) {
            Log.d(tag, msg);
        }
    }
}
