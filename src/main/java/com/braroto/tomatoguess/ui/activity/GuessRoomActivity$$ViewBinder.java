/*
 * Wires a guess-room screen to its layout: bind looks up each widget by its resource id in the
 * source that the finder is given, stores it in a field of the target activity, and for clickable
 * widgets attaches a listener that forwards to the target's single onClick(View). Every lookup is
 * required, so a layout missing any listed id makes bind throw partway through, leaving fields
 * already assigned set and the rest untouched. unbind is the counterpart and clears the stored
 * widget fields; it does not touch the listeners. bind must run before the target reads any of
 * these fields, and unbind makes those fields null again.
 */
package com.braroto.tomatoguess.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;

/**
 * The type parameter lets the same binder serve GuessRoomActivity or any subclass, since it only
 * touches fields and the onClick method declared on GuessRoomActivity itself.
 */
public class GuessRoomActivity$$ViewBinder<T extends GuessRoomActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each step follows one of two patterns: findRequiredView then castView for a field, plus
     * setOnClickListener when the same id also feeds onClick. The description string passed with
     * each id is text for the exception message raised when the view is absent or of the wrong
     * type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup so each listener attaches to the view just found; the listeners
        // capture target, not this variable, so reassigning it is harmless.
        View view;
        view = finder.findRequiredView(source, R.id.tv_support_rate_1, "field 'mTvSupportRate1' and method 'onClick'");
        // castView infers the cast type from the field being assigned; if the widget in the layout
        // is not of that type it throws instead of leaving a wrong object in the field.
        target.mTvSupportRate1 = finder.castView(view, R.id.tv_support_rate_1, "field 'mTvSupportRate1'");
        // Butter Knife's debouncing listener uses one flag shared by all its instances, so a
        // second click on any of these widgets before the main thread re-enables it is dropped and
        // only the first reaches doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // Every clickable widget funnels into this same onClick, so the clicked View
                // passed here is the only thing that tells the handler which widget fired.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_support_rate_2, "field 'mTvSupportRate2' and method 'onClick'");
        target.mTvSupportRate2 = finder.castView(view, R.id.tv_support_rate_2, "field 'mTvSupportRate2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Lookup-only binding: this id is required and stored but gets no listener, so taps on it
        // never reach onClick.
        view = finder.findRequiredView(source, R.id.rl_top_view, "field 'mRlTopView'");
        target.mRlTopView = finder.castView(view, R.id.rl_top_view, "field 'mRlTopView'");
        // The surface view is both stored and clickable, so taps on the video area go through the
        // same shared onClick as the buttons.
        view = finder.findRequiredView(source, R.id.SurfaceView, "field 'mSurfaceView' and method 'onClick'");
        target.mSurfaceView = finder.castView(view, R.id.SurfaceView, "field 'mSurfaceView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.LoadingView, "field 'mLoadingView'");
        target.mLoadingView = finder.castView(view, R.id.LoadingView, "field 'mLoadingView'");
        view = finder.findRequiredView(source, R.id.rl_top, "field 'mRlTop'");
        target.mRlTop = finder.castView(view, R.id.rl_top, "field 'mRlTop'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
        target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
        view = finder.findRequiredView(source, R.id.tv_score, "field 'mTvScore'");
        target.mTvScore = finder.castView(view, R.id.tv_score, "field 'mTvScore'");
        view = finder.findRequiredView(source, R.id.rl_score, "field 'mRlScore'");
        target.mRlScore = finder.castView(view, R.id.rl_score, "field 'mRlScore'");
        view = finder.findRequiredView(source, R.id.rl_match_desc, "field 'mRlMatchDesc'");
        target.mRlMatchDesc = finder.castView(view, R.id.rl_match_desc, "field 'mRlMatchDesc'");
        view = finder.findRequiredView(source, R.id.rl_proportion, "field 'mRlProportion'");
        target.mRlProportion = finder.castView(view, R.id.rl_proportion, "field 'mRlProportion'");
        // Both media start controls, the full-screen toggle and the header buttons after them are
        // each stored and wired to onClick; removing any of these ids from the layout breaks bind
        // rather than just disabling the button.
        view = finder.findRequiredView(source, R.id.iv_media_start_button, "field 'mIvMediaStartButton' and method 'onClick'");
        target.mIvMediaStartButton = finder.castView(view, R.id.iv_media_start_button, "field 'mIvMediaStartButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_start, "field 'mIvStart' and method 'onClick'");
        target.mIvStart = finder.castView(view, R.id.iv_start, "field 'mIvStart'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_full_screen, "field 'mIvFullScreen' and method 'onClick'");
        target.mIvFullScreen = finder.castView(view, R.id.iv_full_screen, "field 'mIvFullScreen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_media_button, "field 'mRlMediaButton'");
        target.mRlMediaButton = finder.castView(view, R.id.rl_media_button, "field 'mRlMediaButton'");
        view = finder.findRequiredView(source, R.id.iv_back_button, "field 'mIvBackButton' and method 'onClick'");
        target.mIvBackButton = finder.castView(view, R.id.iv_back_button, "field 'mIvBackButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_close_button, "field 'mIvCloseButton' and method 'onClick'");
        target.mIvCloseButton = finder.castView(view, R.id.iv_close_button, "field 'mIvCloseButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_report, "field 'mIvReport' and method 'onClick'");
        target.mIvReport = finder.castView(view, R.id.iv_report, "field 'mIvReport'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_refresh, "field 'mIvRefresh' and method 'onClick'");
        target.mIvRefresh = finder.castView(view, R.id.iv_refresh, "field 'mIvRefresh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here the team, score and room widgets are stored only, for the activity to fill in;
        // none of them is clickable through this binder.
        view = finder.findRequiredView(source, R.id.tv_corps_1, "field 'mTvCorps1'");
        target.mTvCorps1 = finder.castView(view, R.id.tv_corps_1, "field 'mTvCorps1'");
        view = finder.findRequiredView(source, R.id.tv_corps_2, "field 'mTvCorps2'");
        target.mTvCorps2 = finder.castView(view, R.id.tv_corps_2, "field 'mTvCorps2'");
        view = finder.findRequiredView(source, R.id.tabPageIndicator, "field 'mTabPageIndicator'");
        target.mTabPageIndicator = finder.castView(view, R.id.tabPageIndicator, "field 'mTabPageIndicator'");
        // The field and the id need not share a name: mGuessPager is bound to match_pager, so
        // renaming either side means editing this lookup too.
        view = finder.findRequiredView(source, R.id.match_pager, "field 'mGuessPager'");
        target.mGuessPager = finder.castView(view, R.id.match_pager, "field 'mGuessPager'");
        view = finder.findRequiredView(source, R.id.rl_top_background, "field 'mRlTopBackground'");
        target.mRlTopBackground = finder.castView(view, R.id.rl_top_background, "field 'mRlTopBackground'");
        view = finder.findRequiredView(source, R.id.tv_room_name, "field 'mTvRoomName'");
        target.mTvRoomName = finder.castView(view, R.id.tv_room_name, "field 'mTvRoomName'");
        view = finder.findRequiredView(source, R.id.iv_team_1, "field 'mIvTeam1'");
        target.mIvTeam1 = finder.castView(view, R.id.iv_team_1, "field 'mIvTeam1'");
        view = finder.findRequiredView(source, R.id.tv_team_1_name, "field 'mTvTeam1Name'");
        target.mTvTeam1Name = finder.castView(view, R.id.tv_team_1_name, "field 'mTvTeam1Name'");
        view = finder.findRequiredView(source, R.id.iv_team_2, "field 'mIvTeam2'");
        target.mIvTeam2 = finder.castView(view, R.id.iv_team_2, "field 'mIvTeam2'");
        view = finder.findRequiredView(source, R.id.tv_team_2_name, "field 'mTvTeam2Name'");
        target.mTvTeam2Name = finder.castView(view, R.id.tv_team_2_name, "field 'mTvTeam2Name'");
        view = finder.findRequiredView(source, R.id.tv_match_state, "field 'mTvMatchState'");
        target.mTvMatchState = finder.castView(view, R.id.tv_match_state, "field 'mTvMatchState'");
        view = finder.findRequiredView(source, R.id.iv_room_icon, "field 'mIvRoomIcon'");
        target.mIvRoomIcon = finder.castView(view, R.id.iv_room_icon, "field 'mIvRoomIcon'");
        view = finder.findRequiredView(source, R.id.tv_per_num, "field 'mTvPerNum'");
        target.mTvPerNum = finder.castView(view, R.id.tv_per_num, "field 'mTvPerNum'");
        view = finder.findRequiredView(source, R.id.live_background, "field 'mLiveBackground'");
        target.mLiveBackground = finder.castView(view, R.id.live_background, "field 'mLiveBackground'");
        // mPbProportion is bound to ll_support_progress; castView still enforces that whatever
        // sits at that id matches the field's declared type.
        view = finder.findRequiredView(source, R.id.ll_support_progress, "field 'mPbProportion'");
        target.mPbProportion = finder.castView(view, R.id.ll_support_progress, "field 'mPbProportion'");
        // The two support areas are stored and clickable, alongside the support-rate text views
        // wired at the top, giving several clickable widgets for each side.
        view = finder.findRequiredView(source, R.id.rl_support_corps_1, "field 'mRlSupportCorps1' and method 'onClick'");
        target.mRlSupportCorps1 = finder.castView(view, R.id.rl_support_corps_1, "field 'mRlSupportCorps1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_support_corps_2, "field 'mRlSupportCorps2' and method 'onClick'");
        target.mRlSupportCorps2 = finder.castView(view, R.id.rl_support_corps_2, "field 'mRlSupportCorps2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The match-count, empty-view and playback bar widgets below are stored only; the seek bar
        // gets no listener here.
        view = finder.findRequiredView(source, R.id.tv_match_num, "field 'mTvMatchNum'");
        target.mTvMatchNum = finder.castView(view, R.id.tv_match_num, "field 'mTvMatchNum'");
        view = finder.findRequiredView(source, R.id.ll_match_num, "field 'mLlMatchNum'");
        target.mLlMatchNum = finder.castView(view, R.id.ll_match_num, "field 'mLlMatchNum'");
        view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
        view = finder.findRequiredView(source, R.id.tv_play_videotape_current, "field 'mTvPlayVideotapeCurrent'");
        target.mTvPlayVideotapeCurrent = finder.castView(view, R.id.tv_play_videotape_current, "field 'mTvPlayVideotapeCurrent'");
        view = finder.findRequiredView(source, R.id.sb_play_videotape, "field 'mSbPlayVideotape'");
        target.mSbPlayVideotape = finder.castView(view, R.id.sb_play_videotape, "field 'mSbPlayVideotape'");
        view = finder.findRequiredView(source, R.id.tv_play_videotape_total, "field 'mTvPlayVideotapeTotal'");
        target.mTvPlayVideotapeTotal = finder.castView(view, R.id.tv_play_videotape_total, "field 'mTvPlayVideotapeTotal'");
        view = finder.findRequiredView(source, R.id.ll_play_videotape, "field 'mLlPlayVideotape'");
        target.mLlPlayVideotape = finder.castView(view, R.id.ll_play_videotape, "field 'mLlPlayVideotape'");
        // Click-only binding: no field holds this view, so the activity can react to its taps but
        // cannot reach it through a field.
        view = finder.findRequiredView(source, R.id.iv_head_refrsh, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Like the refresh header above, both team info areas exist only to route taps to onClick
        // and are required in the layout even though nothing stores them.
        view = finder.findRequiredView(source, R.id.ll_team_info_1, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_team_info_2, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls exactly the fields that bind assigned, in the same order; the three click-only views
     * have no field and so nothing to clear, and no listener set in bind is removed here.
     */
    @Override public void unbind(T target) {
        target.mTvSupportRate1 = null;
        target.mTvSupportRate2 = null;
        target.mRlTopView = null;
        target.mSurfaceView = null;
        target.mLoadingView = null;
        target.mRlTop = null;
        target.mTvTime = null;
        target.mTvScore = null;
        target.mRlScore = null;
        target.mRlMatchDesc = null;
        target.mRlProportion = null;
        target.mIvMediaStartButton = null;
        target.mIvStart = null;
        target.mIvFullScreen = null;
        target.mRlMediaButton = null;
        target.mIvBackButton = null;
        target.mIvCloseButton = null;
        target.mIvReport = null;
        target.mIvRefresh = null;
        target.mTvCorps1 = null;
        target.mTvCorps2 = null;
        target.mTabPageIndicator = null;
        target.mGuessPager = null;
        target.mRlTopBackground = null;
        target.mTvRoomName = null;
        target.mIvTeam1 = null;
        target.mTvTeam1Name = null;
        target.mIvTeam2 = null;
        target.mTvTeam2Name = null;
        target.mTvMatchState = null;
        target.mIvRoomIcon = null;
        target.mTvPerNum = null;
        target.mLiveBackground = null;
        target.mPbProportion = null;
        target.mRlSupportCorps1 = null;
        target.mRlSupportCorps2 = null;
        target.mTvMatchNum = null;
        target.mLlMatchNum = null;
        target.mEmptyView = null;
        target.mTvPlayVideotapeCurrent = null;
        target.mSbPlayVideotape = null;
        target.mTvPlayVideotapeTotal = null;
        // After this the target holds no widget references from this binder, so any code that
        // reads these fields later must check for null or run bind again first.
        target.mLlPlayVideotape = null;
    }
}
