/*
 * Binds the four views of a sign-in day cell to a SignDialogAdapter.ViewHolder and clears them on
 * unbind. bind looks up each id in source through the finder.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

public class SignDialogAdapter$ViewHolder$$ViewBinder<T extends SignDialogAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sign_state_oval, "field 'mSignStateOval'");
    // This field is declared as a plain View, so the found view is assigned without a cast.
    target.mSignStateOval = view;
    view = finder.findRequiredView(source, R.id.tv_sign_day, "field 'mTvSignDay'");
    target.mTvSignDay = (TextView) finder.castView(view, R.id.tv_sign_day, "field 'mTvSignDay'");
    view = finder.findRequiredView(source, R.id.tv_reward, "field 'mTvReward'");
    target.mTvReward = (TextView) finder.castView(view, R.id.tv_reward, "field 'mTvReward'");
    view = finder.findRequiredView(source, R.id.tv_vip_reward, "field 'mTvVipReward'");
    target.mTvVipReward = (TextView) finder.castView(view, R.id.tv_vip_reward, "field 'mTvVipReward'");
  }

  /**
   * Nulls every bound field; the holder needs a new bind before reuse.
   */
  @Override public void unbind(T target) {
    target.mSignStateOval = null;
    target.mTvSignDay = null;
    target.mTvReward = null;
    target.mTvVipReward = null;
  }
}
