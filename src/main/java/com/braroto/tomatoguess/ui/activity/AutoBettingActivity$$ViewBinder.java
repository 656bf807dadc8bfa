/*
 * Binds the auto-betting screen's views into the fields of an AutoBettingActivity and routes
 * clicks on seven of them to its onClick method. bind looks up each view by id in the source,
 * casts it to the field's type and stores it on the target. For clickable views it also attaches a
 * listener that forwards to target.onClick, and unbind clears every field again. The activity
 * calls ButterKnife.bind(this) in onCreate before reading any of these fields, and
 * ButterKnife.unbind(this) in onDestroy.
 */
package com.braroto.tomatoguess.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;

/**
 * Generic in T so the same binder serves AutoBettingActivity or any subclass; it reaches the
 * package-visible fields by plain assignment.
 */
public class AutoBettingActivity$$ViewBinder<T extends AutoBettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup and each step overwrites it, so a listener must be
        // attached before the next findRequiredView call replaces the view.
        View view;
        // findRequiredView throws, naming the description string, when the id is not in the
        // layout, so a layout missing any of these views fails at bind time instead of leaving a
        // null field.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        // castView converts the found View to the declared field type and reports a type mismatch
        // with the same description, for example if tv_title were not a TextView.
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        // The description names both the field and onClick because one view serves both: the field
        // is stored first, then the listener is attached to that same view.
        view = finder.findRequiredView(source, R.id.ib_navi, "field 'mIbNavi' and method 'onClick'");
        target.mIbNavi = finder.castView(view, R.id.ib_navi, "field 'mIbNavi'");
        // DebouncingOnClickListener ignores further clicks until the pending one has been
        // dispatched, so a fast double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on so onClick can switch on its id; every clickable view
                // shares this one entry point.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        // The switch is bound only as a field; its change events reach the activity through the
        // listener set in init, not through this binder.
        view = finder.findRequiredView(source, R.id.sb_auto_betting, "field 'mSbAutoBetting'");
        target.mSbAutoBetting = finder.castView(view, R.id.sb_auto_betting, "field 'mSbAutoBetting'");
        view = finder.findRequiredView(source, R.id.ll_betting_games, "field 'mLlBettingGames'");
        target.mLlBettingGames = finder.castView(view, R.id.ll_betting_games, "field 'mLlBettingGames'");
        view = finder.findRequiredView(source, R.id.iv_love_random, "field 'mIvLoveRandom'");
        target.mIvLoveRandom = finder.castView(view, R.id.iv_love_random, "field 'mIvLoveRandom'");
        // A guess type is chosen by clicking the whole row layout; the image bound just above is
        // only the marker that the activity shows or hides.
        view = finder.findRequiredView(source, R.id.rl_love_random, "field 'mRlLoveRandom' and method 'onClick'");
        target.mRlLoveRandom = finder.castView(view, R.id.rl_love_random, "field 'mRlLoveRandom'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_love_odds_high, "field 'mIvLoveOddsHigh'");
        target.mIvLoveOddsHigh = finder.castView(view, R.id.iv_love_odds_high, "field 'mIvLoveOddsHigh'");
        view = finder.findRequiredView(source, R.id.rl_love_odds_high, "field 'mRlLoveOddsHigh' and method 'onClick'");
        target.mRlLoveOddsHigh = finder.castView(view, R.id.rl_love_odds_high, "field 'mRlLoveOddsHigh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_love_odds_low, "field 'mIvLoveOddsLow'");
        target.mIvLoveOddsLow = finder.castView(view, R.id.iv_love_odds_low, "field 'mIvLoveOddsLow'");
        view = finder.findRequiredView(source, R.id.rl_love_odds_low, "field 'mRlLoveOddsLow' and method 'onClick'");
        target.mRlLoveOddsLow = finder.castView(view, R.id.rl_love_odds_low, "field 'mRlLoveOddsLow'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_betting_love, "field 'mLlBettingLove'");
        target.mLlBettingLove = finder.castView(view, R.id.ll_betting_love, "field 'mLlBettingLove'");
        view = finder.findRequiredView(source, R.id.et_auto_number, "field 'mEtAutoNumber'");
        target.mEtAutoNumber = finder.castView(view, R.id.et_auto_number, "field 'mEtAutoNumber'");
        view = finder.findRequiredView(source, R.id.ll_below_info, "field 'mLlBelowInfo'");
        target.mLlBelowInfo = finder.castView(view, R.id.ll_below_info, "field 'mLlBelowInfo'");
        // ll_start acts as the save button, and its clicks lead to a save request once the amount
        // field is non-empty.
        view = finder.findRequiredView(source, R.id.ll_start, "field 'mLlStart' and method 'onClick'");
        target.mLlStart = finder.castView(view, R.id.ll_start, "field 'mLlStart'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.sv_auto_bet, "field 'mSvAutoBet'");
        target.mSvAutoBet = finder.castView(view, R.id.sv_auto_bet, "field 'mSvAutoBet'");
        view = finder.findRequiredView(source, R.id.iv_into_start, "field 'mIvIntoStart'");
        target.mIvIntoStart = finder.castView(view, R.id.iv_into_start, "field 'mIvIntoStart'");
        view = finder.findRequiredView(source, R.id.tv_match_ratio, "field 'mTvMatchRatio'");
        target.mTvMatchRatio = finder.castView(view, R.id.tv_match_ratio, "field 'mTvMatchRatio'");
        view = finder.findRequiredView(source, R.id.rl_betting_start, "field 'mRlBettingStart' and method 'onClick'");
        target.mRlBettingStart = finder.castView(view, R.id.rl_betting_start, "field 'mRlBettingStart'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_into_stop, "field 'mIvIntoStop'");
        target.mIvIntoStop = finder.castView(view, R.id.iv_into_stop, "field 'mIvIntoStop'");
        view = finder.findRequiredView(source, R.id.rl_betting_stop, "field 'mRlBettingStop' and method 'onClick'");
        target.mRlBettingStop = finder.castView(view, R.id.rl_betting_stop, "field 'mRlBettingStop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as the custom list type so the activity can set its adapter with the game list.
        view = finder.findRequiredView(source, R.id.lv_betting_games, "field 'mLvBettingGames'");
        target.mLvBettingGames = finder.castView(view, R.id.lv_betting_games, "field 'mLvBettingGames'");
        view = finder.findRequiredView(source, R.id.ll_betting_state, "field 'mLlBettingState'");
        target.mLlBettingState = finder.castView(view, R.id.ll_betting_state, "field 'mLlBettingState'");
        view = finder.findRequiredView(source, R.id.tv_total_gold, "field 'mTvTotalGold'");
        target.mTvTotalGold = finder.castView(view, R.id.tv_total_gold, "field 'mTvTotalGold'");
        view = finder.findRequiredView(source, R.id.tv_start_and_stop, "field 'mTvStartAndStop'");
        target.mTvStartAndStop = finder.castView(view, R.id.tv_start_and_stop, "field 'mTvStartAndStop'");
        // The top view's field is a plain View, so no cast is needed and the found view is stored
        // as is.
        view = finder.findRequiredView(source, R.id.top_view, "field 'mTopView'");
        target.mTopView = view;
        view = finder.findRequiredView(source, R.id.tv_set_number, "field 'mTvSetNumber'");
        target.mTvSetNumber = finder.castView(view, R.id.tv_set_number, "field 'mTvSetNumber'");
        view = finder.findRequiredView(source, R.id.tv_range, "field 'mTvRange'");
        target.mTvRange = finder.castView(view, R.id.tv_range, "field 'mTvRange'");
    }

    /**
     * Reached through ButterKnife.unbind(this) from onDestroy; after it runs, every field listed
     * here reads as null.
     */
    @Override
    public void unbind(T target) {
        // Clears each field set in bind, in the same order, so the activity drops its references
        // to the views.
        target.mTvTitle = null;
        target.mIbNavi = null;
        target.mToolbar = null;
        target.mSbAutoBetting = null;
        target.mLlBettingGames = null;
        target.mIvLoveRandom = null;
        target.mRlLoveRandom = null;
        target.mIvLoveOddsHigh = null;
        target.mRlLoveOddsHigh = null;
        target.mIvLoveOddsLow = null;
        target.mRlLoveOddsLow = null;
        target.mLlBettingLove = null;
        target.mEtAutoNumber = null;
        target.mLlBelowInfo = null;
        target.mLlStart = null;
        target.mSvAutoBet = null;
        target.mIvIntoStart = null;
        target.mTvMatchRatio = null;
        target.mRlBettingStart = null;
        target.mIvIntoStop = null;
        target.mRlBettingStop = null;
        target.mLvBettingGames = null;
        target.mLlBettingState = null;
        target.mTvTotalGold = null;
        target.mTvStartAndStop = null;
        target.mTopView = null;
        target.mTvSetNumber = null;
        target.mTvRange = null;
    }
}
