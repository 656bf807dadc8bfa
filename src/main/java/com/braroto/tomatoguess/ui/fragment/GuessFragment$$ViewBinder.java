/*
 * Binds and releases the four view fields GuessFragment reads from its layout. bind looks up each
 * id in the source, where findRequiredView fails with the quoted field name when a view is absent,
 * and casts the result into the matching target field. unbind clears the same four fields to null,
 * so it belongs after the view is gone and before the fields would be read again.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.paojiao.uptr.PtrClassicFrameLayout;

public class GuessFragment$$ViewBinder<T extends GuessFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One holder is reused for every lookup, so each view is cast and stored before the next
        // lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.lv_list, "field 'mLvList'");
        target.mLvList = finder.castView(view, R.id.lv_list, "field 'mLvList'");
        view = finder.findRequiredView(source, R.id.ptr_layout, "field 'mPtrLayout'");
        target.mPtrLayout = finder.castView(view, R.id.ptr_layout, "field 'mPtrLayout'");
        view = finder.findRequiredView(source, R.id.iv_guess_bg, "field 'mIvGuessBg'");
        target.mIvGuessBg = finder.castView(view, R.id.iv_guess_bg, "field 'mIvGuessBg'");
        view = finder.findRequiredView(source, R.id.iv_mark_newcomer_gift, "field 'mIvMarkNewcomerGift'");
        target.mIvMarkNewcomerGift = finder.castView(view, R.id.iv_mark_newcomer_gift, "field 'mIvMarkNewcomerGift'");
    }

    @Override
    public void unbind(T target) {
        target.mLvList = null;
        target.mPtrLayout = null;
        target.mIvGuessBg = null;
        target.mIvMarkNewcomerGift = null;
    }
}
