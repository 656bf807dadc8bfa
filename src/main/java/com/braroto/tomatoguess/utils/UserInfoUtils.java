/*
 * Stores the logged-in user's profile in the AppCacheUtils cache under fixed string keys, mirrors
 * part of it into static Global fields, and clears both on logout. postLogin is the login path: it
 * saves the profile, posts a UserLoginSuccessEvent on the bus, then sends the JPush registration
 * ID to the server. clearUserInfo is the reverse and posts a UserLogoutEvent. saveInfo,
 * getUserInfo and clearUserInfo each re-run IApplication.initHtttpRequest after reading or
 * changing the cache.
 */
package com.braroto.tomatoguess.utils;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.IApplication;
import com.braroto.tomatoguess.event.UserLoginSuccessEvent;
import com.braroto.tomatoguess.event.UserLogoutEvent;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.BaseInfo;
import com.braroto.tomatoguess.http.bean.UserData;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

public class UserInfoUtils {


    /**
     * 存储USer的信息
     */
    public static void saveInfo(Context context, UserData bean) {
        // The keys written here must match those read in getUserInfo and removed in clearUserInfo;
        // isLogin is the only extra flag.
        AppCacheUtils appCacheUtils = AppCacheUtils.getInstance(context);
        appCacheUtils.put("token", bean.getToken());
        appCacheUtils.put("userId", bean.getUserId());
        appCacheUtils.put("avatar", bean.getAvatar());
        appCacheUtils.put("mobile", bean.getMobile());
        appCacheUtils.put("nickName", bean.getNickName());
        appCacheUtils.put("sex", bean.getSex());
        appCacheUtils.put("userName", bean.getUserName());
        appCacheUtils.put("isLogin", true);
        // Runs after every cache write and before Global is filled, so the HTTP setup sees the new
        // cache values.
        IApplication.initHtttpRequest((IApplication) IApplication.getContext());
        setGlobalLoginInfo(bean);
    }


    /**
     * Copies only six fields; sex and userName stay in the cache only. userId is turned into a
     * string by concatenation, so 42 becomes "42".
     */
    public static void setGlobalLoginInfo(UserData bean) {
        Global.IS_LOGINED = true;
        Global.USERID = bean.userId + "";
        Global.NICKNAME = bean.nickName;
        Global.AVATAR = bean.avatar;
        Global.TOKEN = bean.token;
        Global.MOBILE = bean.mobile;
    }

    /**
     * Resets to empty strings rather than null, and sets LEVEL to -1, a field setGlobalLoginInfo
     * never writes.
     */
    public static void clearGlobalLoginInfo() {
        Global.IS_LOGINED = false;
        Global.USERID = "";
        Global.NICKNAME = "";
        Global.AVATAR = "";
        Global.LEVEL = -1;
        Global.TOKEN = "";
        Global.MOBILE = "";
    }


    /**
     * 获取存储在本地USer的信息
     */
    public static UserData getUserInfo(Context context) {
        // A null context returns an empty UserData without touching the cache.
        if (context == null)
            return new UserData();
        UserData bean = null;
        bean = new UserData();
        // Any exception is printed and the partly filled bean is still returned rather than null.
        try {
            bean.setAvatar(AppCacheUtils.getInstance(context).getString("avatar"));
            bean.setNickName(AppCacheUtils.getInstance(context).getString("nickName"));
            bean.setToken(AppCacheUtils.getInstance(context).getString("token"));
            // userId falls back to 0 when no value is stored.
            bean.setUserId(AppCacheUtils.getInstance(context).getInt("userId", 0));
            bean.setUserName(AppCacheUtils.getInstance(context).getString("userName"));
            bean.setSex(AppCacheUtils.getInstance(context).getString("sex"));
            bean.setMobile(AppCacheUtils.getInstance(context).getString("mobile"));
            IApplication.initHtttpRequest((IApplication) IApplication.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }


    /**
     * 清空本地存储USer的信息
     */
    public static void clearUserInfo(Context context) {
        // Global is cleared before the cache, so in-memory state is logged out even if a removal
        // below throws; the logout event is still posted after the try.
        clearGlobalLoginInfo();
        try {
            AppCacheUtils.getInstance(context).remove("token");
            AppCacheUtils.getInstance(context).remove("userId");
            AppCacheUtils.getInstance(context).remove("avatar");
            AppCacheUtils.getInstance(context).remove("mobile");
            AppCacheUtils.getInstance(context).remove("nickName");
            AppCacheUtils.getInstance(context).remove("sex");
            AppCacheUtils.getInstance(context).remove("userName");
            // Also removes userTitle and userLevel, which saveInfo never writes.
            AppCacheUtils.getInstance(context).remove("userTitle");
            AppCacheUtils.getInstance(context).remove("userLevel");
            // isLogin is kept as false rather than removed.
            AppCacheUtils.getInstance(context).put("isLogin", false);
            IApplication.initHtttpRequest((IApplication) IApplication.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        BusProvider.getInstance().post(new UserLogoutEvent());
    }

    /**
     * 登录后 初始化用户信息
     */
    public static void postLogin(Context context, UserData userData) {
        // Saving comes first so bus subscribers to the login event find Global and the cache
        // already filled.
        saveInfo(context, userData);
        BusProvider.getInstance().post(new UserLoginSuccessEvent());
        uploadJpushId(context);
    }

    public static void uploadJpushId(Context context) {
        final String jpush_registrationid = JPushInterface.getRegistrationID(context);
        // An empty or missing registration ID skips the request entirely; otherwise it is sent as
        // the registrationId query parameter.
        if (!StringUtils.isEmpty(jpush_registrationid)) {
            OkGo.get(Urls.MEMBER_JPUSH)
                    .params("registrationId", jpush_registrationid)
                    .execute(new JsonCallback<BaseResponse<BaseInfo>>() {
                        @Override
                        public void onSuccess(BaseResponse<BaseInfo> info, Call call, Response response) {
                        }
                    });
        }

    }
}
