/*
 * Copies references to the views of one nine-slot guess item into the fields of a
 * GuessRoomGuessNineHolder, and clears them again. bind walks a fixed list of 63 resource ids: six
 * views for each of slots 1 to 9 in slot order, then the nine fail images. For each id it asks the
 * Finder for the view inside source, casts it to the field's declared type and stores it on the
 * target. unbind sets the same 63 fields back to null. The holder's constructor reaches bind
 * through ButterKnife.bind, which finds this class by appending $$ViewBinder to the holder's class
 * name.
 */
package com.braroto.tomatoguess.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

/**
 * The bound on T accepts the holder or any subclass of it, so the same binder also fills these
 * fields on a subclass. The binder writes the fields directly from this package, which the
 * holder's public fields allow.
 */
public class GuessRoomGuessNineHolder$$ViewBinder<T extends GuessRoomGuessNineHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup. It only carries the found view from
        // findRequiredView to castView, and the next pair overwrites it.
        View view;
        // findRequiredView throws when no view with this id exists under source, so every one of
        // these views must be present in the inflated layout. The quoted string only names the
        // field in the error text. If the view found is not a TextView, the cast fails and binding
        // stops here.
        view = finder.findRequiredView(source, R.id.tv_guee_nine_1, "field 'mTvGueeNine1'");
        target.mTvGueeNine1 = (TextView) finder.castView(view, R.id.tv_guee_nine_1, "field 'mTvGueeNine1'");
        // Ids and fields pair by their trailing number: slot n always matches an id ending in _n
        // with a field ending in n. For example, tv_odds_nine_4 goes into mTvOddsNine4.
        view = finder.findRequiredView(source, R.id.tv_odds_nine_1, "field 'mTvOddsNine1'");
        target.mTvOddsNine1 = (TextView) finder.castView(view, R.id.tv_odds_nine_1, "field 'mTvOddsNine1'");
        // The bet and win entries of each slot are cast to ImageView, matching their declared
        // field types. Whatever the id is called, the layout must place an ImageView or a subclass
        // of it under this id.
        view = finder.findRequiredView(source, R.id.rl_guess_bet_nine_1, "field 'mRlGuessBetNine1'");
        target.mRlGuessBetNine1 =
                (ImageView) finder.castView(view, R.id.rl_guess_bet_nine_1, "field 'mRlGuessBetNine1'");
        view = finder.findRequiredView(source, R.id.rl_guess_win_nine_1, "field 'mRlGuessWinNine1'");
        target.mRlGuessWinNine1 =
                (ImageView) finder.castView(view, R.id.rl_guess_win_nine_1, "field 'mRlGuessWinNine1'");
        // The background and module entries are cast to RelativeLayout, so these two ids must
        // refer to RelativeLayout instances or subclasses of it.
        view = finder.findRequiredView(source, R.id.rl_guess_bg_nine_1, "field 'mRlGuessBgNine1'");
        target.mRlGuessBgNine1 =
                (RelativeLayout) finder.castView(view, R.id.rl_guess_bg_nine_1, "field 'mRlGuessBgNine1'");
        view = finder.findRequiredView(source, R.id.rl_module_nine_1, "field 'mRlModuleNine1'");
        target.mRlModuleNine1 =
                (RelativeLayout) finder.castView(view, R.id.rl_module_nine_1, "field 'mRlModuleNine1'");
        // Slot 2 repeats the six lookups of slot 1 in the same order with suffix 2. Each later
        // block up to slot 9 does the same, giving 6 × 9 = 54 assignments before the fail images.
        view = finder.findRequiredView(source, R.id.tv_guee_nine_2, "field 'mTvGueeNine2'");
        target.mTvGueeNine2 = (TextView) finder.castView(view, R.id.tv_guee_nine_2, "field 'mTvGueeNine2'");
        view = finder.findRequiredView(source, R.id.tv_odds_nine_2, "field 'mTvOddsNine2'");
        target.mTvOddsNine2 = (TextView) finder.castView(view, R.id.tv_odds_nine_2, "field 'mTvOddsNine2'");
        view = finder.findRequiredView(source, R.id.rl_guess_bet_nine_2, "field 'mRlGuessBetNine2'");
        target.mRlGuessBetNine2 =
                (ImageView) finder.castView(view, R.id.rl_guess_bet_nine_2, "field 'mRlGuessBetNine2'");
        view = finder.findRequiredView(source, R.id.rl_guess_win_nine_2, "field 'mRlGuessWinNine2'");
        target.mRlGuessWinNine2 =
                (ImageView) finder.castView(view, R.id.rl_guess_win_nine_2, "field 'mRlGuessWinNine2'");
        view = finder.findRequiredView(source, R.id.rl_guess_bg_nine_2, "field 'mRlGuessBgNine2'");
        target.mRlGuessBgNine2 =
                (RelativeLayout) finder.castView(view, R.id.rl_guess_bg_nine_2, "field 'mRlGuessBgNine2'");
        view = finder.findRequiredView(source, R.id.rl_module_nine_2, "field 'mRlModuleNine2'");
        target.mRlModuleNine2 =
                (RelativeLayout) finder.castView(view, R.id.rl_module_nine_2, "field 'mRlModuleNine2'");
        view = finder.findRequiredView(source, R.id.tv_guee_nine_3, "field 'mTvGueeNine3'");
        target.mTvGueeNine3 = (TextView) finder.castView(view, R.id.tv_guee_nine_3, "field 'mTvGueeNine3'");
        view = finder.findRequiredView(source, R.id.tv_odds_nine_3, "field 'mTvOddsNine3'");
        target.mTvOddsNine3 = (TextView) finder.castView(view, R.id.tv_odds_nine_3, "field 'mTvOddsNine3'");
        view = finder.findRequiredView(source, R.id.rl_guess_bet_nine_3, "field 'mRlGuessBetNine3'");
        target.mRlGuessBetNine3 =
                (ImageView) finder.castView(view, R.id.rl_guess_bet_nine_3, "field 'mRlGuessBetNine3'");
        view = finder.findRequiredView(source, R.id.rl_guess_win_nine_3, "field 'mRlGuessWinNine3'");
        target.mRlGuessWinNine3 =
                (ImageView) finder.castView(view, R.id.rl_guess_win_nine_3, "field 'mRlGuessWinNine3'");
        view = finder.findRequiredView(source, R.id.rl_guess_bg_nine_3, "field 'mRlGuessBgNine3'");
        target.mRlGuessBgNine3 =
                (RelativeLayout) finder.castView(view, R.id.rl_guess_bg_nine_3, "field 'mRlGuessBgNine3'");
        view = finder.findRequiredView(source, R.id.rl_module_nine_3, "field 'mRlModuleNine3'");
        target.mRlModuleNine3 =
                (RelativeLayout) finder.castView(view, R.id.rl_module_nine_3, "field 'mRlModuleNine3'");
        view = finder.findRequiredView(source, R.id.tv_guee_nine_4, "field 'mTvGueeNine4'");
        target.mTvGueeNine4 = (TextView) finder.castView(view, R.id.tv_guee_nine_4, "field 'mTvGueeNine4'");
        view = finder.findRequiredView(source, R.id.tv_odds_nine_4, "field 'mTvOddsNine4'");
        target.mTvOddsNine4 = (TextView) finder.castView(view, R.id.tv_odds_nine_4, "field 'mTvOddsNine4'");
        view = finder.findRequiredView(source, R.id.rl_guess_bet_nine_4, "field 'mRlGuessBetNine4'");
        target.mRlGuessBetNine4 =
                (ImageView) finder.castView(view, R.id.rl_guess_bet_nine_4, "field 'mRlGuessBetNine4'");
        view = finder.findRequiredView(source, R.id.rl_guess_win_nine_4, "field 'mRlGuessWinNine4'");
        target.mRlGuessWinNine4 =
                (ImageView) finder.castView(view, R.id.rl_guess_win_nine_4, "field 'mRlGuessWinNine4'");
        view = finder.findRequiredView(source, R.id.rl_guess_bg_nine_4, "field 'mRlGuessBgNine4'");
        target.mRlGuessBgNine4 =
                (RelativeLayout) finder.castView(view, R.id.rl_guess_bg_nine_4, "field 'mRlGuessBgNine4'");
        view = finder.findRequiredView(source, R.id.rl_module_nine_4, "field 'mRlModuleNine4'");
        target.mRlModuleNine4 =
                (RelativeLayout) finder.castView(view, R.id.rl_module_nine_4, "field 'mRlModuleNine4'");
        view = finder.findRequiredView(source, R.id.tv_guee_nine_5, "field 'mTvGueeNine5'");
        target.mTvGueeNine5 = (TextView) finder.castView(view, R.id.tv_guee_nine_5, "field 'mTvGueeNine5'");
        view = finder.findRequiredView(source, R.id.tv_odds_nine_5, "field 'mTvOddsNine5'");
        target.mTvOddsNine5 = (TextView) finder.castView(view, R.id.tv_odds_nine_5, "field 'mTvOddsNine5'");
        view = finder.findRequiredView(source, R.id.rl_guess_bet_nine_5, "field 'mRlGuessBetNine5'");
        target.mRlGuessBetNine5 =
                (ImageView) finder.castView(view, R.id.rl_guess_bet_nine_5, "field 'mRlGuessBetNine5'");
        view = finder.findRequiredView(source, R.id.rl_guess_win_nine_5, "field 'mRlGuessWinNine5'");
        target.mRlGuessWinNine5 =
                (ImageView) finder.castView(view, R.id.rl_guess_win_nine_5, "field 'mRlGuessWinNine5'");
        view = finder.findRequiredView(source, R.id.rl_guess_bg_nine_5, "field 'mRlGuessBgNine5'");
        target.mRlGuessBgNine5 =
                (RelativeLayout) finder.castView(view, R.id.rl_guess_bg_nine_5, "field 'mRlGuessBgNine5'");
        view = finder.findRequiredView(source, R.id.rl_module_nine_5, "field 'mRlModuleNine5'");
        target.mRlModuleNine5 =
                (RelativeLayout) finder.castView(view, R.id.rl_module_nine_5, "field 'mRlModuleNine5'");
        view = finder.findRequiredView(source, R.id.tv_guee_nine_6, "field 'mTvGueeNine6'");
        target.mTvGueeNine6 = (TextView) finder.castView(view, R.id.tv_guee_nine_6, "field 'mTvGueeNine6'");
        view = finder.findRequiredView(source, R.id.tv_odds_nine_6, "field 'mTvOddsNine6'");
        target.mTvOddsNine6 = (TextView) finder.castView(view, R.id.tv_odds_nine_6, "field 'mTvOddsNine6'");
        view = finder.findRequiredView(source, R.id.rl_guess_bet_nine_6, "field 'mRlGuessBetNine6'");
        target.mRlGuessBetNine6 =
                (ImageView) finder.castView(view, R.id.rl_guess_bet_nine_6, "field 'mRlGuessBetNine6'");
        view = finder.findRequiredView(source, R.id.rl_guess_win_nine_6, "field 'mRlGuessWinNine6'");
        target.mRlGuessWinNine6 =
                (ImageView) finder.castView(view, R.id.rl_guess_win_nine_6, "field 'mRlGuessWinNine6'");
        view = finder.findRequiredView(source, R.id.rl_guess_bg_nine_6, "field 'mRlGuessBgNine6'");
        target.mRlGuessBgNine6 =
                (RelativeLayout) finder.castView(view, R.id.rl_guess_bg_nine_6, "field 'mRlGuessBgNine6'");
        view = finder.findRequiredView(source, R.id.rl_module_nine_6, "field 'mRlModuleNine6'");
        target.mRlModuleNine6 =
                (RelativeLayout) finder.castView(view, R.id.rl_module_nine_6, "field 'mRlModuleNine6'");
        view = finder.findRequiredView(source, R.id.tv_guee_nine_7, "field 'mTvGueeNine7'");
        target.mTvGueeNine7 = (TextView) finder.castView(view, R.id.tv_guee_nine_7, "field 'mTvGueeNine7'");
        view = finder.findRequiredView(source, R.id.tv_odds_nine_7, "field 'mTvOddsNine7'");
        target.mTvOddsNine7 = (TextView) finder.castView(view, R.id.tv_odds_nine_7, "field 'mTvOddsNine7'");
        view = finder.findRequiredView(source, R.id.rl_guess_bet_nine_7, "field 'mRlGuessBetNine7'");
        target.mRlGuessBetNine7 =
                (ImageView) finder.castView(view, R.id.rl_guess_bet_nine_7, "field 'mRlGuessBetNine7'");
        view = finder.findRequiredView(source, R.id.rl_guess_win_nine_7, "field 'mRlGuessWinNine7'");
        target.mRlGuessWinNine7 =
                (ImageView) finder.castView(view, R.id.rl_guess_win_nine_7, "field 'mRlGuessWinNine7'");
        view = finder.findRequiredView(source, R.id.rl_guess_bg_nine_7, "field 'mRlGuessBgNine7'");
        target.mRlGuessBgNine7 =
                (RelativeLayout) finder.castView(view, R.id.rl_guess_bg_nine_7, "field 'mRlGuessBgNine7'");
        view = finder.findRequiredView(source, R.id.rl_module_nine_7, "field 'mRlModuleNine7'");
        target.mRlModuleNine7 =
                (RelativeLayout) finder.castView(view, R.id.rl_module_nine_7, "field 'mRlModuleNine7'");
        view = finder.findRequiredView(source, R.id.tv_guee_nine_8, "field 'mTvGueeNine8'");
        target.mTvGueeNine8 = (TextView) finder.castView(view, R.id.tv_guee_nine_8, "field 'mTvGueeNine8'");
        view = finder.findRequiredView(source, R.id.tv_odds_nine_8, "field 'mTvOddsNine8'");
        target.mTvOddsNine8 = (TextView) finder.castView(view, R.id.tv_odds_nine_8, "field 'mTvOddsNine8'");
        view = finder.findRequiredView(source, R.id.rl_guess_bet_nine_8, "field 'mRlGuessBetNine8'");
        target.mRlGuessBetNine8 =
                (ImageView) finder.castView(view, R.id.rl_guess_bet_nine_8, "field 'mRlGuessBetNine8'");
        view = finder.findRequiredView(source, R.id.rl_guess_win_nine_8, "field 'mRlGuessWinNine8'");
        target.mRlGuessWinNine8 =
                (ImageView) finder.castView(view, R.id.rl_guess_win_nine_8, "field 'mRlGuessWinNine8'");
        view = finder.findRequiredView(source, R.id.rl_guess_bg_nine_8, "field 'mRlGuessBgNine8'");
        target.mRlGuessBgNine8 =
                (RelativeLayout) finder.castView(view, R.id.rl_guess_bg_nine_8, "field 'mRlGuessBgNine8'");
        view = finder.findRequiredView(source, R.id.rl_module_nine_8, "field 'mRlModuleNine8'");
        target.mRlModuleNine8 =
                (RelativeLayout) finder.castView(view, R.id.rl_module_nine_8, "field 'mRlModuleNine8'");
        // Slot 9 is the last six-view block; once it finishes, all text, bet, win, background and
        // module fields are set.
        view = finder.findRequiredView(source, R.id.tv_guee_nine_9, "field 'mTvGueeNine9'");
        target.mTvGueeNine9 = (TextView) finder.castView(view, R.id.tv_guee_nine_9, "field 'mTvGueeNine9'");
        view = finder.findRequiredView(source, R.id.tv_odds_nine_9, "field 'mTvOddsNine9'");
        target.mTvOddsNine9 = (TextView) finder.castView(view, R.id.tv_odds_nine_9, "field 'mTvOddsNine9'");
        view = finder.findRequiredView(source, R.id.rl_guess_bet_nine_9, "field 'mRlGuessBetNine9'");
        target.mRlGuessBetNine9 =
                (ImageView) finder.castView(view, R.id.rl_guess_bet_nine_9, "field 'mRlGuessBetNine9'");
        view = finder.findRequiredView(source, R.id.rl_guess_win_nine_9, "field 'mRlGuessWinNine9'");
        target.mRlGuessWinNine9 =
                (ImageView) finder.castView(view, R.id.rl_guess_win_nine_9, "field 'mRlGuessWinNine9'");
        view = finder.findRequiredView(source, R.id.rl_guess_bg_nine_9, "field 'mRlGuessBgNine9'");
        target.mRlGuessBgNine9 =
                (RelativeLayout) finder.castView(view, R.id.rl_guess_bg_nine_9, "field 'mRlGuessBgNine9'");
        view = finder.findRequiredView(source, R.id.rl_module_nine_9, "field 'mRlModuleNine9'");
        target.mRlModuleNine9 =
                (RelativeLayout) finder.castView(view, R.id.rl_module_nine_9, "field 'mRlModuleNine9'");
        // The fail images are bound in a separate run after all nine slots, not inside each slot
        // block. If one of these ids is absent, the 54 slot fields are already filled when the
        // exception is thrown. These nine bring the total to 54 + 9 = 63 fields.
        view = finder.findRequiredView(source, R.id.rl_guess_fail_nine_1, "field 'mRlGuessFailNine1'");
        target.mRlGuessFailNine1 =
                (ImageView) finder.castView(view, R.id.rl_guess_fail_nine_1, "field 'mRlGuessFailNine1'");
        view = finder.findRequiredView(source, R.id.rl_guess_fail_nine_2, "field 'mRlGuessFailNine2'");
        target.mRlGuessFailNine2 =
                (ImageView) finder.castView(view, R.id.rl_guess_fail_nine_2, "field 'mRlGuessFailNine2'");
        view = finder.findRequiredView(source, R.id.rl_guess_fail_nine_3, "field 'mRlGuessFailNine3'");
        target.mRlGuessFailNine3 =
                (ImageView) finder.castView(view, R.id.rl_guess_fail_nine_3, "field 'mRlGuessFailNine3'");
        view = finder.findRequiredView(source, R.id.rl_guess_fail_nine_4, "field 'mRlGuessFailNine4'");
        target.mRlGuessFailNine4 =
                (ImageView) finder.castView(view, R.id.rl_guess_fail_nine_4, "field 'mRlGuessFailNine4'");
        view = finder.findRequiredView(source, R.id.rl_guess_fail_nine_5, "field 'mRlGuessFailNine5'");
        target.mRlGuessFailNine5 =
                (ImageView) finder.castView(view, R.id.rl_guess_fail_nine_5, "field 'mRlGuessFailNine5'");
        view = finder.findRequiredView(source, R.id.rl_guess_fail_nine_6, "field 'mRlGuessFailNine6'");
        target.mRlGuessFailNine6 =
                (ImageView) finder.castView(view, R.id.rl_guess_fail_nine_6, "field 'mRlGuessFailNine6'");
        view = finder.findRequiredView(source, R.id.rl_guess_fail_nine_7, "field 'mRlGuessFailNine7'");
        target.mRlGuessFailNine7 =
                (ImageView) finder.castView(view, R.id.rl_guess_fail_nine_7, "field 'mRlGuessFailNine7'");
        view = finder.findRequiredView(source, R.id.rl_guess_fail_nine_8, "field 'mRlGuessFailNine8'");
        target.mRlGuessFailNine8 =
                (ImageView) finder.castView(view, R.id.rl_guess_fail_nine_8, "field 'mRlGuessFailNine8'");
        // Last lookup; reaching the end of bind means all 63 fields hold a view of their declared
        // type.
        view = finder.findRequiredView(source, R.id.rl_guess_fail_nine_9, "field 'mRlGuessFailNine9'");
        target.mRlGuessFailNine9 =
                (ImageView) finder.castView(view, R.id.rl_guess_fail_nine_9, "field 'mRlGuessFailNine9'");
    }

    /**
     * unbind only writes null into the target's fields; it does not touch the views or their
     * state. It clears exactly the 63 fields that bind sets, in the same order, so adding a bound
     * field to the holder needs a matching line in both methods.
     */
    @Override
    public void unbind(T target) {
        // From here on the holder holds no view references, and any code reading these fields
        // before another bind gets null.
        target.mTvGueeNine1 = null;
        target.mTvOddsNine1 = null;
        target.mRlGuessBetNine1 = null;
        target.mRlGuessWinNine1 = null;
        target.mRlGuessBgNine1 = null;
        target.mRlModuleNine1 = null;
        target.mTvGueeNine2 = null;
        target.mTvOddsNine2 = null;
        target.mRlGuessBetNine2 = null;
        target.mRlGuessWinNine2 = null;
        target.mRlGuessBgNine2 = null;
        target.mRlModuleNine2 = null;
        target.mTvGueeNine3 = null;
        target.mTvOddsNine3 = null;
        target.mRlGuessBetNine3 = null;
        target.mRlGuessWinNine3 = null;
        target.mRlGuessBgNine3 = null;
        target.mRlModuleNine3 = null;
        target.mTvGueeNine4 = null;
        target.mTvOddsNine4 = null;
        target.mRlGuessBetNine4 = null;
        target.mRlGuessWinNine4 = null;
        target.mRlGuessBgNine4 = null;
        target.mRlModuleNine4 = null;
        target.mTvGueeNine5 = null;
        target.mTvOddsNine5 = null;
        target.mRlGuessBetNine5 = null;
        target.mRlGuessWinNine5 = null;
        target.mRlGuessBgNine5 = null;
        target.mRlModuleNine5 = null;
        target.mTvGueeNine6 = null;
        target.mTvOddsNine6 = null;
        target.mRlGuessBetNine6 = null;
        target.mRlGuessWinNine6 = null;
        target.mRlGuessBgNine6 = null;
        target.mRlModuleNine6 = null;
        target.mTvGueeNine7 = null;
        target.mTvOddsNine7 = null;
        target.mRlGuessBetNine7 = null;
        target.mRlGuessWinNine7 = null;
        target.mRlGuessBgNine7 = null;
        target.mRlModuleNine7 = null;
        target.mTvGueeNine8 = null;
        target.mTvOddsNine8 = null;
        target.mRlGuessBetNine8 = null;
        target.mRlGuessWinNine8 = null;
        target.mRlGuessBgNine8 = null;
        target.mRlModuleNine8 = null;
        target.mTvGueeNine9 = null;
        target.mTvOddsNine9 = null;
        target.mRlGuessBetNine9 = null;
        target.mRlGuessWinNine9 = null;
        target.mRlGuessBgNine9 = null;
        target.mRlModuleNine9 = null;
        // The fail images are cleared last, mirroring their position in bind.
        target.mRlGuessFailNine1 = null;
        target.mRlGuessFailNine2 = null;
        target.mRlGuessFailNine3 = null;
        target.mRlGuessFailNine4 = null;
        target.mRlGuessFailNine5 = null;
        target.mRlGuessFailNine6 = null;
        target.mRlGuessFailNine7 = null;
        target.mRlGuessFailNine8 = null;
        target.mRlGuessFailNine9 = null;
    }
}
