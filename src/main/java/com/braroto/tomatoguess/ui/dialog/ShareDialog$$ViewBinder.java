/*
 * Connects the share dialog's five text views to its fields and routes a click on any of them to
 * the dialog's single onClick handler. bind looks up each view by id in the given source, casts it
 * into the matching field and attaches a debouncing listener to it; unbind clears the same five
 * fields.
 */
package com.braroto.tomatoguess.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;

public class ShareDialog$$ViewBinder<T extends com.braroto.tomatoguess.ui.dialog.ShareDialog> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView fails with this description if the layout has no view with this id, so
        // all five ids must exist in the inflated share layout.
        view = finder.findRequiredView(source, R.id.tv_friend_circle, "field 'mTvFriendCircle' and method 'onClick'");
        target.mTvFriendCircle = finder.castView(view, R.id.tv_friend_circle, "field 'mTvFriendCircle'");
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not start two
        // shares; the dialog's onClick tells the five buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }


        });
        view = finder.findRequiredView(source, R.id.tv_winxin_friend, "field 'mTvWinxinFriend' and method 'onClick'");
        target.mTvWinxinFriend = finder.castView(view, R.id.tv_winxin_friend, "field 'mTvWinxinFriend'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }


        });
        view = finder.findRequiredView(source, R.id.tv_qq_zone, "field 'mTvQqZone' and method 'onClick'");
        target.mTvQqZone = finder.castView(view, R.id.tv_qq_zone, "field 'mTvQqZone'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }


        });
        view = finder.findRequiredView(source, R.id.tv_qq_friend, "field 'mTvQqFriend' and method 'onClick'");
        target.mTvQqFriend = finder.castView(view, R.id.tv_qq_friend, "field 'mTvQqFriend'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }


        });
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
        target.mTvCancel = finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }


        });

    }

    /**
     * Nulls every bound field so the dialog keeps no views after its hierarchy is torn down; the
     * dialog reaches this through ButterKnife.unbind in onDestroyView.
     */
    @Override
    public void unbind(T target) {
        target.mTvFriendCircle = null;
        target.mTvWinxinFriend = null;
        target.mTvQqZone = null;
        target.mTvQqFriend = null;
        target.mTvCancel = null;
    }
}
