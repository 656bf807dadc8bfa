/*
 * Resolves the app's channel string in three tiers, consulting each only when the previous one
 * gave an empty result. getChannel drives the fallback. getChannelFromManifest can also be called
 * alone and returns null when the context, package manager or metadata is missing or the package
 * lookup fails.
 */
package com.braroto.tomatoguess.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import cn.finalteam.toolsfinal.ApkUtils;

/**
 * 渠道信息：先从APK中以 channel- 为前缀的文件读取，读取不到时再从AndroidManifest.xml的
 * <meta-data>元素 AIYOU_CHANNEL 中读取，都没有则使用默认渠道
 */
public class ChannelUtil {

    private static final String CHANNEL_KEY = "AIYOU_CHANNEL";
    private static final String FILE_CHANNEL_PREFIX = "channel-";

    public static String getChannel(Context context){
        String channel = ApkUtils.getChannelFromApk(context, FILE_CHANNEL_PREFIX);

        if(cn.finalteam.toolsfinal.StringUtils.isEmpty(channel)){
             channel = getChannelFromManifest(context);
        }
        if(cn.finalteam.toolsfinal.StringUtils.isEmpty(channel)){
            // The emptiness checks also catch the null the manifest lookup can return.
            channel = "aiyou_default";
        }
        return channel;
    }

    public static String getChannelFromManifest(Context context) {
        String channel = null;
        if (context == null) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // GET_META_DATA is required, otherwise metaData is left unpopulated.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    // getString yields null if the meta-data value was parsed as a number rather
                    // than a string.
                    channel = applicationInfo.metaData.getString(CHANNEL_KEY);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The failure is only logged and null is returned, so getChannel falls through to the
            // default.
            e.printStackTrace();
        }

        return channel;
    }

}
