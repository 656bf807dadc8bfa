/*
 * Wires the agenda fragment's layout views into its fields. bind looks up each view by id in
 * source, casts it to the field's type and assigns it. unbind later sets all eight of those fields
 * back to null. findRequiredView fails when an id is absent, and the quoted text names the field
 * in that error.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;

public class NewMatchAgendaFragment$$ViewBinder<T extends NewMatchAgendaFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_match, "field 'mLvMatch'");
    target.mLvMatch = finder.castView(view, R.id.lv_match, "field 'mLvMatch'");
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'mPtrLayout'");
    target.mPtrLayout = finder.castView(view, R.id.ptr_layout, "field 'mPtrLayout'");
    view = finder.findRequiredView(source, R.id.iv_game_icon, "field 'mIvGameIcon'");
    target.mIvGameIcon = finder.castView(view, R.id.iv_game_icon, "field 'mIvGameIcon'");
    view = finder.findRequiredView(source, R.id.tv_match_name, "field 'mTvMatchName'");
    target.mTvMatchName = finder.castView(view, R.id.tv_match_name, "field 'mTvMatchName'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'mIvMore'");
    target.mIvMore = finder.castView(view, R.id.iv_more, "field 'mIvMore'");
    view = finder.findRequiredView(source, R.id.ll_select_match, "field 'mLlSelectMatch' and method 'onClick'");
    target.mLlSelectMatch = finder.castView(view, R.id.ll_select_match, "field 'mLlSelectMatch'");
    // Clicks on the match selector reach target.onClick through a debouncing listener, which drops
    // rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_matchs_button, "field 'mRlMatchsButton'");
    target.mRlMatchsButton = finder.castView(view, R.id.rl_matchs_button, "field 'mRlMatchsButton'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    // mViewLine is a plain View, so it is assigned without a cast.
    target.mViewLine = view;
  }

  /**
   * Reached from onDestroyView through ButterKnife.unbind; after it every bound view field of the
   * fragment is null.
   */
  @Override public void unbind(T target) {
    target.mLvMatch = null;
    target.mPtrLayout = null;
    target.mIvGameIcon = null;
    target.mTvMatchName = null;
    target.mIvMore = null;
    target.mLlSelectMatch = null;
    target.mRlMatchsButton = null;
    target.mViewLine = null;
  }
}
