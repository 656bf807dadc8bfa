/*
 * Finds the four required views of a GuessRoomMatchFragment by id in the given source: the league
 * list, the match list, the empty-state layout and the pull-to-refresh container. It casts each
 * into the matching field. unbind clears all four fields, so the fragment stops referring to the
 * views after unbinding.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.paojiao.uptr.PtrClassicFrameLayout;

public class GuessRoomMatchFragment$$ViewBinder<T extends GuessRoomMatchFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with the quoted field description rather than returning null, so the
        // layout must contain every id.
        view = finder.findRequiredView(source, R.id.lv_league, "field 'mLvLeague'");
        target.mLvLeague = finder.castView(view, R.id.lv_league, "field 'mLvLeague'");
        view = finder.findRequiredView(source, R.id.lv_match, "field 'mLvMatch'");
        target.mLvMatch = finder.castView(view, R.id.lv_match, "field 'mLvMatch'");
        view = finder.findRequiredView(source, R.id.ll_empty_view, "field 'mLlEmptyView'");
        target.mLlEmptyView = finder.castView(view, R.id.ll_empty_view, "field 'mLlEmptyView'");
        view = finder.findRequiredView(source, R.id.ptr_layout, "field 'mPtrLayout'");
        target.mPtrLayout = finder.castView(view, R.id.ptr_layout, "field 'mPtrLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mLvLeague = null;
        target.mLvMatch = null;
        target.mLlEmptyView = null;
        target.mPtrLayout = null;
    }
}
