/*
 * Looks up each view of the password-recovery screen by resource id and stores it in the matching
 * field of the target activity. Clicks on four of those views go through debouncing listeners to
 * the activity's single onClick handler. bind needs the layout to be set first, because
 * findRequiredView throws when an id is missing. unbind clears the same nine fields.
 */
package com.braroto.tomatoguess.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;

public class RetrievePwdActivity$$ViewBinder<T extends RetrievePwdActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup passes a description that ButterKnife puts into its error message when the id is
     * missing from the layout or the view has the wrong type, so a renamed id fails here at bind
     * time rather than as a later NullPointerException.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.et_account, "field 'mEtAccount'");
        target.mEtAccount = finder.castView(view, R.id.et_account, "field 'mEtAccount'");
        view = finder.findRequiredView(source, R.id.et_msg_code, "field 'mEtMsgCode'");
        target.mEtMsgCode = finder.castView(view, R.id.et_msg_code, "field 'mEtMsgCode'");
        view = finder.findRequiredView(source, R.id.tv_get_msg, "field 'mTvGetMsg' and method 'onClick'");
        target.mTvGetMsg = finder.castView(view, R.id.tv_get_msg, "field 'mTvGetMsg'");
        // Forwards to the activity's shared onClick, which switches on the view id. ButterKnife's
        // debounce blocks further debounced clicks until the main thread has run again, so a quick
        // double tap on this link cannot request two codes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd'");
        target.mEtPwd = finder.castView(view, R.id.et_pwd, "field 'mEtPwd'");
        view = finder.findRequiredView(source, R.id.iv_eye, "field 'mIvEye' and method 'onClick'");
        target.mIvEye = finder.castView(view, R.id.iv_eye, "field 'mIvEye'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_done, "field 'mBtnDone' and method 'onClick'");
        target.mBtnDone = finder.castView(view, R.id.btn_done, "field 'mBtnDone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.ib_navi, "field 'mIbNavi' and method 'onClick'");
        target.mIbNavi = finder.castView(view, R.id.ib_navi, "field 'mIbNavi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the fields are cleared; the click listeners set in bind stay attached to their views.
     */
    @Override public void unbind(T target) {
        target.mToolbar = null;
        target.mEtAccount = null;
        target.mEtMsgCode = null;
        target.mTvGetMsg = null;
        target.mEtPwd = null;
        target.mIvEye = null;
        target.mBtnDone = null;
        target.mTvTitle = null;
        target.mIbNavi = null;
    }
}
