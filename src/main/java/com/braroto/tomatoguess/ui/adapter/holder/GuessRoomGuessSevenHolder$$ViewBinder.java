/*
 * Fills every view field of the seven-slot guess holder from its item layout, and clears them
 * again on release. ButterKnife calls bind with a Finder and the root view as source. For each
 * layout id, the finder looks up the required view and casts it to the field's declared type
 * before assigning it to the target. The views come in seven numbered slots of six views each,
 * followed by seven numbered fail images, 49 fields in all. unbind sets exactly those 49 fields
 * back to null, so the two lists must be kept in step whenever a field is added or removed.
 */
package com.braroto.tomatoguess.ui.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

/**
 * The type parameter lets one binder serve GuessRoomGuessSevenHolder or any subclass, since every
 * field it writes is declared on that holder. It keeps no state of its own; everything it touches
 * lives on the target passed in.
 */
public class GuessRoomGuessSevenHolder$$ViewBinder<T extends GuessRoomGuessSevenHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Looks up each view with findRequiredView, which fails instead of returning null when the id is
   * absent under source. It then casts the view with castView, whose target type is inferred from
   * the field being assigned. The quoted field description goes to both calls so a failure can
   * name the field. A layout missing any of the 49 ids, or declaring one with an incompatible
   * widget type, stops binding at that field and leaves every later field unassigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // One scratch reference is reused for every lookup; each value is needed only until the
    // following castView call stores it in its field.
    View view;
    // Slot 1 holds the tv_guee and tv_odds text views, then the bet and win images, then the bg
    // and module layouts. Slots 2 to 7 repeat this six-view pattern with only the numeric suffix
    // changed.
    view = finder.findRequiredView(source, R.id.tv_guee_seven_1, "field 'mTvGueeSeven1'");
    // castView returns whatever type the assignment needs, so here it yields a TextView. The same
    // call further down yields ImageView or RelativeLayout, depending on the field, with no
    // explicit cast written.
    target.mTvGueeSeven1 = finder.castView(view, R.id.tv_guee_seven_1, "field 'mTvGueeSeven1'");
    view = finder.findRequiredView(source, R.id.tv_odds_seven_1, "field 'mTvOddsSeven1'");
    target.mTvOddsSeven1 = finder.castView(view, R.id.tv_odds_seven_1, "field 'mTvOddsSeven1'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_seven_1, "field 'mRlGuessBetSeven1'");
    target.mRlGuessBetSeven1 = finder.castView(view, R.id.rl_guess_bet_seven_1, "field 'mRlGuessBetSeven1'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_seven_1, "field 'mRlGuessWinSeven1'");
    target.mRlGuessWinSeven1 = finder.castView(view, R.id.rl_guess_win_seven_1, "field 'mRlGuessWinSeven1'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_seven_1, "field 'mRlGuessBgSeven1'");
    target.mRlGuessBgSeven1 = finder.castView(view, R.id.rl_guess_bg_seven_1, "field 'mRlGuessBgSeven1'");
    view = finder.findRequiredView(source, R.id.rl_module_seven_1, "field 'mRlModuleSeven1'");
    target.mRlModuleSeven1 = finder.castView(view, R.id.rl_module_seven_1, "field 'mRlModuleSeven1'");
    // Slot 2 starts here, and each id's suffix must match its field's suffix. Pairing a slot 2 id
    // with a slot 1 field would overwrite that field and leave the slot 2 field null.
    view = finder.findRequiredView(source, R.id.tv_guee_seven_2, "field 'mTvGueeSeven2'");
    target.mTvGueeSeven2 = finder.castView(view, R.id.tv_guee_seven_2, "field 'mTvGueeSeven2'");
    view = finder.findRequiredView(source, R.id.tv_odds_seven_2, "field 'mTvOddsSeven2'");
    target.mTvOddsSeven2 = finder.castView(view, R.id.tv_odds_seven_2, "field 'mTvOddsSeven2'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_seven_2, "field 'mRlGuessBetSeven2'");
    target.mRlGuessBetSeven2 = finder.castView(view, R.id.rl_guess_bet_seven_2, "field 'mRlGuessBetSeven2'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_seven_2, "field 'mRlGuessWinSeven2'");
    target.mRlGuessWinSeven2 = finder.castView(view, R.id.rl_guess_win_seven_2, "field 'mRlGuessWinSeven2'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_seven_2, "field 'mRlGuessBgSeven2'");
    target.mRlGuessBgSeven2 = finder.castView(view, R.id.rl_guess_bg_seven_2, "field 'mRlGuessBgSeven2'");
    view = finder.findRequiredView(source, R.id.rl_module_seven_2, "field 'mRlModuleSeven2'");
    target.mRlModuleSeven2 = finder.castView(view, R.id.rl_module_seven_2, "field 'mRlModuleSeven2'");
    view = finder.findRequiredView(source, R.id.tv_guee_seven_3, "field 'mTvGueeSeven3'");
    target.mTvGueeSeven3 = finder.castView(view, R.id.tv_guee_seven_3, "field 'mTvGueeSeven3'");
    view = finder.findRequiredView(source, R.id.tv_odds_seven_3, "field 'mTvOddsSeven3'");
    target.mTvOddsSeven3 = finder.castView(view, R.id.tv_odds_seven_3, "field 'mTvOddsSeven3'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_seven_3, "field 'mRlGuessBetSeven3'");
    target.mRlGuessBetSeven3 = finder.castView(view, R.id.rl_guess_bet_seven_3, "field 'mRlGuessBetSeven3'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_seven_3, "field 'mRlGuessWinSeven3'");
    target.mRlGuessWinSeven3 = finder.castView(view, R.id.rl_guess_win_seven_3, "field 'mRlGuessWinSeven3'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_seven_3, "field 'mRlGuessBgSeven3'");
    target.mRlGuessBgSeven3 = finder.castView(view, R.id.rl_guess_bg_seven_3, "field 'mRlGuessBgSeven3'");
    view = finder.findRequiredView(source, R.id.rl_module_seven_3, "field 'mRlModuleSeven3'");
    target.mRlModuleSeven3 = finder.castView(view, R.id.rl_module_seven_3, "field 'mRlModuleSeven3'");
    view = finder.findRequiredView(source, R.id.tv_guee_seven_4, "field 'mTvGueeSeven4'");
    target.mTvGueeSeven4 = finder.castView(view, R.id.tv_guee_seven_4, "field 'mTvGueeSeven4'");
    view = finder.findRequiredView(source, R.id.tv_odds_seven_4, "field 'mTvOddsSeven4'");
    target.mTvOddsSeven4 = finder.castView(view, R.id.tv_odds_seven_4, "field 'mTvOddsSeven4'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_seven_4, "field 'mRlGuessBetSeven4'");
    target.mRlGuessBetSeven4 = finder.castView(view, R.id.rl_guess_bet_seven_4, "field 'mRlGuessBetSeven4'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_seven_4, "field 'mRlGuessWinSeven4'");
    target.mRlGuessWinSeven4 = finder.castView(view, R.id.rl_guess_win_seven_4, "field 'mRlGuessWinSeven4'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_seven_4, "field 'mRlGuessBgSeven4'");
    target.mRlGuessBgSeven4 = finder.castView(view, R.id.rl_guess_bg_seven_4, "field 'mRlGuessBgSeven4'");
    view = finder.findRequiredView(source, R.id.rl_module_seven_4, "field 'mRlModuleSeven4'");
    target.mRlModuleSeven4 = finder.castView(view, R.id.rl_module_seven_4, "field 'mRlModuleSeven4'");
    view = finder.findRequiredView(source, R.id.tv_guee_seven_5, "field 'mTvGueeSeven5'");
    target.mTvGueeSeven5 = finder.castView(view, R.id.tv_guee_seven_5, "field 'mTvGueeSeven5'");
    view = finder.findRequiredView(source, R.id.tv_odds_seven_5, "field 'mTvOddsSeven5'");
    target.mTvOddsSeven5 = finder.castView(view, R.id.tv_odds_seven_5, "field 'mTvOddsSeven5'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_seven_5, "field 'mRlGuessBetSeven5'");
    target.mRlGuessBetSeven5 = finder.castView(view, R.id.rl_guess_bet_seven_5, "field 'mRlGuessBetSeven5'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_seven_5, "field 'mRlGuessWinSeven5'");
    target.mRlGuessWinSeven5 = finder.castView(view, R.id.rl_guess_win_seven_5, "field 'mRlGuessWinSeven5'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_seven_5, "field 'mRlGuessBgSeven5'");
    target.mRlGuessBgSeven5 = finder.castView(view, R.id.rl_guess_bg_seven_5, "field 'mRlGuessBgSeven5'");
    view = finder.findRequiredView(source, R.id.rl_module_seven_5, "field 'mRlModuleSeven5'");
    target.mRlModuleSeven5 = finder.castView(view, R.id.rl_module_seven_5, "field 'mRlModuleSeven5'");
    view = finder.findRequiredView(source, R.id.tv_guee_seven_6, "field 'mTvGueeSeven6'");
    target.mTvGueeSeven6 = finder.castView(view, R.id.tv_guee_seven_6, "field 'mTvGueeSeven6'");
    view = finder.findRequiredView(source, R.id.tv_odds_seven_6, "field 'mTvOddsSeven6'");
    target.mTvOddsSeven6 = finder.castView(view, R.id.tv_odds_seven_6, "field 'mTvOddsSeven6'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_seven_6, "field 'mRlGuessBetSeven6'");
    target.mRlGuessBetSeven6 = finder.castView(view, R.id.rl_guess_bet_seven_6, "field 'mRlGuessBetSeven6'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_seven_6, "field 'mRlGuessWinSeven6'");
    target.mRlGuessWinSeven6 = finder.castView(view, R.id.rl_guess_win_seven_6, "field 'mRlGuessWinSeven6'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_seven_6, "field 'mRlGuessBgSeven6'");
    target.mRlGuessBgSeven6 = finder.castView(view, R.id.rl_guess_bg_seven_6, "field 'mRlGuessBgSeven6'");
    view = finder.findRequiredView(source, R.id.rl_module_seven_6, "field 'mRlModuleSeven6'");
    target.mRlModuleSeven6 = finder.castView(view, R.id.rl_module_seven_6, "field 'mRlModuleSeven6'");
    // Slot 7 is the last six-view group; its module layout closes the per-slot block.
    view = finder.findRequiredView(source, R.id.tv_guee_seven_7, "field 'mTvGueeSeven7'");
    target.mTvGueeSeven7 = finder.castView(view, R.id.tv_guee_seven_7, "field 'mTvGueeSeven7'");
    view = finder.findRequiredView(source, R.id.tv_odds_seven_7, "field 'mTvOddsSeven7'");
    target.mTvOddsSeven7 = finder.castView(view, R.id.tv_odds_seven_7, "field 'mTvOddsSeven7'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_seven_7, "field 'mRlGuessBetSeven7'");
    target.mRlGuessBetSeven7 = finder.castView(view, R.id.rl_guess_bet_seven_7, "field 'mRlGuessBetSeven7'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_seven_7, "field 'mRlGuessWinSeven7'");
    target.mRlGuessWinSeven7 = finder.castView(view, R.id.rl_guess_win_seven_7, "field 'mRlGuessWinSeven7'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_seven_7, "field 'mRlGuessBgSeven7'");
    target.mRlGuessBgSeven7 = finder.castView(view, R.id.rl_guess_bg_seven_7, "field 'mRlGuessBgSeven7'");
    view = finder.findRequiredView(source, R.id.rl_module_seven_7, "field 'mRlModuleSeven7'");
    target.mRlModuleSeven7 = finder.castView(view, R.id.rl_module_seven_7, "field 'mRlModuleSeven7'");
    // The seven fail images are bound after all the slots, not inside each slot's group. Slot n's
    // fail image is therefore found here by suffix n, not next to that slot's other views above.
    view = finder.findRequiredView(source, R.id.rl_guess_fail_seven_1, "field 'mRlGuessFailSeven1'");
    target.mRlGuessFailSeven1 = finder.castView(view, R.id.rl_guess_fail_seven_1, "field 'mRlGuessFailSeven1'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_seven_2, "field 'mRlGuessFailSeven2'");
    target.mRlGuessFailSeven2 = finder.castView(view, R.id.rl_guess_fail_seven_2, "field 'mRlGuessFailSeven2'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_seven_3, "field 'mRlGuessFailSeven3'");
    target.mRlGuessFailSeven3 = finder.castView(view, R.id.rl_guess_fail_seven_3, "field 'mRlGuessFailSeven3'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_seven_4, "field 'mRlGuessFailSeven4'");
    target.mRlGuessFailSeven4 = finder.castView(view, R.id.rl_guess_fail_seven_4, "field 'mRlGuessFailSeven4'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_seven_5, "field 'mRlGuessFailSeven5'");
    target.mRlGuessFailSeven5 = finder.castView(view, R.id.rl_guess_fail_seven_5, "field 'mRlGuessFailSeven5'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_seven_6, "field 'mRlGuessFailSeven6'");
    target.mRlGuessFailSeven6 = finder.castView(view, R.id.rl_guess_fail_seven_6, "field 'mRlGuessFailSeven6'");
    // After this last lookup returns, all 49 fields hold views found under source.
    view = finder.findRequiredView(source, R.id.rl_guess_fail_seven_7, "field 'mRlGuessFailSeven7'");
    target.mRlGuessFailSeven7 = finder.castView(view, R.id.rl_guess_fail_seven_7, "field 'mRlGuessFailSeven7'");
  }

  /**
   * Drops the target's view references by nulling each field bound above. No lookups happen here,
   * so this cannot fail because of layout contents. After it runs, any read of these fields gets
   * null until bind is called again.
   */
  @Override
  public void unbind(T target) {

    // Fields are cleared in the order bind assigns them. The order has no effect on the result,
    // but it keeps the two lists easy to compare.
    target.mTvGueeSeven1 = null;
    target.mTvOddsSeven1 = null;
    target.mRlGuessBetSeven1 = null;
    target.mRlGuessWinSeven1 = null;
    target.mRlGuessBgSeven1 = null;
    target.mRlModuleSeven1 = null;
    target.mTvGueeSeven2 = null;
    target.mTvOddsSeven2 = null;
    target.mRlGuessBetSeven2 = null;
    target.mRlGuessWinSeven2 = null;
    target.mRlGuessBgSeven2 = null;
    target.mRlModuleSeven2 = null;
    target.mTvGueeSeven3 = null;
    target.mTvOddsSeven3 = null;
    target.mRlGuessBetSeven3 = null;
    target.mRlGuessWinSeven3 = null;
    target.mRlGuessBgSeven3 = null;
    target.mRlModuleSeven3 = null;
    target.mTvGueeSeven4 = null;
    target.mTvOddsSeven4 = null;
    target.mRlGuessBetSeven4 = null;
    target.mRlGuessWinSeven4 = null;
    target.mRlGuessBgSeven4 = null;
    target.mRlModuleSeven4 = null;
    target.mTvGueeSeven5 = null;
    target.mTvOddsSeven5 = null;
    target.mRlGuessBetSeven5 = null;
    target.mRlGuessWinSeven5 = null;
    target.mRlGuessBgSeven5 = null;
    target.mRlModuleSeven5 = null;
    target.mTvGueeSeven6 = null;
    target.mTvOddsSeven6 = null;
    target.mRlGuessBetSeven6 = null;
    target.mRlGuessWinSeven6 = null;
    target.mRlGuessBgSeven6 = null;
    target.mRlModuleSeven6 = null;
    target.mTvGueeSeven7 = null;
    target.mTvOddsSeven7 = null;
    target.mRlGuessBetSeven7 = null;
    target.mRlGuessWinSeven7 = null;
    target.mRlGuessBgSeven7 = null;
    target.mRlModuleSeven7 = null;
    // The fail images are cleared last, mirroring their position in bind.
    target.mRlGuessFailSeven1 = null;
    target.mRlGuessFailSeven2 = null;
    target.mRlGuessFailSeven3 = null;
    target.mRlGuessFailSeven4 = null;
    target.mRlGuessFailSeven5 = null;
    target.mRlGuessFailSeven6 = null;
    // From here on, all 49 fields bound above are null again.
    target.mRlGuessFailSeven7 = null;
  }
}
