/*
 * Fills each view field of a MatchDetailsFragmentAdapter.ViewHolder from a row layout and clears
 * the fields again. bind looks up each id in source through the Finder and casts the result to the
 * field's declared type. unbind sets the same eighteen fields back to null. ButterKnife.bind on
 * that holder reaches this class, so its ids and field names must match the @Bind annotations on
 * the holder.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The bound T lets this one binder serve MatchDetailsFragmentAdapter.ViewHolder and any subclass
 * of it.
 */
public class MatchDetailsFragmentAdapter$ViewHolder$$ViewBinder<T extends MatchDetailsFragmentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required: findRequiredView fails when the id is absent from source, and
   * the quoted field text goes into that failure's message. A layout missing any of these ids
   * therefore cannot be bound at all.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_current_battle, "field 'mLlCurrentBattle'");
    // castView converts the found view to the field's type and fails with the same description
    // when the layout uses a different widget class, for example if ll_current_battle were not a
    // RelativeLayout.
    target.mLlCurrentBattle = finder.castView(view, R.id.ll_current_battle, "field 'mLlCurrentBattle'");
    view = finder.findRequiredView(source, R.id.ll_history_battle, "field 'mLlHistoryBattle'");
    target.mLlHistoryBattle = finder.castView(view, R.id.ll_history_battle, "field 'mLlHistoryBattle'");
    // mVieLine is declared as a plain View, so the found view is stored without a castView step.
    view = finder.findRequiredView(source, R.id.vie_line, "field 'mVieLine'");
    target.mVieLine = view;
    view = finder.findRequiredView(source, R.id.iv_match_icon, "field 'mIvMatchIcon'");
    target.mIvMatchIcon = finder.castView(view, R.id.iv_match_icon, "field 'mIvMatchIcon'");
    view = finder.findRequiredView(source, R.id.iv_live_state, "field 'mIvLiveState'");
    target.mIvLiveState = finder.castView(view, R.id.iv_live_state, "field 'mIvLiveState'");
    view = finder.findRequiredView(source, R.id.ll_match_state, "field 'mLlMatchState'");
    target.mLlMatchState = finder.castView(view, R.id.ll_match_state, "field 'mLlMatchState'");
    view = finder.findRequiredView(source, R.id.tv_score_middle, "field 'mTvScoreMiddle'");
    target.mTvScoreMiddle = finder.castView(view, R.id.tv_score_middle, "field 'mTvScoreMiddle'");
    view = finder.findRequiredView(source, R.id.tv_score_1, "field 'mTvScore1'");
    target.mTvScore1 = finder.castView(view, R.id.tv_score_1, "field 'mTvScore1'");
    view = finder.findRequiredView(source, R.id.tv_score_2, "field 'mTvScore2'");
    target.mTvScore2 = finder.castView(view, R.id.tv_score_2, "field 'mTvScore2'");
    view = finder.findRequiredView(source, R.id.ll_score, "field 'mLlScore'");
    target.mLlScore = finder.castView(view, R.id.ll_score, "field 'mLlScore'");
    view = finder.findRequiredView(source, R.id.iv_corps_1, "field 'mIvCorps1'");
    target.mIvCorps1 = finder.castView(view, R.id.iv_corps_1, "field 'mIvCorps1'");
    view = finder.findRequiredView(source, R.id.iv_corps_2, "field 'mIvCorps2'");
    target.mIvCorps2 = finder.castView(view, R.id.iv_corps_2, "field 'mIvCorps2'");
    view = finder.findRequiredView(source, R.id.tv_match_name, "field 'mTvMatchName'");
    target.mTvMatchName = finder.castView(view, R.id.tv_match_name, "field 'mTvMatchName'");
    view = finder.findRequiredView(source, R.id.tv_game_name_1, "field 'mTvGameName1'");
    target.mTvGameName1 = finder.castView(view, R.id.tv_game_name_1, "field 'mTvGameName1'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_match_state, "field 'mTvMatchState'");
    target.mTvMatchState = finder.castView(view, R.id.tv_match_state, "field 'mTvMatchState'");
    view = finder.findRequiredView(source, R.id.tv_game_name_2, "field 'mTvGameName2'");
    target.mTvGameName2 = finder.castView(view, R.id.tv_game_name_2, "field 'mTvGameName2'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
  }

  /**
   * Dropping every reference stops the holder from pointing at the row's views, and the fields
   * must be bound again before they are used.
   */
  @Override public void unbind(T target) {
    target.mLlCurrentBattle = null;
    target.mLlHistoryBattle = null;
    target.mVieLine = null;
    target.mIvMatchIcon = null;
    target.mIvLiveState = null;
    target.mLlMatchState = null;
    target.mTvScoreMiddle = null;
    target.mTvScore1 = null;
    target.mTvScore2 = null;
    target.mLlScore = null;
    target.mIvCorps1 = null;
    target.mIvCorps2 = null;
    target.mTvMatchName = null;
    target.mTvGameName1 = null;
    target.mTvDate = null;
    target.mTvMatchState = null;
    target.mTvGameName2 = null;
    target.mTvNumber = null;
  }
}
