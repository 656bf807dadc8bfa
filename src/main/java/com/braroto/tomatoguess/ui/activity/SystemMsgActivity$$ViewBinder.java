/*
 * Finds SystemMsgActivity's list, navigation button, title, toolbar and empty-state views by id
 * and casts each into the matching field of the target. The navigation button also gets a
 * debounced click listener that forwards to target.onClick, and unbind nulls all five fields.
 */
package com.braroto.tomatoguess.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.view.ListViewFinal;
import com.braroto.tomatoguess.widget.EmptyLayout;

public class SystemMsgActivity$$ViewBinder<T extends SystemMsgActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = (ListViewFinal) finder.castView(view, R.id.listView, "field 'mListView'");
    // One lookup serves both the field and the listener, so the cast button and the clickable view
    // are the same object.
    view = finder.findRequiredView(source, R.id.ib_navi, "field 'mIbNavi' and method 'onClick'");
    target.mIbNavi = (ImageButton) finder.castView(view, R.id.ib_navi, "field 'mIbNavi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (RelativeLayout) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mEmptyLayout'");
    target.mEmptyLayout = (EmptyLayout) finder.castView(view, R.id.emptyLayout, "field 'mEmptyLayout'");
  }

  /**
   * The button's click listener stays attached; only the references held by the target are
   * dropped.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.mIbNavi = null;
    target.mTvTitle = null;
    target.mToolbar = null;
    target.mEmptyLayout = null;
  }
}
