/*
 * Connects the four view fields of a MatchListFragment to views found by resource id, and clears
 * them on unbind. Any missing id makes the lookup fail.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.widget.EmptyLayout;

public class MatchListFragment$$ViewBinder<T extends com.braroto.tomatoguess.ui.fragment.MatchListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_league, "field 'mLvLeague'");
    target.mLvLeague = finder.castView(view, R.id.lv_league, "field 'mLvLeague'");
    view = finder.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
    // No cast is needed because the field is declared as a plain View.
    target.mViewBg = view;
    view = finder.findRequiredView(source, R.id.ll_matchs, "field 'mLlMatchs'");
    target.mLlMatchs = finder.castView(view, R.id.ll_matchs, "field 'mLlMatchs'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field releases the dialog's views once ButterKnife.unbind runs.
    target.mLvLeague = null;
    target.mViewBg = null;
    target.mLlMatchs = null;
    target.mEmptyView = null;
  }
}
