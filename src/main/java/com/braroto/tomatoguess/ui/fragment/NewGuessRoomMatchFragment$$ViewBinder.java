/*
 * Binds the views of NewGuessRoomMatchFragment to its fields by resource id, and routes clicks on
 * two of them to the fragment's onClick. bind runs once the layout exists, and unbind clears the
 * same fields afterwards.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;

/**
 * Each lookup passes a description that ButterKnife's findRequiredView puts into the exception it
 * throws when the id is missing from the inflated layout, so a layout lacking any of these ids
 * fails at bind time.
 */
public class NewGuessRoomMatchFragment$$ViewBinder<T extends com.braroto.tomatoguess.ui.fragment.NewGuessRoomMatchFragment> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.iv_game_icon, "field 'mIvGameIcon'");
		target.mIvGameIcon = finder.castView(view, R.id.iv_game_icon, "field 'mIvGameIcon'");
		view = finder.findRequiredView(source, R.id.tv_match_name, "field 'mTvMatchName'");
		target.mTvMatchName = finder.castView(view, R.id.tv_match_name, "field 'mTvMatchName'");
		view = finder.findRequiredView(source, R.id.iv_more, "field 'mIvMore'");
		target.mIvMore = finder.castView(view, R.id.iv_more, "field 'mIvMore'");
		// This one view both fills a field and takes the click listener, so the description names
		// both targets.
		view = finder.findRequiredView(source, R.id.ll_select_match, "field 'mLlSelectMatch' and method 'onClick'");
		target.mLlSelectMatch = finder.castView(view, R.id.ll_select_match, "field 'mLlSelectMatch'");
		// DebouncingOnClickListener filters rapid repeated clicks before the fragment's shared
		// onClick is called, which then switches on the view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.rl_matchs_button, "field 'mRlMatchsButton'");
		target.mRlMatchsButton = finder.castView(view, R.id.rl_matchs_button, "field 'mRlMatchsButton'");
		view = finder.findRequiredView(source, R.id.lv_match, "field 'mLvMatch'");
		target.mLvMatch = finder.castView(view, R.id.lv_match, "field 'mLvMatch'");
		view = finder.findRequiredView(source, R.id.lv_league, "field 'mLvLeague'");
		target.mLvLeague = finder.castView(view, R.id.lv_league, "field 'mLvLeague'");
		view = finder.findRequiredView(source, R.id.view_bg, "field 'mViewBg' and method 'onClick'");
		// mViewBg is declared as a plain View, so the lookup result is assigned without castView.
		target.mViewBg = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.ll_matchs, "field 'mLlMatchs'");
		target.mLlMatchs = finder.castView(view, R.id.ll_matchs, "field 'mLlMatchs'");
		view = finder.findRequiredView(source, R.id.ptr_layout, "field 'mPtrLayout'");
		target.mPtrLayout = finder.castView(view, R.id.ptr_layout, "field 'mPtrLayout'");
	}

	@Override
	public void unbind(T target) {
		// Nulls the same ten fields bind set. The click listeners stay on the views.
		target.mIvGameIcon = null;
		target.mTvMatchName = null;
		target.mIvMore = null;
		target.mLlSelectMatch = null;
		target.mRlMatchsButton = null;
		target.mLvMatch = null;
		target.mLvLeague = null;
		target.mViewBg = null;
		target.mLlMatchs = null;
		target.mPtrLayout = null;
	}
}
