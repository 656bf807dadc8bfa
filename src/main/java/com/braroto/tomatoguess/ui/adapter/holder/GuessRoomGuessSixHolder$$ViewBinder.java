/*
 * Ties each widget field of a GuessRoomGuessSixHolder to a view found by resource id, and later
 * clears those fields again. bind works through six numbered groups, each made of two TextViews,
 * two ImageViews and two RelativeLayouts. It then binds six separate rl_guess_fail ImageViews, so
 * it assigns 42 fields in all. unbind sets the same 42 fields back to null. The two methods must
 * stay in step: a field added to bind but not to unbind keeps its view after unbinding, and a
 * field added only to unbind is never set.
 */
package com.braroto.tomatoguess.ui.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

/**
 * The bound on T lets this binder serve GuessRoomGuessSixHolder or any subclass, because every
 * assignment goes through fields declared on GuessRoomGuessSixHolder.
 */
public class GuessRoomGuessSixHolder$$ViewBinder<T extends GuessRoomGuessSixHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches; for the holder it is the item view. findRequiredView
   * throws when no view has the given id. So a layout that lacks any one of the 42 ids stops
   * binding at that lookup, and only the fields before it have been assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reused local holds each found view only until the next line casts it and stores it in
    // the target.
    View view;
    // The quoted "field 'mTvGueeSix1'" string only names the field in the error thrown when this
    // lookup or the cast fails.
    view = finder.findRequiredView(source, R.id.tv_guee_six_1, "field 'mTvGueeSix1'");
    // castView converts the found view to the field's declared type. For example, tv_guee_six_1
    // must be a TextView in the layout; any other widget class under that id makes the cast fail
    // with an error naming mTvGueeSix1.
    target.mTvGueeSix1 = finder.castView(view, R.id.tv_guee_six_1, "field 'mTvGueeSix1'");
    view = finder.findRequiredView(source, R.id.tv_odds_six_1, "field 'mTvOddsSix1'");
    target.mTvOddsSix1 = finder.castView(view, R.id.tv_odds_six_1, "field 'mTvOddsSix1'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_six_1, "field 'mRlGuessBetSix1'");
    target.mRlGuessBetSix1 = finder.castView(view, R.id.rl_guess_bet_six_1, "field 'mRlGuessBetSix1'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_six_1, "field 'mRlGuessWinSix1'");
    target.mRlGuessWinSix1 = finder.castView(view, R.id.rl_guess_win_six_1, "field 'mRlGuessWinSix1'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_six_1, "field 'mRlGuessBgSix1'");
    target.mRlGuessBgSix1 = finder.castView(view, R.id.rl_guess_bg_six_1, "field 'mRlGuessBgSix1'");
    view = finder.findRequiredView(source, R.id.rl_module_six_1, "field 'mRlModuleSix1'");
    target.mRlModuleSix1 = finder.castView(view, R.id.rl_module_six_1, "field 'mRlModuleSix1'");
    // Group 2 repeats the same six lookups as group 1: the tv_guee, tv_odds, rl_guess_bet,
    // rl_guess_win, rl_guess_bg and rl_module ids, now with suffix _2. Each view goes into the
    // field with the matching number.
    view = finder.findRequiredView(source, R.id.tv_guee_six_2, "field 'mTvGueeSix2'");
    target.mTvGueeSix2 = finder.castView(view, R.id.tv_guee_six_2, "field 'mTvGueeSix2'");
    view = finder.findRequiredView(source, R.id.tv_odds_six_2, "field 'mTvOddsSix2'");
    target.mTvOddsSix2 = finder.castView(view, R.id.tv_odds_six_2, "field 'mTvOddsSix2'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_six_2, "field 'mRlGuessBetSix2'");
    target.mRlGuessBetSix2 = finder.castView(view, R.id.rl_guess_bet_six_2, "field 'mRlGuessBetSix2'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_six_2, "field 'mRlGuessWinSix2'");
    target.mRlGuessWinSix2 = finder.castView(view, R.id.rl_guess_win_six_2, "field 'mRlGuessWinSix2'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_six_2, "field 'mRlGuessBgSix2'");
    target.mRlGuessBgSix2 = finder.castView(view, R.id.rl_guess_bg_six_2, "field 'mRlGuessBgSix2'");
    view = finder.findRequiredView(source, R.id.rl_module_six_2, "field 'mRlModuleSix2'");
    target.mRlModuleSix2 = finder.castView(view, R.id.rl_module_six_2, "field 'mRlModuleSix2'");
    // Group 3 follows the same pattern. Renaming an id in the layout without changing it here
    // breaks binding at this point, not at compile time, unless the R.id constant disappears.
    view = finder.findRequiredView(source, R.id.tv_guee_six_3, "field 'mTvGueeSix3'");
    target.mTvGueeSix3 = finder.castView(view, R.id.tv_guee_six_3, "field 'mTvGueeSix3'");
    view = finder.findRequiredView(source, R.id.tv_odds_six_3, "field 'mTvOddsSix3'");
    target.mTvOddsSix3 = finder.castView(view, R.id.tv_odds_six_3, "field 'mTvOddsSix3'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_six_3, "field 'mRlGuessBetSix3'");
    target.mRlGuessBetSix3 = finder.castView(view, R.id.rl_guess_bet_six_3, "field 'mRlGuessBetSix3'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_six_3, "field 'mRlGuessWinSix3'");
    target.mRlGuessWinSix3 = finder.castView(view, R.id.rl_guess_win_six_3, "field 'mRlGuessWinSix3'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_six_3, "field 'mRlGuessBgSix3'");
    target.mRlGuessBgSix3 = finder.castView(view, R.id.rl_guess_bg_six_3, "field 'mRlGuessBgSix3'");
    view = finder.findRequiredView(source, R.id.rl_module_six_3, "field 'mRlModuleSix3'");
    target.mRlModuleSix3 = finder.castView(view, R.id.rl_module_six_3, "field 'mRlModuleSix3'");
    // Group 4 uses the same six ids with suffix _4. The same kinds of view must appear under them:
    // two TextViews, two ImageViews, then two RelativeLayouts.
    view = finder.findRequiredView(source, R.id.tv_guee_six_4, "field 'mTvGueeSix4'");
    target.mTvGueeSix4 = finder.castView(view, R.id.tv_guee_six_4, "field 'mTvGueeSix4'");
    view = finder.findRequiredView(source, R.id.tv_odds_six_4, "field 'mTvOddsSix4'");
    target.mTvOddsSix4 = finder.castView(view, R.id.tv_odds_six_4, "field 'mTvOddsSix4'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_six_4, "field 'mRlGuessBetSix4'");
    target.mRlGuessBetSix4 = finder.castView(view, R.id.rl_guess_bet_six_4, "field 'mRlGuessBetSix4'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_six_4, "field 'mRlGuessWinSix4'");
    target.mRlGuessWinSix4 = finder.castView(view, R.id.rl_guess_win_six_4, "field 'mRlGuessWinSix4'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_six_4, "field 'mRlGuessBgSix4'");
    target.mRlGuessBgSix4 = finder.castView(view, R.id.rl_guess_bg_six_4, "field 'mRlGuessBgSix4'");
    view = finder.findRequiredView(source, R.id.rl_module_six_4, "field 'mRlModuleSix4'");
    target.mRlModuleSix4 = finder.castView(view, R.id.rl_module_six_4, "field 'mRlModuleSix4'");
    // Group 5 uses the same six lookups with suffix _5.
    view = finder.findRequiredView(source, R.id.tv_guee_six_5, "field 'mTvGueeSix5'");
    target.mTvGueeSix5 = finder.castView(view, R.id.tv_guee_six_5, "field 'mTvGueeSix5'");
    view = finder.findRequiredView(source, R.id.tv_odds_six_5, "field 'mTvOddsSix5'");
    target.mTvOddsSix5 = finder.castView(view, R.id.tv_odds_six_5, "field 'mTvOddsSix5'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_six_5, "field 'mRlGuessBetSix5'");
    target.mRlGuessBetSix5 = finder.castView(view, R.id.rl_guess_bet_six_5, "field 'mRlGuessBetSix5'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_six_5, "field 'mRlGuessWinSix5'");
    target.mRlGuessWinSix5 = finder.castView(view, R.id.rl_guess_win_six_5, "field 'mRlGuessWinSix5'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_six_5, "field 'mRlGuessBgSix5'");
    target.mRlGuessBgSix5 = finder.castView(view, R.id.rl_guess_bg_six_5, "field 'mRlGuessBgSix5'");
    view = finder.findRequiredView(source, R.id.rl_module_six_5, "field 'mRlModuleSix5'");
    target.mRlModuleSix5 = finder.castView(view, R.id.rl_module_six_5, "field 'mRlModuleSix5'");
    // Group 6 is the last full group. After it, all 36 grouped fields hold views.
    view = finder.findRequiredView(source, R.id.tv_guee_six_6, "field 'mTvGueeSix6'");
    target.mTvGueeSix6 = finder.castView(view, R.id.tv_guee_six_6, "field 'mTvGueeSix6'");
    view = finder.findRequiredView(source, R.id.tv_odds_six_6, "field 'mTvOddsSix6'");
    target.mTvOddsSix6 = finder.castView(view, R.id.tv_odds_six_6, "field 'mTvOddsSix6'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_six_6, "field 'mRlGuessBetSix6'");
    target.mRlGuessBetSix6 = finder.castView(view, R.id.rl_guess_bet_six_6, "field 'mRlGuessBetSix6'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_six_6, "field 'mRlGuessWinSix6'");
    target.mRlGuessWinSix6 = finder.castView(view, R.id.rl_guess_win_six_6, "field 'mRlGuessWinSix6'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_six_6, "field 'mRlGuessBgSix6'");
    target.mRlGuessBgSix6 = finder.castView(view, R.id.rl_guess_bg_six_6, "field 'mRlGuessBgSix6'");
    view = finder.findRequiredView(source, R.id.rl_module_six_6, "field 'mRlModuleSix6'");
    target.mRlModuleSix6 = finder.castView(view, R.id.rl_module_six_6, "field 'mRlModuleSix6'");
    // The six fail ImageViews are looked up only after all six groups are done. If one of these
    // ids is missing, all 36 group fields are already assigned when the exception is thrown.
    view = finder.findRequiredView(source, R.id.rl_guess_fail_six_1, "field 'mRlGuessFailSix1'");
    target.mRlGuessFailSix1 = finder.castView(view, R.id.rl_guess_fail_six_1, "field 'mRlGuessFailSix1'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_six_2, "field 'mRlGuessFailSix2'");
    target.mRlGuessFailSix2 = finder.castView(view, R.id.rl_guess_fail_six_2, "field 'mRlGuessFailSix2'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_six_3, "field 'mRlGuessFailSix3'");
    target.mRlGuessFailSix3 = finder.castView(view, R.id.rl_guess_fail_six_3, "field 'mRlGuessFailSix3'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_six_4, "field 'mRlGuessFailSix4'");
    target.mRlGuessFailSix4 = finder.castView(view, R.id.rl_guess_fail_six_4, "field 'mRlGuessFailSix4'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_six_5, "field 'mRlGuessFailSix5'");
    target.mRlGuessFailSix5 = finder.castView(view, R.id.rl_guess_fail_six_5, "field 'mRlGuessFailSix5'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_six_6, "field 'mRlGuessFailSix6'");
    target.mRlGuessFailSix6 = finder.castView(view, R.id.rl_guess_fail_six_6, "field 'mRlGuessFailSix6'");
  }

  /**
   * Drops every reference that bind set, so the holder no longer keeps these views reachable. It
   * does not touch the views themselves or check whether bind ran, so calling it twice, or before
   * bind, just writes null again.
   */
  @Override public void unbind(T target) {
    target.mTvGueeSix1 = null;
    target.mTvOddsSix1 = null;
    target.mRlGuessBetSix1 = null;
    target.mRlGuessWinSix1 = null;
    target.mRlGuessBgSix1 = null;
    target.mRlModuleSix1 = null;
    target.mTvGueeSix2 = null;
    target.mTvOddsSix2 = null;
    target.mRlGuessBetSix2 = null;
    target.mRlGuessWinSix2 = null;
    target.mRlGuessBgSix2 = null;
    target.mRlModuleSix2 = null;
    target.mTvGueeSix3 = null;
    target.mTvOddsSix3 = null;
    target.mRlGuessBetSix3 = null;
    target.mRlGuessWinSix3 = null;
    target.mRlGuessBgSix3 = null;
    target.mRlModuleSix3 = null;
    target.mTvGueeSix4 = null;
    target.mTvOddsSix4 = null;
    target.mRlGuessBetSix4 = null;
    target.mRlGuessWinSix4 = null;
    target.mRlGuessBgSix4 = null;
    target.mRlModuleSix4 = null;
    target.mTvGueeSix5 = null;
    target.mTvOddsSix5 = null;
    target.mRlGuessBetSix5 = null;
    target.mRlGuessWinSix5 = null;
    target.mRlGuessBgSix5 = null;
    target.mRlModuleSix5 = null;
    target.mTvGueeSix6 = null;
    target.mTvOddsSix6 = null;
    target.mRlGuessBetSix6 = null;
    target.mRlGuessWinSix6 = null;
    target.mRlGuessBgSix6 = null;
    target.mRlModuleSix6 = null;
    // The fail fields are cleared last, in the same order bind used. The order does not matter
    // here because each line is an independent assignment.
    target.mRlGuessFailSix1 = null;
    target.mRlGuessFailSix2 = null;
    target.mRlGuessFailSix3 = null;
    target.mRlGuessFailSix4 = null;
    target.mRlGuessFailSix5 = null;
    target.mRlGuessFailSix6 = null;
  }
}
