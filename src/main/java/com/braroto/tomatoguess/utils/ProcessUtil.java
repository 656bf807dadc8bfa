package com.braroto.tomatoguess.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/**
 * 进程工具
 */
public class ProcessUtil {

    /**
     * The name of the process this code runs in, or null when the system does not list it.
     */
    public static String getCurProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am.getRunningAppProcesses() == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }
}
