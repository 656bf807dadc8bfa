/*
 * Builds the login screen's view binding. bind resolves eighteen views in the given source by
 * resource id, casts each one to the type of the matching LoginActivity field and stores it there.
 * Nine of those views also get a click listener, and every listener forwards to the activity's
 * single onClick(View), which decides what to do from the view id. unbind later clears the same
 * eighteen fields. That way the activity holds no references to views once it is torn down.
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

/**
 * Applies to any LoginActivity subtype T, so the fields it writes must be non-private members of
 * LoginActivity that this package can reach.
 */
public class LoginActivity$$ViewBinder<T extends com.braroto.tomatoguess.ui.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Resolves each view in turn and fails fast on the first one missing from the layout. The Finder
   * decides how source is searched, such as an activity's window or a view. Only the views that
   * are bound before the failure get assigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable reused for every lookup. Each listener is attached to view before
    // view is reassigned, so the lookup, cast and listener order within each block must stay
    // together.
    View view;
    // findRequiredView throws if no view with this id exists. The quoted description only names
    // the target in that error message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.et_account, "field 'mEtAccount'");
    target.mEtAccount = finder.castView(view, R.id.et_account, "field 'mEtAccount'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd'");
    target.mEtPwd = finder.castView(view, R.id.et_pwd, "field 'mEtPwd'");
    // The description names both the field and the method because this one view feeds a field and
    // also triggers onClick.
    view = finder.findRequiredView(source, R.id.iv_eye, "field 'mIvEye' and method 'onClick'");
    target.mIvEye = finder.castView(view, R.id.iv_eye, "field 'mIvEye'");
    // Debounced so that rapid repeated taps are filtered before they reach target.onClick. A
    // double tap on login would otherwise send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_get_msg, "field 'mTvGetMsg' and method 'onClick'");
    target.mTvGetMsg = finder.castView(view, R.id.tv_get_msg, "field 'mTvGetMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_msg_login, "field 'mTvMsgLogin' and method 'onClick'");
    target.mTvMsgLogin = finder.castView(view, R.id.tv_msg_login, "field 'mTvMsgLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_pwd, "field 'mTvForgetPwd' and method 'onClick'");
    target.mTvForgetPwd = finder.castView(view, R.id.tv_forget_pwd, "field 'mTvForgetPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_forget_pwd, "field 'mRlForgetPwd'");
    target.mRlForgetPwd = finder.castView(view, R.id.rl_forget_pwd, "field 'mRlForgetPwd'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = finder.castView(view, R.id.btn_login, "field 'mBtnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register_new, "field 'mTvRegisterNew' and method 'onClick'");
    target.mTvRegisterNew = finder.castView(view, R.id.tv_register_new, "field 'mTvRegisterNew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_third_login, "field 'mTvThirdLogin'");
    target.mTvThirdLogin = finder.castView(view, R.id.tv_third_login, "field 'mTvThirdLogin'");
    view = finder.findRequiredView(source, R.id.rl_third_login, "field 'mRlThirdLogin'");
    target.mRlThirdLogin = finder.castView(view, R.id.rl_third_login, "field 'mRlThirdLogin'");
    view = finder.findRequiredView(source, R.id.iv_wechat, "field 'mIvWechat' and method 'onClick'");
    target.mIvWechat = finder.castView(view, R.id.iv_wechat, "field 'mIvWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qq, "field 'mIvQq' and method 'onClick'");
    target.mIvQq = finder.castView(view, R.id.iv_qq, "field 'mIvQq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_protocol, "field 'mTvUserProtocol'");
    target.mTvUserProtocol = finder.castView(view, R.id.tv_user_protocol, "field 'mTvUserProtocol'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_navi, "field 'mIbNavi' and method 'onClick'");
    target.mIbNavi = finder.castView(view, R.id.ib_navi, "field 'mIbNavi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.et_invite_code, "field 'mEtInviteCode'");
    target.mEtInviteCode = finder.castView(view, R.id.et_invite_code, "field 'mEtInviteCode'");
  }

  /**
   * Nulls every field that bind assigned, in the same set of eighteen. The click listeners stay on
   * the views. Code that runs after this, such as delayed runnables, must check the fields for
   * null.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mEtAccount = null;
    target.mEtPwd = null;
    target.mIvEye = null;
    target.mTvGetMsg = null;
    target.mTvMsgLogin = null;
    target.mTvForgetPwd = null;
    target.mRlForgetPwd = null;
    target.mBtnLogin = null;
    target.mTvRegisterNew = null;
    target.mTvThirdLogin = null;
    target.mRlThirdLogin = null;
    target.mIvWechat = null;
    target.mIvQq = null;
    target.mTvUserProtocol = null;
    target.mTvTitle = null;
    target.mIbNavi = null;
    target.mEtInviteCode = null;
  }
}
