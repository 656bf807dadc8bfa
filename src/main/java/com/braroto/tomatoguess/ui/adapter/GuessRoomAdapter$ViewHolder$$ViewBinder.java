/*
 * Wires the seven view fields of a guess-room row holder to their views in an inflated layout, and
 * clears them again. bind looks each view up by resource id and casts it to the field's declared
 * type. unbind sets every field back to null so the holder no longer refers to the row's views.
 * The holder's constructor reaches this class through ButterKnife.bind.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GuessRoomAdapter$ViewHolder$$ViewBinder<T extends GuessRoomAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field when the id is absent from
   * source, so the row layout must contain all seven ids; castView fails the same way when the
   * view's class does not match the field type.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_game_icon, "field 'mIvGameIcon'");
    target.mIvGameIcon = finder.castView(view, R.id.iv_game_icon, "field 'mIvGameIcon'");
    view = finder.findRequiredView(source, R.id.iv_match_icon, "field 'mIvMatchIcon'");
    target.mIvMatchIcon = finder.castView(view, R.id.iv_match_icon, "field 'mIvMatchIcon'");
    view = finder.findRequiredView(source, R.id.tv_room_name, "field 'mTvRoomName'");
    target.mTvRoomName = finder.castView(view, R.id.tv_room_name, "field 'mTvRoomName'");
    view = finder.findRequiredView(source, R.id.tv_per_num, "field 'mTvPerNum'");
    target.mTvPerNum = finder.castView(view, R.id.tv_per_num, "field 'mTvPerNum'");
    view = finder.findRequiredView(source, R.id.tv_match_num, "field 'mTvMatchNum'");
    target.mTvMatchNum = finder.castView(view, R.id.tv_match_num, "field 'mTvMatchNum'");
    view = finder.findRequiredView(source, R.id.ll_itme_bg, "field 'mLlItmeBg'");
    target.mLlItmeBg = finder.castView(view, R.id.ll_itme_bg, "field 'mLlItmeBg'");
    view = finder.findRequiredView(source, R.id.ll_guess_room_items, "field 'mLlGuessRoomItems'");
    target.mLlGuessRoomItems = finder.castView(view, R.id.ll_guess_room_items, "field 'mLlGuessRoomItems'");
  }

  @Override public void unbind(T target) {
    target.mIvGameIcon = null;
    target.mIvMatchIcon = null;
    target.mTvRoomName = null;
    target.mTvPerNum = null;
    target.mTvMatchNum = null;
    target.mLlItmeBg = null;
    target.mLlGuessRoomItems = null;
  }
}
