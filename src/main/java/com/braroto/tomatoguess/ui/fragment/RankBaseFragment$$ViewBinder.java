/*
 * Binds the rank fragment's four views from the inflated layout into its fields and sends clicks
 * on the help icon to the fragment's onClick. On unbind it sets those fields back to null. Each
 * view is looked up with findRequiredView, so a layout that lacks one of these ids fails during
 * bind with the quoted field text in the error.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.widget.EmptyLayout;
import com.paojiao.uptr.PtrClassicFrameLayout;

public class RankBaseFragment$$ViewBinder<T extends RankBaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.iv_help, "field 'mIvHelp' and method 'onClick'");
    target.mIvHelp = finder.castView(view, R.id.iv_help, "field 'mIvHelp'");
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // has been handled, and only then calls the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'mPtrLayout'");
    target.mPtrLayout = finder.castView(view, R.id.ptr_layout, "field 'mPtrLayout'");
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mEmptyLayout'");
    target.mEmptyLayout = finder.castView(view, R.id.emptyLayout, "field 'mEmptyLayout'");
  }

  /**
   * RankBaseFragment.onDestroyView calls this through ButterKnife.unbind, which is why late
   * request callbacks there check mPtrLayout for null.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.mIvHelp = null;
    target.mPtrLayout = null;
    target.mEmptyLayout = null;
  }
}
