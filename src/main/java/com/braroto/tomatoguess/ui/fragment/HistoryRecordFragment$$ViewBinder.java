/*
 * Copies three views, found by resource id in the inflated layout, into the fragment's fields and
 * later clears them. bind must run before those fields are used, and unbind drops the references
 * so the fragment stops holding views it no longer shows.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.view.ListViewFinal;
import com.braroto.tomatoguess.widget.EmptyLayout;
import com.paojiao.uptr.PtrClassicFrameLayout;

public class HistoryRecordFragment$$ViewBinder<T extends HistoryRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, so all three views must exist
    // in it.
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mLvList'");
    target.mLvList = finder.castView(view, R.id.lv_list, "field 'mLvList'");
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'mPtrLayout'");
    target.mPtrLayout = finder.castView(view, R.id.ptr_layout, "field 'mPtrLayout'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the discarded view hierarchy be released while the fragment itself
    // lives on.
    target.mLvList = null;
    target.mPtrLayout = null;
    target.mEmptyView = null;
  }
}
