/*
 * Binds the tab-switch layout, the grid and the empty view of NewsColumnFragment from an inflated
 * layout, each looked up as a required view and cast to its field's type, failing with the quoted
 * field name if absent. unbind sets the three fields back to null.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

public class NewsColumnFragment$$ViewBinder<T extends NewsColumnFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_tab_switch, "field 'mRlTabSwitch'");
        target.mRlTabSwitch = finder.castView(view, R.id.rl_tab_switch, "field 'mRlTabSwitch'");
        view = finder.findRequiredView(source, R.id.gridview, "field 'mGridview'");
        target.mGridview = finder.castView(view, R.id.gridview, "field 'mGridview'");
        view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    }

    @Override public void unbind(T target) {
        target.mRlTabSwitch = null;
        target.mGridview = null;
        target.mEmptyView = null;
    }
}
