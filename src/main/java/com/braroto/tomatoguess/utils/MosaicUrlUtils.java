/*
 * Appends the shared device, channel and session values from Global and Build to a URL as query
 * parameters.
 */
package com.braroto.tomatoguess.utils;

import android.os.Build;

import com.braroto.tomatoguess.Global;

/**
 * 给url拼接字符串
 */

public class MosaicUrlUtils {

    /**
     * 给url拼接Global里面的统一参数
     *
     * @param baseUrl url
     * @return 拼接好的链接
     */
    public static String mosaicUrl(String baseUrl) {
        // Whenever StringUtils.isEmpty is true, an empty string is returned.
        if (StringUtils.isEmpty(baseUrl)) {
            return "";
        }
        StringBuffer sb = new StringBuffer(baseUrl);
        if (baseUrl.indexOf("?") == -1) {
            sb.append("?");
        } else {
            sb.append("&");
        }
        sb.append("mac=" + Global.MAC);
        sb.append("&imei=" + Global.IMEI);
        sb.append("&osVersion=" + Build.VERSION.RELEASE);
        sb.append("&model=" + Build.MODEL);
        sb.append("&cid=" + Global.CHANNEL_NO);
        sb.append("&udid=" + Global.UDID);
        sb.append("&appVersion=" + Global.APP_VERSION_CODE);
        sb.append("&token=" + Global.TOKEN);
        sb.append("&appId=1001");
        return sb.toString();
    }
}
