/*
 * Binds the settings screen's title bar field and attaches a click listener to each of its six
 * menu rows. Every row forwards to the activity's single onClick, which tells them apart by view
 * id. Each view is looked up as required, so a layout missing any of these ids fails at bind time.
 */
package com.braroto.tomatoguess.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;

public class SettingActivity$$ViewBinder<T extends com.braroto.tomatoguess.ui.activity.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    // The rows are looked up only to attach their listeners and are not stored, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_account_number, "method 'onClick'");
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap on a
    // row does not open a screen or start a request twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_personal_data, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_check_update, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_clear_cache, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_about_us, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_exit_login, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only mTitleBar is reset; the row listeners remain attached.
    target.mTitleBar = null;
  }
}
