/*
 * Wires SettingResultStateActivity's views once its layout is set: bind finds the title bar and
 * the mode container by id and casts each into the target's fields. It also puts a debounced click
 * listener on the select view that forwards to target.onClick, and unbind clears the two fields.
 */
package com.braroto.tomatoguess.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.widget.ActionBar;

public class SettingResultStateActivity$$ViewBinder<T extends SettingResultStateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = (ActionBar) finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.ll_modes, "field 'mLlModes'");
    target.mLlModes = (LinearLayout) finder.castView(view, R.id.ll_modes, "field 'mLlModes'");
    // The select view is looked up only to get its listener; no field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rv_select, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.mLlModes = null;
  }
}
