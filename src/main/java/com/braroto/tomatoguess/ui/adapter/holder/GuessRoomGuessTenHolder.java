/*
 * Holds, for one list item, direct references to seventy views of its layout. There are ten
 * numbered slots of six views apiece plus ten further images, and a @Bind annotation ties each
 * field to a layout id. Building the holder passes the item view to the superclass and then has
 * ButterKnife fill every field through GuessRoomGuessTenHolder$$ViewBinder. After construction the
 * fields are public and ready for code outside this class to read directly.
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
 * Adds only view fields and a constructor to GuessRoomGuessBaseHolder, and holds no data besides
 * view references.
 */
public class GuessRoomGuessTenHolder extends GuessRoomGuessBaseHolder {
    /**
     * Each field is public and non-final because the binder assigns it directly. The annotation's
     * id and the field's type must match the element in the item layout, or binding fails when the
     * holder is built.
     */
    @Bind(R.id.tv_guee_ten_1)
    public TextView mTvGueeTen1;
    @Bind(R.id.tv_odds_ten_1)
    public TextView mTvOddsTen1;
    /**
     * Bet, win and fail views are typed ImageView even though their ids start with rl_. The binder
     * casts to exactly these declared types.
     */
    @Bind(R.id.rl_guess_bet_ten_1)
    public ImageView mRlGuessBetTen1;
    @Bind(R.id.rl_guess_win_ten_1)
    public ImageView mRlGuessWinTen1;
    /**
     * The bg and module views of each slot are RelativeLayouts, matching the casts the binder
     * makes for them.
     */
    @Bind(R.id.rl_guess_bg_ten_1)
    public RelativeLayout mRlGuessBgTen1;
    @Bind(R.id.rl_module_ten_1)
    public RelativeLayout mRlModuleTen1;
    @Bind(R.id.tv_guee_ten_2)
    public TextView mTvGueeTen2;
    @Bind(R.id.tv_odds_ten_2)
    public TextView mTvOddsTen2;
    @Bind(R.id.rl_guess_bet_ten_2)
    public ImageView mRlGuessBetTen2;
    @Bind(R.id.rl_guess_win_ten_2)
    public ImageView mRlGuessWinTen2;
    @Bind(R.id.rl_guess_bg_ten_2)
    public RelativeLayout mRlGuessBgTen2;
    @Bind(R.id.rl_module_ten_2)
    public RelativeLayout mRlModuleTen2;
    @Bind(R.id.tv_guee_ten_3)
    public TextView mTvGueeTen3;
    @Bind(R.id.tv_odds_ten_3)
    public TextView mTvOddsTen3;
    @Bind(R.id.rl_guess_bet_ten_3)
    public ImageView mRlGuessBetTen3;
    @Bind(R.id.rl_guess_win_ten_3)
    public ImageView mRlGuessWinTen3;
    @Bind(R.id.rl_guess_bg_ten_3)
    public RelativeLayout mRlGuessBgTen3;
    @Bind(R.id.rl_module_ten_3)
    public RelativeLayout mRlModuleTen3;
    @Bind(R.id.tv_guee_ten_4)
    public TextView mTvGueeTen4;
    @Bind(R.id.tv_odds_ten_4)
    public TextView mTvOddsTen4;
    @Bind(R.id.rl_guess_bet_ten_4)
    public ImageView mRlGuessBetTen4;
    @Bind(R.id.rl_guess_win_ten_4)
    public ImageView mRlGuessWinTen4;
    @Bind(R.id.rl_guess_bg_ten_4)
    public RelativeLayout mRlGuessBgTen4;
    @Bind(R.id.rl_module_ten_4)
    public RelativeLayout mRlModuleTen4;
    @Bind(R.id.tv_guee_ten_5)
    public TextView mTvGueeTen5;
    @Bind(R.id.tv_odds_ten_5)
    public TextView mTvOddsTen5;
    @Bind(R.id.rl_guess_bet_ten_5)
    public ImageView mRlGuessBetTen5;
    @Bind(R.id.rl_guess_win_ten_5)
    public ImageView mRlGuessWinTen5;
    @Bind(R.id.rl_guess_bg_ten_5)
    public RelativeLayout mRlGuessBgTen5;
    @Bind(R.id.rl_module_ten_5)
    public RelativeLayout mRlModuleTen5;
    @Bind(R.id.tv_guee_ten_6)
    public TextView mTvGueeTen6;
    @Bind(R.id.tv_odds_ten_6)
    public TextView mTvOddsTen6;
    @Bind(R.id.rl_guess_bet_ten_6)
    public ImageView mRlGuessBetTen6;
    @Bind(R.id.rl_guess_win_ten_6)
    public ImageView mRlGuessWinTen6;
    @Bind(R.id.rl_guess_bg_ten_6)
    public RelativeLayout mRlGuessBgTen6;
    @Bind(R.id.rl_module_ten_6)
    public RelativeLayout mRlModuleTen6;
    @Bind(R.id.tv_guee_ten_7)
    public TextView mTvGueeTen7;
    @Bind(R.id.tv_odds_ten_7)
    public TextView mTvOddsTen7;
    @Bind(R.id.rl_guess_bet_ten_7)
    public ImageView mRlGuessBetTen7;
    @Bind(R.id.rl_guess_win_ten_7)
    public ImageView mRlGuessWinTen7;
    @Bind(R.id.rl_guess_bg_ten_7)
    public RelativeLayout mRlGuessBgTen7;
    @Bind(R.id.rl_module_ten_7)
    public RelativeLayout mRlModuleTen7;
    @Bind(R.id.tv_guee_ten_8)
    public TextView mTvGueeTen8;
    @Bind(R.id.tv_odds_ten_8)
    public TextView mTvOddsTen8;
    @Bind(R.id.rl_guess_bet_ten_8)
    public ImageView mRlGuessBetTen8;
    @Bind(R.id.rl_guess_win_ten_8)
    public ImageView mRlGuessWinTen8;
    @Bind(R.id.rl_guess_bg_ten_8)
    public RelativeLayout mRlGuessBgTen8;
    @Bind(R.id.rl_module_ten_8)
    public RelativeLayout mRlModuleTen8;
    @Bind(R.id.tv_guee_ten_9)
    public TextView mTvGueeTen9;
    @Bind(R.id.tv_odds_ten_9)
    public TextView mTvOddsTen9;
    @Bind(R.id.rl_guess_bet_ten_9)
    public ImageView mRlGuessBetTen9;
    @Bind(R.id.rl_guess_win_ten_9)
    public ImageView mRlGuessWinTen9;
    @Bind(R.id.rl_guess_bg_ten_9)
    public RelativeLayout mRlGuessBgTen9;
    @Bind(R.id.rl_module_ten_9)
    public RelativeLayout mRlModuleTen9;
    @Bind(R.id.tv_guee_ten_10)
    public TextView mTvGueeTen10;
    @Bind(R.id.tv_odds_ten_10)
    public TextView mTvOddsTen10;
    @Bind(R.id.rl_guess_bet_ten_10)
    public ImageView mRlGuessBetTen10;
    @Bind(R.id.rl_guess_win_ten_10)
    public ImageView mRlGuessWinTen10;
    @Bind(R.id.rl_guess_bg_ten_10)
    public RelativeLayout mRlGuessBgTen10;
    @Bind(R.id.rl_module_ten_10)
    public RelativeLayout mRlModuleTen10;
    /**
     * The fail images are declared after all ten slots and numbered 1 to 10 like them. Fail image
     * n therefore belongs with slot n only by its numeral, not by its position in this class.
     */
    @Bind(R.id.rl_guess_fail_ten_1)
    public ImageView mRlGuessFailTen1;
    @Bind(R.id.rl_guess_fail_ten_2)
    public ImageView mRlGuessFailTen2;
    @Bind(R.id.rl_guess_fail_ten_3)
    public ImageView mRlGuessFailTen3;
    @Bind(R.id.rl_guess_fail_ten_4)
    public ImageView mRlGuessFailTen4;
    @Bind(R.id.rl_guess_fail_ten_5)
    public ImageView mRlGuessFailTen5;
    @Bind(R.id.rl_guess_fail_ten_6)
    public ImageView mRlGuessFailTen6;
    @Bind(R.id.rl_guess_fail_ten_7)
    public ImageView mRlGuessFailTen7;
    @Bind(R.id.rl_guess_fail_ten_8)
    public ImageView mRlGuessFailTen8;
    @Bind(R.id.rl_guess_fail_ten_9)
    public ImageView mRlGuessFailTen9;
    @Bind(R.id.rl_guess_fail_ten_10)
    public ImageView mRlGuessFailTen10;

    /**
     * Builds the holder around an item view that must already contain every id bound above.
     */
    public GuessRoomGuessTenHolder(View itemView) {
        // Java requires super(itemView) to come first, so the base holder is set up before any
        // field is bound.
        super(itemView);
        // Binding from itemView means each holder finds only its own item's views. A missing or
        // wrongly typed view throws here, so the constructor never returns a half-bound holder.
        ButterKnife.bind(this, itemView);
    }
}
