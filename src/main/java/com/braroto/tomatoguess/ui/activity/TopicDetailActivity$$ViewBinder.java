/*
 * Connects the views of TopicDetailActivity's content layout to the activity's fields. bind finds
 * each view by resource id in source, casts it to the field's type and assigns it. It also routes
 * clicks on the navigation button and the ll_new_dialog layout to the activity's onClick. unbind
 * clears the same eight fields. The activity's ButterKnife.bind call in onCreate drives bind, and
 * ButterKnife.unbind in onDestroy drives unbind, so the fields hold views only between those two
 * calls.
 */
package com.braroto.tomatoguess.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.widget.EmptyLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class TopicDetailActivity$$ViewBinder<T extends TopicDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field or method when an id is absent,
   * so every one of these views must exist in the bound layout; the description strings only feed
   * that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ib_navi, "field 'mIbNavi' and method 'onClick'");
    target.mIbNavi = finder.castView(view, R.id.ib_navi, "field 'mIbNavi'");
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been
    // dispatched, so a quick double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_title_icon, "field 'mIvTitleIcon'");
    target.mIvTitleIcon = finder.castView(view, R.id.iv_title_icon, "field 'mIvTitleIcon'");
    view = finder.findRequiredView(source, R.id.iv_game_icon, "field 'mIvGameIcon'");
    target.mIvGameIcon = finder.castView(view, R.id.iv_game_icon, "field 'mIvGameIcon'");
    view = finder.findRequiredView(source, R.id.iv_new_dialog, "field 'mIvNewDialog'");
    target.mIvNewDialog = finder.castView(view, R.id.iv_new_dialog, "field 'mIvNewDialog'");
    view = finder.findRequiredView(source, R.id.ll_new_dialog, "field 'mLlNewDialog' and method 'onClick'");
    target.mLlNewDialog = finder.castView(view, R.id.ll_new_dialog, "field 'mLlNewDialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_topic, "field 'mLvTopic'");
    target.mLvTopic = finder.castView(view, R.id.lv_topic, "field 'mLvTopic'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.rl_line, "field 'mRlLine'");
    target.mRlLine = finder.castView(view, R.id.rl_line, "field 'mRlLine'");
  }

  /**
   * Nulls each field that bind set; the click listeners attached in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.mIbNavi = null;
    target.mIvTitleIcon = null;
    target.mIvGameIcon = null;
    target.mIvNewDialog = null;
    target.mLlNewDialog = null;
    target.mLvTopic = null;
    target.mEmptyView = null;
    target.mRlLine = null;
  }
}
