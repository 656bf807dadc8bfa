/*
 * Binds the five views of a guess-result row to a SettingGuessItemResultAdapter.ViewHolder and
 * releases them. bind looks up each id in source through the finder and casts the view to the
 * field's declared type, so a layout change to any of these ids or view classes breaks binding.
 * unbind nulls all five fields.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

public class SettingGuessItemResultAdapter$ViewHolder$$ViewBinder<T extends SettingGuessItemResultAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_guess_state, "field 'mIvGuessState'");
    target.mIvGuessState = (ImageView) finder.castView(view, R.id.iv_guess_state, "field 'mIvGuessState'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.result, "field 'mResult'");
    target.mResult = (TextView) finder.castView(view, R.id.result, "field 'mResult'");
    view = finder.findRequiredView(source, R.id.tv_settingState, "field 'mTvSettingState'");
    target.mTvSettingState = (TextView) finder.castView(view, R.id.tv_settingState, "field 'mTvSettingState'");
    // The view behind ll_settingState is cast to RelativeLayout, so the layout must declare it as
    // one.
    view = finder.findRequiredView(source, R.id.ll_settingState, "field 'mLlSettingState'");
    target.mLlSettingState = (RelativeLayout) finder.castView(view, R.id.ll_settingState, "field 'mLlSettingState'");
  }

  /**
   * Clears every bound reference; the holder must be bound again before reuse.
   */
  @Override public void unbind(T target) {
    target.mIvGuessState = null;
    target.mTitle = null;
    target.mResult = null;
    target.mTvSettingState = null;
    target.mLlSettingState = null;
  }
}
