package com.braroto.tomatoguess.ui.activity;

import android.app.ProgressDialog;
import android.support.v7.app.AppCompatActivity;

import com.braroto.tomatoguess.utils.ToastUtil;

/**
 * Base of the app's screens: a toast shortcut, one progress dialog per screen, and the
 * mPageDestroy flag that request callbacks check before touching views.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Set in onDestroy. Callbacks that arrive later must leave the views alone.
     */
    protected boolean mPageDestroy = false;
    protected ProgressDialog mProgressDialog;

    public void toast(String msg) {
        ToastUtil.toast(msg);
    }

    /**
     * Builds the screen's progress dialog, not shown yet; the caller shows it.
     */
    public ProgressDialog buildProgressDialog() {
        return buildProgressDialog("加载中...");
    }

    public ProgressDialog buildProgressDialog(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.setMessage(msg);
        return mProgressDialog;
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        mPageDestroy = true;
        dismissProgressDialog();
        super.onDestroy();
    }
}
