/*
 * Binds the activity's views from the layout into its fields and hooks up its two click targets.
 * Each id is looked up as required and cast to the field's type. The back button and the add-mode
 * row both forward clicks to target.onClick through ButterKnife's debouncing listener. unbind
 * clears only the four view fields.
 */
package com.braroto.tomatoguess.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;

public class GuessTermModeActivity$$ViewBinder<T extends GuessTermModeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // This view is both a field and a click target, so the error text names both and the same
    // lookup feeds the cast and the listener.
    view = finder.findRequiredView(source, R.id.ib_navi, "field 'mIbNavi' and method 'onClick'");
    target.mIbNavi = finder.castView(view, R.id.ib_navi, "field 'mIbNavi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mLvList'");
    target.mLvList = finder.castView(view, R.id.lv_list, "field 'mLvList'");
    // The add-mode row has no field in the activity, so it is only given a click listener.
    view = finder.findRequiredView(source, R.id.rl_add_mode, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The click listeners stay attached to the views; only the activity's references are dropped.
    target.mTvTitle = null;
    target.mIbNavi = null;
    target.mToolbar = null;
    target.mLvList = null;
  }
}
