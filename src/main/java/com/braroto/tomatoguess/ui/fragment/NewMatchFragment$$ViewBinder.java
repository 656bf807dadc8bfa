/*
 * Copies four views for NewMatchFragment out of an inflated layout into the target's fields, and
 * clears them again on unbind. bind looks up each id as a required view, which fails with the
 * quoted field description if it is missing, then casts the view to the field's type. unbind nulls
 * the same four fields so the views are no longer held.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

public class NewMatchFragment$$ViewBinder<T extends NewMatchFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.match_pager, "field 'mMatchPager'");
        target.mMatchPager = finder.castView(view, R.id.match_pager, "field 'mMatchPager'");
        view = finder.findRequiredView(source, R.id.tabPageIndicator, "field 'mIndicator'");
        target.mIndicator = finder.castView(view, R.id.tabPageIndicator, "field 'mIndicator'");
        view = finder.findRequiredView(source, R.id.iv_more, "field 'mIvMore'");
        target.mIvMore = finder.castView(view, R.id.iv_more, "field 'mIvMore'");
        view = finder.findRequiredView(source, R.id.iv_match_bg, "field 'mIvMatchBg'");
        target.mIvMatchBg = finder.castView(view, R.id.iv_match_bg, "field 'mIvMatchBg'");
    }

    @Override public void unbind(T target) {
        target.mMatchPager = null;
        target.mIndicator = null;
        target.mIvMore = null;
        target.mIvMatchBg = null;
    }
}
