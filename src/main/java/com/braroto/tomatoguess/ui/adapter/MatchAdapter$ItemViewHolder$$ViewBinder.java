/*
 * Fills the sixteen widget fields of a match row holder by looking up each id in the row view, and
 * clears the same sixteen fields in unbind. Each lookup goes through findRequiredView, which fails
 * with the quoted field name when the id is missing. For every field except the margin, the view
 * then passes through castView, which fails when the view does not match the field's type. The
 * holder must go through bind before the adapter reads any of these fields.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.widget.CustomDraweeView;

public class MatchAdapter$ItemViewHolder$$ViewBinder<T extends MatchAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_margin, "field 'mViewMargin'");
    // The margin field is a plain View, so the found view is stored as is, without castView.
    target.mViewMargin = view;
    view = finder.findRequiredView(source, R.id.tv_history_divider, "field 'mTvHistoryDivider'");
    target.mTvHistoryDivider = finder.castView(view, R.id.tv_history_divider, "field 'mTvHistoryDivider'");
    view = finder.findRequiredView(source, R.id.tv_league_name, "field 'mTvLeagueName'");
    target.mTvLeagueName = finder.castView(view, R.id.tv_league_name, "field 'mTvLeagueName'");
    view = finder.findRequiredView(source, R.id.tv_match_time, "field 'mTvMatchTime'");
    target.mTvMatchTime = finder.castView(view, R.id.tv_match_time, "field 'mTvMatchTime'");
    view = finder.findRequiredView(source, R.id.tv_team_left, "field 'mTvTeamLeft'");
    target.mTvTeamLeft = finder.castView(view, R.id.tv_team_left, "field 'mTvTeamLeft'");
    view = finder.findRequiredView(source, R.id.tv_score_left, "field 'mTvScoreLeft'");
    target.mTvScoreLeft = finder.castView(view, R.id.tv_score_left, "field 'mTvScoreLeft'");
    view = finder.findRequiredView(source, R.id.tv_vs, "field 'mTvVs'");
    target.mTvVs = finder.castView(view, R.id.tv_vs, "field 'mTvVs'");
    view = finder.findRequiredView(source, R.id.tv_score_right, "field 'mTvScoreRight'");
    target.mTvScoreRight = finder.castView(view, R.id.tv_score_right, "field 'mTvScoreRight'");
    view = finder.findRequiredView(source, R.id.tv_team_right, "field 'mTvTeamRight'");
    target.mTvTeamRight = finder.castView(view, R.id.tv_team_right, "field 'mTvTeamRight'");
    view = finder.findRequiredView(source, R.id.tv_bet_state, "field 'mTvBetState'");
    target.mTvBetState = finder.castView(view, R.id.tv_bet_state, "field 'mTvBetState'");
    view = finder.findRequiredView(source, R.id.tv_bet_match, "field 'mTvBetMatch'");
    target.mTvBetMatch = finder.castView(view, R.id.tv_bet_match, "field 'mTvBetMatch'");
    view = finder.findRequiredView(source, R.id.ll_live_state, "field 'mLlLiveState'");
    target.mLlLiveState = finder.castView(view, R.id.ll_live_state, "field 'mLlLiveState'");
    view = finder.findRequiredView(source, R.id.ll_vedio_state, "field 'mRlVedioState'");
    // castView fails at bind time if the view under ll_vedio_state is not a RelativeLayout.
    target.mRlVedioState = finder.castView(view, R.id.ll_vedio_state, "field 'mRlVedioState'");
    view = finder.findRequiredView(source, R.id.tv_guess_num, "field 'mTvGuessNum'");
    target.mTvGuessNum = finder.castView(view, R.id.tv_guess_num, "field 'mTvGuessNum'");
    view = finder.findRequiredView(source, R.id.iv_corps_1, "field 'mIvCorps1'");
    // Both team icon views are CustomDraweeView. The adapter only loads images into them when a
    // battle has exactly two teams.
    target.mIvCorps1 = finder.castView(view, R.id.iv_corps_1, "field 'mIvCorps1'");
    view = finder.findRequiredView(source, R.id.iv_corps_2, "field 'mIvCorps2'");
    target.mIvCorps2 = finder.castView(view, R.id.iv_corps_2, "field 'mIvCorps2'");
  }

  /**
   * Setting each field to null drops the holder's references to the row views. The holder has to
   * be bound again before the adapter can use it.
   */
  @Override public void unbind(T target) {
    target.mViewMargin = null;
    target.mTvHistoryDivider = null;
    target.mTvLeagueName = null;
    target.mTvMatchTime = null;
    target.mTvTeamLeft = null;
    target.mTvScoreLeft = null;
    target.mTvVs = null;
    target.mTvScoreRight = null;
    target.mTvTeamRight = null;
    target.mTvBetState = null;
    target.mTvBetMatch = null;
    target.mLlLiveState = null;
    target.mRlVedioState = null;
    target.mTvGuessNum = null;
    target.mIvCorps1 = null;
    target.mIvCorps2 = null;
  }
}
