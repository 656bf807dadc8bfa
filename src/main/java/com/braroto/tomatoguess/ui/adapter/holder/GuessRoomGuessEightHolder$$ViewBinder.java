/*
 * Connects every view of an eight-slot guess layout to the matching public field of
 * GuessRoomGuessEightHolder, and later disconnects them. bind walks 56 resource ids: six per slot
 * for slots one to eight, then one fail image per slot. For each id it asks the finder for the
 * view in source, casts it to the field's declared type and stores it on target. unbind sets the
 * same 56 fields back to null. ButterKnife.bind in the holder's constructor is what reaches bind,
 * so the fields hold views only after construction and until unbind runs.
 */
package com.braroto.tomatoguess.ui.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

/**
 * The bound T extends GuessRoomGuessEightHolder lets this code assign the holder's fields
 * directly, and it also serves any subclass of the holder; the ViewBinder interface supplies the
 * bind/unbind pair that ButterKnife calls.
 */
public class GuessRoomGuessEightHolder$$ViewBinder<T extends GuessRoomGuessEightHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root the finder searches, here the itemView the holder passes to
   * ButterKnife.bind. Each field is filled by a lookup followed by a cast, and the quoted string
   * is only the description used when a lookup fails, so it should keep naming the field it
   * belongs to.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; it holds the uncast view only between the find
    // and the cast of one field.
    View view;
    // findRequiredView fails with an exception instead of returning null when this id is absent
    // from source, so a layout missing any of these ids stops binding at that point; fields
    // assigned before it keep their views and the rest stay null.
    view = finder.findRequiredView(source, R.id.tv_guee_eight_1, "field 'mTvGueeEight1'");
    // The result is assigned as the field's declared type, TextView here, so the view the layout
    // has under this id must be of that class or a subclass.
    target.mTvGueeEight1 = finder.castView(view, R.id.tv_guee_eight_1, "field 'mTvGueeEight1'");
    view = finder.findRequiredView(source, R.id.tv_odds_eight_1, "field 'mTvOddsEight1'");
    target.mTvOddsEight1 = finder.castView(view, R.id.tv_odds_eight_1, "field 'mTvOddsEight1'");
    // Like the win and fail images, this field carries an Rl prefix but is declared ImageView, and
    // the declared type is what the cast targets.
    view = finder.findRequiredView(source, R.id.rl_guess_bet_eight_1, "field 'mRlGuessBetEight1'");
    target.mRlGuessBetEight1 = finder.castView(view, R.id.rl_guess_bet_eight_1, "field 'mRlGuessBetEight1'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_eight_1, "field 'mRlGuessWinEight1'");
    target.mRlGuessWinEight1 = finder.castView(view, R.id.rl_guess_win_eight_1, "field 'mRlGuessWinEight1'");
    // Slot one's two RelativeLayout fields, bg and module, come last in the group; their ids must
    // resolve to RelativeLayout or a subclass in the inflated view.
    view = finder.findRequiredView(source, R.id.rl_guess_bg_eight_1, "field 'mRlGuessBgEight1'");
    target.mRlGuessBgEight1 = finder.castView(view, R.id.rl_guess_bg_eight_1, "field 'mRlGuessBgEight1'");
    view = finder.findRequiredView(source, R.id.rl_module_eight_1, "field 'mRlModuleEight1'");
    target.mRlModuleEight1 = finder.castView(view, R.id.rl_module_eight_1, "field 'mRlModuleEight1'");
    // Slot two repeats slot one's six bindings with suffix 2, as do slots three to eight below; a
    // new slot would need all six find/cast pairs here, matching fields in the holder and the same
    // fields cleared in unbind.
    view = finder.findRequiredView(source, R.id.tv_guee_eight_2, "field 'mTvGueeEight2'");
    target.mTvGueeEight2 = finder.castView(view, R.id.tv_guee_eight_2, "field 'mTvGueeEight2'");
    view = finder.findRequiredView(source, R.id.tv_odds_eight_2, "field 'mTvOddsEight2'");
    target.mTvOddsEight2 = finder.castView(view, R.id.tv_odds_eight_2, "field 'mTvOddsEight2'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_eight_2, "field 'mRlGuessBetEight2'");
    target.mRlGuessBetEight2 = finder.castView(view, R.id.rl_guess_bet_eight_2, "field 'mRlGuessBetEight2'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_eight_2, "field 'mRlGuessWinEight2'");
    target.mRlGuessWinEight2 = finder.castView(view, R.id.rl_guess_win_eight_2, "field 'mRlGuessWinEight2'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_eight_2, "field 'mRlGuessBgEight2'");
    target.mRlGuessBgEight2 = finder.castView(view, R.id.rl_guess_bg_eight_2, "field 'mRlGuessBgEight2'");
    view = finder.findRequiredView(source, R.id.rl_module_eight_2, "field 'mRlModuleEight2'");
    target.mRlModuleEight2 = finder.castView(view, R.id.rl_module_eight_2, "field 'mRlModuleEight2'");
    view = finder.findRequiredView(source, R.id.tv_guee_eight_3, "field 'mTvGueeEight3'");
    target.mTvGueeEight3 = finder.castView(view, R.id.tv_guee_eight_3, "field 'mTvGueeEight3'");
    view = finder.findRequiredView(source, R.id.tv_odds_eight_3, "field 'mTvOddsEight3'");
    target.mTvOddsEight3 = finder.castView(view, R.id.tv_odds_eight_3, "field 'mTvOddsEight3'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_eight_3, "field 'mRlGuessBetEight3'");
    target.mRlGuessBetEight3 = finder.castView(view, R.id.rl_guess_bet_eight_3, "field 'mRlGuessBetEight3'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_eight_3, "field 'mRlGuessWinEight3'");
    target.mRlGuessWinEight3 = finder.castView(view, R.id.rl_guess_win_eight_3, "field 'mRlGuessWinEight3'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_eight_3, "field 'mRlGuessBgEight3'");
    target.mRlGuessBgEight3 = finder.castView(view, R.id.rl_guess_bg_eight_3, "field 'mRlGuessBgEight3'");
    view = finder.findRequiredView(source, R.id.rl_module_eight_3, "field 'mRlModuleEight3'");
    target.mRlModuleEight3 = finder.castView(view, R.id.rl_module_eight_3, "field 'mRlModuleEight3'");
    view = finder.findRequiredView(source, R.id.tv_guee_eight_4, "field 'mTvGueeEight4'");
    target.mTvGueeEight4 = finder.castView(view, R.id.tv_guee_eight_4, "field 'mTvGueeEight4'");
    view = finder.findRequiredView(source, R.id.tv_odds_eight_4, "field 'mTvOddsEight4'");
    target.mTvOddsEight4 = finder.castView(view, R.id.tv_odds_eight_4, "field 'mTvOddsEight4'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_eight_4, "field 'mRlGuessBetEight4'");
    target.mRlGuessBetEight4 = finder.castView(view, R.id.rl_guess_bet_eight_4, "field 'mRlGuessBetEight4'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_eight_4, "field 'mRlGuessWinEight4'");
    target.mRlGuessWinEight4 = finder.castView(view, R.id.rl_guess_win_eight_4, "field 'mRlGuessWinEight4'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_eight_4, "field 'mRlGuessBgEight4'");
    target.mRlGuessBgEight4 = finder.castView(view, R.id.rl_guess_bg_eight_4, "field 'mRlGuessBgEight4'");
    view = finder.findRequiredView(source, R.id.rl_module_eight_4, "field 'mRlModuleEight4'");
    target.mRlModuleEight4 = finder.castView(view, R.id.rl_module_eight_4, "field 'mRlModuleEight4'");
    view = finder.findRequiredView(source, R.id.tv_guee_eight_5, "field 'mTvGueeEight5'");
    target.mTvGueeEight5 = finder.castView(view, R.id.tv_guee_eight_5, "field 'mTvGueeEight5'");
    view = finder.findRequiredView(source, R.id.tv_odds_eight_5, "field 'mTvOddsEight5'");
    target.mTvOddsEight5 = finder.castView(view, R.id.tv_odds_eight_5, "field 'mTvOddsEight5'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_eight_5, "field 'mRlGuessBetEight5'");
    target.mRlGuessBetEight5 = finder.castView(view, R.id.rl_guess_bet_eight_5, "field 'mRlGuessBetEight5'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_eight_5, "field 'mRlGuessWinEight5'");
    target.mRlGuessWinEight5 = finder.castView(view, R.id.rl_guess_win_eight_5, "field 'mRlGuessWinEight5'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_eight_5, "field 'mRlGuessBgEight5'");
    target.mRlGuessBgEight5 = finder.castView(view, R.id.rl_guess_bg_eight_5, "field 'mRlGuessBgEight5'");
    view = finder.findRequiredView(source, R.id.rl_module_eight_5, "field 'mRlModuleEight5'");
    target.mRlModuleEight5 = finder.castView(view, R.id.rl_module_eight_5, "field 'mRlModuleEight5'");
    view = finder.findRequiredView(source, R.id.tv_guee_eight_6, "field 'mTvGueeEight6'");
    target.mTvGueeEight6 = finder.castView(view, R.id.tv_guee_eight_6, "field 'mTvGueeEight6'");
    view = finder.findRequiredView(source, R.id.tv_odds_eight_6, "field 'mTvOddsEight6'");
    target.mTvOddsEight6 = finder.castView(view, R.id.tv_odds_eight_6, "field 'mTvOddsEight6'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_eight_6, "field 'mRlGuessBetEight6'");
    target.mRlGuessBetEight6 = finder.castView(view, R.id.rl_guess_bet_eight_6, "field 'mRlGuessBetEight6'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_eight_6, "field 'mRlGuessWinEight6'");
    target.mRlGuessWinEight6 = finder.castView(view, R.id.rl_guess_win_eight_6, "field 'mRlGuessWinEight6'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_eight_6, "field 'mRlGuessBgEight6'");
    target.mRlGuessBgEight6 = finder.castView(view, R.id.rl_guess_bg_eight_6, "field 'mRlGuessBgEight6'");
    view = finder.findRequiredView(source, R.id.rl_module_eight_6, "field 'mRlModuleEight6'");
    target.mRlModuleEight6 = finder.castView(view, R.id.rl_module_eight_6, "field 'mRlModuleEight6'");
    view = finder.findRequiredView(source, R.id.tv_guee_eight_7, "field 'mTvGueeEight7'");
    target.mTvGueeEight7 = finder.castView(view, R.id.tv_guee_eight_7, "field 'mTvGueeEight7'");
    view = finder.findRequiredView(source, R.id.tv_odds_eight_7, "field 'mTvOddsEight7'");
    target.mTvOddsEight7 = finder.castView(view, R.id.tv_odds_eight_7, "field 'mTvOddsEight7'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_eight_7, "field 'mRlGuessBetEight7'");
    target.mRlGuessBetEight7 = finder.castView(view, R.id.rl_guess_bet_eight_7, "field 'mRlGuessBetEight7'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_eight_7, "field 'mRlGuessWinEight7'");
    target.mRlGuessWinEight7 = finder.castView(view, R.id.rl_guess_win_eight_7, "field 'mRlGuessWinEight7'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_eight_7, "field 'mRlGuessBgEight7'");
    target.mRlGuessBgEight7 = finder.castView(view, R.id.rl_guess_bg_eight_7, "field 'mRlGuessBgEight7'");
    view = finder.findRequiredView(source, R.id.rl_module_eight_7, "field 'mRlModuleEight7'");
    target.mRlModuleEight7 = finder.castView(view, R.id.rl_module_eight_7, "field 'mRlModuleEight7'");
    // Slot eight is the last of the six-view groups; after it the bindings switch to the fail
    // image of each slot.
    view = finder.findRequiredView(source, R.id.tv_guee_eight_8, "field 'mTvGueeEight8'");
    target.mTvGueeEight8 = finder.castView(view, R.id.tv_guee_eight_8, "field 'mTvGueeEight8'");
    view = finder.findRequiredView(source, R.id.tv_odds_eight_8, "field 'mTvOddsEight8'");
    target.mTvOddsEight8 = finder.castView(view, R.id.tv_odds_eight_8, "field 'mTvOddsEight8'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_eight_8, "field 'mRlGuessBetEight8'");
    target.mRlGuessBetEight8 = finder.castView(view, R.id.rl_guess_bet_eight_8, "field 'mRlGuessBetEight8'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_eight_8, "field 'mRlGuessWinEight8'");
    target.mRlGuessWinEight8 = finder.castView(view, R.id.rl_guess_win_eight_8, "field 'mRlGuessWinEight8'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_eight_8, "field 'mRlGuessBgEight8'");
    target.mRlGuessBgEight8 = finder.castView(view, R.id.rl_guess_bg_eight_8, "field 'mRlGuessBgEight8'");
    view = finder.findRequiredView(source, R.id.rl_module_eight_8, "field 'mRlModuleEight8'");
    target.mRlModuleEight8 = finder.castView(view, R.id.rl_module_eight_8, "field 'mRlModuleEight8'");
    // The fail images for slots one to eight are bound as a separate run after all six-view
    // groups, so a missing fail id is reported only after every slot's other views were found.
    view = finder.findRequiredView(source, R.id.rl_guess_fail_eight_1, "field 'mRlGuessFailEight1'");
    target.mRlGuessFailEight1 = finder.castView(view, R.id.rl_guess_fail_eight_1, "field 'mRlGuessFailEight1'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_eight_2, "field 'mRlGuessFailEight2'");
    target.mRlGuessFailEight2 = finder.castView(view, R.id.rl_guess_fail_eight_2, "field 'mRlGuessFailEight2'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_eight_3, "field 'mRlGuessFailEight3'");
    target.mRlGuessFailEight3 = finder.castView(view, R.id.rl_guess_fail_eight_3, "field 'mRlGuessFailEight3'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_eight_4, "field 'mRlGuessFailEight4'");
    target.mRlGuessFailEight4 = finder.castView(view, R.id.rl_guess_fail_eight_4, "field 'mRlGuessFailEight4'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_eight_5, "field 'mRlGuessFailEight5'");
    target.mRlGuessFailEight5 = finder.castView(view, R.id.rl_guess_fail_eight_5, "field 'mRlGuessFailEight5'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_eight_6, "field 'mRlGuessFailEight6'");
    target.mRlGuessFailEight6 = finder.castView(view, R.id.rl_guess_fail_eight_6, "field 'mRlGuessFailEight6'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_eight_7, "field 'mRlGuessFailEight7'");
    target.mRlGuessFailEight7 = finder.castView(view, R.id.rl_guess_fail_eight_7, "field 'mRlGuessFailEight7'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_eight_8, "field 'mRlGuessFailEight8'");
    // Binding ends with slot eight's fail image; once all 56 lookups succeed, every annotated
    // field of the holder is non-null.
    target.mRlGuessFailEight8 = finder.castView(view, R.id.rl_guess_fail_eight_8, "field 'mRlGuessFailEight8'");
  }

  /**
   * Releases the views by clearing the same 56 fields; it touches only the fields and does nothing
   * to the views themselves, so the layout stays as it was while the holder stops referencing it.
   */
  @Override public void unbind(T target) {
    // Fields are cleared in the order bind assigned them, slot by slot and then the fail images;
    // after this, any use of a field without a null check throws NullPointerException until bind
    // runs again.
    target.mTvGueeEight1 = null;
    target.mTvOddsEight1 = null;
    target.mRlGuessBetEight1 = null;
    target.mRlGuessWinEight1 = null;
    target.mRlGuessBgEight1 = null;
    target.mRlModuleEight1 = null;
    target.mTvGueeEight2 = null;
    target.mTvOddsEight2 = null;
    target.mRlGuessBetEight2 = null;
    target.mRlGuessWinEight2 = null;
    target.mRlGuessBgEight2 = null;
    target.mRlModuleEight2 = null;
    target.mTvGueeEight3 = null;
    target.mTvOddsEight3 = null;
    target.mRlGuessBetEight3 = null;
    target.mRlGuessWinEight3 = null;
    target.mRlGuessBgEight3 = null;
    target.mRlModuleEight3 = null;
    target.mTvGueeEight4 = null;
    target.mTvOddsEight4 = null;
    target.mRlGuessBetEight4 = null;
    target.mRlGuessWinEight4 = null;
    target.mRlGuessBgEight4 = null;
    target.mRlModuleEight4 = null;
    target.mTvGueeEight5 = null;
    target.mTvOddsEight5 = null;
    target.mRlGuessBetEight5 = null;
    target.mRlGuessWinEight5 = null;
    target.mRlGuessBgEight5 = null;
    target.mRlModuleEight5 = null;
    target.mTvGueeEight6 = null;
    target.mTvOddsEight6 = null;
    target.mRlGuessBetEight6 = null;
    target.mRlGuessWinEight6 = null;
    target.mRlGuessBgEight6 = null;
    target.mRlModuleEight6 = null;
    target.mTvGueeEight7 = null;
    target.mTvOddsEight7 = null;
    target.mRlGuessBetEight7 = null;
    target.mRlGuessWinEight7 = null;
    target.mRlGuessBgEight7 = null;
    target.mRlModuleEight7 = null;
    target.mTvGueeEight8 = null;
    target.mTvOddsEight8 = null;
    target.mRlGuessBetEight8 = null;
    target.mRlGuessWinEight8 = null;
    target.mRlGuessBgEight8 = null;
    target.mRlModuleEight8 = null;
    // The eight fail images are cleared last, mirroring their separate run in bind.
    target.mRlGuessFailEight1 = null;
    target.mRlGuessFailEight2 = null;
    target.mRlGuessFailEight3 = null;
    target.mRlGuessFailEight4 = null;
    target.mRlGuessFailEight5 = null;
    target.mRlGuessFailEight6 = null;
    target.mRlGuessFailEight7 = null;
    // Every field bind set is now null; a field added to bind but not cleared here would keep its
    // view reachable from the holder.
    target.mRlGuessFailEight8 = null;
  }
}
