/*
 * Wires the four view fields of a battle-video row holder to their views by resource id and casts
 * each to its field type; unbind nulls them all. findRequiredView fails with a message naming the
 * quoted field when an id is missing from the layout. The holder's constructor reaches this class
 * through ButterKnife.bind.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GuessRoomBattleVideoAdapter$ViewHolder$$ViewBinder<T extends GuessRoomBattleVideoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_team_icon, "field 'mIvTeamIcon'");
    target.mIvTeamIcon = finder.castView(view, R.id.iv_team_icon, "field 'mIvTeamIcon'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
    target.mTvState = finder.castView(view, R.id.tv_state, "field 'mTvState'");
    view = finder.findRequiredView(source, R.id.ll_match_state, "field 'mLlMatchState'");
    target.mLlMatchState = finder.castView(view, R.id.ll_match_state, "field 'mLlMatchState'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.mIvTeamIcon = null;
    target.mTvNumber = null;
    target.mTvState = null;
    target.mLlMatchState = null;
  }
}
