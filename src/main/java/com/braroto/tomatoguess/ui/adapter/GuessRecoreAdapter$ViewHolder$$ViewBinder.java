/*
 * Wires the thirteen views of a guess record row into a GuessRecoreAdapter.ViewHolder. For each
 * field, bind finds the view by id with findRequiredView, which fails with the given field
 * description if the view is absent. castView then converts it to the field's declared type, and
 * unbind sets all thirteen fields back to null.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

/**
 * T is bounded by ViewHolder, so the binder can serve that class or a subclass; the target fields
 * must not be private, since they are assigned directly.
 */
public class GuessRecoreAdapter$ViewHolder$$ViewBinder<T extends GuessRecoreAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // mVieLine is declared as a plain View, so the found view is assigned without castView and
        // any view type under vie_line is accepted.
        view = finder.findRequiredView(source, R.id.vie_line, "field 'mVieLine'");
        target.mVieLine = view;
        view = finder.findRequiredView(source, R.id.iv_match_icon, "field 'mIvMatchIcon'");
        // If the view under iv_match_icon is not a SimpleDraweeView, castView fails and names
        // mIvMatchIcon from the description string.
        target.mIvMatchIcon = finder.castView(view, R.id.iv_match_icon, "field 'mIvMatchIcon'");
        view = finder.findRequiredView(source, R.id.tv_score_middle, "field 'mTvScoreMiddle'");
        target.mTvScoreMiddle = finder.castView(view, R.id.tv_score_middle, "field 'mTvScoreMiddle'");
        view = finder.findRequiredView(source, R.id.tv_score_1, "field 'mTvScore1'");
        target.mTvScore1 = finder.castView(view, R.id.tv_score_1, "field 'mTvScore1'");
        view = finder.findRequiredView(source, R.id.tv_score_2, "field 'mTvScore2'");
        target.mTvScore2 = finder.castView(view, R.id.tv_score_2, "field 'mTvScore2'");
        view = finder.findRequiredView(source, R.id.iv_corps_1, "field 'mIvCorps1'");
        target.mIvCorps1 = finder.castView(view, R.id.iv_corps_1, "field 'mIvCorps1'");
        view = finder.findRequiredView(source, R.id.iv_corps_2, "field 'mIvCorps2'");
        target.mIvCorps2 = finder.castView(view, R.id.iv_corps_2, "field 'mIvCorps2'");
        view = finder.findRequiredView(source, R.id.tv_match_name, "field 'mTvMatchName'");
        target.mTvMatchName = finder.castView(view, R.id.tv_match_name, "field 'mTvMatchName'");
        view = finder.findRequiredView(source, R.id.tv_game_name_1, "field 'mTvGameName1'");
        target.mTvGameName1 = finder.castView(view, R.id.tv_game_name_1, "field 'mTvGameName1'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
        target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
        view = finder.findRequiredView(source, R.id.tv_match_state, "field 'mTvMatchState'");
        target.mTvMatchState = finder.castView(view, R.id.tv_match_state, "field 'mTvMatchState'");
        view = finder.findRequiredView(source, R.id.tv_game_name_2, "field 'mTvGameName2'");
        target.mTvGameName2 = finder.castView(view, R.id.tv_game_name_2, "field 'mTvGameName2'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
        target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    }

    /**
     * Nulling every field drops the holder's references to the row views; the fields must be bound
     * again before the holder is used.
     */
    @Override
    public void unbind(T target) {
        target.mVieLine = null;
        target.mIvMatchIcon = null;
        target.mTvScoreMiddle = null;
        target.mTvScore1 = null;
        target.mTvScore2 = null;
        target.mIvCorps1 = null;
        target.mIvCorps2 = null;
        target.mTvMatchName = null;
        target.mTvGameName1 = null;
        target.mTvDate = null;
        target.mTvMatchState = null;
        target.mTvGameName2 = null;
        target.mTvNumber = null;
    }
}
