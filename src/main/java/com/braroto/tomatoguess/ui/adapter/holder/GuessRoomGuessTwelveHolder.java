/*
 * Holds direct references to the views of an item laid out as twelve slots. Each slot has seven
 * views: the guee and odds TextViews, ImageViews for bet, win and fail, and RelativeLayouts for bg
 * and module. The fail views are declared in a separate block after slot 12. The constructor
 * passes itemView to the base class and then calls ButterKnife.bind, which fills all 84 fields
 * from itemView, so each field stays null until construction ends.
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
 * Every bound field is public and non-static because the binder class in this package assigns them
 * directly. A private field could not be written from there.
 */
public class GuessRoomGuessTwelveHolder extends GuessRoomGuessBaseHolder {
    @Bind(R.id.tv_guee_twelve_1)
    public TextView mTvGueeTwelve1;
    @Bind(R.id.tv_odds_twelve_1)
    public TextView mTvOddsTwelve1;
    /**
     * The mRl-prefixed bet, win and fail fields are ImageViews, while bg and module are
     * RelativeLayouts. The binder's casts follow these declared types, not the names.
     */
    @Bind(R.id.rl_guess_bet_twelve_1)
    public ImageView mRlGuessBetTwelve1;
    @Bind(R.id.rl_guess_win_twelve_1)
    public ImageView mRlGuessWinTwelve1;
    @Bind(R.id.rl_guess_bg_twelve_1)
    public RelativeLayout mRlGuessBgTwelve1;
    @Bind(R.id.rl_module_twelve_1)
    public RelativeLayout mRlModuleTwelve1;

    /**
     * Slots 2 through 12 repeat slot 1's six fields with the number changed. Adding a view to one
     * slot means adding it here, in the layout, and in the binder's bind and unbind.
     */
    @Bind(R.id.tv_guee_twelve_2)
    public TextView mTvGueeTwelve2;
    @Bind(R.id.tv_odds_twelve_2)
    public TextView mTvOddsTwelve2;
    @Bind(R.id.rl_guess_bet_twelve_2)
    public ImageView mRlGuessBetTwelve2;
    @Bind(R.id.rl_guess_win_twelve_2)
    public ImageView mRlGuessWinTwelve2;
    @Bind(R.id.rl_guess_bg_twelve_2)
    public RelativeLayout mRlGuessBgTwelve2;
    @Bind(R.id.rl_module_twelve_2)
    public RelativeLayout mRlModuleTwelve2;

    @Bind(R.id.tv_guee_twelve_3)
    public TextView mTvGueeTwelve3;
    @Bind(R.id.tv_odds_twelve_3)
    public TextView mTvOddsTwelve3;
    @Bind(R.id.rl_guess_bet_twelve_3)
    public ImageView mRlGuessBetTwelve3;
    @Bind(R.id.rl_guess_win_twelve_3)
    public ImageView mRlGuessWinTwelve3;
    @Bind(R.id.rl_guess_bg_twelve_3)
    public RelativeLayout mRlGuessBgTwelve3;
    @Bind(R.id.rl_module_twelve_3)
    public RelativeLayout mRlModuleTwelve3;

    @Bind(R.id.tv_guee_twelve_4)
    public TextView mTvGueeTwelve4;
    @Bind(R.id.tv_odds_twelve_4)
    public TextView mTvOddsTwelve4;
    @Bind(R.id.rl_guess_bet_twelve_4)
    public ImageView mRlGuessBetTwelve4;
    @Bind(R.id.rl_guess_win_twelve_4)
    public ImageView mRlGuessWinTwelve4;
    @Bind(R.id.rl_guess_bg_twelve_4)
    public RelativeLayout mRlGuessBgTwelve4;
    @Bind(R.id.rl_module_twelve_4)
    public RelativeLayout mRlModuleTwelve4;

    @Bind(R.id.tv_guee_twelve_5)
    public TextView mTvGueeTwelve5;
    @Bind(R.id.tv_odds_twelve_5)
    public TextView mTvOddsTwelve5;
    @Bind(R.id.rl_guess_bet_twelve_5)
    public ImageView mRlGuessBetTwelve5;
    @Bind(R.id.rl_guess_win_twelve_5)
    public ImageView mRlGuessWinTwelve5;
    @Bind(R.id.rl_guess_bg_twelve_5)
    public RelativeLayout mRlGuessBgTwelve5;
    @Bind(R.id.rl_module_twelve_5)
    public RelativeLayout mRlModuleTwelve5;

    @Bind(R.id.tv_guee_twelve_6)
    public TextView mTvGueeTwelve6;
    @Bind(R.id.tv_odds_twelve_6)
    public TextView mTvOddsTwelve6;
    @Bind(R.id.rl_guess_bet_twelve_6)
    public ImageView mRlGuessBetTwelve6;
    @Bind(R.id.rl_guess_win_twelve_6)
    public ImageView mRlGuessWinTwelve6;
    @Bind(R.id.rl_guess_bg_twelve_6)
    public RelativeLayout mRlGuessBgTwelve6;
    @Bind(R.id.rl_module_twelve_6)
    public RelativeLayout mRlModuleTwelve6;

    @Bind(R.id.tv_guee_twelve_7)
    public TextView mTvGueeTwelve7;
    @Bind(R.id.tv_odds_twelve_7)
    public TextView mTvOddsTwelve7;
    @Bind(R.id.rl_guess_bet_twelve_7)
    public ImageView mRlGuessBetTwelve7;
    @Bind(R.id.rl_guess_win_twelve_7)
    public ImageView mRlGuessWinTwelve7;
    @Bind(R.id.rl_guess_bg_twelve_7)
    public RelativeLayout mRlGuessBgTwelve7;
    @Bind(R.id.rl_module_twelve_7)
    public RelativeLayout mRlModuleTwelve7;

    @Bind(R.id.tv_guee_twelve_8)
    public TextView mTvGueeTwelve8;
    @Bind(R.id.tv_odds_twelve_8)
    public TextView mTvOddsTwelve8;
    @Bind(R.id.rl_guess_bet_twelve_8)
    public ImageView mRlGuessBetTwelve8;
    @Bind(R.id.rl_guess_win_twelve_8)
    public ImageView mRlGuessWinTwelve8;
    @Bind(R.id.rl_guess_bg_twelve_8)
    public RelativeLayout mRlGuessBgTwelve8;
    @Bind(R.id.rl_module_twelve_8)
    public RelativeLayout mRlModuleTwelve8;

    @Bind(R.id.tv_guee_twelve_9)
    public TextView mTvGueeTwelve9;
    @Bind(R.id.tv_odds_twelve_9)
    public TextView mTvOddsTwelve9;
    @Bind(R.id.rl_guess_bet_twelve_9)
    public ImageView mRlGuessBetTwelve9;
    @Bind(R.id.rl_guess_win_twelve_9)
    public ImageView mRlGuessWinTwelve9;
    @Bind(R.id.rl_guess_bg_twelve_9)
    public RelativeLayout mRlGuessBgTwelve9;
    @Bind(R.id.rl_module_twelve_9)
    public RelativeLayout mRlModuleTwelve9;

    @Bind(R.id.tv_guee_twelve_10)
    public TextView mTvGueeTwelve10;
    @Bind(R.id.tv_odds_twelve_10)
    public TextView mTvOddsTwelve10;
    @Bind(R.id.rl_guess_bet_twelve_10)
    public ImageView mRlGuessBetTwelve10;
    @Bind(R.id.rl_guess_win_twelve_10)
    public ImageView mRlGuessWinTwelve10;
    @Bind(R.id.rl_guess_bg_twelve_10)
    public RelativeLayout mRlGuessBgTwelve10;
    @Bind(R.id.rl_module_twelve_10)
    public RelativeLayout mRlModuleTwelve10;

    @Bind(R.id.tv_guee_twelve_11)
    public TextView mTvGueeTwelve11;
    @Bind(R.id.tv_odds_twelve_11)
    public TextView mTvOddsTwelve11;
    @Bind(R.id.rl_guess_bet_twelve_11)
    public ImageView mRlGuessBetTwelve11;
    @Bind(R.id.rl_guess_win_twelve_11)
    public ImageView mRlGuessWinTwelve11;
    @Bind(R.id.rl_guess_bg_twelve_11)
    public RelativeLayout mRlGuessBgTwelve11;
    @Bind(R.id.rl_module_twelve_11)
    public RelativeLayout mRlModuleTwelve11;

    @Bind(R.id.tv_guee_twelve_12)
    public TextView mTvGueeTwelve12;
    @Bind(R.id.tv_odds_twelve_12)
    public TextView mTvOddsTwelve12;
    @Bind(R.id.rl_guess_bet_twelve_12)
    public ImageView mRlGuessBetTwelve12;
    @Bind(R.id.rl_guess_win_twelve_12)
    public ImageView mRlGuessWinTwelve12;
    @Bind(R.id.rl_guess_bg_twelve_12)
    public RelativeLayout mRlGuessBgTwelve12;
    @Bind(R.id.rl_module_twelve_12)
    public RelativeLayout mRlModuleTwelve12;

    /**
     * The fail views sit apart from their slots but use the same suffix numbering, so
     * mRlGuessFailTwelve3 relates to the other slot 3 fields only through its number.
     */
    @Bind(R.id.rl_guess_fail_twelve_1)
    public ImageView mRlGuessFailTwelve1;
    @Bind(R.id.rl_guess_fail_twelve_2)
    public ImageView mRlGuessFailTwelve2;
    @Bind(R.id.rl_guess_fail_twelve_3)
    public ImageView mRlGuessFailTwelve3;
    @Bind(R.id.rl_guess_fail_twelve_4)
    public ImageView mRlGuessFailTwelve4;
    @Bind(R.id.rl_guess_fail_twelve_5)
    public ImageView mRlGuessFailTwelve5;
    @Bind(R.id.rl_guess_fail_twelve_6)
    public ImageView mRlGuessFailTwelve6;
    @Bind(R.id.rl_guess_fail_twelve_7)
    public ImageView mRlGuessFailTwelve7;
    @Bind(R.id.rl_guess_fail_twelve_8)
    public ImageView mRlGuessFailTwelve8;
    @Bind(R.id.rl_guess_fail_twelve_9)
    public ImageView mRlGuessFailTwelve9;
    @Bind(R.id.rl_guess_fail_twelve_10)
    public ImageView mRlGuessFailTwelve10;
    @Bind(R.id.rl_guess_fail_twelve_11)
    public ImageView mRlGuessFailTwelve11;
    @Bind(R.id.rl_guess_fail_twelve_12)
    public ImageView mRlGuessFailTwelve12;

    /**
     * itemView must contain all 84 ids. A missing or mistyped one makes ButterKnife.bind throw, so
     * no holder is built for a layout that lacks any slot's view.
     */
    public GuessRoomGuessTwelveHolder(View itemView) {
        super(itemView);
        // Binding comes after super because Java requires the super call first. Nothing running
        // inside super(itemView) can see these fields set.
        ButterKnife.bind(this, itemView);
    }
}
