/*
 * Binds ExistTeamFragment's search box, grouped team list, letter index, search-result grid and
 * list container to views found by id, and clears them on unbind. It registers no click listeners;
 * the fragment attaches its own in init after bind has run.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.widget.LetterView;

public class ExistTeamFragment$$ViewBinder<T extends com.braroto.tomatoguess.ui.fragment.ExistTeamFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from the layout, naming the field from
        // the description string.
        view = finder.findRequiredView(source, R.id.et_search_team, "field 'mEtSearchTeam'");
        target.mEtSearchTeam = finder.castView(view, R.id.et_search_team, "field 'mEtSearchTeam'");
        view = finder.findRequiredView(source, R.id.lv_list, "field 'mLvList'");
        target.mLvList = finder.castView(view, R.id.lv_list, "field 'mLvList'");
        view = finder.findRequiredView(source, R.id.letter_view, "field 'mLetterView'");
        target.mLetterView = finder.castView(view, R.id.letter_view, "field 'mLetterView'");
        view = finder.findRequiredView(source, R.id.lv_list_search, "field 'mLvListSearch'");
        target.mLvListSearch = finder.castView(view, R.id.lv_list_search, "field 'mLvListSearch'");
        view = finder.findRequiredView(source, R.id.ll_team_list, "field 'mLlTeamList'");
        target.mLlTeamList = finder.castView(view, R.id.ll_team_list, "field 'mLlTeamList'");
    }

    @Override public void unbind(T target) {
        // Called through ButterKnife.unbind in onDestroyView, after which these fields stay null
        // until the next bind.
        target.mEtSearchTeam = null;
        target.mLvList = null;
        target.mLetterView = null;
        target.mLvListSearch = null;
        target.mLlTeamList = null;
    }
}
