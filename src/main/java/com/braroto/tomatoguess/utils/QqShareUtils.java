/*
 * Shares a link with title, summary and image to a QQ chat or to Qzone through the Tencent SDK.
 * getInstance creates one static Tencent object on its first call, using that call's context, and
 * returns the single instance. Both share methods use that static object, so getInstance has to
 * run before either of them. Each share fills a Bundle with the SDK's keys and reports cancel,
 * error and success with a toast.
 */
package com.braroto.tomatoguess.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

/**
 * QQ分享实现类
 */

public class QqShareUtils {

    private static final String TAG = "QqShareUtils";
    /**
     * Static state shared by every caller of the one instance.
     */
    private static Context sContext;
    private static final QqShareUtils INSTANCE = new QqShareUtils();
    private static Tencent sTencent;

    private QqShareUtils() {
    }

    /**
     * Later calls reuse the existing Tencent object even when given another context.
     */
    public static QqShareUtils getInstance(Context context) {
        if (sTencent == null) {
            sTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        }
        return INSTANCE;
    }

    /**
     * Returns null until getInstance has run once.
     */
    public static Tencent getTencent() {
        return sTencent;
    }


    /**
     * 分享QQ聊天
     *
     * @param activity--------当前页面
     * @param title-----------标题
     * @param summary---------简介
     * @param target_url------路径
     * @param img_url---------图片路径
     */
    public void shareToQQMsg(final Activity activity, String title, String summary, String target_url, String img_url) {
        Bundle params = new Bundle();
        // Both share methods send the same req_type value and the same title, summary and target
        // URL keys.
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", target_url);
        params.putString("imageUrl", img_url);
        // A new listener is created for each share, so its toasts belong to this request only.
        sTencent.shareToQQ(activity, params, new IUiListener() {
            @Override
            public void onCancel() {
                ToastUtil.toast("取消QQ分享");
            }

            @Override
            public void onError(UiError e) {
                ToastUtil.toast("分享QQ失败");
            }

            @Override
            public void onComplete(Object response) {
                Log.i(TAG, "分享QQ成功");
                ToastUtil.toast("分享QQ成功");
            }

        });
    }

    /**
     * 分享QQ空间聊天
     *
     * @param activity--------当前页面
     * @param title-----------标题
     * @param summary---------简介
     * @param target_url------路径
     * @param img_url---------图片路径
     */
    public void shareToQZone(final Activity activity, String title, String summary, String target_url, String img_url) {
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", target_url);
        ArrayList<String> imgUrls = new ArrayList<>();
        imgUrls.add(img_url);
        // Qzone receives image URLs as a string list under imageUrl, so the single URL is wrapped
        // in a one-element list, unlike the plain string in shareToQQMsg.
        params.putStringArrayList("imageUrl", imgUrls);
        sTencent.shareToQzone(activity, params, new IUiListener() {
            @Override
            public void onCancel() {
                ToastUtil.toast("取消QQ空间分享");

            }

            @Override
            public void onError(UiError e) {
                ToastUtil.toast("分享QQ空间失败");
            }

            @Override
            public void onComplete(Object response) {
                ToastUtil.toast("分享QQ空间成功");
            }

        });
    }

}
