/*
 * Binds the time and content TextViews of a system-message row to SystemMsgAdapter.ItemViewHolder,
 * and nulls both fields on unbind.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

public class SystemMsgAdapter$ItemViewHolder$$ViewBinder<T extends SystemMsgAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
  }

  /**
   * After unbind the holder's text views are null until it is bound again.
   */
  @Override public void unbind(T target) {
    target.mTvTime = null;
    target.mTvContent = null;
  }
}
