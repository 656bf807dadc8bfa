package com.braroto.tomatoguess.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

/**
 * The object an article page reaches as "Android". HtmlHelper gives every image of the article an
 * onclick that calls the page's showImage(img, src); the page hands the src on to showImage here.
 */
public class WebViewJsInterface {

    private final Activity mActivity;

    public WebViewJsInterface(Activity activity) {
        mActivity = activity;
    }

    /**
     * Opens the tapped image in the app that views it; only a web address is opened.
     */
    @JavascriptInterface
    public void showImage(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        String scheme = intent.getData().getScheme();
        if (("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && intent.resolveActivity(mActivity.getPackageManager()) != null) {
            mActivity.startActivity(intent);
        }
    }
}
