/*
 * Connects AddGuessRoomActivity's title bar and its two room inputs to their fields. Clicks on the
 * join button go through a debouncing listener to target.onClick. The join button has no field, so
 * unbind clears only the three fields.
 */
package com.braroto.tomatoguess.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;

public class AddGuessRoomActivity$$ViewBinder<T extends AddGuessRoomActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.et_room_id, "field 'mEtRoomId'");
    target.mEtRoomId = finder.castView(view, R.id.et_room_id, "field 'mEtRoomId'");
    view = finder.findRequiredView(source, R.id.et_room_pwd, "field 'mEtRoomPwd'");
    target.mEtRoomPwd = finder.castView(view, R.id.et_room_pwd, "field 'mEtRoomPwd'");
    // Only a click handler is bound here, so this view is not stored on the target.
    view = finder.findRequiredView(source, R.id.rv_add_room, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.mEtRoomId = null;
    target.mEtRoomPwd = null;
  }
}
