/*
 * Holds direct references to the widgets of a list item that has up to six guess slots, on top of
 * what GuessRoomGuessBaseHolder provides. The constructor hands the item view to the base class,
 * then binds every annotated field from that same view. As a result, all 42 fields are set when
 * the constructor returns, and construction throws if the layout lacks any of the ids or holds a
 * view of the wrong class under one.
 */
package com.braroto.tomatoguess.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

//最多六个坑位的控件
public class GuessRoomGuessSixHolder extends GuessRoomGuessBaseHolder {

    /**
     * itemView must come from a layout that contains every id bound below.
     */
    public GuessRoomGuessSixHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind looks up the class named GuessRoomGuessSixHolder$$ViewBinder and calls
        // its bind with itemView as the source. It runs after super so that the base class has
        // finished its own setup first.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Each group n has six fields ending in n: two TextViews, two ImageViews and two
     * RelativeLayouts. The fields cannot be private because the binder class assigns them
     * directly.
     */
    @Bind(R.id.tv_guee_six_1)
    public TextView mTvGueeSix1;
    @Bind(R.id.tv_odds_six_1)
    public TextView mTvOddsSix1;
    @Bind(R.id.rl_guess_bet_six_1)
    public ImageView mRlGuessBetSix1;
    @Bind(R.id.rl_guess_win_six_1)
    public ImageView mRlGuessWinSix1;
    @Bind(R.id.rl_guess_bg_six_1)
    public RelativeLayout mRlGuessBgSix1;
    @Bind(R.id.rl_module_six_1)
    public RelativeLayout mRlModuleSix1;

    @Bind(R.id.tv_guee_six_2)
    public TextView mTvGueeSix2;
    @Bind(R.id.tv_odds_six_2)
    public TextView mTvOddsSix2;
    @Bind(R.id.rl_guess_bet_six_2)
    public ImageView mRlGuessBetSix2;
    @Bind(R.id.rl_guess_win_six_2)
    public ImageView mRlGuessWinSix2;
    @Bind(R.id.rl_guess_bg_six_2)
    public RelativeLayout mRlGuessBgSix2;
    @Bind(R.id.rl_module_six_2)
    public RelativeLayout mRlModuleSix2;

    @Bind(R.id.tv_guee_six_3)
    public TextView mTvGueeSix3;
    @Bind(R.id.tv_odds_six_3)
    public TextView mTvOddsSix3;
    @Bind(R.id.rl_guess_bet_six_3)
    public ImageView mRlGuessBetSix3;
    @Bind(R.id.rl_guess_win_six_3)
    public ImageView mRlGuessWinSix3;
    @Bind(R.id.rl_guess_bg_six_3)
    public RelativeLayout mRlGuessBgSix3;
    @Bind(R.id.rl_module_six_3)
    public RelativeLayout mRlModuleSix3;

    @Bind(R.id.tv_guee_six_4)
    public TextView mTvGueeSix4;
    @Bind(R.id.tv_odds_six_4)
    public TextView mTvOddsSix4;
    @Bind(R.id.rl_guess_bet_six_4)
    public ImageView mRlGuessBetSix4;
    @Bind(R.id.rl_guess_win_six_4)
    public ImageView mRlGuessWinSix4;
    @Bind(R.id.rl_guess_bg_six_4)
    public RelativeLayout mRlGuessBgSix4;
    @Bind(R.id.rl_module_six_4)
    public RelativeLayout mRlModuleSix4;

    @Bind(R.id.tv_guee_six_5)
    public TextView mTvGueeSix5;
    @Bind(R.id.tv_odds_six_5)
    public TextView mTvOddsSix5;
    @Bind(R.id.rl_guess_bet_six_5)
    public ImageView mRlGuessBetSix5;
    @Bind(R.id.rl_guess_win_six_5)
    public ImageView mRlGuessWinSix5;
    @Bind(R.id.rl_guess_bg_six_5)
    public RelativeLayout mRlGuessBgSix5;
    @Bind(R.id.rl_module_six_5)
    public RelativeLayout mRlModuleSix5;
    @Bind(R.id.tv_guee_six_6)
    public TextView mTvGueeSix6;
    @Bind(R.id.tv_odds_six_6)
    public TextView mTvOddsSix6;

    @Bind(R.id.rl_guess_bet_six_6)
    public ImageView mRlGuessBetSix6;
    @Bind(R.id.rl_guess_win_six_6)
    public ImageView mRlGuessWinSix6;
    @Bind(R.id.rl_guess_bg_six_6)
    public RelativeLayout mRlGuessBgSix6;
    @Bind(R.id.rl_module_six_6)
    public RelativeLayout mRlModuleSix6;

    /**
     * These six ImageViews are numbered 1 to 6 like the groups, but are declared and bound after
     * all of them.
     */
    @Bind(R.id.rl_guess_fail_six_1)
    public ImageView mRlGuessFailSix1;
    @Bind(R.id.rl_guess_fail_six_2)
    public ImageView mRlGuessFailSix2;
    @Bind(R.id.rl_guess_fail_six_3)
    public ImageView mRlGuessFailSix3;
    @Bind(R.id.rl_guess_fail_six_4)
    public ImageView mRlGuessFailSix4;
    @Bind(R.id.rl_guess_fail_six_5)
    public ImageView mRlGuessFailSix5;
    @Bind(R.id.rl_guess_fail_six_6)
    public ImageView mRlGuessFailSix6;
}
