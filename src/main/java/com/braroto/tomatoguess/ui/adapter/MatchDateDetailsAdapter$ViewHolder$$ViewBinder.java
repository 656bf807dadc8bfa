/*
 * Binds the row view of a match schedule list to the view fields of
 * MatchDateDetailsAdapter.ViewHolder, and later clears those fields again. bind looks up each id
 * inside the given source view, casts it to the field's type and stores it on the target holder.
 * unbind sets the same fields back to null. The holder's constructor calls ButterKnife.bind with
 * itself and the row view, which is how these two methods are reached.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The bound on T lets the same binder fill a ViewHolder or any subclass of it, because every field
 * is set through the target's declared type.
 */
public class MatchDateDetailsAdapter$ViewHolder$$ViewBinder<T extends MatchDateDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each id is found under source, which is the inflated row view. findRequiredView fails at
     * once when the id is absent, and castView fails when the view's class does not match the
     * field. In both cases the quoted field name is what appears in the error, so a layout change
     * that drops or retypes a view shows up on the first bind rather than as a later null pointer.
     * The order of the pairs does not matter, since each lookup is independent.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_item_date, "field 'mTvItemDate'");
        target.mTvItemDate = finder.castView(view, R.id.tv_item_date, "field 'mTvItemDate'");
        view = finder.findRequiredView(source, R.id.ll_date, "field 'mLlDate'");
        target.mLlDate = finder.castView(view, R.id.ll_date, "field 'mLlDate'");
        view = finder.findRequiredView(source, R.id.iv_match_icon, "field 'mIvMatchIcon'");
        target.mIvMatchIcon = finder.castView(view, R.id.iv_match_icon, "field 'mIvMatchIcon'");
        view = finder.findRequiredView(source, R.id.ll_match_state, "field 'mLlMatchState'");
        target.mLlMatchState = finder.castView(view, R.id.ll_match_state, "field 'mLlMatchState'");
        view = finder.findRequiredView(source, R.id.tv_score_1, "field 'mTvScore1'");
        target.mTvScore1 = finder.castView(view, R.id.tv_score_1, "field 'mTvScore1'");
        view = finder.findRequiredView(source, R.id.tv_score_2, "field 'mTvScore2'");
        target.mTvScore2 = finder.castView(view, R.id.tv_score_2, "field 'mTvScore2'");
        view = finder.findRequiredView(source, R.id.tv_score_middle, "field 'mTvScoreMiddle'");
        target.mTvScoreMiddle = finder.castView(view, R.id.tv_score_middle, "field 'mTvScoreMiddle'");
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
        view = finder.findRequiredView(source, R.id.iv_live_state, "field 'mIvLiveState'");
        target.mIvLiveState = finder.castView(view, R.id.iv_live_state, "field 'mIvLiveState'");
        // The view_line field is declared as a plain View, so the found view is assigned directly
        // with no cast.
        view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mViewLine = view;
    }

    /**
     * Clears every reference that bind set, so the holder no longer keeps the row's views
     * reachable. After this, any use of the holder's fields throws a NullPointerException until
     * bind runs again.
     */
    @Override public void unbind(T target) {
        target.mTvItemDate = null;
        target.mLlDate = null;
        target.mIvMatchIcon = null;
        target.mLlMatchState = null;
        target.mTvScore1 = null;
        target.mTvScore2 = null;
        target.mTvScoreMiddle = null;
        target.mIvCorps1 = null;
        target.mIvCorps2 = null;
        target.mTvMatchName = null;
        target.mTvGameName1 = null;
        target.mTvDate = null;
        target.mTvMatchState = null;
        target.mTvGameName2 = null;
        target.mTvNumber = null;
        target.mIvLiveState = null;
        target.mViewLine = null;
    }
}
