/*
 * Connects the ranking fragment's fields to views in its inflated layout, and sends taps on the
 * help icon and on the match-count row to the fragment's one onClick handler. bind looks up each
 * view by id, casts it to the field's type and stores it in the fragment. unbind clears the same
 * five fields so that the fragment holds no views after its view is torn down.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;

public class GuessRoomRankingListFragment$$ViewBinder<T extends com.braroto.tomatoguess.ui.fragment.GuessRoomRankingListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id; the string names the field and the
    // method in that error message.
    view = finder.findRequiredView(source, R.id.iv_help, "field 'mIvHelp' and method 'onClick'");
    target.mIvHelp = finder.castView(view, R.id.iv_help, "field 'mIvHelp'");
    // The debouncing listener drops rapid repeat taps before passing the view on to
    // target.onClick, which switches on the view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.tv_match_num, "field 'mTvMatchNum'");
    target.mTvMatchNum = finder.castView(view, R.id.tv_match_num, "field 'mTvMatchNum'");
    view = finder.findRequiredView(source, R.id.rl_match_num, "field 'mRlMatchNum' and method 'onClick'");
    target.mRlMatchNum = finder.castView(view, R.id.rl_match_num, "field 'mRlMatchNum'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mEmptyLayout'");
    target.mEmptyLayout = finder.castView(view, R.id.emptyLayout, "field 'mEmptyLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, in the same set of five.
    target.mIvHelp = null;
    target.mListView = null;
    target.mTvMatchNum = null;
    target.mRlMatchNum = null;
    target.mEmptyLayout = null;
  }
}
