/*
 * Converts between dp and pixels by a display density, rounding to the nearest whole number.
 */
package com.braroto.tomatoguess.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp 与 px 换算
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds half up, so 11dp at density 1.5 gives 16.5 + 0.5 =
        // 17px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Same as dip2px(Context, float), with the device's display density.
     */
    public static int dip2px(float dpValue) {
        // The system resources need no Context, so this works from code that has none.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
