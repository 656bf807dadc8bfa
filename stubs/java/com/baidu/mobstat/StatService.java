// Plain stand-in for Baidu Mobile Stat's StatService (com.baidu.mobstat, not served): every analytics
// call is accepted and dropped; nothing is recorded or sent.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {

    public static void setAppChannel(Context context, String channel, boolean saveChannelWithCode) {
    }

    public static void setOn(Context context, int exceptionAnalysisFlag) {
    }

    public static void setLogSenderDelayed(int seconds) {
    }

    public static void setSendLogStrategy(Context context, SendStrategyEnum strategy, int timeInterval, boolean onlyWifi) {
    }

    public static void setSessionTimeOut(int seconds) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
