/*
 * Binds each of the seven TextView fields of a betting-record row holder to its view by id, and
 * clears them again. In bind, every view is looked up with findRequiredView, whose description
 * string names the field in the error raised when the id is missing. castView then converts the
 * view to the field's type. unbind nulls the same seven fields so the holder stops referring to
 * the row's views.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

public class BettingRecordAdapter$ViewHolder$$ViewBinder<T extends BettingRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_match, "field 'mTvMatch'");
    target.mTvMatch = finder.castView(view, R.id.tv_match, "field 'mTvMatch'");
    view = finder.findRequiredView(source, R.id.iv_return, "field 'mIvReturn'");
    target.mIvReturn = finder.castView(view, R.id.iv_return, "field 'mIvReturn'");
    view = finder.findRequiredView(source, R.id.tv_bet_num, "field 'mTvBetNum'");
    target.mTvBetNum = finder.castView(view, R.id.tv_bet_num, "field 'mTvBetNum'");
    view = finder.findRequiredView(source, R.id.tv_return_num, "field 'mTvReturnNum'");
    target.mTvReturnNum = finder.castView(view, R.id.tv_return_num, "field 'mTvReturnNum'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
    target.mTvState = finder.castView(view, R.id.tv_state, "field 'mTvState'");
  }

  /**
   * Clears exactly the fields set in bind, so a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvMatch = null;
    target.mIvReturn = null;
    target.mTvBetNum = null;
    target.mTvReturnNum = null;
    target.mTvState = null;
  }
}
