/*
 * Binds the activity's layout views to its fields and sends their clicks to its single onClick
 * handler, then clears those fields on unbind. bind looks up each view by id in source through the
 * Finder and casts it to the field's type before storing it on target. Ten of the views also get a
 * debouncing click listener that hands the clicked view to target.onClick, where a switch on the
 * view id picks the action. unbind nulls every field that bind set, so the activity must not use
 * those views after unbinding.
 */
package com.braroto.tomatoguess.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;

/**
 * ButterKnife finds this class by the activity's name plus the $$ViewBinder suffix, and the type
 * bound lets it write the activity's package-private fields directly.
 */
public class CreateGuessRoomActivity$$ViewBinder<T extends CreateGuessRoomActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per bind from the activity's onCreate with the activity as both target and source.
   * Every lookup is required, so a layout that lacks any of these ids stops binding with an
   * exception instead of leaving a null field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup because each view is needed only long enough to cast it
    // and, for clickable ones, attach a listener.
    View view;
    // The quoted text is only used to name the field in the error that a missing view raises.
    view = finder.findRequiredView(source, R.id.topbar_back, "field 'mTopbarBack'");
    target.mTopbarBack = finder.castView(view, R.id.topbar_back, "field 'mTopbarBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'mTvTitleName'");
    target.mTvTitleName = finder.castView(view, R.id.tv_title_name, "field 'mTvTitleName'");
    // The wording adds "and method 'onClick'" because a failure here would also break the click
    // binding that follows.
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc' and method 'onClick'");
    target.mTvDesc = finder.castView(view, R.id.tv_desc, "field 'mTvDesc'");
    // The debouncing listener ignores a click that arrives while another click is still being
    // handled in the same frame, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // target is final so the anonymous listener can capture it, and every clickable view
        // reaches the same onClick, which switches on p0's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_room_card_num, "field 'mTvRoomCardNum'");
    target.mTvRoomCardNum = finder.castView(view, R.id.tv_room_card_num, "field 'mTvRoomCardNum'");
    view = finder.findRequiredView(source, R.id.tv_live_platform, "field 'mTvLivePlatform'");
    target.mTvLivePlatform = finder.castView(view, R.id.tv_live_platform, "field 'mTvLivePlatform'");
    view = finder.findRequiredView(source, R.id.ll_live_platform, "field 'mLlLivePlatform' and method 'onClick'");
    target.mLlLivePlatform = finder.castView(view, R.id.ll_live_platform, "field 'mLlLivePlatform'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_room_num, "field 'mEtRoomNum'");
    target.mEtRoomNum = finder.castView(view, R.id.et_room_num, "field 'mEtRoomNum'");
    view = finder.findRequiredView(source, R.id.ll_live_room_num, "field 'mLlLiveRoomNum'");
    target.mLlLiveRoomNum = finder.castView(view, R.id.ll_live_room_num, "field 'mLlLiveRoomNum'");
    view = finder.findRequiredView(source, R.id.tv_game_category, "field 'mTvGameCategory'");
    target.mTvGameCategory = finder.castView(view, R.id.tv_game_category, "field 'mTvGameCategory'");
    view = finder.findRequiredView(source, R.id.ll_live_game_category, "field 'mLlLiveGameCategory' and method 'onClick'");
    target.mLlLiveGameCategory = finder.castView(view, R.id.ll_live_game_category, "field 'mLlLiveGameCategory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_game_match, "field 'mEtGameMatch'");
    target.mEtGameMatch = finder.castView(view, R.id.et_game_match, "field 'mEtGameMatch'");
    view = finder.findRequiredView(source, R.id.ll_live_game_match, "field 'mLlLiveGameMatch' and method 'onClick'");
    target.mLlLiveGameMatch = finder.castView(view, R.id.ll_live_game_match, "field 'mLlLiveGameMatch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_select_ranks, "field 'mLlSelectRanks'");
    target.mLlSelectRanks = finder.castView(view, R.id.ll_select_ranks, "field 'mLlSelectRanks'");
    view = finder.findRequiredView(source, R.id.tv_select_date, "field 'mTvSelectDate'");
    target.mTvSelectDate = finder.castView(view, R.id.tv_select_date, "field 'mTvSelectDate'");
    view = finder.findRequiredView(source, R.id.ll_select_date, "field 'mLlSelectDate' and method 'onClick'");
    target.mLlSelectDate = finder.castView(view, R.id.ll_select_date, "field 'mLlSelectDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_model, "field 'mTvSelectModel'");
    target.mTvSelectModel = finder.castView(view, R.id.tv_select_model, "field 'mTvSelectModel'");
    view = finder.findRequiredView(source, R.id.ll_select_model, "field 'mLlSelectModel' and method 'onClick'");
    target.mLlSelectModel = finder.castView(view, R.id.ll_select_model, "field 'mLlSelectModel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_room_psw, "field 'mEtRoomPsw'");
    target.mEtRoomPsw = finder.castView(view, R.id.et_room_psw, "field 'mEtRoomPsw'");
    view = finder.findRequiredView(source, R.id.ll_room_psw, "field 'mLlRoomPsw'");
    target.mLlRoomPsw = finder.castView(view, R.id.ll_room_psw, "field 'mLlRoomPsw'");
    view = finder.findRequiredView(source, R.id.rv_next, "field 'mRvNext' and method 'onClick'");
    target.mRvNext = finder.castView(view, R.id.rv_next, "field 'mRvNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sv_auto_bet, "field 'mSvAutoBet'");
    target.mSvAutoBet = finder.castView(view, R.id.sv_auto_bet, "field 'mSvAutoBet'");
    view = finder.findRequiredView(source, R.id.iv_team_icon_1, "field 'mIvTeamIcon1'");
    target.mIvTeamIcon1 = finder.castView(view, R.id.iv_team_icon_1, "field 'mIvTeamIcon1'");
    view = finder.findRequiredView(source, R.id.ll_select_team1, "field 'mLlSelectTeam1' and method 'onClick'");
    target.mLlSelectTeam1 = finder.castView(view, R.id.ll_select_team1, "field 'mLlSelectTeam1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_team_icon_2, "field 'mIvTeamIcon2'");
    target.mIvTeamIcon2 = finder.castView(view, R.id.iv_team_icon_2, "field 'mIvTeamIcon2'");
    view = finder.findRequiredView(source, R.id.ll_select_team2, "field 'mLlSelectTeam2' and method 'onClick'");
    target.mLlSelectTeam2 = finder.castView(view, R.id.ll_select_team2, "field 'mLlSelectTeam2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_team_name_1, "field 'mTvTeamName1'");
    target.mTvTeamName1 = finder.castView(view, R.id.tv_team_name_1, "field 'mTvTeamName1'");
    view = finder.findRequiredView(source, R.id.tv_team_name_2, "field 'mTvTeamName2'");
    target.mTvTeamName2 = finder.castView(view, R.id.tv_team_name_2, "field 'mTvTeamName2'");
    // tv_game_match is also clickable and lands in the same onClick case as ll_live_game_match, so
    // tapping the shown match name reopens the match list.
    view = finder.findRequiredView(source, R.id.tv_game_match, "field 'mTvGameMatch' and method 'onClick'");
    target.mTvGameMatch = finder.castView(view, R.id.tv_game_match, "field 'mTvGameMatch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls all twenty-eight fields set in bind so the views can be released. Click listeners stay
   * attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mTopbarBack = null;
    target.mTvTitleName = null;
    target.mTvDesc = null;
    target.mTvRoomCardNum = null;
    target.mTvLivePlatform = null;
    target.mLlLivePlatform = null;
    target.mEtRoomNum = null;
    target.mLlLiveRoomNum = null;
    target.mTvGameCategory = null;
    target.mLlLiveGameCategory = null;
    target.mEtGameMatch = null;
    target.mLlLiveGameMatch = null;
    target.mLlSelectRanks = null;
    target.mTvSelectDate = null;
    target.mLlSelectDate = null;
    target.mTvSelectModel = null;
    target.mLlSelectModel = null;
    target.mEtRoomPsw = null;
    target.mLlRoomPsw = null;
    target.mRvNext = null;
    target.mSvAutoBet = null;
    target.mIvTeamIcon1 = null;
    target.mLlSelectTeam1 = null;
    target.mIvTeamIcon2 = null;
    target.mLlSelectTeam2 = null;
    target.mTvTeamName1 = null;
    target.mTvTeamName2 = null;
    target.mTvGameMatch = null;
  }
}
