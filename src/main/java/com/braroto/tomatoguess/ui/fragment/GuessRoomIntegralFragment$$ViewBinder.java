/*
 * Finds the three required views of a GuessRoomIntegralFragment by id in the given source and
 * casts them into the fragment's ranking list, pull-to-refresh container and empty-state fields.
 * unbind nulls the same three fields, so the fragment no longer refers to those views once it is
 * called.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.widget.EmptyLayout;
import com.paojiao.uptr.PtrClassicFrameLayout;

public class GuessRoomIntegralFragment$$ViewBinder<T extends GuessRoomIntegralFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description rather than returning null, so
        // the layout must contain all three ids.
        view = finder.findRequiredView(source, R.id.lv_list, "field 'mLvList'");
        target.mLvList = finder.castView(view, R.id.lv_list, "field 'mLvList'");
        view = finder.findRequiredView(source, R.id.ptr_layout, "field 'mPtrLayout'");
        target.mPtrLayout = finder.castView(view, R.id.ptr_layout, "field 'mPtrLayout'");
        view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mEmptyLayout'");
        target.mEmptyLayout = finder.castView(view, R.id.emptyLayout, "field 'mEmptyLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mLvList = null;
        target.mPtrLayout = null;
        target.mEmptyLayout = null;
    }
}
