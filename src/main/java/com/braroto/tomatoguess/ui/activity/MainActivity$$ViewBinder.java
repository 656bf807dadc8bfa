/*
 * Connects the main screen's layout views to the activity's fields and click handler. bind finds
 * each required view by resource id in the source, casts it to the field's type and assigns it,
 * and sets click listeners on three of the views that forward to the target's onClick. unbind
 * clears the same fields again. bind must run after the layout has been set, because every lookup
 * is required.
 */
package com.braroto.tomatoguess.ui.activity;

import android.view.View;

import com.braroto.tomatoguess.R;

/**
 * T is bounded to MainActivity so the binder can write its fields directly; this works because
 * those fields have package access and the binder sits in the same package.
 */
public class MainActivity$$ViewBinder<T extends com.braroto.tomatoguess.ui.activity.MainActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is only used in the error message when a required view is missing or
    // has the wrong type.
    view = finder.findRequiredView(source, R.id.rl_main_context, "field 'mRlMainContext'");
    target.mRlMainContext = finder.castView(view, R.id.rl_main_context, "field 'mRlMainContext'");
    view = finder.findRequiredView(source, R.id.tab_news, "field 'mTabNews'");
    target.mTabNews = finder.castView(view, R.id.tab_news, "field 'mTabNews'");
    view = finder.findRequiredView(source, R.id.tab_guess, "field 'mTabGuess'");
    target.mTabGuess = finder.castView(view, R.id.tab_guess, "field 'mTabGuess'");
    view = finder.findRequiredView(source, R.id.tab_match, "field 'mTabMatch'");
    target.mTabMatch = finder.castView(view, R.id.tab_match, "field 'mTabMatch'");
    view = finder.findRequiredView(source, R.id.tab_me, "field 'mTabMe'");
    target.mTabMe = finder.castView(view, R.id.tab_me, "field 'mTabMe'");
    view = finder.findRequiredView(source, R.id.content_tabs, "field 'mContentTabs'");
    target.mContentTabs = finder.castView(view, R.id.content_tabs, "field 'mContentTabs'");
    view = finder.findRequiredView(source, R.id.rl_tab, "field 'mRlTab'");
    target.mRlTab = finder.castView(view, R.id.rl_tab, "field 'mRlTab'");
    view = finder.findRequiredView(source, R.id.iv_title_icon, "field 'mIvTitleIcon'");
    target.mIvTitleIcon = finder.castView(view, R.id.iv_title_icon, "field 'mIvTitleIcon'");
    view = finder.findRequiredView(source, R.id.iv_new_dialog, "field 'mIvNewDialog'");
    target.mIvNewDialog = finder.castView(view, R.id.iv_new_dialog, "field 'mIvNewDialog'");
    // ll_new_dialog is both stored in a field and used as a click source, so its lookup
    // description names both uses.
    view = finder.findRequiredView(source, R.id.ll_new_dialog, "field 'mLlNewDialog' and method 'onClick'");
    target.mLlNewDialog = finder.castView(view, R.id.ll_new_dialog, "field 'mLlNewDialog'");
    // The debouncing listener drops repeated taps that arrive before the previous click is
    // handled, so onClick does not fire twice for one fast double tap.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_game_icon, "field 'mIvGameIcon'");
    target.mIvGameIcon = finder.castView(view, R.id.iv_game_icon, "field 'mIvGameIcon'");
    // The market icon and text are click targets only and get no fields, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.iv_title_market, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title_market, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears exactly the eleven fields assigned in bind; the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.mRlMainContext = null;
    target.mTabNews = null;
    target.mTabGuess = null;
    target.mTabMatch = null;
    target.mTabMe = null;
    target.mContentTabs = null;
    target.mRlTab = null;
    target.mIvTitleIcon = null;
    target.mIvNewDialog = null;
    target.mLlNewDialog = null;
    target.mIvGameIcon = null;
  }
}
