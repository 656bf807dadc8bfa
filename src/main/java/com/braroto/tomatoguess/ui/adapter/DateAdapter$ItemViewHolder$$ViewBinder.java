/*
 * Binds the date and weekday TextViews of a date row holder by id, failing with the field's name
 * if either id is absent, and nulls both in unbind.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

public class DateAdapter$ItemViewHolder$$ViewBinder<T extends DateAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_week, "field 'mTvWeek'");
    target.mTvWeek = finder.castView(view, R.id.tv_week, "field 'mTvWeek'");
  }

  /**
   * Mirrors bind by clearing both fields it set.
   */
  @Override public void unbind(T target) {
    target.mTvDate = null;
    target.mTvWeek = null;
  }
}
