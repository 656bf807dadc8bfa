/*
 * Looks up the five views that MatchAgendaFragment marks with @Bind inside the inflated layout,
 * casts each one to its field's type and stores it on the fragment. unbind clears the same five
 * fields, so the fragment holds no views once its view is destroyed.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.view.ListViewFinal;
import com.paojiao.uptr.PtrClassicFrameLayout;

public class MatchAgendaFragment$$ViewBinder<T extends MatchAgendaFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is missing from source. A
   * layout that lacks any of these ids therefore stops binding at that view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_league, "field 'mLvLeagueOrDate'");
    target.mLvLeagueOrDate = finder.<ListView>castView(view, R.id.lv_league, "field 'mLvLeagueOrDate'");
    view = finder.findRequiredView(source, R.id.lv_match, "field 'mLvMatch'");
    target.mLvMatch = finder.<ListViewFinal>castView(view, R.id.lv_match, "field 'mLvMatch'");
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'mPtrLayout'");
    target.mPtrLayout = finder.<PtrClassicFrameLayout>castView(view, R.id.ptr_layout, "field 'mPtrLayout'");
    view = finder.findRequiredView(source, R.id.tv_league_num, "field 'mTvLeagueNum'");
    target.mTvLeagueNum = finder.<TextView>castView(view, R.id.tv_league_num, "field 'mTvLeagueNum'");
    view = finder.findRequiredView(source, R.id.tv_match_num, "field 'mTvMatchNum'");
    target.mTvMatchNum = finder.<TextView>castView(view, R.id.tv_match_num, "field 'mTvMatchNum'");
  }

  /**
   * Reached through ButterKnife.unbind in onDestroyView. Nulling the fields lets the detached
   * views be collected while the fragment instance lives on.
   */
  @Override public void unbind(T target) {
    target.mLvLeagueOrDate = null;
    target.mLvMatch = null;
    target.mPtrLayout = null;
    target.mTvLeagueNum = null;
    target.mTvMatchNum = null;
  }
}
