/*
 * Binds the term-mode row holder's text field and mark view by resource id, and clears both on
 * unbind; findRequiredView fails when either id is missing. The mark view is stored as a plain
 * View, so it needs no cast.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

public class GuessTermModeItemAdapter$ViewHolder$$ViewBinder<T extends GuessTermModeItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_custom, "field 'mTvCustom'");
    target.mTvCustom = finder.castView(view, R.id.tv_custom, "field 'mTvCustom'");
    view = finder.findRequiredView(source, R.id.mark_view, "field 'mMarkView'");
    target.mMarkView = view;
  }

  @Override public void unbind(T target) {
    target.mTvCustom = null;
    target.mMarkView = null;
  }
}
