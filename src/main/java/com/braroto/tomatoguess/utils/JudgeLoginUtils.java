/*
 * Returns whether Global.IS_LOGINED is set and, when it is not, starts LoginActivity from the
 * given context before returning false.
 */
package com.braroto.tomatoguess.utils;

import android.content.Context;
import android.content.Intent;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.ui.activity.LoginActivity;

public class JudgeLoginUtils {
    /**
     * 判断是否登录
     *
     * @return true已登录，false未登录
     */
    public static boolean judgeLogin(Context context) {
        boolean isLogin = true;
        if (!Global.IS_LOGINED) {
            context.startActivity(new Intent(context, LoginActivity.class));
            isLogin = false;
        }
        return isLogin;
    }

}
