/*
 * Looks up twenty-eight required child views of one row by resource id and stores each one, cast
 * to its field's declared type, in a GuessRoomGuessFourHolder. unbind clears the same fields
 * again. ButterKnife.bind, called from the holder's constructor, finds this binder through the
 * holder's class name and calls bind with a view finder, so bind runs once for each holder, right
 * after it is built. The views come in four numbered groups, each with guess text, odds text, bet,
 * win, background and module views, followed by the four fail images.
 */
package com.braroto.tomatoguess.ui.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

/**
 * The bound on T accepts the holder or any subclass, so a subclass instance gets these same fields
 * filled in the same way.
 */
public class GuessRoomGuessFourHolder$$ViewBinder<T extends GuessRoomGuessFourHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row's root view. Each lookup throws IllegalStateException naming the field if
   * the id is absent from the inflated layout, so a layout missing any of these ids fails when the
   * holder is created, not later when a field is read.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused as scratch for every lookup, and only the result of the cast is kept.
    View view;
    // The quoted third argument is used only as the field description in the error message.
    view = finder.findRequiredView(source, R.id.tv_guee_four_1, "field 'mTvGueeFour1'");
    // castView casts to the field's type, here TextView, and turns a ClassCastException into an
    // IllegalStateException naming the field, so a layout that uses a different widget for this id
    // fails at this line.
    target.mTvGueeFour1 = finder.castView(view, R.id.tv_guee_four_1, "field 'mTvGueeFour1'");
    view = finder.findRequiredView(source, R.id.tv_odds_four_1, "field 'mTvOddsFour1'");
    target.mTvOddsFour1 = finder.castView(view, R.id.tv_odds_four_1, "field 'mTvOddsFour1'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_four_1, "field 'mRlGuessBetFour1'");
    target.mRlGuessBetFour1 = finder.castView(view, R.id.rl_guess_bet_four_1, "field 'mRlGuessBetFour1'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_four_1, "field 'mRlGuessWinFour1'");
    target.mRlGuessWinFour1 = finder.castView(view, R.id.rl_guess_win_four_1, "field 'mRlGuessWinFour1'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_four_1, "field 'mRlGuessBgFour1'");
    target.mRlGuessBgFour1 = finder.castView(view, R.id.rl_guess_bg_four_1, "field 'mRlGuessBgFour1'");
    view = finder.findRequiredView(source, R.id.rl_module_four_1, "field 'mRlModuleFour1'");
    target.mRlModuleFour1 = finder.castView(view, R.id.rl_module_four_1, "field 'mRlModuleFour1'");
    // Group 2 repeats group 1's six ids with the suffix _2, and groups 3 and 4 follow the same
    // order with _3 and _4.
    view = finder.findRequiredView(source, R.id.tv_guee_four_2, "field 'mTvGueeFour2'");
    target.mTvGueeFour2 = finder.castView(view, R.id.tv_guee_four_2, "field 'mTvGueeFour2'");
    view = finder.findRequiredView(source, R.id.tv_odds_four_2, "field 'mTvOddsFour2'");
    target.mTvOddsFour2 = finder.castView(view, R.id.tv_odds_four_2, "field 'mTvOddsFour2'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_four_2, "field 'mRlGuessBetFour2'");
    target.mRlGuessBetFour2 = finder.castView(view, R.id.rl_guess_bet_four_2, "field 'mRlGuessBetFour2'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_four_2, "field 'mRlGuessWinFour2'");
    target.mRlGuessWinFour2 = finder.castView(view, R.id.rl_guess_win_four_2, "field 'mRlGuessWinFour2'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_four_2, "field 'mRlGuessBgFour2'");
    target.mRlGuessBgFour2 = finder.castView(view, R.id.rl_guess_bg_four_2, "field 'mRlGuessBgFour2'");
    view = finder.findRequiredView(source, R.id.rl_module_four_2, "field 'mRlModuleFour2'");
    target.mRlModuleFour2 = finder.castView(view, R.id.rl_module_four_2, "field 'mRlModuleFour2'");
    view = finder.findRequiredView(source, R.id.tv_guee_four_3, "field 'mTvGueeFour3'");
    target.mTvGueeFour3 = finder.castView(view, R.id.tv_guee_four_3, "field 'mTvGueeFour3'");
    view = finder.findRequiredView(source, R.id.tv_odds_four_3, "field 'mTvOddsFour3'");
    target.mTvOddsFour3 = finder.castView(view, R.id.tv_odds_four_3, "field 'mTvOddsFour3'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_four_3, "field 'mRlGuessBetFour3'");
    target.mRlGuessBetFour3 = finder.castView(view, R.id.rl_guess_bet_four_3, "field 'mRlGuessBetFour3'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_four_3, "field 'mRlGuessWinFour3'");
    target.mRlGuessWinFour3 = finder.castView(view, R.id.rl_guess_win_four_3, "field 'mRlGuessWinFour3'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_four_3, "field 'mRlGuessBgFour3'");
    target.mRlGuessBgFour3 = finder.castView(view, R.id.rl_guess_bg_four_3, "field 'mRlGuessBgFour3'");
    view = finder.findRequiredView(source, R.id.rl_module_four_3, "field 'mRlModuleFour3'");
    target.mRlModuleFour3 = finder.castView(view, R.id.rl_module_four_3, "field 'mRlModuleFour3'");
    view = finder.findRequiredView(source, R.id.tv_guee_four_4, "field 'mTvGueeFour4'");
    target.mTvGueeFour4 = finder.castView(view, R.id.tv_guee_four_4, "field 'mTvGueeFour4'");
    view = finder.findRequiredView(source, R.id.tv_odds_four_4, "field 'mTvOddsFour4'");
    target.mTvOddsFour4 = finder.castView(view, R.id.tv_odds_four_4, "field 'mTvOddsFour4'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_four_4, "field 'mRlGuessBetFour4'");
    target.mRlGuessBetFour4 = finder.castView(view, R.id.rl_guess_bet_four_4, "field 'mRlGuessBetFour4'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_four_4, "field 'mRlGuessWinFour4'");
    target.mRlGuessWinFour4 = finder.castView(view, R.id.rl_guess_win_four_4, "field 'mRlGuessWinFour4'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_four_4, "field 'mRlGuessBgFour4'");
    target.mRlGuessBgFour4 = finder.castView(view, R.id.rl_guess_bg_four_4, "field 'mRlGuessBgFour4'");
    view = finder.findRequiredView(source, R.id.rl_module_four_4, "field 'mRlModuleFour4'");
    target.mRlModuleFour4 = finder.castView(view, R.id.rl_module_four_4, "field 'mRlModuleFour4'");
    // The fail images are bound after all four groups. Each lookup is independent, so this order
    // does not change the result.
    view = finder.findRequiredView(source, R.id.rl_guess_fail_four_1, "field 'mRlGuessFailFour1'");
    target.mRlGuessFailFour1 = finder.castView(view, R.id.rl_guess_fail_four_1, "field 'mRlGuessFailFour1'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_four_2, "field 'mRlGuessFailFour2'");
    target.mRlGuessFailFour2 = finder.castView(view, R.id.rl_guess_fail_four_2, "field 'mRlGuessFailFour2'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_four_3, "field 'mRlGuessFailFour3'");
    target.mRlGuessFailFour3 = finder.castView(view, R.id.rl_guess_fail_four_3, "field 'mRlGuessFailFour3'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_four_4, "field 'mRlGuessFailFour4'");
    target.mRlGuessFailFour4 = finder.castView(view, R.id.rl_guess_fail_four_4, "field 'mRlGuessFailFour4'");
  }

  /**
   * Sets every field that bind assigned back to null, so the holder no longer keeps the row's
   * views. The method only writes nulls, so calling it more than once has no further effect.
   */
  @Override public void unbind(T target) {
    target.mTvGueeFour1 = null;
    target.mTvOddsFour1 = null;
    target.mRlGuessBetFour1 = null;
    target.mRlGuessWinFour1 = null;
    target.mRlGuessBgFour1 = null;
    target.mRlModuleFour1 = null;
    target.mTvGueeFour2 = null;
    target.mTvOddsFour2 = null;
    target.mRlGuessBetFour2 = null;
    target.mRlGuessWinFour2 = null;
    target.mRlGuessBgFour2 = null;
    target.mRlModuleFour2 = null;
    target.mTvGueeFour3 = null;
    target.mTvOddsFour3 = null;
    target.mRlGuessBetFour3 = null;
    target.mRlGuessWinFour3 = null;
    target.mRlGuessBgFour3 = null;
    target.mRlModuleFour3 = null;
    target.mTvGueeFour4 = null;
    target.mTvOddsFour4 = null;
    target.mRlGuessBetFour4 = null;
    target.mRlGuessWinFour4 = null;
    target.mRlGuessBgFour4 = null;
    target.mRlModuleFour4 = null;
    // The fail images are cleared too. Any field added to bind must also be nulled here to keep
    // the two lists matched.
    target.mRlGuessFailFour1 = null;
    target.mRlGuessFailFour2 = null;
    target.mRlGuessFailFour3 = null;
    target.mRlGuessFailFour4 = null;
  }
}
