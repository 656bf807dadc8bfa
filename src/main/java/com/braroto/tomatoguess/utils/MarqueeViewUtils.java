/*
 * Starts a MarqueeView on a list of strings and registers itself as its item click listener.
 */
package com.braroto.tomatoguess.utils;

import android.content.Context;
import android.widget.TextView;

import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;

/**
 * 跑马灯控制类
 */

public class MarqueeViewUtils implements MarqueeView.OnItemClickListener {

    MarqueeView mMarqueeView;

    /**
     * start must run before any click, since onItemClick reads the mMarqueeView set here.
     */
    public void start(MarqueeView marqueeView, ArrayList<String> mDatas, Context context) {
        this.mMarqueeView = marqueeView;
        mMarqueeView.startWithList(mDatas);
        mMarqueeView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(int position, TextView textView) {
        // The toast shows the view's current position from getPosition(), followed by the tapped
        // text.
        ToastUtil.toast(String.valueOf(mMarqueeView.getPosition()) + ". " + textView.getText());
    }
}
