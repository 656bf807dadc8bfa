/*
 * Wires the room activity's layout views into its fields and sends taps on nine of those views to
 * the activity's single onClick handler. bind looks up each id in the given source, casts the view
 * to the field's declared type and assigns it. Views that also carry a click handler get a
 * DebouncingOnClickListener, which passes the tapped view along so onClick can tell them apart by
 * id. unbind clears every field that bind set, so any code that runs after it finds those fields
 * null.
 */
package com.braroto.tomatoguess.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;

/**
 * The type parameter is bounded by the room activity, which lets bind and unbind read and write
 * its package-visible view fields directly.
 */
public class MeGuessRoomActivity$$ViewBinder<T extends com.braroto.tomatoguess.ui.activity.MeGuessRoomActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each lookup overwrites it, and a click listener is
    // attached right after the cast while it still holds that view.
    View view;
    // findRequiredView throws when the id is missing from source, and the quoted text names the
    // field and the method that needed it. The surface itself is clickable, so taps on the video
    // area also reach onClick, where no case handles them.
    view = finder.findRequiredView(source, R.id.SurfaceView, "field 'mSurfaceView' and method 'onClick'");
    // castView converts the found view to the field's type. If the layout puts a different widget
    // type at this id, binding fails here instead of later inside the activity.
    target.mSurfaceView = finder.castView(view, R.id.SurfaceView, "field 'mSurfaceView'");
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // then passes the view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that have no click handler get only the lookup and the cast.
    view = finder.findRequiredView(source, R.id.LoadingView, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.LoadingView, "field 'mLoadingView'");
    view = finder.findRequiredView(source, R.id.live_background, "field 'mLiveBackground'");
    target.mLiveBackground = finder.castView(view, R.id.live_background, "field 'mLiveBackground'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.rl_top_background, "field 'mRlTopBackground'");
    target.mRlTopBackground = finder.castView(view, R.id.rl_top_background, "field 'mRlTopBackground'");
    // Back button: onClick finishes the screen and first opens the main activity when the screen
    // was launched from the splash.
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'mIvBackButton' and method 'onClick'");
    target.mIvBackButton = finder.castView(view, R.id.iv_back_button, "field 'mIvBackButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id and field keep the spelling refrsh, so any search for this header refresh button has
    // to use that spelling.
    view = finder.findRequiredView(source, R.id.iv_head_refrsh, "field 'mIvHeadRefrsh' and method 'onClick'");
    target.mIvHeadRefrsh = finder.castView(view, R.id.iv_head_refrsh, "field 'mIvHeadRefrsh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_room_name, "field 'mTvRoomName'");
    target.mTvRoomName = finder.castView(view, R.id.tv_room_name, "field 'mTvRoomName'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'mRlTop'");
    target.mRlTop = finder.castView(view, R.id.rl_top, "field 'mRlTop'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'mTvScore'");
    target.mTvScore = finder.castView(view, R.id.tv_score, "field 'mTvScore'");
    view = finder.findRequiredView(source, R.id.tv_match_state, "field 'mTvMatchState'");
    target.mTvMatchState = finder.castView(view, R.id.tv_match_state, "field 'mTvMatchState'");
    view = finder.findRequiredView(source, R.id.rl_score, "field 'mRlScore'");
    target.mRlScore = finder.castView(view, R.id.rl_score, "field 'mRlScore'");
    view = finder.findRequiredView(source, R.id.iv_team_1, "field 'mIvTeam1'");
    target.mIvTeam1 = finder.castView(view, R.id.iv_team_1, "field 'mIvTeam1'");
    view = finder.findRequiredView(source, R.id.tv_team_1_name, "field 'mTvTeam1Name'");
    target.mTvTeam1Name = finder.castView(view, R.id.tv_team_1_name, "field 'mTvTeam1Name'");
    view = finder.findRequiredView(source, R.id.ll_team_info_1, "field 'mLlTeamInfo1'");
    target.mLlTeamInfo1 = finder.castView(view, R.id.ll_team_info_1, "field 'mLlTeamInfo1'");
    view = finder.findRequiredView(source, R.id.iv_team_2, "field 'mIvTeam2'");
    target.mIvTeam2 = finder.castView(view, R.id.iv_team_2, "field 'mIvTeam2'");
    view = finder.findRequiredView(source, R.id.tv_team_2_name, "field 'mTvTeam2Name'");
    target.mTvTeam2Name = finder.castView(view, R.id.tv_team_2_name, "field 'mTvTeam2Name'");
    view = finder.findRequiredView(source, R.id.ll_team_info_2, "field 'mLlTeamInfo2'");
    target.mLlTeamInfo2 = finder.castView(view, R.id.ll_team_info_2, "field 'mLlTeamInfo2'");
    view = finder.findRequiredView(source, R.id.rl_match_desc, "field 'mRlMatchDesc'");
    target.mRlMatchDesc = finder.castView(view, R.id.rl_match_desc, "field 'mRlMatchDesc'");
    // Play button over the match header. Its icon is changed from the activity depending on the
    // live state.
    view = finder.findRequiredView(source, R.id.iv_media_start_button, "field 'mIvMediaStartButton' and method 'onClick'");
    target.mIvMediaStartButton = finder.castView(view, R.id.iv_media_start_button, "field 'mIvMediaStartButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Close button on the player controls. It leaves fullscreen, or else stops and drops the
    // player.
    view = finder.findRequiredView(source, R.id.iv_close_button, "field 'mIvCloseButton' and method 'onClick'");
    target.mIvCloseButton = finder.castView(view, R.id.iv_close_button, "field 'mIvCloseButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_report, "field 'mIvReport' and method 'onClick'");
    target.mIvReport = finder.castView(view, R.id.iv_report, "field 'mIvReport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stream refresh button. It discards the current player and requests a new stream address.
    view = finder.findRequiredView(source, R.id.iv_refresh, "field 'mIvRefresh' and method 'onClick'");
    target.mIvRefresh = finder.castView(view, R.id.iv_refresh, "field 'mIvRefresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Play or pause toggle. The activity swaps this view's image to match the playback state.
    view = finder.findRequiredView(source, R.id.iv_start, "field 'mIvStart' and method 'onClick'");
    target.mIvStart = finder.castView(view, R.id.iv_start, "field 'mIvStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fullscreen toggle. It switches orientation and resizes the surface and its overlay.
    view = finder.findRequiredView(source, R.id.iv_full_screen, "field 'mIvFullScreen' and method 'onClick'");
    target.mIvFullScreen = finder.castView(view, R.id.iv_full_screen, "field 'mIvFullScreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the bindings are display-only containers and labels with no click handling.
    view = finder.findRequiredView(source, R.id.ll_play_bottom_but, "field 'mLlPlayBottomBut'");
    target.mLlPlayBottomBut = finder.castView(view, R.id.ll_play_bottom_but, "field 'mLlPlayBottomBut'");
    view = finder.findRequiredView(source, R.id.rl_media_button, "field 'mRlMediaButton'");
    target.mRlMediaButton = finder.castView(view, R.id.rl_media_button, "field 'mRlMediaButton'");
    view = finder.findRequiredView(source, R.id.rl_top_view, "field 'mRlTopView'");
    target.mRlTopView = finder.castView(view, R.id.rl_top_view, "field 'mRlTopView'");
    view = finder.findRequiredView(source, R.id.iv_room_icon, "field 'mIvRoomIcon'");
    target.mIvRoomIcon = finder.castView(view, R.id.iv_room_icon, "field 'mIvRoomIcon'");
    view = finder.findRequiredView(source, R.id.tv_corps_1, "field 'mTvCorps1'");
    target.mTvCorps1 = finder.castView(view, R.id.tv_corps_1, "field 'mTvCorps1'");
    view = finder.findRequiredView(source, R.id.tv_corps_2, "field 'mTvCorps2'");
    target.mTvCorps2 = finder.castView(view, R.id.tv_corps_2, "field 'mTvCorps2'");
    view = finder.findRequiredView(source, R.id.tv_per_num, "field 'mTvPerNum'");
    target.mTvPerNum = finder.castView(view, R.id.tv_per_num, "field 'mTvPerNum'");
    view = finder.findRequiredView(source, R.id.iv_live_state, "field 'mIvLiveState'");
    target.mIvLiveState = finder.castView(view, R.id.iv_live_state, "field 'mIvLiveState'");
    view = finder.findRequiredView(source, R.id.tv_match_num, "field 'mTvMatchNum'");
    target.mTvMatchNum = finder.castView(view, R.id.tv_match_num, "field 'mTvMatchNum'");
    view = finder.findRequiredView(source, R.id.ll_match_num, "field 'mLlMatchNum'");
    target.mLlMatchNum = finder.castView(view, R.id.ll_match_num, "field 'mLlMatchNum'");
    view = finder.findRequiredView(source, R.id.tabPageIndicator, "field 'mTabPageIndicator'");
    target.mTabPageIndicator = finder.castView(view, R.id.tabPageIndicator, "field 'mTabPageIndicator'");
    // The field name differs from the id here: match_pager fills mGuessPager, so a search by id
    // will not turn up the field.
    view = finder.findRequiredView(source, R.id.match_pager, "field 'mGuessPager'");
    target.mGuessPager = finder.castView(view, R.id.match_pager, "field 'mGuessPager'");
  }

  /**
   * The activity's onDestroy reaches this through ButterKnife.unbind. After it runs, views read
   * from delayed runnables or callbacks are null, which is why several activity helpers check for
   * null first.
   */
  @Override
  public void unbind(T target) {
    // Only the fields are cleared. Listeners set in bind stay on their views.
    target.mSurfaceView = null;
    target.mLoadingView = null;
    target.mLiveBackground = null;
    target.mEmptyView = null;
    target.mRlTopBackground = null;
    target.mIvBackButton = null;
    target.mIvHeadRefrsh = null;
    target.mTvRoomName = null;
    target.mRlTop = null;
    target.mTvTime = null;
    target.mTvScore = null;
    target.mTvMatchState = null;
    target.mRlScore = null;
    target.mIvTeam1 = null;
    target.mTvTeam1Name = null;
    target.mLlTeamInfo1 = null;
    target.mIvTeam2 = null;
    target.mTvTeam2Name = null;
    target.mLlTeamInfo2 = null;
    target.mRlMatchDesc = null;
    target.mIvMediaStartButton = null;
    target.mIvCloseButton = null;
    target.mIvReport = null;
    target.mIvRefresh = null;
    target.mIvStart = null;
    target.mIvFullScreen = null;
    target.mLlPlayBottomBut = null;
    target.mRlMediaButton = null;
    target.mRlTopView = null;
    target.mIvRoomIcon = null;
    target.mTvCorps1 = null;
    target.mTvCorps2 = null;
    target.mTvPerNum = null;
    target.mIvLiveState = null;
    target.mTvMatchNum = null;
    target.mLlMatchNum = null;
    target.mTabPageIndicator = null;
    target.mGuessPager = null;
  }
}
