/*
 * Copies three views from an inflated layout into the fragment's fields and clears them on unbind.
 * Each id is looked up with findRequiredView, which throws when the view is missing, and then cast
 * to the field's type.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

public class MeNowGuessFragment$$ViewBinder<T extends com.braroto.tomatoguess.ui.fragment.MeNowGuessFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_match, "field 'mLvList'");
    target.mLvList = finder.castView(view, R.id.lv_match, "field 'mLvList'");
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'mPtrLayout'");
    target.mPtrLayout = finder.castView(view, R.id.ptr_layout, "field 'mPtrLayout'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
  }

  /**
   * Nulling the fields drops the fragment's references to the old view hierarchy.
   */
  @Override public void unbind(T target) {
    target.mLvList = null;
    target.mPtrLayout = null;
    target.mEmptyView = null;
  }
}
