/*
 * Binds the four annotated views of a NewsFragment from a source object and clears them again.
 * bind looks up each id as a required view and casts it to the field's type, and unbind sets the
 * same four fields back to null, so the fields are only usable between the two calls.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.view.ListViewFinal;
import com.braroto.tomatoguess.widget.EmptyLayout;
import com.paojiao.uptr.PtrClassicFrameLayout;

public class NewsFragment$$ViewBinder<T extends com.braroto.tomatoguess.ui.fragment.NewsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is missing from the
    // source, so the field is never silently left null.
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mLvList'");
    target.mLvList = (ListViewFinal) finder.castView(view, R.id.lv_list, "field 'mLvList'");
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'mPtrLayout'");
    target.mPtrLayout = (PtrClassicFrameLayout) finder.castView(view, R.id.ptr_layout, "field 'mPtrLayout'");
    view = finder.findRequiredView(source, R.id.iv_guess_bg, "field 'mIvGuessBg'");
    target.mIvGuessBg = (ImageView) finder.castView(view, R.id.iv_guess_bg, "field 'mIvGuessBg'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = (EmptyLayout) finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
  }

  @Override
  public void unbind(T target) {
    target.mLvList = null;
    target.mPtrLayout = null;
    target.mIvGuessBg = null;
    target.mEmptyView = null;
  }
}
