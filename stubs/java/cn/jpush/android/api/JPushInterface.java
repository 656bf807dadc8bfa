// Plain stand-in for JPush's JPushInterface (cn.jiguang.sdk:jpush, not served): init and debug calls are
// accepted and dropped; no push service runs. A push is delivered by broadcasting one of the ACTION_*
// intents below, with the EXTRA_* keys, to the app's receiver. getRegistrationID returns an id made once
// per install (a UUID kept in the SharedPreferences file "jpush_stand_in").
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        SharedPreferences sp = context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
        String id = sp.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("registration_id", id).apply();
        }
        return id;
    }
}
