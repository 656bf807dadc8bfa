/*
 * Wires the views of a two-slot guess row into a GuessRoomGuessTwoeHolder and clears them
 * afterwards. ButterKnife.bind reaches this class through the holder's class name plus
 * $$ViewBinder and calls bind with the item view as source. unbind drops the same fourteen
 * references. Each slot takes seven required lookups, its fail image included, and each lookup is
 * followed by a cast to the field's declared type.
 */
package com.braroto.tomatoguess.ui.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

/**
 * T is bounded by the holder, so fields can be assigned directly on target, for subclasses as
 * well.
 */
public class GuessRoomGuessTwoeHolder$$ViewBinder<T extends com.braroto.tomatoguess.ui.adapter.holder.GuessRoomGuessTwoeHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_guee_two_1, "field 'mTvGueeTwo1'");
    target.mTvGueeTwo1 = finder.castView(view, R.id.tv_guee_two_1, "field 'mTvGueeTwo1'");
    view = finder.findRequiredView(source, R.id.tv_odds_two_1, "field 'mTvOddsTwo1'");
    target.mTvOddsTwo1 = finder.castView(view, R.id.tv_odds_two_1, "field 'mTvOddsTwo1'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_two_1, "field 'mRlGuessBetTwo1'");
    // The bet field is declared as an ImageView, so the view at rl_guess_bet_two_1 must be one, or
    // castView throws.
    target.mRlGuessBetTwo1 = finder.castView(view, R.id.rl_guess_bet_two_1, "field 'mRlGuessBetTwo1'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_two_1, "field 'mRlGuessWinTwo1'");
    target.mRlGuessWinTwo1 = finder.castView(view, R.id.rl_guess_win_two_1, "field 'mRlGuessWinTwo1'");
    // Here each fail image is bound inside its own slot group, unlike the three-slot binder. The
    // binding order differs from the holder's field order, which has no effect because each lookup
    // is independent.
    view = finder.findRequiredView(source, R.id.rl_guess_fail_two_1, "field 'mRlGuessFailTwo1'");
    target.mRlGuessFailTwo1 = finder.castView(view, R.id.rl_guess_fail_two_1, "field 'mRlGuessFailTwo1'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_two_1, "field 'mRlGuessBgTwo1'");
    target.mRlGuessBgTwo1 = finder.castView(view, R.id.rl_guess_bg_two_1, "field 'mRlGuessBgTwo1'");
    view = finder.findRequiredView(source, R.id.rl_module_two_1, "field 'mRlModuleTwo1'");
    target.mRlModuleTwo1 = finder.castView(view, R.id.rl_module_two_1, "field 'mRlModuleTwo1'");
    // Slot 2 repeats slot 1's seven lookups with the _2 ids.
    view = finder.findRequiredView(source, R.id.tv_guee_two_2, "field 'mTvGueeTwo2'");
    target.mTvGueeTwo2 = finder.castView(view, R.id.tv_guee_two_2, "field 'mTvGueeTwo2'");
    view = finder.findRequiredView(source, R.id.tv_odds_two_2, "field 'mTvOddsTwo2'");
    target.mTvOddsTwo2 = finder.castView(view, R.id.tv_odds_two_2, "field 'mTvOddsTwo2'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_two_2, "field 'mRlGuessBetTwo2'");
    target.mRlGuessBetTwo2 = finder.castView(view, R.id.rl_guess_bet_two_2, "field 'mRlGuessBetTwo2'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_two_2, "field 'mRlGuessWinTwo2'");
    target.mRlGuessWinTwo2 = finder.castView(view, R.id.rl_guess_win_two_2, "field 'mRlGuessWinTwo2'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_two_2, "field 'mRlGuessFailTwo2'");
    target.mRlGuessFailTwo2 = finder.castView(view, R.id.rl_guess_fail_two_2, "field 'mRlGuessFailTwo2'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_two_2, "field 'mRlGuessBgTwo2'");
    target.mRlGuessBgTwo2 = finder.castView(view, R.id.rl_guess_bg_two_2, "field 'mRlGuessBgTwo2'");
    view = finder.findRequiredView(source, R.id.rl_module_two_2, "field 'mRlModuleTwo2'");
    target.mRlModuleTwo2 = finder.castView(view, R.id.rl_module_two_2, "field 'mRlModuleTwo2'");
  }

  @Override
  public void unbind(T target) {
    target.mTvGueeTwo1 = null;
    target.mTvOddsTwo1 = null;
    target.mRlGuessBetTwo1 = null;
    target.mRlGuessWinTwo1 = null;
    target.mRlGuessFailTwo1 = null;
    target.mRlGuessBgTwo1 = null;
    target.mRlModuleTwo1 = null;
    target.mTvGueeTwo2 = null;
    target.mTvOddsTwo2 = null;
    target.mRlGuessBetTwo2 = null;
    target.mRlGuessWinTwo2 = null;
    target.mRlGuessFailTwo2 = null;
    target.mRlGuessBgTwo2 = null;
    target.mRlModuleTwo2 = null;
  }
}
