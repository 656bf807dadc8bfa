/*
 * Asks the PackageManager about the app's own package, with flags 0, and turns a failed lookup
 * into fixed fallbacks, so the two getters return a value instead of throwing.
 */
package com.braroto.tomatoguess.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's version from its manifest.
 */
public class ManifestUtils {

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Both getters test for this null; getVersionName also checks versionName itself,
            // which a manifest may leave unset.
            return null;
        }
    }

    /**
     * versionName, "" when it cannot be read.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * versionCode, 0 when it cannot be read.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }
}
