/*
 * Binds the team-icon screen's title, grid and confirm views into the activity's fields, and sends
 * clicks on the confirm area and the back button to the activity's onClick. unbind clears those
 * fields again. Each lookup goes through findRequiredView, so a layout without one of these ids
 * fails when binding rather than leaving a null field.
 */
package com.braroto.tomatoguess.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;

public class SelectTeamPhotoActivity$$ViewBinder<T extends com.braroto.tomatoguess.ui.activity.SelectTeamPhotoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'mTvTitleName'");
    target.mTvTitleName = finder.castView(view, R.id.tv_title_name, "field 'mTvTitleName'");
    view = finder.findRequiredView(source, R.id.gv_list, "field 'mGvList'");
    target.mGvList = finder.castView(view, R.id.gv_list, "field 'mGvList'");
    // One lookup of the confirm view serves both bindings: it is stored in mRvOk and also gets a
    // click listener.
    view = finder.findRequiredView(source, R.id.rv_ok, "field 'mRvOk' and method 'onClick'");
    target.mRvOk = finder.castView(view, R.id.rv_ok, "field 'mRvOk'");
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The back button is looked up only to attach its listener and is never stored, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.topbar_back, "method 'onClick'");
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
    // Only the three stored fields are reset; the listeners stay attached to their views.
    target.mTvTitleName = null;
    target.mGvList = null;
    target.mRvOk = null;
  }
}
