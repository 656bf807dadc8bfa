package com.braroto.tomatoguess.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Checks the room players make before they reconnect to a live stream.
 */
public class MediaPlayerUtils {

    /**
     * Live streaming has no switch of its own in the app, so it is always available; whether the
     * network is up is asked separately (isNetworkAvailable).
     */
    public static boolean isLiveStreamingAvailable() {
        return true;
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
