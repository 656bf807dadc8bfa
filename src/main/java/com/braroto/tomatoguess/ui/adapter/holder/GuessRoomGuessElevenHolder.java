/*
 * Holds the views of an eleven-slot guess row. Each numbered slot from 1 to 11 has a guee
 * TextView, an odds TextView, bet and win ImageViews, and background and module RelativeLayouts,
 * plus one fail ImageView per slot. The constructor passes the item view to the base holder and
 * then binds all 77 fields by resource id through the matching $$ViewBinder class. The fields are
 * public so that the binder can assign them directly.
 */
package com.braroto.tomatoguess.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

/**
 * Adds only view fields and their binding on top of GuessRoomGuessBaseHolder; the constructor is
 * its only method.
 */
public class GuessRoomGuessElevenHolder extends GuessRoomGuessBaseHolder {

    @Bind(R.id.tv_guee_eleven_1)
    public TextView mTvGueeEleven1;

    @Bind(R.id.tv_odds_eleven_1)
    public TextView mTvOddsEleven1;

    /**
     * Bet and win are ImageViews, so the layout views for rl_guess_bet_eleven_1 and
     * rl_guess_win_eleven_1 must be ImageViews or subclasses, or the cast during binding fails.
     */
    @Bind(R.id.rl_guess_bet_eleven_1)
    public ImageView mRlGuessBetEleven1;

    @Bind(R.id.rl_guess_win_eleven_1)
    public ImageView mRlGuessWinEleven1;

    /**
     * A slot's background and module views are RelativeLayouts, and the same type rule applies to
     * them.
     */
    @Bind(R.id.rl_guess_bg_eleven_1)
    public RelativeLayout mRlGuessBgEleven1;

    @Bind(R.id.rl_module_eleven_1)
    public RelativeLayout mRlModuleEleven1;

    /**
     * Slot 2 repeats slot 1's six fields with suffix 2. Every slot up to 11 follows this pattern,
     * which gives 66 slot fields.
     */
    @Bind(R.id.tv_guee_eleven_2)
    public TextView mTvGueeEleven2;

    @Bind(R.id.tv_odds_eleven_2)
    public TextView mTvOddsEleven2;

    @Bind(R.id.rl_guess_bet_eleven_2)
    public ImageView mRlGuessBetEleven2;

    @Bind(R.id.rl_guess_win_eleven_2)
    public ImageView mRlGuessWinEleven2;

    @Bind(R.id.rl_guess_bg_eleven_2)
    public RelativeLayout mRlGuessBgEleven2;

    @Bind(R.id.rl_module_eleven_2)
    public RelativeLayout mRlModuleEleven2;

    @Bind(R.id.tv_guee_eleven_3)
    public TextView mTvGueeEleven3;

    @Bind(R.id.tv_odds_eleven_3)
    public TextView mTvOddsEleven3;

    @Bind(R.id.rl_guess_bet_eleven_3)
    public ImageView mRlGuessBetEleven3;

    @Bind(R.id.rl_guess_win_eleven_3)
    public ImageView mRlGuessWinEleven3;

    @Bind(R.id.rl_guess_bg_eleven_3)
    public RelativeLayout mRlGuessBgEleven3;

    @Bind(R.id.rl_module_eleven_3)
    public RelativeLayout mRlModuleEleven3;

    @Bind(R.id.tv_guee_eleven_4)
    public TextView mTvGueeEleven4;

    @Bind(R.id.tv_odds_eleven_4)
    public TextView mTvOddsEleven4;

    @Bind(R.id.rl_guess_bet_eleven_4)
    public ImageView mRlGuessBetEleven4;

    @Bind(R.id.rl_guess_win_eleven_4)
    public ImageView mRlGuessWinEleven4;

    @Bind(R.id.rl_guess_bg_eleven_4)
    public RelativeLayout mRlGuessBgEleven4;

    @Bind(R.id.rl_module_eleven_4)
    public RelativeLayout mRlModuleEleven4;

    @Bind(R.id.tv_guee_eleven_5)
    public TextView mTvGueeEleven5;

    @Bind(R.id.tv_odds_eleven_5)
    public TextView mTvOddsEleven5;

    @Bind(R.id.rl_guess_bet_eleven_5)
    public ImageView mRlGuessBetEleven5;

    @Bind(R.id.rl_guess_win_eleven_5)
    public ImageView mRlGuessWinEleven5;

    @Bind(R.id.rl_guess_bg_eleven_5)
    public RelativeLayout mRlGuessBgEleven5;

    @Bind(R.id.rl_module_eleven_5)
    public RelativeLayout mRlModuleEleven5;

    @Bind(R.id.tv_guee_eleven_6)
    public TextView mTvGueeEleven6;

    @Bind(R.id.tv_odds_eleven_6)
    public TextView mTvOddsEleven6;

    @Bind(R.id.rl_guess_bet_eleven_6)
    public ImageView mRlGuessBetEleven6;

    @Bind(R.id.rl_guess_win_eleven_6)
    public ImageView mRlGuessWinEleven6;

    @Bind(R.id.rl_guess_bg_eleven_6)
    public RelativeLayout mRlGuessBgEleven6;

    @Bind(R.id.rl_module_eleven_6)
    public RelativeLayout mRlModuleEleven6;

    @Bind(R.id.tv_guee_eleven_7)
    public TextView mTvGueeEleven7;

    @Bind(R.id.tv_odds_eleven_7)
    public TextView mTvOddsEleven7;

    @Bind(R.id.rl_guess_bet_eleven_7)
    public ImageView mRlGuessBetEleven7;

    @Bind(R.id.rl_guess_win_eleven_7)
    public ImageView mRlGuessWinEleven7;

    @Bind(R.id.rl_guess_bg_eleven_7)
    public RelativeLayout mRlGuessBgEleven7;

    @Bind(R.id.rl_module_eleven_7)
    public RelativeLayout mRlModuleEleven7;

    @Bind(R.id.tv_guee_eleven_8)
    public TextView mTvGueeEleven8;

    @Bind(R.id.tv_odds_eleven_8)
    public TextView mTvOddsEleven8;

    @Bind(R.id.rl_guess_bet_eleven_8)
    public ImageView mRlGuessBetEleven8;

    @Bind(R.id.rl_guess_win_eleven_8)
    public ImageView mRlGuessWinEleven8;

    @Bind(R.id.rl_guess_bg_eleven_8)
    public RelativeLayout mRlGuessBgEleven8;

    @Bind(R.id.rl_module_eleven_8)
    public RelativeLayout mRlModuleEleven8;

    @Bind(R.id.tv_guee_eleven_9)
    public TextView mTvGueeEleven9;

    @Bind(R.id.tv_odds_eleven_9)
    public TextView mTvOddsEleven9;

    @Bind(R.id.rl_guess_bet_eleven_9)
    public ImageView mRlGuessBetEleven9;

    @Bind(R.id.rl_guess_win_eleven_9)
    public ImageView mRlGuessWinEleven9;

    @Bind(R.id.rl_guess_bg_eleven_9)
    public RelativeLayout mRlGuessBgEleven9;

    @Bind(R.id.rl_module_eleven_9)
    public RelativeLayout mRlModuleEleven9;

    @Bind(R.id.tv_guee_eleven_10)
    public TextView mTvGueeEleven10;

    @Bind(R.id.tv_odds_eleven_10)
    public TextView mTvOddsEleven10;

    @Bind(R.id.rl_guess_bet_eleven_10)
    public ImageView mRlGuessBetEleven10;

    @Bind(R.id.rl_guess_win_eleven_10)
    public ImageView mRlGuessWinEleven10;

    @Bind(R.id.rl_guess_bg_eleven_10)
    public RelativeLayout mRlGuessBgEleven10;

    @Bind(R.id.rl_module_eleven_10)
    public RelativeLayout mRlModuleEleven10;

    /**
     * Slot 11 is the last slot. Adding a slot means new fields here, matching ids in the layout,
     * and matching lines in the binder's bind and unbind.
     */
    @Bind(R.id.tv_guee_eleven_11)
    public TextView mTvGueeEleven11;

    @Bind(R.id.tv_odds_eleven_11)
    public TextView mTvOddsEleven11;

    @Bind(R.id.rl_guess_bet_eleven_11)
    public ImageView mRlGuessBetEleven11;

    @Bind(R.id.rl_guess_win_eleven_11)
    public ImageView mRlGuessWinEleven11;

    @Bind(R.id.rl_guess_bg_eleven_11)
    public RelativeLayout mRlGuessBgEleven11;

    @Bind(R.id.rl_module_eleven_11)
    public RelativeLayout mRlModuleEleven11;

    /**
     * The fail ImageViews are declared apart from their slots but share the slot numbering, so
     * mRlGuessFailEleven3 goes with the slot 3 fields by index only; nothing in this class links
     * them otherwise.
     */
    @Bind(R.id.rl_guess_fail_eleven_1)
    public ImageView mRlGuessFailEleven1;

    @Bind(R.id.rl_guess_fail_eleven_2)
    public ImageView mRlGuessFailEleven2;

    @Bind(R.id.rl_guess_fail_eleven_3)
    public ImageView mRlGuessFailEleven3;

    @Bind(R.id.rl_guess_fail_eleven_4)
    public ImageView mRlGuessFailEleven4;

    @Bind(R.id.rl_guess_fail_eleven_5)
    public ImageView mRlGuessFailEleven5;

    @Bind(R.id.rl_guess_fail_eleven_6)
    public ImageView mRlGuessFailEleven6;

    @Bind(R.id.rl_guess_fail_eleven_7)
    public ImageView mRlGuessFailEleven7;

    @Bind(R.id.rl_guess_fail_eleven_8)
    public ImageView mRlGuessFailEleven8;

    @Bind(R.id.rl_guess_fail_eleven_9)
    public ImageView mRlGuessFailEleven9;

    @Bind(R.id.rl_guess_fail_eleven_10)
    public ImageView mRlGuessFailEleven10;

    @Bind(R.id.rl_guess_fail_eleven_11)
    public ImageView mRlGuessFailEleven11;
    /**
     * Every one of the 77 ids must be present under itemView when this constructor runs.
     */
    public GuessRoomGuessElevenHolder(View itemView) {
        super(itemView);
        // Binding runs after super, so every field is still null while the base constructor runs.
        // ButterKnife.bind finds the binder class for this type and runs its bind with itemView as
        // the source, throwing if any required id is missing.
        ButterKnife.bind(this, itemView);
    }
}
