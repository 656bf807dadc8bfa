/*
 * Looks up the views a GuessRoomGuessFiveHolder needs by id in the given source, casts each to its
 * field's type and stores it, then clears the same fields on unbind. There are five numbered
 * slots. Each slot has a text, an odds text, a bet image, a win image, a background layout and a
 * module layout. Five fail images follow the slots, for 35 fields in all. The views from the base
 * holder are not handled here, because its constructor sets them.
 */
package com.braroto.tomatoguess.ui.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

/**
 * The type bound lets T be the five-slot holder or a subclass, so every field assigned below
 * resolves at compile time.
 */
public class GuessRoomGuessFiveHolder$$ViewBinder<T extends GuessRoomGuessFiveHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run slot by slot and then through the fail images. The first missing or mistyped view
   * stops the method, and every field after it stays unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each value is consumed by the next castView before the
    // local is overwritten.
    View view;
    // Slot 1 group: all six ids end in _five_1, and the next five pairs fill its text, odds, bet,
    // win, background and module fields.
    view = finder.findRequiredView(source, R.id.tv_guee_five_1, "field 'mTvGueeFive1'");
    // castView checks the found view against the field's declared type. A layout that uses another
    // widget for this id fails here with the quoted description.
    target.mTvGueeFive1 = finder.castView(view, R.id.tv_guee_five_1, "field 'mTvGueeFive1'");
    view = finder.findRequiredView(source, R.id.tv_odds_five_1, "field 'mTvOddsFive1'");
    target.mTvOddsFive1 = finder.castView(view, R.id.tv_odds_five_1, "field 'mTvOddsFive1'");
    // The id and field carry an rl prefix, but the field is an ImageView. The cast follows the
    // field's declared type and not the name.
    view = finder.findRequiredView(source, R.id.rl_guess_bet_five_1, "field 'mRlGuessBetFive1'");
    target.mRlGuessBetFive1 = finder.castView(view, R.id.rl_guess_bet_five_1, "field 'mRlGuessBetFive1'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_five_1, "field 'mRlGuessWinFive1'");
    target.mRlGuessWinFive1 = finder.castView(view, R.id.rl_guess_win_five_1, "field 'mRlGuessWinFive1'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_five_1, "field 'mRlGuessBgFive1'");
    target.mRlGuessBgFive1 = finder.castView(view, R.id.rl_guess_bg_five_1, "field 'mRlGuessBgFive1'");
    view = finder.findRequiredView(source, R.id.rl_module_five_1, "field 'mRlModuleFive1'");
    target.mRlModuleFive1 = finder.castView(view, R.id.rl_module_five_1, "field 'mRlModuleFive1'");
    // Slot 2 repeats slot 1's six ids with the _2 suffix. A view added to one slot must be added
    // to every group here and in unbind.
    view = finder.findRequiredView(source, R.id.tv_guee_five_2, "field 'mTvGueeFive2'");
    target.mTvGueeFive2 = finder.castView(view, R.id.tv_guee_five_2, "field 'mTvGueeFive2'");
    view = finder.findRequiredView(source, R.id.tv_odds_five_2, "field 'mTvOddsFive2'");
    target.mTvOddsFive2 = finder.castView(view, R.id.tv_odds_five_2, "field 'mTvOddsFive2'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_five_2, "field 'mRlGuessBetFive2'");
    target.mRlGuessBetFive2 = finder.castView(view, R.id.rl_guess_bet_five_2, "field 'mRlGuessBetFive2'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_five_2, "field 'mRlGuessWinFive2'");
    target.mRlGuessWinFive2 = finder.castView(view, R.id.rl_guess_win_five_2, "field 'mRlGuessWinFive2'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_five_2, "field 'mRlGuessBgFive2'");
    target.mRlGuessBgFive2 = finder.castView(view, R.id.rl_guess_bg_five_2, "field 'mRlGuessBgFive2'");
    view = finder.findRequiredView(source, R.id.rl_module_five_2, "field 'mRlModuleFive2'");
    target.mRlModuleFive2 = finder.castView(view, R.id.rl_module_five_2, "field 'mRlModuleFive2'");
    // Slot 3 group, with ids ending in _five_3.
    view = finder.findRequiredView(source, R.id.tv_guee_five_3, "field 'mTvGueeFive3'");
    target.mTvGueeFive3 = finder.castView(view, R.id.tv_guee_five_3, "field 'mTvGueeFive3'");
    view = finder.findRequiredView(source, R.id.tv_odds_five_3, "field 'mTvOddsFive3'");
    target.mTvOddsFive3 = finder.castView(view, R.id.tv_odds_five_3, "field 'mTvOddsFive3'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_five_3, "field 'mRlGuessBetFive3'");
    target.mRlGuessBetFive3 = finder.castView(view, R.id.rl_guess_bet_five_3, "field 'mRlGuessBetFive3'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_five_3, "field 'mRlGuessWinFive3'");
    target.mRlGuessWinFive3 = finder.castView(view, R.id.rl_guess_win_five_3, "field 'mRlGuessWinFive3'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_five_3, "field 'mRlGuessBgFive3'");
    target.mRlGuessBgFive3 = finder.castView(view, R.id.rl_guess_bg_five_3, "field 'mRlGuessBgFive3'");
    view = finder.findRequiredView(source, R.id.rl_module_five_3, "field 'mRlModuleFive3'");
    target.mRlModuleFive3 = finder.castView(view, R.id.rl_module_five_3, "field 'mRlModuleFive3'");
    // Slot 4 group, with ids ending in _five_4.
    view = finder.findRequiredView(source, R.id.tv_guee_five_4, "field 'mTvGueeFive4'");
    target.mTvGueeFive4 = finder.castView(view, R.id.tv_guee_five_4, "field 'mTvGueeFive4'");
    view = finder.findRequiredView(source, R.id.tv_odds_five_4, "field 'mTvOddsFive4'");
    target.mTvOddsFive4 = finder.castView(view, R.id.tv_odds_five_4, "field 'mTvOddsFive4'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_five_4, "field 'mRlGuessBetFive4'");
    target.mRlGuessBetFive4 = finder.castView(view, R.id.rl_guess_bet_five_4, "field 'mRlGuessBetFive4'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_five_4, "field 'mRlGuessWinFive4'");
    target.mRlGuessWinFive4 = finder.castView(view, R.id.rl_guess_win_five_4, "field 'mRlGuessWinFive4'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_five_4, "field 'mRlGuessBgFive4'");
    target.mRlGuessBgFive4 = finder.castView(view, R.id.rl_guess_bg_five_4, "field 'mRlGuessBgFive4'");
    view = finder.findRequiredView(source, R.id.rl_module_five_4, "field 'mRlModuleFive4'");
    target.mRlModuleFive4 = finder.castView(view, R.id.rl_module_five_4, "field 'mRlModuleFive4'");
    // Slot 5 group, with ids ending in _five_5, the last of the six-view groups.
    view = finder.findRequiredView(source, R.id.tv_guee_five_5, "field 'mTvGueeFive5'");
    target.mTvGueeFive5 = finder.castView(view, R.id.tv_guee_five_5, "field 'mTvGueeFive5'");
    view = finder.findRequiredView(source, R.id.tv_odds_five_5, "field 'mTvOddsFive5'");
    target.mTvOddsFive5 = finder.castView(view, R.id.tv_odds_five_5, "field 'mTvOddsFive5'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_five_5, "field 'mRlGuessBetFive5'");
    target.mRlGuessBetFive5 = finder.castView(view, R.id.rl_guess_bet_five_5, "field 'mRlGuessBetFive5'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_five_5, "field 'mRlGuessWinFive5'");
    target.mRlGuessWinFive5 = finder.castView(view, R.id.rl_guess_win_five_5, "field 'mRlGuessWinFive5'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_five_5, "field 'mRlGuessBgFive5'");
    target.mRlGuessBgFive5 = finder.castView(view, R.id.rl_guess_bg_five_5, "field 'mRlGuessBgFive5'");
    view = finder.findRequiredView(source, R.id.rl_module_five_5, "field 'mRlModuleFive5'");
    target.mRlModuleFive5 = finder.castView(view, R.id.rl_module_five_5, "field 'mRlModuleFive5'");
    // The fail images come after all five slots. The id rl_guess_fail_five_N fills the field
    // mRlGuessFailFileN, and the description string carries the field's name, not the id's name.
    view = finder.findRequiredView(source, R.id.rl_guess_fail_five_1, "field 'mRlGuessFailFile1'");
    target.mRlGuessFailFile1 = finder.castView(view, R.id.rl_guess_fail_five_1, "field 'mRlGuessFailFile1'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_five_2, "field 'mRlGuessFailFile2'");
    target.mRlGuessFailFile2 = finder.castView(view, R.id.rl_guess_fail_five_2, "field 'mRlGuessFailFile2'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_five_3, "field 'mRlGuessFailFile3'");
    target.mRlGuessFailFile3 = finder.castView(view, R.id.rl_guess_fail_five_3, "field 'mRlGuessFailFile3'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_five_4, "field 'mRlGuessFailFile4'");
    target.mRlGuessFailFile4 = finder.castView(view, R.id.rl_guess_fail_five_4, "field 'mRlGuessFailFile4'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_five_5, "field 'mRlGuessFailFile5'");
    target.mRlGuessFailFile5 = finder.castView(view, R.id.rl_guess_fail_five_5, "field 'mRlGuessFailFile5'");
  }

  /**
   * Clears the same 35 fields in the order bind set them. The base holder's fields are left as
   * they are, because they are not assigned here.
   */
  @Override public void unbind(T target) {
    target.mTvGueeFive1 = null;
    target.mTvOddsFive1 = null;
    target.mRlGuessBetFive1 = null;
    target.mRlGuessWinFive1 = null;
    target.mRlGuessBgFive1 = null;
    target.mRlModuleFive1 = null;
    target.mTvGueeFive2 = null;
    target.mTvOddsFive2 = null;
    target.mRlGuessBetFive2 = null;
    target.mRlGuessWinFive2 = null;
    target.mRlGuessBgFive2 = null;
    target.mRlModuleFive2 = null;
    target.mTvGueeFive3 = null;
    target.mTvOddsFive3 = null;
    target.mRlGuessBetFive3 = null;
    target.mRlGuessWinFive3 = null;
    target.mRlGuessBgFive3 = null;
    target.mRlModuleFive3 = null;
    target.mTvGueeFive4 = null;
    target.mTvOddsFive4 = null;
    target.mRlGuessBetFive4 = null;
    target.mRlGuessWinFive4 = null;
    target.mRlGuessBgFive4 = null;
    target.mRlModuleFive4 = null;
    target.mTvGueeFive5 = null;
    target.mTvOddsFive5 = null;
    target.mRlGuessBetFive5 = null;
    target.mRlGuessWinFive5 = null;
    target.mRlGuessBgFive5 = null;
    target.mRlModuleFive5 = null;
    // The five fail images are cleared last, matching their place in bind.
    target.mRlGuessFailFile1 = null;
    target.mRlGuessFailFile2 = null;
    target.mRlGuessFailFile3 = null;
    target.mRlGuessFailFile4 = null;
    target.mRlGuessFailFile5 = null;
  }
}
