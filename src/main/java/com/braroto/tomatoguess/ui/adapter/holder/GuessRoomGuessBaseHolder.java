/*
 * Holds the views shared by guess rows, each looked up once by id with findViewById in the
 * constructor and cast to its widget type. The fields are public so callers can set them directly,
 * and subclasses add their own views on top of these.
 */
package com.braroto.tomatoguess.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braroto.tomatoguess.R;

public class GuessRoomGuessBaseHolder {
    public ImageView mIvGuessState;
    public TextView mTvGuessDesc;
    public TextView mTvGuessResult;
    public ImageView mIvGuessCurrency;
    public TextView mTvGuessCurrency;
    public ImageView mIvGuessMark;
    public RelativeLayout mLlMatchItemTitle;
    public LinearLayout mLlMatchItem;

    /**
     * The view should contain all eight ids. An absent id leaves its field null, because the cast
     * of null succeeds. A view of a different type throws ClassCastException here.
     */
    public GuessRoomGuessBaseHolder(View view) {
        mIvGuessState = (ImageView) view.findViewById(R.id.iv_guess_state);
        mTvGuessDesc = (TextView) view.findViewById(R.id.tv_guess_desc);
        mTvGuessResult = (TextView) view.findViewById(R.id.tv_guess_result);
        mIvGuessCurrency = (ImageView) view.findViewById(R.id.iv_guess_currency);
        mTvGuessCurrency = (TextView) view.findViewById(R.id.tv_guess_currency);
        mIvGuessMark = (ImageView) view.findViewById(R.id.iv_guess_mark);
        mLlMatchItemTitle = (RelativeLayout) view.findViewById(R.id.ll_match_item_title);
        mLlMatchItem = (LinearLayout) view.findViewById(R.id.ll_match_item);

    }
}
