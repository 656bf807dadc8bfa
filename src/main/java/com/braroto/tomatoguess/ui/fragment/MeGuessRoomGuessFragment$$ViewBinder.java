/*
 * Connects the fragment's view fields and its onClick handler to the views of an inflated layout,
 * and clears the fields again on unbind. bind looks up each id with findRequiredView and casts the
 * view into the matching field. The match-count row and the share icon get onClick through a
 * DebouncingOnClickListener. unbind nulls only the fields and leaves the listeners on the views.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;
import com.paojiao.uptr.PtrClassicFrameLayout;

public class MeGuessRoomGuessFragment$$ViewBinder<T extends MeGuessRoomGuessFragment> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
	    View view;
	    view = finder.findRequiredView(source, R.id.tv_match_num, "field 'mTvMatchNum'");
	    target.mTvMatchNum = finder.castView(view, R.id.tv_match_num, "field 'mTvMatchNum'");
	    // The same view is both the field and the click source, so the listener goes on the view
	    // just stored in mRlMatchNum.
	    view = finder.findRequiredView(source, R.id.rl_match_num, "field 'mRlMatchNum' and method 'onClick'");
	    target.mRlMatchNum = finder.castView(view, R.id.rl_match_num, "field 'mRlMatchNum'");
	    view.setOnClickListener(new DebouncingOnClickListener() {
	        @Override
	        public void doClick(View p0) {
	            target.onClick(p0);
	        }
	    });
	    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'mPtrLayout'");
	    target.mPtrLayout = finder.castView(view, R.id.ptr_layout, "field 'mPtrLayout'");
	    view = finder.findRequiredView(source, R.id.tv_guess_number, "field 'mTvGuessNumber'");
	    target.mTvGuessNumber = finder.castView(view, R.id.tv_guess_number, "field 'mTvGuessNumber'");
	    view = finder.findRequiredView(source, R.id.tv_guess_currency, "field 'mTvGuessCurrency'");
	    target.mTvGuessCurrency = finder.castView(view, R.id.tv_guess_currency, "field 'mTvGuessCurrency'");
	    view = finder.findRequiredView(source, R.id.tv_guess_state, "field 'mTvGuessState'");
	    target.mTvGuessState = finder.castView(view, R.id.tv_guess_state, "field 'mTvGuessState'");
	    view = finder.findRequiredView(source, R.id.lv_list, "field 'mLvList'");
	    target.mLvList = finder.castView(view, R.id.lv_list, "field 'mLvList'");
	    // The share icon has no field. It is looked up only to receive the click listener, so
	    // unbind has nothing to clear for it.
	    view = finder.findRequiredView(source, R.id.iv_share, "method 'onClick'");
	    view.setOnClickListener(new DebouncingOnClickListener() {
	        @Override
	        public void doClick(View p0) {
	            target.onClick(p0);
	        }
	    });
	  }

	@Override
	public void unbind(T target) {
	    // Once this runs the fragment's view fields are null, which is why the fragment's refresh
	    // onAfter checks mPtrLayout before using it.
	    target.mTvMatchNum = null;
	    target.mRlMatchNum = null;
	    target.mPtrLayout = null;
	    target.mTvGuessNumber = null;
	    target.mTvGuessCurrency = null;
	    target.mTvGuessState = null;
	    target.mLvList = null;
	  }
}
