/*
 * Fills the three view fields of a MeRoomActivity from its inflated layout and clears them again.
 * bind runs when the activity calls ButterKnife.bind(this) after setContentView, so the ids must
 * already be in the view tree.
 */
package com.braroto.tomatoguess.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.widget.ActionBar;
import com.braroto.tomatoguess.widget.TabPageIndicator;

public class MeRoomActivity$$ViewBinder<T extends MeRoomActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is absent, and castView
    // throws likewise on a type mismatch, so a layout change fails here and not as a later null
    // dereference.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.<ActionBar>castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.tabPageIndicator, "field 'mTabPageIndicator'");
    target.mTabPageIndicator = finder.<TabPageIndicator>castView(view, R.id.tabPageIndicator, "field 'mTabPageIndicator'");
    view = finder.findRequiredView(source, R.id.account_pager, "field 'mAccountPager'");
    target.mAccountPager = finder.<ViewPager>castView(view, R.id.account_pager, "field 'mAccountPager'");
  }

  @Override
  public void unbind(T target) {
    // After this, any access to these fields throws NullPointerException.
    target.mTitleBar = null;
    target.mTabPageIndicator = null;
    target.mAccountPager = null;
  }
}
