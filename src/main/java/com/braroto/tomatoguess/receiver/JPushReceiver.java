/*
 * Receives JPush broadcasts and, when the user opens a notification, turns the notification's
 * extra JSON into an activity launch. onReceive logs registration ids, custom messages and
 * received notifications. Only the opened-notification branch acts: it parses refType, refId and
 * jumpUrl and hands them to jump. jump picks a target by refType: a guess room by competition or
 * room id, an in-app web view, or an external browser. The web view and browser URLs are first
 * passed through MosaicUrlUtils.mosaicUrl. Every launch adds FLAG_ACTIVITY_NEW_TASK because the
 * Context belongs to a receiver, not an activity.
 */
package com.braroto.tomatoguess.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.braroto.tomatoguess.ui.activity.GuessRoomActivity;
import com.braroto.tomatoguess.ui.activity.H5WebViewActivity;
import com.braroto.tomatoguess.utils.MosaicUrlUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPushReceiver";
    private static final boolean DEBUG = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();

        Log.d(TAG, "onReceive - " + intent.getAction());
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "收到了自定义消息。消息内容是：" + bundle.getString(JPushInterface.EXTRA_MESSAGE));

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "收到了通知");

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d(TAG, "用户点击打开了通知");
            String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
            Log.d(TAG, "extra=" + extra);
            // If the extra string is malformed JSON, handling stops here and nothing is launched.
            JSONObject data = null;
            try {
                data = new JSONObject(extra);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }

            // optString returns an empty string for a missing key, so absent fields reach jump as
            // empty and are filtered there by TextUtils.isEmpty.
            String refType = data.optString(JConstant.JUMP_TYPE);
            String refId    = data.optString(JConstant.JUMP_ID);
            String jumpUrl = data.optString(JConstant.JUMP_URL);
            jump(context, refType, refId, jumpUrl);
        } else {
            Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    private void jump(Context context, String refType, String refId, String jumpUrl) {

        // Without a refType there is no target, and values other than 1, 2, 99 and 100 match no
        // case, so nothing is launched.
        if(TextUtils.isEmpty(refType))return;

        switch (refType) {

            case "1"://竞猜详情页
                if (!TextUtils.isEmpty(refId)) {
                    try {
                        // A non-numeric refId such as "abc" throws NumberFormatException, which
                        // the catch below swallows, so the notification tap does nothing.
                        int compId = Integer.parseInt(refId);
                        Intent objIntent = new Intent(context, GuessRoomActivity.class);
                        // This case identifies the room by comp_id with page_from "noti". Case 2
                        // sends room_id with page_from "guess_fragment" instead.
                        objIntent.putExtra("page_from", "noti");
                        objIntent.putExtra("comp_id", compId);
                        objIntent.putExtra("FROM_SPLASH", true);
                        // setFlags replaces any existing flags on this fresh intent. NEW_TASK is
                        // required because an activity started from a non-activity Context without
                        // it throws.
                        objIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(objIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case "2"://到竞猜房
                if (!TextUtils.isEmpty(refId)) {
                    try {
                        int roomId = Integer.parseInt(refId);
                        Intent objIntent = new Intent(context, GuessRoomActivity.class);
                        objIntent.putExtra("page_from", "guess_fragment");
                        objIntent.putExtra("room_id", roomId);
                        objIntent.putExtra("FROM_SPLASH", true);
                        objIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(objIntent);
                    }catch(Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case "99"://跳转H5
                if (!TextUtils.isEmpty(jumpUrl)) {

                    // The same processed URL is sent under both the url and PAGE_FROM_WHERE
                    // extras.
                    String url = MosaicUrlUtils.mosaicUrl(jumpUrl);
                    Intent objIntent = new Intent(context, H5WebViewActivity.class);
                    objIntent.putExtra("url", url);
                    objIntent.putExtra("PAGE_FROM_WHERE", url);
                    objIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(objIntent);
                }
                break;

            case "100"://用外部浏览器打开
                if (!TextUtils.isEmpty(jumpUrl)) {

                    String url = MosaicUrlUtils.mosaicUrl(jumpUrl);
                    Intent objIntent = new Intent();
                    // This string equals Intent.ACTION_VIEW. With the URL as data, the system
                    // chooses an app that can view it, typically a browser.
                    objIntent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    objIntent.setData(content_url);
                    objIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(objIntent);
                }
                break;
        }
    }
}
