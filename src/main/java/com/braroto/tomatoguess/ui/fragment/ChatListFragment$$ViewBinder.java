/*
 * Looks up each view the chat list fragment needs by its resource id in the inflated layout, casts
 * it, and stores it in the matching field of the target. It then wires the close-push image to the
 * fragment's onClick, and unbind clears the same seven fields. Every lookup is required, so a
 * layout missing any of these ids fails during bind instead of leaving a field null.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rongcloud.im.ui.widget.ChatListView;
import cn.rongcloud.im.ui.widget.InputPanel;

import com.braroto.tomatoguess.R;
import com.sunfusheng.marqueeview.MarqueeView;

public class ChatListFragment$$ViewBinder<T extends ChatListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.chatListView, "field 'mChatListView'");
        target.mChatListView = finder.castView(view, R.id.chatListView, "field 'mChatListView'");
        view = finder.findRequiredView(source, R.id.tv_new_msg_count, "field 'mTvNewMsgCount'");
        target.mTvNewMsgCount = finder.castView(view, R.id.tv_new_msg_count, "field 'mTvNewMsgCount'");
        view = finder.findRequiredView(source, R.id.inputPanel, "field 'mInputPanel'");
        target.mInputPanel = finder.castView(view, R.id.inputPanel, "field 'mInputPanel'");
        view = finder.findRequiredView(source, R.id.iv_push, "field 'mIvPush'");
        target.mIvPush = finder.castView(view, R.id.iv_push, "field 'mIvPush'");
        view = finder.findRequiredView(source, R.id.marqueeView, "field 'mMarqueeView'");
        target.mMarqueeView = finder.castView(view, R.id.marqueeView, "field 'mMarqueeView'");
        view = finder.findRequiredView(source, R.id.rl_push_msg, "field 'mRlPushMsg'");
        target.mRlPushMsg = finder.castView(view, R.id.rl_push_msg, "field 'mRlPushMsg'");
        // The description string names both the field and the click method, so a failed lookup
        // reports both uses of this view.
        view = finder.findRequiredView(source, R.id.iv_close_push, "field 'mIvClosePush' and method 'onClick'");
        target.mIvClosePush = finder.castView(view, R.id.iv_close_push, "field 'mIvClosePush'");
        // The debouncing listener forwards the click to target.onClick, which branches on the view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field drops the fragment's references to the old view tree, so it
        // can be released after unbinding.
        target.mChatListView = null;
        target.mTvNewMsgCount = null;
        target.mInputPanel = null;
        target.mIvPush = null;
        target.mMarqueeView = null;
        target.mRlPushMsg = null;
        target.mIvClosePush = null;
    }
}
