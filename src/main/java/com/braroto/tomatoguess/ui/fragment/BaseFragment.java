package com.braroto.tomatoguess.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.braroto.tomatoguess.utils.ToastUtil;

/**
 * Base of the app's fragments: the host as mContext/mActivity, a toast shortcut, one progress
 * dialog, firstRequest (true until a subclass clears it after its first load) and the
 * mPageDestroy flag that request callbacks check before touching views.
 */
public class BaseFragment extends Fragment {

    protected Context mContext;
    protected Activity mActivity;
    protected boolean firstRequest = true;
    /**
     * Set in onDestroyView, cleared when a view is made again. Callbacks that arrive while it is set
     * must leave the (unbound) views alone.
     */
    protected boolean mPageDestroy = false;
    protected ProgressDialog mProgressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPageDestroy = false;
    }

    public void toast(String msg) {
        ToastUtil.toast(msg);
    }

    /**
     * Builds the fragment's progress dialog, not shown yet; the caller shows it.
     */
    public ProgressDialog buildProgressDialog() {
        return buildProgressDialog("加载中...");
    }

    public ProgressDialog buildProgressDialog(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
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
    public void onDestroyView() {
        mPageDestroy = true;
        dismissProgressDialog();
        super.onDestroyView();
    }
}
