/*
 * Wires the views of a three-slot guess row into the public fields of a GuessRoomGuessThreeHolder,
 * and clears them again. ButterKnife.bind finds this class by adding $$ViewBinder to the holder's
 * class name, then calls bind with the item view as source. unbind undoes bind and must cover the
 * same fields. Each field is filled by a required lookup followed by a typed cast, so the layout
 * must contain every listed id, each with a view of a compatible type.
 */
package com.braroto.tomatoguess.ui.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

/**
 * The type bound lets this binder serve the holder and any subclass, because every field is
 * reached through T.
 */
public class GuessRoomGuessThreeHolder$$ViewBinder<T extends com.braroto.tomatoguess.ui.adapter.holder.GuessRoomGuessThreeHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found view to the cast on the next
    // line.
    View view;
    view = finder.findRequiredView(source, R.id.tv_guee_three_1, "field 'mTvGueeThree1'");
    // castView infers its result from the field's declared type. This TextView field therefore
    // needs a TextView, or a subclass, at that id, or binding fails with the same field
    // description.
    target.mTvGueeThree1 = finder.castView(view, R.id.tv_guee_three_1, "field 'mTvGueeThree1'");
    view = finder.findRequiredView(source, R.id.tv_odds_three_1, "field 'mTvOddsThree1'");
    target.mTvOddsThree1 = finder.castView(view, R.id.tv_odds_three_1, "field 'mTvOddsThree1'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_three_1, "field 'mRlGuessBetThree1'");
    target.mRlGuessBetThree1 = finder.castView(view, R.id.rl_guess_bet_three_1, "field 'mRlGuessBetThree1'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_three_1, "field 'mRlGuessWinThree1'");
    target.mRlGuessWinThree1 = finder.castView(view, R.id.rl_guess_win_three_1, "field 'mRlGuessWinThree1'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_three_1, "field 'mRlGuessBgThree1'");
    target.mRlGuessBgThree1 = finder.castView(view, R.id.rl_guess_bg_three_1, "field 'mRlGuessBgThree1'");
    view = finder.findRequiredView(source, R.id.rl_module_three_1, "field 'mRlModuleThree1'");
    target.mRlModuleThree1 = finder.castView(view, R.id.rl_module_three_1, "field 'mRlModuleThree1'");
    // Slot 2 repeats slot 1's six lookups with the _2 ids, in the same order.
    view = finder.findRequiredView(source, R.id.tv_guee_three_2, "field 'mTvGueeThree2'");
    target.mTvGueeThree2 = finder.castView(view, R.id.tv_guee_three_2, "field 'mTvGueeThree2'");
    view = finder.findRequiredView(source, R.id.tv_odds_three_2, "field 'mTvOddsThree2'");
    target.mTvOddsThree2 = finder.castView(view, R.id.tv_odds_three_2, "field 'mTvOddsThree2'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_three_2, "field 'mRlGuessBetThree2'");
    target.mRlGuessBetThree2 = finder.castView(view, R.id.rl_guess_bet_three_2, "field 'mRlGuessBetThree2'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_three_2, "field 'mRlGuessWinThree2'");
    target.mRlGuessWinThree2 = finder.castView(view, R.id.rl_guess_win_three_2, "field 'mRlGuessWinThree2'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_three_2, "field 'mRlGuessBgThree2'");
    target.mRlGuessBgThree2 = finder.castView(view, R.id.rl_guess_bg_three_2, "field 'mRlGuessBgThree2'");
    view = finder.findRequiredView(source, R.id.rl_module_three_2, "field 'mRlModuleThree2'");
    target.mRlModuleThree2 = finder.castView(view, R.id.rl_module_three_2, "field 'mRlModuleThree2'");
    // Slot 3 follows the same six-lookup pattern with the _3 ids.
    view = finder.findRequiredView(source, R.id.tv_guee_three_3, "field 'mTvGueeThree3'");
    target.mTvGueeThree3 = finder.castView(view, R.id.tv_guee_three_3, "field 'mTvGueeThree3'");
    view = finder.findRequiredView(source, R.id.tv_odds_three_3, "field 'mTvOddsThree3'");
    target.mTvOddsThree3 = finder.castView(view, R.id.tv_odds_three_3, "field 'mTvOddsThree3'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_three_3, "field 'mRlGuessBetThree3'");
    target.mRlGuessBetThree3 = finder.castView(view, R.id.rl_guess_bet_three_3, "field 'mRlGuessBetThree3'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_three_3, "field 'mRlGuessWinThree3'");
    target.mRlGuessWinThree3 = finder.castView(view, R.id.rl_guess_win_three_3, "field 'mRlGuessWinThree3'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_three_3, "field 'mRlGuessBgThree3'");
    target.mRlGuessBgThree3 = finder.castView(view, R.id.rl_guess_bg_three_3, "field 'mRlGuessBgThree3'");
    view = finder.findRequiredView(source, R.id.rl_module_three_3, "field 'mRlModuleThree3'");
    target.mRlModuleThree3 = finder.castView(view, R.id.rl_module_three_3, "field 'mRlModuleThree3'");
    // The three fail images are bound after all three slots, not inside each slot group. The order
    // only affects which fields are already set when a lookup throws.
    view = finder.findRequiredView(source, R.id.rl_guess_fail_three_1, "field 'mRlGuessFailThree1'");
    target.mRlGuessFailThree1 = finder.castView(view, R.id.rl_guess_fail_three_1, "field 'mRlGuessFailThree1'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_three_2, "field 'mRlGuessFailThree2'");
    target.mRlGuessFailThree2 = finder.castView(view, R.id.rl_guess_fail_three_2, "field 'mRlGuessFailThree2'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_three_3, "field 'mRlGuessFailThree3'");
    target.mRlGuessFailThree3 = finder.castView(view, R.id.rl_guess_fail_three_3, "field 'mRlGuessFailThree3'");
  }

  @Override
  public void unbind(T target) {
    target.mTvGueeThree1 = null;
    target.mTvOddsThree1 = null;
    target.mRlGuessBetThree1 = null;
    target.mRlGuessWinThree1 = null;
    target.mRlGuessBgThree1 = null;
    target.mRlModuleThree1 = null;
    target.mTvGueeThree2 = null;
    target.mTvOddsThree2 = null;
    target.mRlGuessBetThree2 = null;
    target.mRlGuessWinThree2 = null;
    target.mRlGuessBgThree2 = null;
    target.mRlModuleThree2 = null;
    target.mTvGueeThree3 = null;
    target.mTvOddsThree3 = null;
    target.mRlGuessBetThree3 = null;
    target.mRlGuessWinThree3 = null;
    target.mRlGuessBgThree3 = null;
    target.mRlModuleThree3 = null;
    target.mRlGuessFailThree1 = null;
    target.mRlGuessFailThree2 = null;
    target.mRlGuessFailThree3 = null;
  }
}
