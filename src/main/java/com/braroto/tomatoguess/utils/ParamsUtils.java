package com.braroto.tomatoguess.utils;

import android.content.Context;
import android.widget.LinearLayout;

public class ParamsUtils {
    /**
     * 获取LinearLayout布局参数
     *
     * @param width 布局宽
     * @param height 布局高
     * @param leftMargin 左边距
     * @param bottomMargin 底边距
     * @param context 上下文
     *
     * @return LinearLayout params
     */
    public static LinearLayout.LayoutParams getParams(int width, int height, int leftMargin, int bottomMargin, Context context) {
        // Width, height and both margins all go through DensityUtil.dip2px, so callers pass dp
        // values, not pixels.
        width=DensityUtil.dip2px(context,width);
        height=DensityUtil.dip2px(context,height);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,height);
        params.leftMargin = DensityUtil.dip2px(context,leftMargin);
        params.bottomMargin = DensityUtil.dip2px(context,bottomMargin);
        return params;
    }
}
