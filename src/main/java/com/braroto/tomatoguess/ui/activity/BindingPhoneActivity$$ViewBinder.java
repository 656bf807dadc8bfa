/*
 * Wires BindingPhoneActivity to its layout. Five views are found by id, cast and stored in fields,
 * and three views get click listeners that forward to the activity's single onClick. unbind nulls
 * the five fields so the destroyed activity no longer holds them.
 */
package com.braroto.tomatoguess.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;

public class BindingPhoneActivity$$ViewBinder<T extends com.braroto.tomatoguess.ui.activity.BindingPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.et_account, "field 'mEtAccount'");
    target.mEtAccount = finder.<EditText>castView(view, R.id.et_account, "field 'mEtAccount'");
    view = finder.findRequiredView(source, R.id.et_msg_code, "field 'mEtMsgCode'");
    target.mEtMsgCode = finder.<EditText>castView(view, R.id.et_msg_code, "field 'mEtMsgCode'");
    // One lookup serves both the field and the click listener.
    view = finder.findRequiredView(source, R.id.tv_get_msg, "field 'mTvGetMsg' and method 'onClick'");
    target.mTvGetMsg = finder.<TextView>castView(view, R.id.tv_get_msg, "field 'mTvGetMsg'");
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession before
    // calling doClick, so a double tap sends one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onClick'");
    target.mBtnRegister = finder.<Button>castView(view, R.id.btn_register, "field 'mBtnRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field, only a click handler, which is why unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.ib_navi, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @SuppressWarnings("unchecked")
  public void unbind(T target) {
    // Listeners set in bind stay on the views; only the field references are dropped.
    target.mTvTitle = null;
    target.mEtAccount = null;
    target.mEtMsgCode = null;
    target.mTvGetMsg = null;
    target.mBtnRegister = null;
  }
}
