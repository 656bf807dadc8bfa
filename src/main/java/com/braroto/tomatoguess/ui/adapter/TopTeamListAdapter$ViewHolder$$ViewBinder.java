/*
 * Looks up each view that TopTeamListAdapter.ViewHolder needs by resource id in the given source
 * and stores it in the matching holder field, then clears those fields on unbind. bind must run
 * before the holder is read, and unbind drops every reference that bind set. The quoted field
 * description passed with each id is the text the finder reports when a view is missing or has the
 * wrong type.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

public class TopTeamListAdapter$ViewHolder$$ViewBinder<T extends TopTeamListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView fails if the id is absent from source, and
   * castView converts the found view to the field's declared type, such as SimpleDraweeView or
   * TextView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_team_1_icon, "field 'mIvTeam1Icon'");
    target.mIvTeam1Icon = finder.castView(view, R.id.iv_team_1_icon, "field 'mIvTeam1Icon'");
    view = finder.findRequiredView(source, R.id.iv_team_1_name, "field 'mIvTeam1Name'");
    target.mIvTeam1Name = finder.castView(view, R.id.iv_team_1_name, "field 'mIvTeam1Name'");
    view = finder.findRequiredView(source, R.id.iv_match_1_name, "field 'mIvMatch1Name'");
    target.mIvMatch1Name = finder.castView(view, R.id.iv_match_1_name, "field 'mIvMatch1Name'");
    view = finder.findRequiredView(source, R.id.iv_team_2_icon, "field 'mIvTeam2Icon'");
    target.mIvTeam2Icon = finder.castView(view, R.id.iv_team_2_icon, "field 'mIvTeam2Icon'");
    view = finder.findRequiredView(source, R.id.iv_team_2_name, "field 'mIvTeam2Name'");
    target.mIvTeam2Name = finder.castView(view, R.id.iv_team_2_name, "field 'mIvTeam2Name'");
    view = finder.findRequiredView(source, R.id.iv_match_2_time, "field 'mIvMatch2Time'");
    target.mIvMatch2Time = finder.castView(view, R.id.iv_match_2_time, "field 'mIvMatch2Time'");
    // mViewLine is declared as a plain View, so the found view is assigned directly with no cast
    // step.
    view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mViewLine = view;
  }

  /**
   * Sets all seven fields assigned in bind back to null, so the holder no longer keeps the row's
   * views alive.
   */
  @Override public void unbind(T target) {
    target.mIvTeam1Icon = null;
    target.mIvTeam1Name = null;
    target.mIvMatch1Name = null;
    target.mIvTeam2Icon = null;
    target.mIvTeam2Name = null;
    target.mIvMatch2Time = null;
    target.mViewLine = null;
  }
}
