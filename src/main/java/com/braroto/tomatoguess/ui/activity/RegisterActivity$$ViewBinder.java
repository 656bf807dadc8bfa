/*
 * Binds RegisterActivity's eleven view fields by id from source. It attaches a debouncing click
 * listener to each of four views: the get-code text, the password eye icon, the register button
 * and the back button. All four forward to target.onClick, where the view id picks the action.
 * unbind nulls the same eleven fields.
 */
package com.braroto.tomatoguess.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup uses findRequiredView, so any id absent from the inflated layout throws an
    // IllegalStateException carrying the quoted description instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.et_account, "field 'mEtAccount'");
    target.mEtAccount = finder.castView(view, R.id.et_account, "field 'mEtAccount'");
    view = finder.findRequiredView(source, R.id.et_msg_code, "field 'mEtMsgCode'");
    target.mEtMsgCode = finder.castView(view, R.id.et_msg_code, "field 'mEtMsgCode'");
    view = finder.findRequiredView(source, R.id.tv_get_msg, "field 'mTvGetMsg' and method 'onClick'");
    target.mTvGetMsg = finder.castView(view, R.id.tv_get_msg, "field 'mTvGetMsg'");
    // The listener passes the clicked view through, which lets onClick branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd'");
    target.mEtPwd = finder.castView(view, R.id.et_pwd, "field 'mEtPwd'");
    view = finder.findRequiredView(source, R.id.iv_eye, "field 'mIvEye' and method 'onClick'");
    target.mIvEye = finder.castView(view, R.id.iv_eye, "field 'mIvEye'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The register button is wired like the other clickable views. Its highlighted look is handled
    // separately, by the activity's text watcher through setActivated.
    view = finder.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onClick'");
    target.mBtnRegister = finder.castView(view, R.id.btn_register, "field 'mBtnRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_protocol, "field 'mTvUserProtocol'");
    target.mTvUserProtocol = finder.castView(view, R.id.tv_user_protocol, "field 'mTvUserProtocol'");
    view = finder.findRequiredView(source, R.id.ib_navi, "field 'mIbNavi' and method 'onClick'");
    target.mIbNavi = finder.castView(view, R.id.ib_navi, "field 'mIbNavi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_invitation, "field 'mEtInvitation'");
    target.mEtInvitation = finder.castView(view, R.id.et_invitation, "field 'mEtInvitation'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the order they were bound; the listeners set in bind remain on their
    // views.
    target.mTvTitle = null;
    target.mToolbar = null;
    target.mEtAccount = null;
    target.mEtMsgCode = null;
    target.mTvGetMsg = null;
    target.mEtPwd = null;
    target.mIvEye = null;
    target.mBtnRegister = null;
    target.mTvUserProtocol = null;
    target.mIbNavi = null;
    target.mEtInvitation = null;
  }
}
