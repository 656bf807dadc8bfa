package com.braroto.tomatoguess.utils;

import android.app.Activity;
import android.content.Context;

/**
 * 应用退出管理
 */
public class AppManager {

    private static AppManager instance;

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 退出应用: closes every screen of the app's task that the given screen belongs to.
     */
    public void appExit(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
        }
    }
}
