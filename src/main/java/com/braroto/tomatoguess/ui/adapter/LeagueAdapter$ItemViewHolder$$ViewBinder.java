/*
 * Looks up the league row's logo and name views by id, stores them on the holder, and clears both
 * fields again in unbind. findRequiredView fails, naming the quoted field, when the layout lacks
 * the id, and castView fails when the found view is not of the field's type.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.widget.CustomDraweeView;

public class LeagueAdapter$ItemViewHolder$$ViewBinder<T extends LeagueAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cdv_league_logo, "field 'mCdvLeagueLogo'");
    target.mCdvLeagueLogo = finder.castView(view, R.id.cdv_league_logo, "field 'mCdvLeagueLogo'");
    view = finder.findRequiredView(source, R.id.tv_league_name, "field 'mTvLeagueName'");
    target.mTvLeagueName = finder.castView(view, R.id.tv_league_name, "field 'mTvLeagueName'");
  }

  @Override public void unbind(T target) {
    target.mCdvLeagueLogo = null;
    target.mTvLeagueName = null;
  }
}
