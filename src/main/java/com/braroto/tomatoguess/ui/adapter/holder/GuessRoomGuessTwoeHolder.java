/*
 * Holds the views of a row with two guess slots, filled by ButterKnife from the item view once the
 * base holder is constructed. Each slot has guess and odds texts, win, bet and fail images, a
 * background layout and a module layout.
 */
package com.braroto.tomatoguess.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

public class GuessRoomGuessTwoeHolder extends GuessRoomGuessBaseHolder {

    @Bind(R.id.tv_guee_two_1)
    public TextView mTvGueeTwo1;
    @Bind(R.id.tv_odds_two_1)
    public TextView mTvOddsTwo1;
    /**
     * The win and bet fields are ImageViews despite the Rl prefix, and the binder casts to these
     * types.
     */
    @Bind(R.id.rl_guess_win_two_1)
    public ImageView mRlGuessWinTwo1;
    @Bind(R.id.rl_guess_bet_two_1)
    public ImageView mRlGuessBetTwo1;
    @Bind(R.id.rl_guess_bg_two_1)
    public RelativeLayout mRlGuessBgTwo1;
    @Bind(R.id.rl_module_two_1)
    public RelativeLayout mRlModuleTwo1;
    @Bind(R.id.tv_guee_two_2)
    public TextView mTvGueeTwo2;
    @Bind(R.id.tv_odds_two_2)
    public TextView mTvOddsTwo2;
    @Bind(R.id.rl_guess_win_two_2)
    public ImageView mRlGuessWinTwo2;
    @Bind(R.id.rl_guess_bet_two_2)
    public ImageView mRlGuessBetTwo2;
    @Bind(R.id.rl_guess_bg_two_2)
    public RelativeLayout mRlGuessBgTwo2;
    @Bind(R.id.rl_module_two_2)
    public RelativeLayout mRlModuleTwo2;
    /**
     * The fail images for both slots are declared last, while the binder fetches each one inside
     * its slot's group.
     */
    @Bind(R.id.rl_guess_fail_two_1)
    public ImageView mRlGuessFailTwo1;
    @Bind(R.id.rl_guess_fail_two_2)
    public ImageView mRlGuessFailTwo2;

    public GuessRoomGuessTwoeHolder(View itemView) {
        super(itemView);
        // This call must follow super. A missing or wrongly typed view in itemView throws from
        // here.
        ButterKnife.bind(this, itemView);
    }
}
