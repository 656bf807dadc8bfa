/*
 * Binds GuessDetailedTermActivity's title bar, list, pull-to-refresh layout and empty-state layout
 * by id onto its fields, and unbind clears the same four. No click listeners are set here.
 */
package com.braroto.tomatoguess.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.widget.ActionBar;
import com.braroto.tomatoguess.widget.EmptyLayout;
import com.paojiao.uptr.PtrClassicFrameLayout;

public class GuessDetailedTermActivity$$ViewBinder<T extends GuessDetailedTermActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the layout must contain all four ids; each view is cast to the
   * type the activity declares.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mLvList'");
    target.mLvList = finder.castView(view, R.id.lv_list, "field 'mLvList'");
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'mPtrLayout'");
    target.mPtrLayout = finder.castView(view, R.id.ptr_layout, "field 'mPtrLayout'");
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mEmptyLayout'");
    target.mEmptyLayout = finder.castView(view, R.id.emptyLayout, "field 'mEmptyLayout'");
  }

  /**
   * Nulls the four fields in the order bind set them.
   */
  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.mLvList = null;
    target.mPtrLayout = null;
    target.mEmptyLayout = null;
  }
}
