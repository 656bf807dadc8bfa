// Plain stand-in for the QQ open SDK's UserInfo (com.tencent.tauth:qqopensdk, not served): getUserInfo
// answers the listener on the main thread with a made-up profile for the token's open id:
// {"ret":0, "nickname":"QQ用户" + the open id's first six characters, "gender":"男",
// "figureurl_qq_1"/"figureurl_qq_2": an avatar address on 127.0.0.1 (nothing is fetched from outside)}.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        String openId = token.getOpenId() == null ? "" : token.getOpenId();
        final JSONObject info = new JSONObject();
        try {
            info.put("ret", 0);
            info.put("nickname", "QQ用户" + openId.substring(0, Math.min(6, openId.length())));
            info.put("gender", "男");
            info.put("figureurl_qq_1", "http://127.0.0.1/qq/" + openId + "/40");
            info.put("figureurl_qq_2", "http://127.0.0.1/qq/" + openId + "/100");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(info);
            }
        });
    }
}
