/*
 * Wires the two views of a grade explanation row into an ItemViewHolder: bind finds each view by
 * id in the source, casts it to the field's type and assigns it, and unbind clears both fields
 * again.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

public class GradeExplainAdapter$ItemViewHolder$$ViewBinder<T extends GradeExplainAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cdv_grade, "field 'mCdvGrade'");
        target.mCdvGrade = finder.castView(view, R.id.cdv_grade, "field 'mCdvGrade'");
        view = finder.findRequiredView(source, R.id.tv_exp, "field 'mTvExp'");
        target.mTvExp = finder.castView(view, R.id.tv_exp, "field 'mTvExp'");
    }

    @Override
    public void unbind(T target) {
        target.mCdvGrade = null;
        target.mTvExp = null;
    }
}
