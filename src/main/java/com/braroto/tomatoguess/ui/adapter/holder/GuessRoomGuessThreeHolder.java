/*
 * Holds the views of a row with three guess slots. Each slot has a guess text, an odds text, bet,
 * win and fail images, a background layout and a module layout. The constructor passes the item
 * view to the base holder first, then has ButterKnife fill every @Bind field from it, so all
 * fields are usable once construction returns.
 */
package com.braroto.tomatoguess.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

public class GuessRoomGuessThreeHolder extends GuessRoomGuessBaseHolder {

    @Bind(R.id.tv_guee_three_1)
    public TextView mTvGueeThree1;
    @Bind(R.id.tv_odds_three_1)
    public TextView mTvOddsThree1;
    /**
     * Despite the Rl prefix, the bet and win fields are ImageViews. The declared type is what the
     * binder casts the found view to.
     */
    @Bind(R.id.rl_guess_bet_three_1)
    public ImageView mRlGuessBetThree1;
    @Bind(R.id.rl_guess_win_three_1)
    public ImageView mRlGuessWinThree1;
    @Bind(R.id.rl_guess_bg_three_1)
    public RelativeLayout mRlGuessBgThree1;
    @Bind(R.id.rl_module_three_1)
    public RelativeLayout mRlModuleThree1;
    @Bind(R.id.tv_guee_three_2)
    public TextView mTvGueeThree2;
    @Bind(R.id.tv_odds_three_2)
    public TextView mTvOddsThree2;
    @Bind(R.id.rl_guess_bet_three_2)
    public ImageView mRlGuessBetThree2;
    @Bind(R.id.rl_guess_win_three_2)
    public ImageView mRlGuessWinThree2;
    @Bind(R.id.rl_guess_bg_three_2)
    public RelativeLayout mRlGuessBgThree2;
    @Bind(R.id.rl_module_three_2)
    public RelativeLayout mRlModuleThree2;
    @Bind(R.id.tv_guee_three_3)
    public TextView mTvGueeThree3;
    @Bind(R.id.tv_odds_three_3)
    public TextView mTvOddsThree3;
    @Bind(R.id.rl_guess_bet_three_3)
    public ImageView mRlGuessBetThree3;
    @Bind(R.id.rl_guess_win_three_3)
    public ImageView mRlGuessWinThree3;
    @Bind(R.id.rl_guess_bg_three_3)
    public RelativeLayout mRlGuessBgThree3;
    @Bind(R.id.rl_module_three_3)
    public RelativeLayout mRlModuleThree3;
    /**
     * The fail images for slots 1 to 3 are declared together after the slot groups.
     */
    @Bind(R.id.rl_guess_fail_three_1)
    public ImageView mRlGuessFailThree1;
    @Bind(R.id.rl_guess_fail_three_2)
    public ImageView mRlGuessFailThree2;
    @Bind(R.id.rl_guess_fail_three_3)
    public ImageView mRlGuessFailThree3;

    public GuessRoomGuessThreeHolder(View itemView) {
        super(itemView);
        // Binding runs after super, so the base holder is set up first. A view id missing from
        // itemView, or bound to a view of the wrong type, throws here and no holder is returned.
        ButterKnife.bind(this, itemView);
    }
}
