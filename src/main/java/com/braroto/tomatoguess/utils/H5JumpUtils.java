/*
 * Opens a web page in H5WebViewActivity, but only for a logged-in user. The URL first goes through
 * MosaicUrlUtils. A background thread then sends a GET to it, and once that request returns or
 * fails, the thread posts back to the UI thread to start the activity, with the URL and the
 * optional source page as extras.
 */
package com.braroto.tomatoguess.utils;

import android.app.Activity;
import android.content.Intent;

import com.braroto.tomatoguess.ui.activity.H5WebViewActivity;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Http跳转
 */

public class H5JumpUtils {

    Activity mActivity ;
    public String mFromPage;
    /**
     * Shared between the caller and the worker thread, so a second updateUI call made before the
     * first thread reads this field replaces the URL that the first launch opens.
     */
    public String mHttpUrl;

    public H5JumpUtils(Activity activity,String fromPage) {
        mActivity = activity;
        mFromPage = fromPage;
    }

    /**
     * 跳转
     * @param httpUrl 跳转地址
     */
    public void updateUI(String httpUrl) {
        if (JudgeLoginUtils.judgeLogin(mActivity)){
            if (httpUrl != null){
                mHttpUrl = MosaicUrlUtils.mosaicUrl(httpUrl);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Blocks this worker thread until the request completes or fails, so the
                        // activity starts only after that.
                        requestState(mHttpUrl);
                        System.out.println("url:" + mHttpUrl);
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Intent it = new Intent(mActivity,
                                        H5WebViewActivity.class);
                                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                it.putExtra("url", mHttpUrl);
                                if (!StringUtils.isEmpty(mFromPage)) {
                                    it.putExtra("PAGE_FROM_WHERE",mFromPage);
                                }
                                mActivity.startActivity(it);
                            }
                        });
                    }
                }).start();

            }
        }
    }

    /*
 * 请求结果
 */
    private int requestState(String httpUrl) {
        // Returns the HTTP status code, or 0 when the URL is malformed, the connect step exceeds 6
        // seconds, or any other exception occurs; the finally block disconnects whenever a
        // connection was opened.
        HttpURLConnection conn = null;
        try {
            URL url = new URL(httpUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(6000);
            return conn.getResponseCode();
        } catch (Exception e) {
            return 0;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
