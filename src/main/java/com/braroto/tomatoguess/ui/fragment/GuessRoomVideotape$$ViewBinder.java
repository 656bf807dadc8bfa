/*
 * Binds the videotape fragment's list, pull-to-refresh container and empty-state layout from the
 * inflated view by id, casting each one to its field's type. unbind sets those three fields to
 * null so no views outlive the fragment's view. No click listeners are attached here.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

public class GuessRoomVideotape$$ViewBinder<T extends com.braroto.tomatoguess.ui.fragment.GuessRoomVideotape> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the layout lacks the id, naming the field in the error message.
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mLvList'");
    target.mLvList = finder.castView(view, R.id.lv_list, "field 'mLvList'");
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'mPtrLayout'");
    target.mPtrLayout = finder.castView(view, R.id.ptr_layout, "field 'mPtrLayout'");
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mEmptyLayout'");
    target.mEmptyLayout = finder.castView(view, R.id.emptyLayout, "field 'mEmptyLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mLvList = null;
    target.mPtrLayout = null;
    target.mEmptyLayout = null;
  }
}
