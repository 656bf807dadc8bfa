/*
 * Binds GradeExplainActivity's four views by id onto its fields and clears them on unbind. Only
 * the back button gets a click listener, which forwards to target.onClick.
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

public class GradeExplainActivity$$ViewBinder<T extends GradeExplainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ib_navi, "field 'mIbNavi' and method 'onClick'");
    target.mIbNavi = finder.castView(view, R.id.ib_navi, "field 'mIbNavi'");
    // The debounced listener lets a quick double tap on back reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // Here the toolbar view is cast to RelativeLayout, the type the activity declares for
    // mToolbar.
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
  }

  /**
   * Clears the four fields only; the back button keeps its listener.
   */
  @Override public void unbind(T target) {
    target.mIbNavi = null;
    target.mTvTitle = null;
    target.mToolbar = null;
    target.mListView = null;
  }
}
