/*
 * Binds the four views of the team-selection screen into the target activity's fields by id and
 * clears them in unbind. No click handlers are attached here, so the activity sets its own back
 * listener after binding.
 */
package com.braroto.tomatoguess.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.widget.TabPageIndicator;

public class SelectTeamActivity$$ViewBinder<T extends SelectTeamActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a wrong view type makes the lookup throw, with the quoted field name in the
   * message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar_back, "field 'mTopbarBack'");
    target.mTopbarBack = finder.castView(view, R.id.topbar_back, "field 'mTopbarBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'mTvTitleName'");
    target.mTvTitleName = finder.castView(view, R.id.tv_title_name, "field 'mTvTitleName'");
    view = finder.findRequiredView(source, R.id.tabPageIndicator, "field 'mTabPageIndicator'");
    target.mTabPageIndicator = finder.castView(view, R.id.tabPageIndicator, "field 'mTabPageIndicator'");
    view = finder.findRequiredView(source, R.id.account_pager, "field 'mAccountPager'");
    target.mAccountPager = finder.castView(view, R.id.account_pager, "field 'mAccountPager'");
  }

  /**
   * Clears only these four references.
   */
  @Override
  public void unbind(T target) {
    target.mTopbarBack = null;
    target.mTvTitleName = null;
    target.mTabPageIndicator = null;
    target.mAccountPager = null;
  }
}
