/*
 * Wires CustomTeamFragment's six view fields to views found by id, and routes clicks on the logo
 * row and the confirm button to the fragment's single onClick handler. bind runs when the fragment
 * calls ButterKnife.bind in onCreateView. unbind clears the same fields when ButterKnife.unbind
 * runs in onDestroyView, so the views are only reachable between those two calls.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CustomTeamFragment$$ViewBinder<T extends com.braroto.tomatoguess.ui.fragment.CustomTeamFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the layout, and the quoted description
        // names the field in that error. A layout missing any of these ids therefore fails at bind
        // time instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.ll_team_name, "field 'mLlTeamName'");
        target.mLlTeamName = finder.castView(view, R.id.ll_team_name, "field 'mLlTeamName'");
        view = finder.findRequiredView(source, R.id.iv_arrow, "field 'mIvArrow'");
        target.mIvArrow = finder.castView(view, R.id.iv_arrow, "field 'mIvArrow'");
        view = finder.findRequiredView(source, R.id.ll_team_logo, "field 'mLlTeamLogo' and method 'onClick'");
        target.mLlTeamLogo = finder.castView(view, R.id.ll_team_logo, "field 'mLlTeamLogo'");
        // Both listeners forward to target.onClick, which tells the two views apart by id; the
        // debouncing base class drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_team_icon, "field 'mIvTeamIcon'");
        target.mIvTeamIcon = finder.castView(view, R.id.iv_team_icon, "field 'mIvTeamIcon'");
        view = finder.findRequiredView(source, R.id.rv_ok, "field 'mRvOk' and method 'onClick'");
        target.mRvOk = finder.castView(view, R.id.rv_ok, "field 'mRvOk'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_team_name, "field 'mEtTeamName'");
        target.mEtTeamName = finder.castView(view, R.id.et_team_name, "field 'mEtTeamName'");
    }

    /**
     * Nulls every field that bind set, so the fragment does not hold on to the destroyed view
     * hierarchy.
     */
    @Override public void unbind(T target) {
        target.mLlTeamName = null;
        target.mIvArrow = null;
        target.mLlTeamLogo = null;
        target.mIvTeamIcon = null;
        target.mRvOk = null;
        target.mEtTeamName = null;
    }
}
