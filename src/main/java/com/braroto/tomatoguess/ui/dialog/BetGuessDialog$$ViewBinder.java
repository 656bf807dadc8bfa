/*
 * Wires BetGuessDialog's annotated view fields to the views of its inflated layout, and clears
 * them again. bind looks up each id with the finder, casts the view to the field's type and stores
 * it on the target. unbind sets the same eighteen fields back to null. Only the close icon also
 * gets a click handler, which forwards to the dialog's onClick. BetGuessDialog calls bind through
 * ButterKnife.bind after inflating and unbind through ButterKnife.unbind in onDestroyView, so the
 * fields hold views only between those two calls.
 */
package com.braroto.tomatoguess.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;

/**
 * The target fields have no access modifier, so they are package-private and this class must stay
 * in the same package to assign them. The generic T lets a subclass of BetGuessDialog be bound by
 * the same code.
 */
public class BetGuessDialog$$ViewBinder<T extends com.braroto.tomatoguess.ui.dialog.BetGuessDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each view must be fully handled (cast, and for the
    // close icon the listener) before the next lookup overwrites it.
    View view;
    // findRequiredView throws when the id is not in the inflated layout, and its message quotes
    // this description string, so a missing view is reported by field name rather than surfacing
    // later as a NullPointerException.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The description names both the field and onClick because this one view serves both bindings,
    // and either would fail if it were missing.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = finder.castView(view, R.id.iv_close, "field 'mIvClose'");
    // The debouncing listener ignores clicks that arrive before the previous click has been fully
    // handled, so a quick double tap on close reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_join_num, "field 'mEtJoinNum'");
    target.mEtJoinNum = finder.castView(view, R.id.et_join_num, "field 'mEtJoinNum'");
    view = finder.findRequiredView(source, R.id.tv_rate, "field 'mTvRate'");
    target.mTvRate = finder.castView(view, R.id.tv_rate, "field 'mTvRate'");
    view = finder.findRequiredView(source, R.id.tv_win_num, "field 'mTvWinNum'");
    target.mTvWinNum = finder.castView(view, R.id.tv_win_num, "field 'mTvWinNum'");
    view = finder.findRequiredView(source, R.id.tv_total_num, "field 'mTvTotalNum'");
    target.mTvTotalNum = finder.castView(view, R.id.tv_total_num, "field 'mTvTotalNum'");
    view = finder.findRequiredView(source, R.id.tv_join_num_1, "field 'mTvJoinNum1'");
    target.mTvJoinNum1 = finder.castView(view, R.id.tv_join_num_1, "field 'mTvJoinNum1'");
    view = finder.findRequiredView(source, R.id.tv_join_num_2, "field 'mTvJoinNum2'");
    target.mTvJoinNum2 = finder.castView(view, R.id.tv_join_num_2, "field 'mTvJoinNum2'");
    view = finder.findRequiredView(source, R.id.tv_join_num_3, "field 'mTvJoinNum3'");
    target.mTvJoinNum3 = finder.castView(view, R.id.tv_join_num_3, "field 'mTvJoinNum3'");
    view = finder.findRequiredView(source, R.id.tv_join_num_4, "field 'mTvJoinNum4'");
    target.mTvJoinNum4 = finder.castView(view, R.id.tv_join_num_4, "field 'mTvJoinNum4'");
    view = finder.findRequiredView(source, R.id.tv_join_num_5, "field 'mTvJoinNum5'");
    target.mTvJoinNum5 = finder.castView(view, R.id.tv_join_num_5, "field 'mTvJoinNum5'");
    view = finder.findRequiredView(source, R.id.tv_clean, "field 'mTvClean'");
    target.mTvClean = finder.castView(view, R.id.tv_clean, "field 'mTvClean'");
    view = finder.findRequiredView(source, R.id.tv_join_num_6, "field 'mTvJoinNum6'");
    target.mTvJoinNum6 = finder.castView(view, R.id.tv_join_num_6, "field 'mTvJoinNum6'");
    view = finder.findRequiredView(source, R.id.tv_join_num_7, "field 'mTvJoinNum7'");
    target.mTvJoinNum7 = finder.castView(view, R.id.tv_join_num_7, "field 'mTvJoinNum7'");
    view = finder.findRequiredView(source, R.id.tv_join_num_8, "field 'mTvJoinNum8'");
    target.mTvJoinNum8 = finder.castView(view, R.id.tv_join_num_8, "field 'mTvJoinNum8'");
    view = finder.findRequiredView(source, R.id.tv_join_num_9, "field 'mTvJoinNum9'");
    target.mTvJoinNum9 = finder.castView(view, R.id.tv_join_num_9, "field 'mTvJoinNum9'");
    view = finder.findRequiredView(source, R.id.tv_join_num_0, "field 'mTvJoinNum0'");
    target.mTvJoinNum0 = finder.castView(view, R.id.tv_join_num_0, "field 'mTvJoinNum0'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listener set in bind is not removed.
    target.mTvTitle = null;
    target.mIvClose = null;
    target.mEtJoinNum = null;
    target.mTvRate = null;
    target.mTvWinNum = null;
    target.mTvTotalNum = null;
    target.mTvJoinNum1 = null;
    target.mTvJoinNum2 = null;
    target.mTvJoinNum3 = null;
    target.mTvJoinNum4 = null;
    target.mTvJoinNum5 = null;
    target.mTvClean = null;
    target.mTvJoinNum6 = null;
    target.mTvJoinNum7 = null;
    target.mTvJoinNum8 = null;
    target.mTvJoinNum9 = null;
    target.mTvJoinNum0 = null;
    target.mTvSubmit = null;
  }
}
