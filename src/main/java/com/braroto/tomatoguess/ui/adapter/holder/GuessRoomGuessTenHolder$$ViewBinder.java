/*
 * Wires the seventy view fields of GuessRoomGuessTenHolder to views found by id under a given
 * source, and clears them again. ButterKnife.bind on a holder locates this class by the holder's
 * class name with "$$ViewBinder" appended and calls bind. bind looks up each id, checks the view's
 * type and stores it in the matching public field. The fields come as ten numbered slots of six
 * views each, followed by ten separate ImageViews, and bind and unbind walk them in the same
 * order. unbind drops every reference, so bind must run again before the fields are used.
 */
package com.braroto.tomatoguess.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

/**
 * The type parameter lets one binder serve GuessRoomGuessTenHolder or any subclass, since it only
 * touches fields declared on that class. It keeps no state of its own, so one instance can bind
 * any number of holders.
 */
public class GuessRoomGuessTenHolder$$ViewBinder<T extends GuessRoomGuessTenHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Fills the target's fields one by one from views under source, and finder performs the lookup
     * for whatever kind of object source is. Every lookup is required: a missing id or a view of
     * another class throws an exception naming the field. The remaining fields are then left
     * untouched, so a partly bound target can result. The third argument of each call is only the
     * text for that message.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable holds each found view just long enough to be cast, and its previous
        // value is never read again.
        View view;
        // findRequiredView returns the view with this id as a plain View and fails instead of
        // returning null. As a result, no field set here is null once bind completes.
        view = (View) finder.findRequiredView(source, R.id.tv_guee_ten_1, "field 'mTvGueeTen1'");
        // castView checks the found view against the field's declared type and throws rather than
        // leave a ClassCastException for later. The layout behind source must give tv_guee_ten_1 a
        // TextView or a subclass of it.
        target.mTvGueeTen1 = (TextView) finder.castView(view, R.id.tv_guee_ten_1, "field 'mTvGueeTen1'");
        // The odds text of slot 1 comes right after its guee text. Each pair of calls repeats the
        // same id and message, so changing an id means editing both calls and the message string
        // together.
        view = (View) finder.findRequiredView(source, R.id.tv_odds_ten_1, "field 'mTvOddsTen1'");
        target.mTvOddsTen1 = (TextView) finder.castView(view, R.id.tv_odds_ten_1, "field 'mTvOddsTen1'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_bet_ten_1, "field 'mRlGuessBetTen1'");
        // Although the id begins with rl_, the field is an ImageView, and castView accepts the
        // view only if the layout's element for rl_guess_bet_ten_1 is an ImageView or a subclass.
        target.mRlGuessBetTen1 = (ImageView) finder.castView(view, R.id.rl_guess_bet_ten_1, "field 'mRlGuessBetTen1'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_win_ten_1, "field 'mRlGuessWinTen1'");
        target.mRlGuessWinTen1 = (ImageView) finder.castView(view, R.id.rl_guess_win_ten_1, "field 'mRlGuessWinTen1'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_bg_ten_1, "field 'mRlGuessBgTen1'");
        // Unlike the bet and win entries, the bg and module ids are cast to RelativeLayout. If the
        // layout uses another container type for them, this cast fails at bind time.
        target.mRlGuessBgTen1 = (RelativeLayout) finder.castView(view, R.id.rl_guess_bg_ten_1, "field 'mRlGuessBgTen1'");
        // rl_module_ten_1 closes slot 1, and every view of a slot lands in a field ending in that
        // slot's numeral. For example, slot 1's six views go to the six fields ending in Ten1.
        view = (View) finder.findRequiredView(source, R.id.rl_module_ten_1, "field 'mRlModuleTen1'");
        target.mRlModuleTen1 = (RelativeLayout) finder.castView(view, R.id.rl_module_ten_1, "field 'mRlModuleTen1'");
        // Slot 2 repeats slot 1's six lookups in the same order and with the same types, and only
        // the numeral in the id and field name changes. Slots 3 through 10 follow the same
        // pattern, so adding a view per slot takes ten more lookups here and ten more lines in
        // unbind.
        view = (View) finder.findRequiredView(source, R.id.tv_guee_ten_2, "field 'mTvGueeTen2'");
        target.mTvGueeTen2 = (TextView) finder.castView(view, R.id.tv_guee_ten_2, "field 'mTvGueeTen2'");
        view = (View) finder.findRequiredView(source, R.id.tv_odds_ten_2, "field 'mTvOddsTen2'");
        target.mTvOddsTen2 = (TextView) finder.castView(view, R.id.tv_odds_ten_2, "field 'mTvOddsTen2'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_bet_ten_2, "field 'mRlGuessBetTen2'");
        target.mRlGuessBetTen2 = (ImageView) finder.castView(view, R.id.rl_guess_bet_ten_2, "field 'mRlGuessBetTen2'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_win_ten_2, "field 'mRlGuessWinTen2'");
        target.mRlGuessWinTen2 = (ImageView) finder.castView(view, R.id.rl_guess_win_ten_2, "field 'mRlGuessWinTen2'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_bg_ten_2, "field 'mRlGuessBgTen2'");
        target.mRlGuessBgTen2 = (RelativeLayout) finder.castView(view, R.id.rl_guess_bg_ten_2, "field 'mRlGuessBgTen2'");
        view = (View) finder.findRequiredView(source, R.id.rl_module_ten_2, "field 'mRlModuleTen2'");
        target.mRlModuleTen2 = (RelativeLayout) finder.castView(view, R.id.rl_module_ten_2, "field 'mRlModuleTen2'");
        view = (View) finder.findRequiredView(source, R.id.tv_guee_ten_3, "field 'mTvGueeTen3'");
        target.mTvGueeTen3 = (TextView) finder.castView(view, R.id.tv_guee_ten_3, "field 'mTvGueeTen3'");
        view = (View) finder.findRequiredView(source, R.id.tv_odds_ten_3, "field 'mTvOddsTen3'");
        target.mTvOddsTen3 = (TextView) finder.castView(view, R.id.tv_odds_ten_3, "field 'mTvOddsTen3'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_bet_ten_3, "field 'mRlGuessBetTen3'");
        target.mRlGuessBetTen3 = (ImageView) finder.castView(view, R.id.rl_guess_bet_ten_3, "field 'mRlGuessBetTen3'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_win_ten_3, "field 'mRlGuessWinTen3'");
        target.mRlGuessWinTen3 = (ImageView) finder.castView(view, R.id.rl_guess_win_ten_3, "field 'mRlGuessWinTen3'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_bg_ten_3, "field 'mRlGuessBgTen3'");
        target.mRlGuessBgTen3 = (RelativeLayout) finder.castView(view, R.id.rl_guess_bg_ten_3, "field 'mRlGuessBgTen3'");
        view = (View) finder.findRequiredView(source, R.id.rl_module_ten_3, "field 'mRlModuleTen3'");
        target.mRlModuleTen3 = (RelativeLayout) finder.castView(view, R.id.rl_module_ten_3, "field 'mRlModuleTen3'");
        view = (View) finder.findRequiredView(source, R.id.tv_guee_ten_4, "field 'mTvGueeTen4'");
        target.mTvGueeTen4 = (TextView) finder.castView(view, R.id.tv_guee_ten_4, "field 'mTvGueeTen4'");
        view = (View) finder.findRequiredView(source, R.id.tv_odds_ten_4, "field 'mTvOddsTen4'");
        target.mTvOddsTen4 = (TextView) finder.castView(view, R.id.tv_odds_ten_4, "field 'mTvOddsTen4'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_bet_ten_4, "field 'mRlGuessBetTen4'");
        target.mRlGuessBetTen4 = (ImageView) finder.castView(view, R.id.rl_guess_bet_ten_4, "field 'mRlGuessBetTen4'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_win_ten_4, "field 'mRlGuessWinTen4'");
        target.mRlGuessWinTen4 = (ImageView) finder.castView(view, R.id.rl_guess_win_ten_4, "field 'mRlGuessWinTen4'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_bg_ten_4, "field 'mRlGuessBgTen4'");
        target.mRlGuessBgTen4 = (RelativeLayout) finder.castView(view, R.id.rl_guess_bg_ten_4, "field 'mRlGuessBgTen4'");
        view = (View) finder.findRequiredView(source, R.id.rl_module_ten_4, "field 'mRlModuleTen4'");
        target.mRlModuleTen4 = (RelativeLayout) finder.castView(view, R.id.rl_module_ten_4, "field 'mRlModuleTen4'");
        view = (View) finder.findRequiredView(source, R.id.tv_guee_ten_5, "field 'mTvGueeTen5'");
        target.mTvGueeTen5 = (TextView) finder.castView(view, R.id.tv_guee_ten_5, "field 'mTvGueeTen5'");
        view = (View) finder.findRequiredView(source, R.id.tv_odds_ten_5, "field 'mTvOddsTen5'");
        target.mTvOddsTen5 = (TextView) finder.castView(view, R.id.tv_odds_ten_5, "field 'mTvOddsTen5'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_bet_ten_5, "field 'mRlGuessBetTen5'");
        target.mRlGuessBetTen5 = (ImageView) finder.castView(view, R.id.rl_guess_bet_ten_5, "field 'mRlGuessBetTen5'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_win_ten_5, "field 'mRlGuessWinTen5'");
        target.mRlGuessWinTen5 = (ImageView) finder.castView(view, R.id.rl_guess_win_ten_5, "field 'mRlGuessWinTen5'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_bg_ten_5, "field 'mRlGuessBgTen5'");
        target.mRlGuessBgTen5 = (RelativeLayout) finder.castView(view, R.id.rl_guess_bg_ten_5, "field 'mRlGuessBgTen5'");
        view = (View) finder.findRequiredView(source, R.id.rl_module_ten_5, "field 'mRlModuleTen5'");
        target.mRlModuleTen5 = (RelativeLayout) finder.castView(view, R.id.rl_module_ten_5, "field 'mRlModuleTen5'");
        view = (View) finder.findRequiredView(source, R.id.tv_guee_ten_6, "field 'mTvGueeTen6'");
        target.mTvGueeTen6 = (TextView) finder.castView(view, R.id.tv_guee_ten_6, "field 'mTvGueeTen6'");
        view = (View) finder.findRequiredView(source, R.id.tv_odds_ten_6, "field 'mTvOddsTen6'");
        target.mTvOddsTen6 = (TextView) finder.castView(view, R.id.tv_odds_ten_6, "field 'mTvOddsTen6'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_bet_ten_6, "field 'mRlGuessBetTen6'");
        target.mRlGuessBetTen6 = (ImageView) finder.castView(view, R.id.rl_guess_bet_ten_6, "field 'mRlGuessBetTen6'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_win_ten_6, "field 'mRlGuessWinTen6'");
        target.mRlGuessWinTen6 = (ImageView) finder.castView(view, R.id.rl_guess_win_ten_6, "field 'mRlGuessWinTen6'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_bg_ten_6, "field 'mRlGuessBgTen6'");
        target.mRlGuessBgTen6 = (RelativeLayout) finder.castView(view, R.id.rl_guess_bg_ten_6, "field 'mRlGuessBgTen6'");
        view = (View) finder.findRequiredView(source, R.id.rl_module_ten_6, "field 'mRlModuleTen6'");
        target.mRlModuleTen6 = (RelativeLayout) finder.castView(view, R.id.rl_module_ten_6, "field 'mRlModuleTen6'");
        view = (View) finder.findRequiredView(source, R.id.tv_guee_ten_7, "field 'mTvGueeTen7'");
        target.mTvGueeTen7 = (TextView) finder.castView(view, R.id.tv_guee_ten_7, "field 'mTvGueeTen7'");
        view = (View) finder.findRequiredView(source, R.id.tv_odds_ten_7, "field 'mTvOddsTen7'");
        target.mTvOddsTen7 = (TextView) finder.castView(view, R.id.tv_odds_ten_7, "field 'mTvOddsTen7'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_bet_ten_7, "field 'mRlGuessBetTen7'");
        target.mRlGuessBetTen7 = (ImageView) finder.castView(view, R.id.rl_guess_bet_ten_7, "field 'mRlGuessBetTen7'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_win_ten_7, "field 'mRlGuessWinTen7'");
        target.mRlGuessWinTen7 = (ImageView) finder.castView(view, R.id.rl_guess_win_ten_7, "field 'mRlGuessWinTen7'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_bg_ten_7, "field 'mRlGuessBgTen7'");
        target.mRlGuessBgTen7 = (RelativeLayout) finder.castView(view, R.id.rl_guess_bg_ten_7, "field 'mRlGuessBgTen7'");
        view = (View) finder.findRequiredView(source, R.id.rl_module_ten_7, "field 'mRlModuleTen7'");
        target.mRlModuleTen7 = (RelativeLayout) finder.castView(view, R.id.rl_module_ten_7, "field 'mRlModuleTen7'");
        view = (View) finder.findRequiredView(source, R.id.tv_guee_ten_8, "field 'mTvGueeTen8'");
        target.mTvGueeTen8 = (TextView) finder.castView(view, R.id.tv_guee_ten_8, "field 'mTvGueeTen8'");
        view = (View) finder.findRequiredView(source, R.id.tv_odds_ten_8, "field 'mTvOddsTen8'");
        target.mTvOddsTen8 = (TextView) finder.castView(view, R.id.tv_odds_ten_8, "field 'mTvOddsTen8'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_bet_ten_8, "field 'mRlGuessBetTen8'");
        target.mRlGuessBetTen8 = (ImageView) finder.castView(view, R.id.rl_guess_bet_ten_8, "field 'mRlGuessBetTen8'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_win_ten_8, "field 'mRlGuessWinTen8'");
        target.mRlGuessWinTen8 = (ImageView) finder.castView(view, R.id.rl_guess_win_ten_8, "field 'mRlGuessWinTen8'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_bg_ten_8, "field 'mRlGuessBgTen8'");
        target.mRlGuessBgTen8 = (RelativeLayout) finder.castView(view, R.id.rl_guess_bg_ten_8, "field 'mRlGuessBgTen8'");
        view = (View) finder.findRequiredView(source, R.id.rl_module_ten_8, "field 'mRlModuleTen8'");
        target.mRlModuleTen8 = (RelativeLayout) finder.castView(view, R.id.rl_module_ten_8, "field 'mRlModuleTen8'");
        view = (View) finder.findRequiredView(source, R.id.tv_guee_ten_9, "field 'mTvGueeTen9'");
        target.mTvGueeTen9 = (TextView) finder.castView(view, R.id.tv_guee_ten_9, "field 'mTvGueeTen9'");
        view = (View) finder.findRequiredView(source, R.id.tv_odds_ten_9, "field 'mTvOddsTen9'");
        target.mTvOddsTen9 = (TextView) finder.castView(view, R.id.tv_odds_ten_9, "field 'mTvOddsTen9'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_bet_ten_9, "field 'mRlGuessBetTen9'");
        target.mRlGuessBetTen9 = (ImageView) finder.castView(view, R.id.rl_guess_bet_ten_9, "field 'mRlGuessBetTen9'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_win_ten_9, "field 'mRlGuessWinTen9'");
        target.mRlGuessWinTen9 = (ImageView) finder.castView(view, R.id.rl_guess_win_ten_9, "field 'mRlGuessWinTen9'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_bg_ten_9, "field 'mRlGuessBgTen9'");
        target.mRlGuessBgTen9 = (RelativeLayout) finder.castView(view, R.id.rl_guess_bg_ten_9, "field 'mRlGuessBgTen9'");
        view = (View) finder.findRequiredView(source, R.id.rl_module_ten_9, "field 'mRlModuleTen9'");
        target.mRlModuleTen9 = (RelativeLayout) finder.castView(view, R.id.rl_module_ten_9, "field 'mRlModuleTen9'");
        // Slot 10 is the last six-view group, and its ids end in _10. A layout missing any of them
        // fails here after slots 1 to 9 have already been assigned.
        view = (View) finder.findRequiredView(source, R.id.tv_guee_ten_10, "field 'mTvGueeTen10'");
        target.mTvGueeTen10 = (TextView) finder.castView(view, R.id.tv_guee_ten_10, "field 'mTvGueeTen10'");
        view = (View) finder.findRequiredView(source, R.id.tv_odds_ten_10, "field 'mTvOddsTen10'");
        target.mTvOddsTen10 = (TextView) finder.castView(view, R.id.tv_odds_ten_10, "field 'mTvOddsTen10'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_bet_ten_10, "field 'mRlGuessBetTen10'");
        target.mRlGuessBetTen10 = (ImageView) finder.castView(view, R.id.rl_guess_bet_ten_10, "field 'mRlGuessBetTen10'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_win_ten_10, "field 'mRlGuessWinTen10'");
        target.mRlGuessWinTen10 = (ImageView) finder.castView(view, R.id.rl_guess_win_ten_10, "field 'mRlGuessWinTen10'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_bg_ten_10, "field 'mRlGuessBgTen10'");
        target.mRlGuessBgTen10 = (RelativeLayout) finder.castView(view, R.id.rl_guess_bg_ten_10, "field 'mRlGuessBgTen10'");
        view = (View) finder.findRequiredView(source, R.id.rl_module_ten_10, "field 'mRlModuleTen10'");
        target.mRlModuleTen10 = (RelativeLayout) finder.castView(view, R.id.rl_module_ten_10, "field 'mRlModuleTen10'");
        // The ten fail images are bound after all ten slots rather than inside each slot. Fail
        // image n shares only its numeral with slot n, and every fail image is an ImageView looked
        // up by an rl_ id.
        view = (View) finder.findRequiredView(source, R.id.rl_guess_fail_ten_1, "field 'mRlGuessFailTen1'");
        target.mRlGuessFailTen1 = (ImageView) finder.castView(view, R.id.rl_guess_fail_ten_1, "field 'mRlGuessFailTen1'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_fail_ten_2, "field 'mRlGuessFailTen2'");
        target.mRlGuessFailTen2 = (ImageView) finder.castView(view, R.id.rl_guess_fail_ten_2, "field 'mRlGuessFailTen2'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_fail_ten_3, "field 'mRlGuessFailTen3'");
        target.mRlGuessFailTen3 = (ImageView) finder.castView(view, R.id.rl_guess_fail_ten_3, "field 'mRlGuessFailTen3'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_fail_ten_4, "field 'mRlGuessFailTen4'");
        target.mRlGuessFailTen4 = (ImageView) finder.castView(view, R.id.rl_guess_fail_ten_4, "field 'mRlGuessFailTen4'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_fail_ten_5, "field 'mRlGuessFailTen5'");
        target.mRlGuessFailTen5 = (ImageView) finder.castView(view, R.id.rl_guess_fail_ten_5, "field 'mRlGuessFailTen5'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_fail_ten_6, "field 'mRlGuessFailTen6'");
        target.mRlGuessFailTen6 = (ImageView) finder.castView(view, R.id.rl_guess_fail_ten_6, "field 'mRlGuessFailTen6'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_fail_ten_7, "field 'mRlGuessFailTen7'");
        target.mRlGuessFailTen7 = (ImageView) finder.castView(view, R.id.rl_guess_fail_ten_7, "field 'mRlGuessFailTen7'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_fail_ten_8, "field 'mRlGuessFailTen8'");
        target.mRlGuessFailTen8 = (ImageView) finder.castView(view, R.id.rl_guess_fail_ten_8, "field 'mRlGuessFailTen8'");
        view = (View) finder.findRequiredView(source, R.id.rl_guess_fail_ten_9, "field 'mRlGuessFailTen9'");
        target.mRlGuessFailTen9 = (ImageView) finder.castView(view, R.id.rl_guess_fail_ten_9, "field 'mRlGuessFailTen9'");
        // This is the last lookup, and once it returns, all seventy fields of the target hold
        // views from source.
        view = (View) finder.findRequiredView(source, R.id.rl_guess_fail_ten_10, "field 'mRlGuessFailTen10'");
        target.mRlGuessFailTen10 = (ImageView) finder.castView(view, R.id.rl_guess_fail_ten_10, "field 'mRlGuessFailTen10'");
    }

    /**
     * Sets every field that bind filled back to null, in the same order, so the holder stops
     * referencing the views. It does not detach or change the views themselves. There are no
     * checks, so a second call, or a call before bind, just stores null again. Any use of a field
     * afterwards throws NullPointerException until bind runs again.
     */
    public void unbind(T target) {
        // Slot 1's six fields are cleared first, matching the order of assignment in bind.
        target.mTvGueeTen1 = null;
        target.mTvOddsTen1 = null;
        target.mRlGuessBetTen1 = null;
        target.mRlGuessWinTen1 = null;
        target.mRlGuessBgTen1 = null;
        target.mRlModuleTen1 = null;
        target.mTvGueeTen2 = null;
        target.mTvOddsTen2 = null;
        target.mRlGuessBetTen2 = null;
        target.mRlGuessWinTen2 = null;
        target.mRlGuessBgTen2 = null;
        target.mRlModuleTen2 = null;
        target.mTvGueeTen3 = null;
        target.mTvOddsTen3 = null;
        target.mRlGuessBetTen3 = null;
        target.mRlGuessWinTen3 = null;
        target.mRlGuessBgTen3 = null;
        target.mRlModuleTen3 = null;
        target.mTvGueeTen4 = null;
        target.mTvOddsTen4 = null;
        target.mRlGuessBetTen4 = null;
        target.mRlGuessWinTen4 = null;
        target.mRlGuessBgTen4 = null;
        target.mRlModuleTen4 = null;
        target.mTvGueeTen5 = null;
        target.mTvOddsTen5 = null;
        target.mRlGuessBetTen5 = null;
        target.mRlGuessWinTen5 = null;
        target.mRlGuessBgTen5 = null;
        target.mRlModuleTen5 = null;
        target.mTvGueeTen6 = null;
        target.mTvOddsTen6 = null;
        target.mRlGuessBetTen6 = null;
        target.mRlGuessWinTen6 = null;
        target.mRlGuessBgTen6 = null;
        target.mRlModuleTen6 = null;
        target.mTvGueeTen7 = null;
        target.mTvOddsTen7 = null;
        target.mRlGuessBetTen7 = null;
        target.mRlGuessWinTen7 = null;
        target.mRlGuessBgTen7 = null;
        target.mRlModuleTen7 = null;
        target.mTvGueeTen8 = null;
        target.mTvOddsTen8 = null;
        target.mRlGuessBetTen8 = null;
        target.mRlGuessWinTen8 = null;
        target.mRlGuessBgTen8 = null;
        target.mRlModuleTen8 = null;
        target.mTvGueeTen9 = null;
        target.mTvOddsTen9 = null;
        target.mRlGuessBetTen9 = null;
        target.mRlGuessWinTen9 = null;
        target.mRlGuessBgTen9 = null;
        target.mRlModuleTen9 = null;
        // Slot 10's fields are cleared after slots 1 to 9, the same order in which bind set them.
        target.mTvGueeTen10 = null;
        target.mTvOddsTen10 = null;
        target.mRlGuessBetTen10 = null;
        target.mRlGuessWinTen10 = null;
        target.mRlGuessBgTen10 = null;
        target.mRlModuleTen10 = null;
        // The ten fail images are cleared last, as in bind. Every field that bind assigns has a
        // matching line in this method, seventy in all.
        target.mRlGuessFailTen1 = null;
        target.mRlGuessFailTen2 = null;
        target.mRlGuessFailTen3 = null;
        target.mRlGuessFailTen4 = null;
        target.mRlGuessFailTen5 = null;
        target.mRlGuessFailTen6 = null;
        target.mRlGuessFailTen7 = null;
        target.mRlGuessFailTen8 = null;
        target.mRlGuessFailTen9 = null;
        // After this line, no field of the target refers to a view from the last source bound.
        target.mRlGuessFailTen10 = null;
    }
}
