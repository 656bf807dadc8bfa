/*
 * Opens one web page in an embedded WebView. onCreate wires the back button, enables JavaScript,
 * keeps navigation inside the view, mirrors each page's title into the header, then loads the
 * "url" extra. onDestroy tears the WebView down before the base class marks the page destroyed.
 */
package com.braroto.tomatoguess.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.braroto.tomatoguess.R;

/**
 * Shows the page whose address H5JumpUtils and JPushReceiver put in the "url" extra. Links open
 * inside the same view.
 */
public class H5WebViewActivity extends BaseActivity {

    private WebView mWebView;
    private TextView mTvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_webview);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mWebView = (WebView) findViewById(R.id.web_view);
        findViewById(R.id.ib_navi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Pages that rely on scripts only run with this on.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Without any WebViewClient, a followed link would be handed to an outside browser app.
        // The default client keeps it in this view.
        mWebView.setWebViewClient(new WebViewClient());
        // The header follows navigation, because each newly loaded page reports its title here.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                mTvTitle.setText(title);
            }
        });
        String url = getIntent().getStringExtra("url");
        // With no extra, nothing is loaded and only the header and back button work.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's resources while the activity is still intact, before the base
        // onDestroy runs.
        mWebView.destroy();
        super.onDestroy();
    }
}
