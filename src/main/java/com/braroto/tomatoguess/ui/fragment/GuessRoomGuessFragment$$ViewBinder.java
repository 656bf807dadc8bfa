/*
 * Binds the guess fragment's layout views to its fields and wires the match-count row to the
 * fragment's click handler, using ButterKnife. bind looks up each id in the given source, casts
 * the view to the field's type and assigns it. unbind clears the same eight fields so the fragment
 * stops referencing destroyed views.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;
import com.paojiao.uptr.PtrClassicFrameLayout;

public class GuessRoomGuessFragment$$ViewBinder<T extends GuessRoomGuessFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the description string if the id is absent,
    // so every listed view must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_match_num, "field 'mTvMatchNum'");
    target.mTvMatchNum = finder.castView(view, R.id.tv_match_num, "field 'mTvMatchNum'");
    view = finder.findRequiredView(source, R.id.rl_match_num, "field 'mRlMatchNum' and method 'onClick'");
    target.mRlMatchNum = finder.castView(view, R.id.rl_match_num, "field 'mRlMatchNum'");
    // The debouncing listener ignores repeat taps that arrive before the previous click has been
    // handled, so onClick is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.slideLinearLayout, "field 'mSlideLinearLayout'");
    target.mSlideLinearLayout = finder.castView(view, R.id.slideLinearLayout, "field 'mSlideLinearLayout'");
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
  }

  /**
   * Called from ButterKnife.unbind in onDestroyView; any code that touches these fields after that
   * point sees null.
   */
  @Override public void unbind(T target) {
    target.mTvMatchNum = null;
    target.mRlMatchNum = null;
    target.mSlideLinearLayout = null;
    target.mPtrLayout = null;
    target.mTvGuessNumber = null;
    target.mTvGuessCurrency = null;
    target.mTvGuessState = null;
    target.mLvList = null;
  }
}
