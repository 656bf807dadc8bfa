/*
 * Copies the views of one twelve-slot item into the fields of a GuessRoomGuessTwelveHolder, and
 * later clears them. bind looks up each view in source by its resource id through the ButterKnife
 * Finder, casts it to the field's declared type and stores it directly on the target. unbind sets
 * each of those same fields back to null. The lookups run in a fixed order: the six views of slot
 * 1, then the six of each slot up to 12, then the twelve fail views, 84 in all. ButterKnife.bind
 * on the holder finds this class by its name, so bind must finish before the holder reads any
 * field.
 */
package com.braroto.tomatoguess.ui.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

/**
 * The binder is typed on any subclass T of GuessRoomGuessTwelveHolder. ButterKnife finds it by
 * name, the holder's class name plus $$ViewBinder in the same package, so renaming or moving
 * either class without the other stops the binding from being found. The direct field assignments
 * below compile only because the holder's fields are public.
 */
public class GuessRoomGuessTwelveHolder$$ViewBinder<T extends com.braroto.tomatoguess.ui.adapter.holder.GuessRoomGuessTwelveHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the item View that the holder's constructor passes to ButterKnife.bind, and Finder
   * hides how lookups are made on it. Each pair of calls follows one pattern. findRequiredView
   * returns the view with that id or throws an IllegalStateException whose message includes the
   * quoted field description. castView then casts the view to the type the assignment expects and
   * throws if the layout's view is of another type. If a throw happens part way through, the
   * fields before it are already set and the rest stay null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch reference is reused for all 84 lookups; it only carries each found view
    // from findRequiredView to castView.
    View view;
    // Slot 1 starts here. The id, the field and the description string must all name the same
    // slot; for example, tv_guee_twelve_1 goes to mTvGueeTwelve1. Pairing tv_guee_twelve_2 with
    // mTvGueeTwelve1 would still compile but would put slot 2's view into slot 1's field.
    view = finder.findRequiredView(source, R.id.tv_guee_twelve_1, "field 'mTvGueeTwelve1'");
    // castView's return type is inferred from mTvGueeTwelve1, a TextView, so the cast target comes
    // from the field declaration and not from this line. Changing the field's type in the holder
    // changes the check made here.
    target.mTvGueeTwelve1 = finder.castView(view, R.id.tv_guee_twelve_1, "field 'mTvGueeTwelve1'");
    view = finder.findRequiredView(source, R.id.tv_odds_twelve_1, "field 'mTvOddsTwelve1'");
    target.mTvOddsTwelve1 = finder.castView(view, R.id.tv_odds_twelve_1, "field 'mTvOddsTwelve1'");
    // Although named rl_, this id lands in an ImageView field, so the layout must declare an
    // ImageView or a subclass for it or castView throws. The same holds for the win and fail ids,
    // while the bg and module ids below go into RelativeLayout fields.
    view = finder.findRequiredView(source, R.id.rl_guess_bet_twelve_1, "field 'mRlGuessBetTwelve1'");
    target.mRlGuessBetTwelve1 = finder.castView(view, R.id.rl_guess_bet_twelve_1, "field 'mRlGuessBetTwelve1'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_twelve_1, "field 'mRlGuessWinTwelve1'");
    target.mRlGuessWinTwelve1 = finder.castView(view, R.id.rl_guess_win_twelve_1, "field 'mRlGuessWinTwelve1'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_twelve_1, "field 'mRlGuessBgTwelve1'");
    target.mRlGuessBgTwelve1 = finder.castView(view, R.id.rl_guess_bg_twelve_1, "field 'mRlGuessBgTwelve1'");
    // The module view is the last of the six views per slot. The next line starts slot 2 with the
    // same six id kinds in the same order, and slots 3 to 12 repeat that pattern with only the
    // trailing number changed.
    view = finder.findRequiredView(source, R.id.rl_module_twelve_1, "field 'mRlModuleTwelve1'");
    target.mRlModuleTwelve1 = finder.castView(view, R.id.rl_module_twelve_1, "field 'mRlModuleTwelve1'");
    view = finder.findRequiredView(source, R.id.tv_guee_twelve_2, "field 'mTvGueeTwelve2'");
    target.mTvGueeTwelve2 = finder.castView(view, R.id.tv_guee_twelve_2, "field 'mTvGueeTwelve2'");
    view = finder.findRequiredView(source, R.id.tv_odds_twelve_2, "field 'mTvOddsTwelve2'");
    target.mTvOddsTwelve2 = finder.castView(view, R.id.tv_odds_twelve_2, "field 'mTvOddsTwelve2'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_twelve_2, "field 'mRlGuessBetTwelve2'");
    target.mRlGuessBetTwelve2 = finder.castView(view, R.id.rl_guess_bet_twelve_2, "field 'mRlGuessBetTwelve2'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_twelve_2, "field 'mRlGuessWinTwelve2'");
    target.mRlGuessWinTwelve2 = finder.castView(view, R.id.rl_guess_win_twelve_2, "field 'mRlGuessWinTwelve2'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_twelve_2, "field 'mRlGuessBgTwelve2'");
    target.mRlGuessBgTwelve2 = finder.castView(view, R.id.rl_guess_bg_twelve_2, "field 'mRlGuessBgTwelve2'");
    view = finder.findRequiredView(source, R.id.rl_module_twelve_2, "field 'mRlModuleTwelve2'");
    target.mRlModuleTwelve2 = finder.castView(view, R.id.rl_module_twelve_2, "field 'mRlModuleTwelve2'");
    view = finder.findRequiredView(source, R.id.tv_guee_twelve_3, "field 'mTvGueeTwelve3'");
    target.mTvGueeTwelve3 = finder.castView(view, R.id.tv_guee_twelve_3, "field 'mTvGueeTwelve3'");
    view = finder.findRequiredView(source, R.id.tv_odds_twelve_3, "field 'mTvOddsTwelve3'");
    target.mTvOddsTwelve3 = finder.castView(view, R.id.tv_odds_twelve_3, "field 'mTvOddsTwelve3'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_twelve_3, "field 'mRlGuessBetTwelve3'");
    target.mRlGuessBetTwelve3 = finder.castView(view, R.id.rl_guess_bet_twelve_3, "field 'mRlGuessBetTwelve3'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_twelve_3, "field 'mRlGuessWinTwelve3'");
    target.mRlGuessWinTwelve3 = finder.castView(view, R.id.rl_guess_win_twelve_3, "field 'mRlGuessWinTwelve3'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_twelve_3, "field 'mRlGuessBgTwelve3'");
    target.mRlGuessBgTwelve3 = finder.castView(view, R.id.rl_guess_bg_twelve_3, "field 'mRlGuessBgTwelve3'");
    view = finder.findRequiredView(source, R.id.rl_module_twelve_3, "field 'mRlModuleTwelve3'");
    target.mRlModuleTwelve3 = finder.castView(view, R.id.rl_module_twelve_3, "field 'mRlModuleTwelve3'");
    // Slot 4 has the same six lookups. Because every slot's views are required, a layout that
    // omits any slot fails here at bind time instead of later when the field is first used.
    view = finder.findRequiredView(source, R.id.tv_guee_twelve_4, "field 'mTvGueeTwelve4'");
    target.mTvGueeTwelve4 = finder.castView(view, R.id.tv_guee_twelve_4, "field 'mTvGueeTwelve4'");
    view = finder.findRequiredView(source, R.id.tv_odds_twelve_4, "field 'mTvOddsTwelve4'");
    target.mTvOddsTwelve4 = finder.castView(view, R.id.tv_odds_twelve_4, "field 'mTvOddsTwelve4'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_twelve_4, "field 'mRlGuessBetTwelve4'");
    target.mRlGuessBetTwelve4 = finder.castView(view, R.id.rl_guess_bet_twelve_4, "field 'mRlGuessBetTwelve4'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_twelve_4, "field 'mRlGuessWinTwelve4'");
    target.mRlGuessWinTwelve4 = finder.castView(view, R.id.rl_guess_win_twelve_4, "field 'mRlGuessWinTwelve4'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_twelve_4, "field 'mRlGuessBgTwelve4'");
    target.mRlGuessBgTwelve4 = finder.castView(view, R.id.rl_guess_bg_twelve_4, "field 'mRlGuessBgTwelve4'");
    view = finder.findRequiredView(source, R.id.rl_module_twelve_4, "field 'mRlModuleTwelve4'");
    target.mRlModuleTwelve4 = finder.castView(view, R.id.rl_module_twelve_4, "field 'mRlModuleTwelve4'");
    view = finder.findRequiredView(source, R.id.tv_guee_twelve_5, "field 'mTvGueeTwelve5'");
    target.mTvGueeTwelve5 = finder.castView(view, R.id.tv_guee_twelve_5, "field 'mTvGueeTwelve5'");
    view = finder.findRequiredView(source, R.id.tv_odds_twelve_5, "field 'mTvOddsTwelve5'");
    target.mTvOddsTwelve5 = finder.castView(view, R.id.tv_odds_twelve_5, "field 'mTvOddsTwelve5'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_twelve_5, "field 'mRlGuessBetTwelve5'");
    target.mRlGuessBetTwelve5 = finder.castView(view, R.id.rl_guess_bet_twelve_5, "field 'mRlGuessBetTwelve5'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_twelve_5, "field 'mRlGuessWinTwelve5'");
    target.mRlGuessWinTwelve5 = finder.castView(view, R.id.rl_guess_win_twelve_5, "field 'mRlGuessWinTwelve5'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_twelve_5, "field 'mRlGuessBgTwelve5'");
    target.mRlGuessBgTwelve5 = finder.castView(view, R.id.rl_guess_bg_twelve_5, "field 'mRlGuessBgTwelve5'");
    view = finder.findRequiredView(source, R.id.rl_module_twelve_5, "field 'mRlModuleTwelve5'");
    target.mRlModuleTwelve5 = finder.castView(view, R.id.rl_module_twelve_5, "field 'mRlModuleTwelve5'");
    // In slot 6, as in every slot, the suffix appears three times on each line: in R.id, in the
    // field name and in the description string. All three must change together when a slot is
    // renumbered.
    view = finder.findRequiredView(source, R.id.tv_guee_twelve_6, "field 'mTvGueeTwelve6'");
    target.mTvGueeTwelve6 = finder.castView(view, R.id.tv_guee_twelve_6, "field 'mTvGueeTwelve6'");
    view = finder.findRequiredView(source, R.id.tv_odds_twelve_6, "field 'mTvOddsTwelve6'");
    target.mTvOddsTwelve6 = finder.castView(view, R.id.tv_odds_twelve_6, "field 'mTvOddsTwelve6'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_twelve_6, "field 'mRlGuessBetTwelve6'");
    target.mRlGuessBetTwelve6 = finder.castView(view, R.id.rl_guess_bet_twelve_6, "field 'mRlGuessBetTwelve6'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_twelve_6, "field 'mRlGuessWinTwelve6'");
    target.mRlGuessWinTwelve6 = finder.castView(view, R.id.rl_guess_win_twelve_6, "field 'mRlGuessWinTwelve6'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_twelve_6, "field 'mRlGuessBgTwelve6'");
    target.mRlGuessBgTwelve6 = finder.castView(view, R.id.rl_guess_bg_twelve_6, "field 'mRlGuessBgTwelve6'");
    view = finder.findRequiredView(source, R.id.rl_module_twelve_6, "field 'mRlModuleTwelve6'");
    target.mRlModuleTwelve6 = finder.castView(view, R.id.rl_module_twelve_6, "field 'mRlModuleTwelve6'");
    view = finder.findRequiredView(source, R.id.tv_guee_twelve_7, "field 'mTvGueeTwelve7'");
    target.mTvGueeTwelve7 = finder.castView(view, R.id.tv_guee_twelve_7, "field 'mTvGueeTwelve7'");
    view = finder.findRequiredView(source, R.id.tv_odds_twelve_7, "field 'mTvOddsTwelve7'");
    target.mTvOddsTwelve7 = finder.castView(view, R.id.tv_odds_twelve_7, "field 'mTvOddsTwelve7'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_twelve_7, "field 'mRlGuessBetTwelve7'");
    target.mRlGuessBetTwelve7 = finder.castView(view, R.id.rl_guess_bet_twelve_7, "field 'mRlGuessBetTwelve7'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_twelve_7, "field 'mRlGuessWinTwelve7'");
    target.mRlGuessWinTwelve7 = finder.castView(view, R.id.rl_guess_win_twelve_7, "field 'mRlGuessWinTwelve7'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_twelve_7, "field 'mRlGuessBgTwelve7'");
    target.mRlGuessBgTwelve7 = finder.castView(view, R.id.rl_guess_bg_twelve_7, "field 'mRlGuessBgTwelve7'");
    view = finder.findRequiredView(source, R.id.rl_module_twelve_7, "field 'mRlModuleTwelve7'");
    target.mRlModuleTwelve7 = finder.castView(view, R.id.rl_module_twelve_7, "field 'mRlModuleTwelve7'");
    view = finder.findRequiredView(source, R.id.tv_guee_twelve_8, "field 'mTvGueeTwelve8'");
    target.mTvGueeTwelve8 = finder.castView(view, R.id.tv_guee_twelve_8, "field 'mTvGueeTwelve8'");
    view = finder.findRequiredView(source, R.id.tv_odds_twelve_8, "field 'mTvOddsTwelve8'");
    target.mTvOddsTwelve8 = finder.castView(view, R.id.tv_odds_twelve_8, "field 'mTvOddsTwelve8'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_twelve_8, "field 'mRlGuessBetTwelve8'");
    target.mRlGuessBetTwelve8 = finder.castView(view, R.id.rl_guess_bet_twelve_8, "field 'mRlGuessBetTwelve8'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_twelve_8, "field 'mRlGuessWinTwelve8'");
    target.mRlGuessWinTwelve8 = finder.castView(view, R.id.rl_guess_win_twelve_8, "field 'mRlGuessWinTwelve8'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_twelve_8, "field 'mRlGuessBgTwelve8'");
    target.mRlGuessBgTwelve8 = finder.castView(view, R.id.rl_guess_bg_twelve_8, "field 'mRlGuessBgTwelve8'");
    view = finder.findRequiredView(source, R.id.rl_module_twelve_8, "field 'mRlModuleTwelve8'");
    target.mRlModuleTwelve8 = finder.castView(view, R.id.rl_module_twelve_8, "field 'mRlModuleTwelve8'");
    // In slot 9 only the description string reaches the error message, so a wrong string would not
    // break binding, but it would point a failure report at the wrong field.
    view = finder.findRequiredView(source, R.id.tv_guee_twelve_9, "field 'mTvGueeTwelve9'");
    target.mTvGueeTwelve9 = finder.castView(view, R.id.tv_guee_twelve_9, "field 'mTvGueeTwelve9'");
    view = finder.findRequiredView(source, R.id.tv_odds_twelve_9, "field 'mTvOddsTwelve9'");
    target.mTvOddsTwelve9 = finder.castView(view, R.id.tv_odds_twelve_9, "field 'mTvOddsTwelve9'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_twelve_9, "field 'mRlGuessBetTwelve9'");
    target.mRlGuessBetTwelve9 = finder.castView(view, R.id.rl_guess_bet_twelve_9, "field 'mRlGuessBetTwelve9'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_twelve_9, "field 'mRlGuessWinTwelve9'");
    target.mRlGuessWinTwelve9 = finder.castView(view, R.id.rl_guess_win_twelve_9, "field 'mRlGuessWinTwelve9'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_twelve_9, "field 'mRlGuessBgTwelve9'");
    target.mRlGuessBgTwelve9 = finder.castView(view, R.id.rl_guess_bg_twelve_9, "field 'mRlGuessBgTwelve9'");
    view = finder.findRequiredView(source, R.id.rl_module_twelve_9, "field 'mRlModuleTwelve9'");
    target.mRlModuleTwelve9 = finder.castView(view, R.id.rl_module_twelve_9, "field 'mRlModuleTwelve9'");
    // From slot 10 onward the suffixes have two digits. tv_guee_twelve_10 is a separate resource
    // id from tv_guee_twelve_1, not a match on its prefix.
    view = finder.findRequiredView(source, R.id.tv_guee_twelve_10, "field 'mTvGueeTwelve10'");
    target.mTvGueeTwelve10 = finder.castView(view, R.id.tv_guee_twelve_10, "field 'mTvGueeTwelve10'");
    view = finder.findRequiredView(source, R.id.tv_odds_twelve_10, "field 'mTvOddsTwelve10'");
    target.mTvOddsTwelve10 = finder.castView(view, R.id.tv_odds_twelve_10, "field 'mTvOddsTwelve10'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_twelve_10, "field 'mRlGuessBetTwelve10'");
    target.mRlGuessBetTwelve10 = finder.castView(view, R.id.rl_guess_bet_twelve_10, "field 'mRlGuessBetTwelve10'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_twelve_10, "field 'mRlGuessWinTwelve10'");
    target.mRlGuessWinTwelve10 = finder.castView(view, R.id.rl_guess_win_twelve_10, "field 'mRlGuessWinTwelve10'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_twelve_10, "field 'mRlGuessBgTwelve10'");
    target.mRlGuessBgTwelve10 = finder.castView(view, R.id.rl_guess_bg_twelve_10, "field 'mRlGuessBgTwelve10'");
    view = finder.findRequiredView(source, R.id.rl_module_twelve_10, "field 'mRlModuleTwelve10'");
    target.mRlModuleTwelve10 = finder.castView(view, R.id.rl_module_twelve_10, "field 'mRlModuleTwelve10'");
    view = finder.findRequiredView(source, R.id.tv_guee_twelve_11, "field 'mTvGueeTwelve11'");
    target.mTvGueeTwelve11 = finder.castView(view, R.id.tv_guee_twelve_11, "field 'mTvGueeTwelve11'");
    view = finder.findRequiredView(source, R.id.tv_odds_twelve_11, "field 'mTvOddsTwelve11'");
    target.mTvOddsTwelve11 = finder.castView(view, R.id.tv_odds_twelve_11, "field 'mTvOddsTwelve11'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_twelve_11, "field 'mRlGuessBetTwelve11'");
    target.mRlGuessBetTwelve11 = finder.castView(view, R.id.rl_guess_bet_twelve_11, "field 'mRlGuessBetTwelve11'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_twelve_11, "field 'mRlGuessWinTwelve11'");
    target.mRlGuessWinTwelve11 = finder.castView(view, R.id.rl_guess_win_twelve_11, "field 'mRlGuessWinTwelve11'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_twelve_11, "field 'mRlGuessBgTwelve11'");
    target.mRlGuessBgTwelve11 = finder.castView(view, R.id.rl_guess_bg_twelve_11, "field 'mRlGuessBgTwelve11'");
    view = finder.findRequiredView(source, R.id.rl_module_twelve_11, "field 'mRlModuleTwelve11'");
    target.mRlModuleTwelve11 = finder.castView(view, R.id.rl_module_twelve_11, "field 'mRlModuleTwelve11'");
    // Slot 12 is the last grouped slot. After its module view, the fail views are bound as a
    // separate run instead of inside each slot's group.
    view = finder.findRequiredView(source, R.id.tv_guee_twelve_12, "field 'mTvGueeTwelve12'");
    target.mTvGueeTwelve12 = finder.castView(view, R.id.tv_guee_twelve_12, "field 'mTvGueeTwelve12'");
    view = finder.findRequiredView(source, R.id.tv_odds_twelve_12, "field 'mTvOddsTwelve12'");
    target.mTvOddsTwelve12 = finder.castView(view, R.id.tv_odds_twelve_12, "field 'mTvOddsTwelve12'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_twelve_12, "field 'mRlGuessBetTwelve12'");
    target.mRlGuessBetTwelve12 = finder.castView(view, R.id.rl_guess_bet_twelve_12, "field 'mRlGuessBetTwelve12'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_twelve_12, "field 'mRlGuessWinTwelve12'");
    target.mRlGuessWinTwelve12 = finder.castView(view, R.id.rl_guess_win_twelve_12, "field 'mRlGuessWinTwelve12'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_twelve_12, "field 'mRlGuessBgTwelve12'");
    target.mRlGuessBgTwelve12 = finder.castView(view, R.id.rl_guess_bg_twelve_12, "field 'mRlGuessBgTwelve12'");
    view = finder.findRequiredView(source, R.id.rl_module_twelve_12, "field 'mRlModuleTwelve12'");
    target.mRlModuleTwelve12 = finder.castView(view, R.id.rl_module_twelve_12, "field 'mRlModuleTwelve12'");
    // The twelve fail views, all ImageView fields, are bound after every grouped slot. Lookup
    // order affects only which missing id gets reported when several are absent, because the first
    // failure stops bind.
    view = finder.findRequiredView(source, R.id.rl_guess_fail_twelve_1, "field 'mRlGuessFailTwelve1'");
    target.mRlGuessFailTwelve1 = finder.castView(view, R.id.rl_guess_fail_twelve_1, "field 'mRlGuessFailTwelve1'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_twelve_2, "field 'mRlGuessFailTwelve2'");
    target.mRlGuessFailTwelve2 = finder.castView(view, R.id.rl_guess_fail_twelve_2, "field 'mRlGuessFailTwelve2'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_twelve_3, "field 'mRlGuessFailTwelve3'");
    target.mRlGuessFailTwelve3 = finder.castView(view, R.id.rl_guess_fail_twelve_3, "field 'mRlGuessFailTwelve3'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_twelve_4, "field 'mRlGuessFailTwelve4'");
    target.mRlGuessFailTwelve4 = finder.castView(view, R.id.rl_guess_fail_twelve_4, "field 'mRlGuessFailTwelve4'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_twelve_5, "field 'mRlGuessFailTwelve5'");
    target.mRlGuessFailTwelve5 = finder.castView(view, R.id.rl_guess_fail_twelve_5, "field 'mRlGuessFailTwelve5'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_twelve_6, "field 'mRlGuessFailTwelve6'");
    target.mRlGuessFailTwelve6 = finder.castView(view, R.id.rl_guess_fail_twelve_6, "field 'mRlGuessFailTwelve6'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_twelve_7, "field 'mRlGuessFailTwelve7'");
    target.mRlGuessFailTwelve7 = finder.castView(view, R.id.rl_guess_fail_twelve_7, "field 'mRlGuessFailTwelve7'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_twelve_8, "field 'mRlGuessFailTwelve8'");
    target.mRlGuessFailTwelve8 = finder.castView(view, R.id.rl_guess_fail_twelve_8, "field 'mRlGuessFailTwelve8'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_twelve_9, "field 'mRlGuessFailTwelve9'");
    target.mRlGuessFailTwelve9 = finder.castView(view, R.id.rl_guess_fail_twelve_9, "field 'mRlGuessFailTwelve9'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_twelve_10, "field 'mRlGuessFailTwelve10'");
    target.mRlGuessFailTwelve10 = finder.castView(view, R.id.rl_guess_fail_twelve_10, "field 'mRlGuessFailTwelve10'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_twelve_11, "field 'mRlGuessFailTwelve11'");
    target.mRlGuessFailTwelve11 = finder.castView(view, R.id.rl_guess_fail_twelve_11, "field 'mRlGuessFailTwelve11'");
    // This is the final lookup. Once it returns, all 84 fields of the target are non-null, since
    // findRequiredView never hands back null.
    view = finder.findRequiredView(source, R.id.rl_guess_fail_twelve_12, "field 'mRlGuessFailTwelve12'");
    target.mRlGuessFailTwelve12 = finder.castView(view, R.id.rl_guess_fail_twelve_12, "field 'mRlGuessFailTwelve12'");
  }

  /**
   * unbind reverses bind by setting each of the 84 fields bound above to null, so the holder no
   * longer refers to those views and any later read of a field sees null. It changes only the
   * fields and leaves the views and the layout untouched. If bind never ran, it only sets fields
   * that are already null.
   */
  @Override public void unbind(T target) {
    // Fields are cleared in the same order bind set them, slot by slot and then the fail views.
    // Nothing depends on this order, but keeping the two lists aligned makes it easy to check that
    // a field added to bind is also cleared here.
    target.mTvGueeTwelve1 = null;
    target.mTvOddsTwelve1 = null;
    target.mRlGuessBetTwelve1 = null;
    target.mRlGuessWinTwelve1 = null;
    target.mRlGuessBgTwelve1 = null;
    target.mRlModuleTwelve1 = null;
    target.mTvGueeTwelve2 = null;
    target.mTvOddsTwelve2 = null;
    target.mRlGuessBetTwelve2 = null;
    target.mRlGuessWinTwelve2 = null;
    target.mRlGuessBgTwelve2 = null;
    target.mRlModuleTwelve2 = null;
    target.mTvGueeTwelve3 = null;
    target.mTvOddsTwelve3 = null;
    target.mRlGuessBetTwelve3 = null;
    target.mRlGuessWinTwelve3 = null;
    target.mRlGuessBgTwelve3 = null;
    target.mRlModuleTwelve3 = null;
    target.mTvGueeTwelve4 = null;
    target.mTvOddsTwelve4 = null;
    target.mRlGuessBetTwelve4 = null;
    target.mRlGuessWinTwelve4 = null;
    target.mRlGuessBgTwelve4 = null;
    target.mRlModuleTwelve4 = null;
    target.mTvGueeTwelve5 = null;
    target.mTvOddsTwelve5 = null;
    target.mRlGuessBetTwelve5 = null;
    target.mRlGuessWinTwelve5 = null;
    target.mRlGuessBgTwelve5 = null;
    target.mRlModuleTwelve5 = null;
    target.mTvGueeTwelve6 = null;
    target.mTvOddsTwelve6 = null;
    target.mRlGuessBetTwelve6 = null;
    target.mRlGuessWinTwelve6 = null;
    target.mRlGuessBgTwelve6 = null;
    target.mRlModuleTwelve6 = null;
    target.mTvGueeTwelve7 = null;
    target.mTvOddsTwelve7 = null;
    target.mRlGuessBetTwelve7 = null;
    target.mRlGuessWinTwelve7 = null;
    target.mRlGuessBgTwelve7 = null;
    target.mRlModuleTwelve7 = null;
    target.mTvGueeTwelve8 = null;
    target.mTvOddsTwelve8 = null;
    target.mRlGuessBetTwelve8 = null;
    target.mRlGuessWinTwelve8 = null;
    target.mRlGuessBgTwelve8 = null;
    target.mRlModuleTwelve8 = null;
    target.mTvGueeTwelve9 = null;
    target.mTvOddsTwelve9 = null;
    target.mRlGuessBetTwelve9 = null;
    target.mRlGuessWinTwelve9 = null;
    target.mRlGuessBgTwelve9 = null;
    target.mRlModuleTwelve9 = null;
    target.mTvGueeTwelve10 = null;
    target.mTvOddsTwelve10 = null;
    target.mRlGuessBetTwelve10 = null;
    target.mRlGuessWinTwelve10 = null;
    target.mRlGuessBgTwelve10 = null;
    target.mRlModuleTwelve10 = null;
    target.mTvGueeTwelve11 = null;
    target.mTvOddsTwelve11 = null;
    target.mRlGuessBetTwelve11 = null;
    target.mRlGuessWinTwelve11 = null;
    target.mRlGuessBgTwelve11 = null;
    target.mRlModuleTwelve11 = null;
    target.mTvGueeTwelve12 = null;
    target.mTvOddsTwelve12 = null;
    target.mRlGuessBetTwelve12 = null;
    target.mRlGuessWinTwelve12 = null;
    target.mRlGuessBgTwelve12 = null;
    target.mRlModuleTwelve12 = null;
    // The fail fields are cleared last, matching their place in bind. A field left out of this
    // list would keep its view after unbind.
    target.mRlGuessFailTwelve1 = null;
    target.mRlGuessFailTwelve2 = null;
    target.mRlGuessFailTwelve3 = null;
    target.mRlGuessFailTwelve4 = null;
    target.mRlGuessFailTwelve5 = null;
    target.mRlGuessFailTwelve6 = null;
    target.mRlGuessFailTwelve7 = null;
    target.mRlGuessFailTwelve8 = null;
    target.mRlGuessFailTwelve9 = null;
    target.mRlGuessFailTwelve10 = null;
    target.mRlGuessFailTwelve11 = null;
    target.mRlGuessFailTwelve12 = null;
  }
}
