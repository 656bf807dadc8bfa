/*
 * Completes a successful login: UserInfoUtils.postLogin stores the data, MainActivity opens unless
 * the caller already is it, and CompleteInfoActivity opens on top when getReNick() is not 1. A
 * caller other than MainActivity is finished last, so both launches start from a live activity.
 */
package com.braroto.tomatoguess.utils;

import android.app.Activity;
import android.content.Intent;

import com.braroto.tomatoguess.http.bean.UserData;
import com.braroto.tomatoguess.ui.activity.CompleteInfoActivity;
import com.braroto.tomatoguess.ui.activity.MainActivity;

/**
 * 登陆成功类
 */

public class LoginSuccessUtil {

    private static final String TAG = "LoginSuccessUtil";

    public static void processLogin(Activity activity, final UserData userData) {

        //保存数据并关闭登录页面
        UserInfoUtils.postLogin(activity, userData);
        if (!(activity instanceof MainActivity)) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }

        if (userData.getReNick() != 1) {
            ToastUtil.toast("请完善资料");
            Intent intent = new Intent(activity, CompleteInfoActivity.class);
            activity.startActivity(intent);
        }
        if (!(activity instanceof MainActivity)) {
            activity.finish();
        }
    }
}
