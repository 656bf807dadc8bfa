/*
 * Connects each view field of a GuessRoomGuessElevenHolder to the view with the matching resource
 * id inside a given source, and later clears those fields again. bind walks eleven numbered slots
 * in order. Each slot is a fixed group of six views: two TextViews, two ImageViews and two
 * RelativeLayouts. After the slots it binds eleven fail ImageViews numbered 1 to 11. Every lookup
 * goes through the ButterKnife Finder, which turns a missing or wrongly typed view into an error
 * that quotes the field name. unbind sets the same 77 fields back to null, so the holder points at
 * views only between a bind and an unbind call.
 */
package com.braroto.tomatoguess.ui.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

/**
 * The bound on T lets the binder write the holder's public view fields directly, and it also
 * accepts subclasses of GuessRoomGuessElevenHolder, which inherit those fields.
 */
public class GuessRoomGuessElevenHolder$$ViewBinder<T extends GuessRoomGuessElevenHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Assigns all 77 fields in one pass; source is the object the finder searches for each id. Each
   * lookup either succeeds or throws, so a failure partway leaves the fields before it set and the
   * ones after it untouched. The target is fully bound only when this method returns normally.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries a found view from findRequiredView to
    // the castView call that follows, and holds nothing between pairs.
    View view;
    // findRequiredView does not hand back null: if no view with this id exists under source, it
    // throws an IllegalStateException whose message includes the quoted description, here naming
    // mTvGueeEleven1, so a layout missing any of these ids fails at bind time rather than at first
    // use.
    view = finder.findRequiredView(source, R.id.tv_guee_eleven_1, "field 'mTvGueeEleven1'");
    // castView casts the found view to the field's declared type, TextView here; if the layout
    // holds a view of another type under this id, the failure is reported with the same id and
    // field description.
    target.mTvGueeEleven1 = finder.castView(view, R.id.tv_guee_eleven_1, "field 'mTvGueeEleven1'");
    // Slot 1 continues in a fixed order: guee text, odds text, bet image, win image, background
    // layout, module layout; every later slot repeats exactly this order with its own number in
    // both id and field name.
    view = finder.findRequiredView(source, R.id.tv_odds_eleven_1, "field 'mTvOddsEleven1'");
    target.mTvOddsEleven1 = finder.castView(view, R.id.tv_odds_eleven_1, "field 'mTvOddsEleven1'");
    // The cast target follows the field type in the holder, ImageView for bet and win, so the
    // layout's views for these ids must be ImageViews or subclasses.
    view = finder.findRequiredView(source, R.id.rl_guess_bet_eleven_1, "field 'mRlGuessBetEleven1'");
    target.mRlGuessBetEleven1 = finder.castView(view, R.id.rl_guess_bet_eleven_1, "field 'mRlGuessBetEleven1'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_eleven_1, "field 'mRlGuessWinEleven1'");
    target.mRlGuessWinEleven1 = finder.castView(view, R.id.rl_guess_win_eleven_1, "field 'mRlGuessWinEleven1'");
    // Background and module views are cast to RelativeLayout, again taken from the field
    // declarations.
    view = finder.findRequiredView(source, R.id.rl_guess_bg_eleven_1, "field 'mRlGuessBgEleven1'");
    target.mRlGuessBgEleven1 = finder.castView(view, R.id.rl_guess_bg_eleven_1, "field 'mRlGuessBgEleven1'");
    view = finder.findRequiredView(source, R.id.rl_module_eleven_1, "field 'mRlModuleEleven1'");
    target.mRlModuleEleven1 = finder.castView(view, R.id.rl_module_eleven_1, "field 'mRlModuleEleven1'");
    // Slot 2 starts. For example, tv_guee_eleven_2 goes to mTvGueeEleven2 and rl_module_eleven_2
    // goes to mRlModuleEleven2. The same index k from 1 to 11 pairs each id with its field in
    // every slot.
    view = finder.findRequiredView(source, R.id.tv_guee_eleven_2, "field 'mTvGueeEleven2'");
    target.mTvGueeEleven2 = finder.castView(view, R.id.tv_guee_eleven_2, "field 'mTvGueeEleven2'");
    view = finder.findRequiredView(source, R.id.tv_odds_eleven_2, "field 'mTvOddsEleven2'");
    target.mTvOddsEleven2 = finder.castView(view, R.id.tv_odds_eleven_2, "field 'mTvOddsEleven2'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_eleven_2, "field 'mRlGuessBetEleven2'");
    target.mRlGuessBetEleven2 = finder.castView(view, R.id.rl_guess_bet_eleven_2, "field 'mRlGuessBetEleven2'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_eleven_2, "field 'mRlGuessWinEleven2'");
    target.mRlGuessWinEleven2 = finder.castView(view, R.id.rl_guess_win_eleven_2, "field 'mRlGuessWinEleven2'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_eleven_2, "field 'mRlGuessBgEleven2'");
    target.mRlGuessBgEleven2 = finder.castView(view, R.id.rl_guess_bg_eleven_2, "field 'mRlGuessBgEleven2'");
    view = finder.findRequiredView(source, R.id.rl_module_eleven_2, "field 'mRlModuleEleven2'");
    target.mRlModuleEleven2 = finder.castView(view, R.id.rl_module_eleven_2, "field 'mRlModuleEleven2'");
    // Slot 3. Ids and fields must carry the same number, because the finder checks only that the
    // id exists and the type matches, so a pair with mismatched numbers would bind without any
    // error.
    view = finder.findRequiredView(source, R.id.tv_guee_eleven_3, "field 'mTvGueeEleven3'");
    target.mTvGueeEleven3 = finder.castView(view, R.id.tv_guee_eleven_3, "field 'mTvGueeEleven3'");
    view = finder.findRequiredView(source, R.id.tv_odds_eleven_3, "field 'mTvOddsEleven3'");
    target.mTvOddsEleven3 = finder.castView(view, R.id.tv_odds_eleven_3, "field 'mTvOddsEleven3'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_eleven_3, "field 'mRlGuessBetEleven3'");
    target.mRlGuessBetEleven3 = finder.castView(view, R.id.rl_guess_bet_eleven_3, "field 'mRlGuessBetEleven3'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_eleven_3, "field 'mRlGuessWinEleven3'");
    target.mRlGuessWinEleven3 = finder.castView(view, R.id.rl_guess_win_eleven_3, "field 'mRlGuessWinEleven3'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_eleven_3, "field 'mRlGuessBgEleven3'");
    target.mRlGuessBgEleven3 = finder.castView(view, R.id.rl_guess_bg_eleven_3, "field 'mRlGuessBgEleven3'");
    view = finder.findRequiredView(source, R.id.rl_module_eleven_3, "field 'mRlModuleEleven3'");
    target.mRlModuleEleven3 = finder.castView(view, R.id.rl_module_eleven_3, "field 'mRlModuleEleven3'");
    // Slot 4, with the same six lookups; at six fields per slot, slots 1 through 11 account for 66
    // of the 77 assignments.
    view = finder.findRequiredView(source, R.id.tv_guee_eleven_4, "field 'mTvGueeEleven4'");
    target.mTvGueeEleven4 = finder.castView(view, R.id.tv_guee_eleven_4, "field 'mTvGueeEleven4'");
    view = finder.findRequiredView(source, R.id.tv_odds_eleven_4, "field 'mTvOddsEleven4'");
    target.mTvOddsEleven4 = finder.castView(view, R.id.tv_odds_eleven_4, "field 'mTvOddsEleven4'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_eleven_4, "field 'mRlGuessBetEleven4'");
    target.mRlGuessBetEleven4 = finder.castView(view, R.id.rl_guess_bet_eleven_4, "field 'mRlGuessBetEleven4'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_eleven_4, "field 'mRlGuessWinEleven4'");
    target.mRlGuessWinEleven4 = finder.castView(view, R.id.rl_guess_win_eleven_4, "field 'mRlGuessWinEleven4'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_eleven_4, "field 'mRlGuessBgEleven4'");
    target.mRlGuessBgEleven4 = finder.castView(view, R.id.rl_guess_bg_eleven_4, "field 'mRlGuessBgEleven4'");
    view = finder.findRequiredView(source, R.id.rl_module_eleven_4, "field 'mRlModuleEleven4'");
    target.mRlModuleEleven4 = finder.castView(view, R.id.rl_module_eleven_4, "field 'mRlModuleEleven4'");
    // Slot 5. Each pair writes a distinct field, so the order of pairs only decides which missing
    // id is reported first when several are absent.
    view = finder.findRequiredView(source, R.id.tv_guee_eleven_5, "field 'mTvGueeEleven5'");
    target.mTvGueeEleven5 = finder.castView(view, R.id.tv_guee_eleven_5, "field 'mTvGueeEleven5'");
    view = finder.findRequiredView(source, R.id.tv_odds_eleven_5, "field 'mTvOddsEleven5'");
    target.mTvOddsEleven5 = finder.castView(view, R.id.tv_odds_eleven_5, "field 'mTvOddsEleven5'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_eleven_5, "field 'mRlGuessBetEleven5'");
    target.mRlGuessBetEleven5 = finder.castView(view, R.id.rl_guess_bet_eleven_5, "field 'mRlGuessBetEleven5'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_eleven_5, "field 'mRlGuessWinEleven5'");
    target.mRlGuessWinEleven5 = finder.castView(view, R.id.rl_guess_win_eleven_5, "field 'mRlGuessWinEleven5'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_eleven_5, "field 'mRlGuessBgEleven5'");
    target.mRlGuessBgEleven5 = finder.castView(view, R.id.rl_guess_bg_eleven_5, "field 'mRlGuessBgEleven5'");
    view = finder.findRequiredView(source, R.id.rl_module_eleven_5, "field 'mRlModuleEleven5'");
    target.mRlModuleEleven5 = finder.castView(view, R.id.rl_module_eleven_5, "field 'mRlModuleEleven5'");
    // Slot 6, again split as two TextViews, two ImageViews and two RelativeLayouts.
    view = finder.findRequiredView(source, R.id.tv_guee_eleven_6, "field 'mTvGueeEleven6'");
    target.mTvGueeEleven6 = finder.castView(view, R.id.tv_guee_eleven_6, "field 'mTvGueeEleven6'");
    view = finder.findRequiredView(source, R.id.tv_odds_eleven_6, "field 'mTvOddsEleven6'");
    target.mTvOddsEleven6 = finder.castView(view, R.id.tv_odds_eleven_6, "field 'mTvOddsEleven6'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_eleven_6, "field 'mRlGuessBetEleven6'");
    target.mRlGuessBetEleven6 = finder.castView(view, R.id.rl_guess_bet_eleven_6, "field 'mRlGuessBetEleven6'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_eleven_6, "field 'mRlGuessWinEleven6'");
    target.mRlGuessWinEleven6 = finder.castView(view, R.id.rl_guess_win_eleven_6, "field 'mRlGuessWinEleven6'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_eleven_6, "field 'mRlGuessBgEleven6'");
    target.mRlGuessBgEleven6 = finder.castView(view, R.id.rl_guess_bg_eleven_6, "field 'mRlGuessBgEleven6'");
    view = finder.findRequiredView(source, R.id.rl_module_eleven_6, "field 'mRlModuleEleven6'");
    target.mRlModuleEleven6 = finder.castView(view, R.id.rl_module_eleven_6, "field 'mRlModuleEleven6'");
    view = finder.findRequiredView(source, R.id.tv_guee_eleven_7, "field 'mTvGueeEleven7'");
    target.mTvGueeEleven7 = finder.castView(view, R.id.tv_guee_eleven_7, "field 'mTvGueeEleven7'");
    view = finder.findRequiredView(source, R.id.tv_odds_eleven_7, "field 'mTvOddsEleven7'");
    target.mTvOddsEleven7 = finder.castView(view, R.id.tv_odds_eleven_7, "field 'mTvOddsEleven7'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_eleven_7, "field 'mRlGuessBetEleven7'");
    target.mRlGuessBetEleven7 = finder.castView(view, R.id.rl_guess_bet_eleven_7, "field 'mRlGuessBetEleven7'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_eleven_7, "field 'mRlGuessWinEleven7'");
    target.mRlGuessWinEleven7 = finder.castView(view, R.id.rl_guess_win_eleven_7, "field 'mRlGuessWinEleven7'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_eleven_7, "field 'mRlGuessBgEleven7'");
    target.mRlGuessBgEleven7 = finder.castView(view, R.id.rl_guess_bg_eleven_7, "field 'mRlGuessBgEleven7'");
    view = finder.findRequiredView(source, R.id.rl_module_eleven_7, "field 'mRlModuleEleven7'");
    target.mRlModuleEleven7 = finder.castView(view, R.id.rl_module_eleven_7, "field 'mRlModuleEleven7'");
    view = finder.findRequiredView(source, R.id.tv_guee_eleven_8, "field 'mTvGueeEleven8'");
    target.mTvGueeEleven8 = finder.castView(view, R.id.tv_guee_eleven_8, "field 'mTvGueeEleven8'");
    view = finder.findRequiredView(source, R.id.tv_odds_eleven_8, "field 'mTvOddsEleven8'");
    target.mTvOddsEleven8 = finder.castView(view, R.id.tv_odds_eleven_8, "field 'mTvOddsEleven8'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_eleven_8, "field 'mRlGuessBetEleven8'");
    target.mRlGuessBetEleven8 = finder.castView(view, R.id.rl_guess_bet_eleven_8, "field 'mRlGuessBetEleven8'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_eleven_8, "field 'mRlGuessWinEleven8'");
    target.mRlGuessWinEleven8 = finder.castView(view, R.id.rl_guess_win_eleven_8, "field 'mRlGuessWinEleven8'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_eleven_8, "field 'mRlGuessBgEleven8'");
    target.mRlGuessBgEleven8 = finder.castView(view, R.id.rl_guess_bg_eleven_8, "field 'mRlGuessBgEleven8'");
    view = finder.findRequiredView(source, R.id.rl_module_eleven_8, "field 'mRlModuleEleven8'");
    target.mRlModuleEleven8 = finder.castView(view, R.id.rl_module_eleven_8, "field 'mRlModuleEleven8'");
    // Slot 9. Each view costs two finder calls, one findRequiredView and one castView, so a slot
    // takes twelve calls and the whole bind makes 154.
    view = finder.findRequiredView(source, R.id.tv_guee_eleven_9, "field 'mTvGueeEleven9'");
    target.mTvGueeEleven9 = finder.castView(view, R.id.tv_guee_eleven_9, "field 'mTvGueeEleven9'");
    view = finder.findRequiredView(source, R.id.tv_odds_eleven_9, "field 'mTvOddsEleven9'");
    target.mTvOddsEleven9 = finder.castView(view, R.id.tv_odds_eleven_9, "field 'mTvOddsEleven9'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_eleven_9, "field 'mRlGuessBetEleven9'");
    target.mRlGuessBetEleven9 = finder.castView(view, R.id.rl_guess_bet_eleven_9, "field 'mRlGuessBetEleven9'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_eleven_9, "field 'mRlGuessWinEleven9'");
    target.mRlGuessWinEleven9 = finder.castView(view, R.id.rl_guess_win_eleven_9, "field 'mRlGuessWinEleven9'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_eleven_9, "field 'mRlGuessBgEleven9'");
    target.mRlGuessBgEleven9 = finder.castView(view, R.id.rl_guess_bg_eleven_9, "field 'mRlGuessBgEleven9'");
    view = finder.findRequiredView(source, R.id.rl_module_eleven_9, "field 'mRlModuleEleven9'");
    target.mRlModuleEleven9 = finder.castView(view, R.id.rl_module_eleven_9, "field 'mRlModuleEleven9'");
    // Slots 10 and 11 use two-digit suffixes, as in tv_odds_eleven_10; each id is its own resource
    // constant, and nothing here derives one id from another.
    view = finder.findRequiredView(source, R.id.tv_guee_eleven_10, "field 'mTvGueeEleven10'");
    target.mTvGueeEleven10 = finder.castView(view, R.id.tv_guee_eleven_10, "field 'mTvGueeEleven10'");
    view = finder.findRequiredView(source, R.id.tv_odds_eleven_10, "field 'mTvOddsEleven10'");
    target.mTvOddsEleven10 = finder.castView(view, R.id.tv_odds_eleven_10, "field 'mTvOddsEleven10'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_eleven_10, "field 'mRlGuessBetEleven10'");
    target.mRlGuessBetEleven10 = finder.castView(view, R.id.rl_guess_bet_eleven_10, "field 'mRlGuessBetEleven10'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_eleven_10, "field 'mRlGuessWinEleven10'");
    target.mRlGuessWinEleven10 = finder.castView(view, R.id.rl_guess_win_eleven_10, "field 'mRlGuessWinEleven10'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_eleven_10, "field 'mRlGuessBgEleven10'");
    target.mRlGuessBgEleven10 = finder.castView(view, R.id.rl_guess_bg_eleven_10, "field 'mRlGuessBgEleven10'");
    view = finder.findRequiredView(source, R.id.rl_module_eleven_10, "field 'mRlModuleEleven10'");
    target.mRlModuleEleven10 = finder.castView(view, R.id.rl_module_eleven_10, "field 'mRlModuleEleven10'");
    // Slot 11 is the last six-view group. Adding a twelfth slot would need six new lookups here,
    // six new nulling lines in unbind, and matching fields and layout ids.
    view = finder.findRequiredView(source, R.id.tv_guee_eleven_11, "field 'mTvGueeEleven11'");
    target.mTvGueeEleven11 = finder.castView(view, R.id.tv_guee_eleven_11, "field 'mTvGueeEleven11'");
    view = finder.findRequiredView(source, R.id.tv_odds_eleven_11, "field 'mTvOddsEleven11'");
    target.mTvOddsEleven11 = finder.castView(view, R.id.tv_odds_eleven_11, "field 'mTvOddsEleven11'");
    view = finder.findRequiredView(source, R.id.rl_guess_bet_eleven_11, "field 'mRlGuessBetEleven11'");
    target.mRlGuessBetEleven11 = finder.castView(view, R.id.rl_guess_bet_eleven_11, "field 'mRlGuessBetEleven11'");
    view = finder.findRequiredView(source, R.id.rl_guess_win_eleven_11, "field 'mRlGuessWinEleven11'");
    target.mRlGuessWinEleven11 = finder.castView(view, R.id.rl_guess_win_eleven_11, "field 'mRlGuessWinEleven11'");
    view = finder.findRequiredView(source, R.id.rl_guess_bg_eleven_11, "field 'mRlGuessBgEleven11'");
    target.mRlGuessBgEleven11 = finder.castView(view, R.id.rl_guess_bg_eleven_11, "field 'mRlGuessBgEleven11'");
    view = finder.findRequiredView(source, R.id.rl_module_eleven_11, "field 'mRlModuleEleven11'");
    target.mRlModuleEleven11 = finder.castView(view, R.id.rl_module_eleven_11, "field 'mRlModuleEleven11'");
    // After all eleven slots, the fail ImageViews are bound as a separate run numbered 1 to 11,
    // one per slot index. Because they are not interleaved with their slots, a missing fail view
    // is only reported after every slot view was found.
    view = finder.findRequiredView(source, R.id.rl_guess_fail_eleven_1, "field 'mRlGuessFailEleven1'");
    target.mRlGuessFailEleven1 = finder.castView(view, R.id.rl_guess_fail_eleven_1, "field 'mRlGuessFailEleven1'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_eleven_2, "field 'mRlGuessFailEleven2'");
    target.mRlGuessFailEleven2 = finder.castView(view, R.id.rl_guess_fail_eleven_2, "field 'mRlGuessFailEleven2'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_eleven_3, "field 'mRlGuessFailEleven3'");
    target.mRlGuessFailEleven3 = finder.castView(view, R.id.rl_guess_fail_eleven_3, "field 'mRlGuessFailEleven3'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_eleven_4, "field 'mRlGuessFailEleven4'");
    target.mRlGuessFailEleven4 = finder.castView(view, R.id.rl_guess_fail_eleven_4, "field 'mRlGuessFailEleven4'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_eleven_5, "field 'mRlGuessFailEleven5'");
    target.mRlGuessFailEleven5 = finder.castView(view, R.id.rl_guess_fail_eleven_5, "field 'mRlGuessFailEleven5'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_eleven_6, "field 'mRlGuessFailEleven6'");
    target.mRlGuessFailEleven6 = finder.castView(view, R.id.rl_guess_fail_eleven_6, "field 'mRlGuessFailEleven6'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_eleven_7, "field 'mRlGuessFailEleven7'");
    target.mRlGuessFailEleven7 = finder.castView(view, R.id.rl_guess_fail_eleven_7, "field 'mRlGuessFailEleven7'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_eleven_8, "field 'mRlGuessFailEleven8'");
    target.mRlGuessFailEleven8 = finder.castView(view, R.id.rl_guess_fail_eleven_8, "field 'mRlGuessFailEleven8'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_eleven_9, "field 'mRlGuessFailEleven9'");
    target.mRlGuessFailEleven9 = finder.castView(view, R.id.rl_guess_fail_eleven_9, "field 'mRlGuessFailEleven9'");
    view = finder.findRequiredView(source, R.id.rl_guess_fail_eleven_10, "field 'mRlGuessFailEleven10'");
    target.mRlGuessFailEleven10 = finder.castView(view, R.id.rl_guess_fail_eleven_10, "field 'mRlGuessFailEleven10'");
    // This is the last lookup; once it returns, all 77 fields are set.
    view = finder.findRequiredView(source, R.id.rl_guess_fail_eleven_11, "field 'mRlGuessFailEleven11'");
    target.mRlGuessFailEleven11 = finder.castView(view, R.id.rl_guess_fail_eleven_11, "field 'mRlGuessFailEleven11'");
  }

  /**
   * Drops every view reference that bind set, covering the same 77 fields in the same order: 66
   * slot fields, then 11 fail fields. It makes no lookups and calls nothing on the views.
   * Afterwards any read of these fields through the target yields null.
   */
  @Override public void unbind(T target) {
    // Nulling goes slot by slot as in bind. Every field written by bind needs a matching line
    // here, or the holder keeps that view reachable after unbinding.
    target.mTvGueeEleven1 = null;
    target.mTvOddsEleven1 = null;
    target.mRlGuessBetEleven1 = null;
    target.mRlGuessWinEleven1 = null;
    target.mRlGuessBgEleven1 = null;
    target.mRlModuleEleven1 = null;
    target.mTvGueeEleven2 = null;
    target.mTvOddsEleven2 = null;
    target.mRlGuessBetEleven2 = null;
    target.mRlGuessWinEleven2 = null;
    target.mRlGuessBgEleven2 = null;
    target.mRlModuleEleven2 = null;
    target.mTvGueeEleven3 = null;
    target.mTvOddsEleven3 = null;
    target.mRlGuessBetEleven3 = null;
    target.mRlGuessWinEleven3 = null;
    target.mRlGuessBgEleven3 = null;
    target.mRlModuleEleven3 = null;
    target.mTvGueeEleven4 = null;
    target.mTvOddsEleven4 = null;
    target.mRlGuessBetEleven4 = null;
    target.mRlGuessWinEleven4 = null;
    target.mRlGuessBgEleven4 = null;
    target.mRlModuleEleven4 = null;
    target.mTvGueeEleven5 = null;
    target.mTvOddsEleven5 = null;
    target.mRlGuessBetEleven5 = null;
    target.mRlGuessWinEleven5 = null;
    target.mRlGuessBgEleven5 = null;
    target.mRlModuleEleven5 = null;
    target.mTvGueeEleven6 = null;
    target.mTvOddsEleven6 = null;
    target.mRlGuessBetEleven6 = null;
    target.mRlGuessWinEleven6 = null;
    target.mRlGuessBgEleven6 = null;
    target.mRlModuleEleven6 = null;
    target.mTvGueeEleven7 = null;
    target.mTvOddsEleven7 = null;
    target.mRlGuessBetEleven7 = null;
    target.mRlGuessWinEleven7 = null;
    target.mRlGuessBgEleven7 = null;
    target.mRlModuleEleven7 = null;
    target.mTvGueeEleven8 = null;
    target.mTvOddsEleven8 = null;
    target.mRlGuessBetEleven8 = null;
    target.mRlGuessWinEleven8 = null;
    target.mRlGuessBgEleven8 = null;
    target.mRlModuleEleven8 = null;
    target.mTvGueeEleven9 = null;
    target.mTvOddsEleven9 = null;
    target.mRlGuessBetEleven9 = null;
    target.mRlGuessWinEleven9 = null;
    target.mRlGuessBgEleven9 = null;
    target.mRlModuleEleven9 = null;
    target.mTvGueeEleven10 = null;
    target.mTvOddsEleven10 = null;
    target.mRlGuessBetEleven10 = null;
    target.mRlGuessWinEleven10 = null;
    target.mRlGuessBgEleven10 = null;
    target.mRlModuleEleven10 = null;
    target.mTvGueeEleven11 = null;
    target.mTvOddsEleven11 = null;
    target.mRlGuessBetEleven11 = null;
    target.mRlGuessWinEleven11 = null;
    target.mRlGuessBgEleven11 = null;
    target.mRlModuleEleven11 = null;
    // The fail fields are cleared last, matching their position at the end of bind.
    target.mRlGuessFailEleven1 = null;
    target.mRlGuessFailEleven2 = null;
    target.mRlGuessFailEleven3 = null;
    target.mRlGuessFailEleven4 = null;
    target.mRlGuessFailEleven5 = null;
    target.mRlGuessFailEleven6 = null;
    target.mRlGuessFailEleven7 = null;
    target.mRlGuessFailEleven8 = null;
    target.mRlGuessFailEleven9 = null;
    target.mRlGuessFailEleven10 = null;
    target.mRlGuessFailEleven11 = null;
  }
}
