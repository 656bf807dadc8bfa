/*
 * Looks up the three views of the guess-result screen by resource id, casts them and stores them
 * into the activity's bound fields; unbind sets those fields back to null.
 */
package com.braroto.tomatoguess.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.widget.ActionBar;
import com.braroto.tomatoguess.widget.EmptyLayout;

public class SettingGuessResultActivity$$ViewBinder<T extends com.braroto.tomatoguess.ui.activity.SettingGuessResultActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; findRequiredView fails with a message naming the
        // field when the id is missing from the inflated layout, and castView fails when the view
        // has a different type.
        View view;
        view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
        target.mTitleBar = (ActionBar) finder.castView(view, R.id.title_bar, "field 'mTitleBar'");

        view = finder.findRequiredView(source, R.id.lv_list, "field 'mLvList'");
        target.mLvList = (ListView) finder.castView(view, R.id.lv_list, "field 'mLvList'");

        view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        target.mEmptyView = (EmptyLayout) finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to the views once the screen is torn
        // down.
        target.mTitleBar = null;
        target.mLvList = null;
        target.mEmptyView = null;
    }
}
