/*
 * Connects FinishGuessRoomActivity to its inflated layout. bind finds each view by resource id in
 * source, casts it to the type of the matching field and stores it on the target. For six of those
 * ids it also installs a click listener that forwards to the target's onClick. unbind clears the
 * same sixteen fields. bind must run after the layout exists, because every lookup is required.
 */
package com.braroto.tomatoguess.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;

public class FinishGuessRoomActivity$$ViewBinder<T extends com.braroto.tomatoguess.ui.activity.FinishGuessRoomActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so a
    // layout without topbar_back stops binding here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.topbar_back, "field 'mTopbarBack'");
    // castView converts the found View to the declared field type, here ImageView; a view of
    // another type makes the cast fail with the same description.
    target.mTopbarBack = finder.castView(view, R.id.topbar_back, "field 'mTopbarBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'mTvTitleName'");
    target.mTvTitleName = finder.castView(view, R.id.tv_title_name, "field 'mTvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc' and method 'onClick'");
    target.mTvDesc = finder.castView(view, R.id.tv_desc, "field 'mTvDesc'");
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a fast
    // double tap is handled once. Each listener hands the clicked view to target.onClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_room_card_num, "field 'mTvRoomCardNum'");
    target.mTvRoomCardNum = finder.castView(view, R.id.tv_room_card_num, "field 'mTvRoomCardNum'");
    view = finder.findRequiredView(source, R.id.tv_odds_type, "field 'mTvOddsType'");
    target.mTvOddsType = finder.castView(view, R.id.tv_odds_type, "field 'mTvOddsType'");
    // rl_odds_type is both stored and wired to onClick, where it opens the settlement type picker.
    view = finder.findRequiredView(source, R.id.rl_odds_type, "field 'mRlOddsType' and method 'onClick'");
    target.mRlOddsType = finder.castView(view, R.id.rl_odds_type, "field 'mRlOddsType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_guess_term, "field 'mLlGuessTerm'");
    target.mLlGuessTerm = finder.castView(view, R.id.ll_guess_term, "field 'mLlGuessTerm'");
    view = finder.findRequiredView(source, R.id.rl_add_room_term, "field 'mRlAddRoomTerm' and method 'onClick'");
    target.mRlAddRoomTerm = finder.castView(view, R.id.rl_add_room_term, "field 'mRlAddRoomTerm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_delete_room_term, "field 'mRlDeleteRoomTerm' and method 'onClick'");
    target.mRlDeleteRoomTerm = finder.castView(view, R.id.rl_delete_room_term, "field 'mRlDeleteRoomTerm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rv_create carries one listener for two actions; target.onClick chooses between submitting
    // the room and deleting terms from the target's isCreateRoom flag.
    view = finder.findRequiredView(source, R.id.rv_create, "field 'mRvCreate' and method 'onClick'");
    target.mRvCreate = finder.castView(view, R.id.rv_create, "field 'mRvCreate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel_delete, "field 'mTvCancelDelete' and method 'onClick'");
    target.mTvCancelDelete = finder.castView(view, R.id.tv_cancel_delete, "field 'mTvCancelDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_delete gets no listener; the activity only rewrites its label when rv_create switches
    // between create and delete.
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete'");
    target.mTvDelete = finder.castView(view, R.id.tv_delete, "field 'mTvDelete'");
    view = finder.findRequiredView(source, R.id.ll_room_details, "field 'mLlRoomDetails'");
    target.mLlRoomDetails = finder.castView(view, R.id.ll_room_details, "field 'mLlRoomDetails'");
    view = finder.findRequiredView(source, R.id.ll_add_delete_view, "field 'mLlAddDeleteView'");
    target.mLlAddDeleteView = finder.castView(view, R.id.ll_add_delete_view, "field 'mLlAddDeleteView'");
    view = finder.findRequiredView(source, R.id.tv_create_room_desc, "field 'mTvCreateRoomDesc'");
    target.mTvCreateRoomDesc = finder.castView(view, R.id.tv_create_room_desc, "field 'mTvCreateRoomDesc'");
    view = finder.findRequiredView(source, R.id.sv_content, "field 'mSvContent'");
    target.mSvContent = finder.castView(view, R.id.sv_content, "field 'mSvContent'");
  }

  @Override
  public void unbind(T target) {
    target.mTopbarBack = null;
    target.mTvTitleName = null;
    target.mTvDesc = null;
    target.mTvRoomCardNum = null;
    target.mTvOddsType = null;
    target.mRlOddsType = null;
    target.mLlGuessTerm = null;
    target.mRlAddRoomTerm = null;
    target.mRlDeleteRoomTerm = null;
    target.mRvCreate = null;
    target.mTvCancelDelete = null;
    target.mTvDelete = null;
    target.mLlRoomDetails = null;
    target.mLlAddDeleteView = null;
    target.mTvCreateRoomDesc = null;
    target.mSvContent = null;
  }
}
