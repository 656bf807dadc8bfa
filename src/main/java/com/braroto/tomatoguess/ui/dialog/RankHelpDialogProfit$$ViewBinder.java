/*
 * Binds the Profit rank help layout to a RankHelpDialogProfit. bind looks up the close button and
 * five text views by id, casts each one, and writes it into the target's package-visible field.
 * The close button gets a listener that calls target.onClick. unbind later nulls those six fields.
 * The layout must hold every one of these ids, or binding fails.
 */
package com.braroto.tomatoguess.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

public class RankHelpDialogProfit$$ViewBinder<T extends RankHelpDialogProfit> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The lookup is required: a missing ib_close or one of the wrong type throws, and the
        // quoted text only labels that failure.
        view = finder.<android.widget.ImageButton>castView((android.widget.ImageButton) finder.findRequiredView(source, R.id.ib_close, "field 'mIbClose' and method 'onClick'"), R.id.ib_close, "field 'mIbClose'");
        target.mIbClose = (android.widget.ImageButton) view;
        // Debouncing keeps rapid repeat taps from reaching onClick back to back; the tapped view
        // goes through unchanged.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
        android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
        view = finder.<android.widget.TextView>castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_rule, "field 'mTvRule'"), R.id.tv_rule, "field 'mTvRule'");
        target.mTvRule = (android.widget.TextView) view;
        view = finder.<android.widget.TextView>castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_cycle, "field 'mTvCycle'"), R.id.tv_cycle, "field 'mTvCycle'");
        target.mTvCycle = (android.widget.TextView) view;
        view = finder.<android.widget.TextView>castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_rule1, "field 'mTvRule1'"), R.id.tv_rule1, "field 'mTvRule1'");
        target.mTvRule1 = (android.widget.TextView) view;
        view = finder.<android.widget.TextView>castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_rule2, "field 'mTvRule2'"), R.id.tv_rule2, "field 'mTvRule2'");
        target.mTvRule2 = (android.widget.TextView) view;
        view = finder.<android.widget.TextView>castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_rule3, "field 'mTvRule3'"), R.id.tv_rule3, "field 'mTvRule3'");
        target.mTvRule3 = (android.widget.TextView) view;
    }

    @Override
    public void unbind(T target) {
        // Clearing all six fields stops the fragment from keeping references to views from its
        // destroyed layout.
        target.mIbClose = null;
        target.mTvRule = null;
        target.mTvCycle = null;
        target.mTvRule1 = null;
        target.mTvRule2 = null;
        target.mTvRule3 = null;
    }
}
