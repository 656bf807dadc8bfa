/*
 * Connects the five view fields of a MatchFragment to views found in a source by resource id, and
 * releases them again. bind looks up each required view and casts it to the field's type. unbind
 * sets every field back to null.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.widget.TabPageIndicatorAgenda;
import com.sunfusheng.marqueeview.MarqueeView;

public class MatchFragment$$ViewBinder<T extends com.braroto.tomatoguess.ui.fragment.MatchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is required, so a layout without the id makes binding fail, and the quoted
    // string names the field in that failure's message.
    view = finder.findRequiredView(source, R.id.match_pager, "field 'mMatchPager'");
    target.mMatchPager = finder.castView(view, R.id.match_pager, "field 'mMatchPager'");
    view = finder.findRequiredView(source, R.id.tabPageIndicator, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.tabPageIndicator, "field 'mIndicator'");
    view = finder.findRequiredView(source, R.id.marqueeView, "field 'mMarqueeView'");
    target.mMarqueeView = finder.castView(view, R.id.marqueeView, "field 'mMarqueeView'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'mIvMore'");
    target.mIvMore = finder.castView(view, R.id.iv_more, "field 'mIvMore'");
    view = finder.findRequiredView(source, R.id.iv_match_bg, "field 'mIvMatchBg'");
    target.mIvMatchBg = finder.castView(view, R.id.iv_match_bg, "field 'mIvMatchBg'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields stops the fragment from holding views from a layout it has destroyed.
    target.mMatchPager = null;
    target.mIndicator = null;
    target.mMarqueeView = null;
    target.mIvMore = null;
    target.mIvMatchBg = null;
  }
}
