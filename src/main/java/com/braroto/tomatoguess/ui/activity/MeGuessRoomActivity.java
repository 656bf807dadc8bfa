/*
 * Runs a private-room guessing screen that shows the room header (teams, score, match state,
 * online count), a three-tab pager, and the room's live stream in a SurfaceView. onCreate reads
 * the room id, password and splash flag, then init sizes the video area and starts the header
 * request, and setMediaPlayer builds the player options. The header response sets mVideoPath and
 * mLiveState and prepares a paused player. Tapping play goes through checkWifi to start it or to
 * prepare a new one. A player error or completion calls requestLiveReload, which stores a new
 * address and posts a delayed reconnect message whose handler prepares again. The flags
 * mIsStopped, isAutoStart and playerState tie these paths together.
 */
package com.braroto.tomatoguess.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.toolsfinal.DeviceUtils;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.event.GuessListInfoRefreshEvent;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.GuessRoomDetailsTopInfo;
import com.braroto.tomatoguess.http.bean.LiveReloadInfo;
import com.braroto.tomatoguess.http.bean.MeGuessRoomDetailsTopInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.fragment.ChatListFragment;
import com.braroto.tomatoguess.ui.fragment.GuessRoomIntegralFragment;
import com.braroto.tomatoguess.ui.fragment.MeGuessRoomGuessFragment;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.utils.MediaPlayerUtils;
import com.braroto.tomatoguess.utils.SmallDialogUtil;
import com.braroto.tomatoguess.utils.StringUtils;
import com.braroto.tomatoguess.utils.ToastUtil;
import com.braroto.tomatoguess.widget.CustomDraweeView;
import com.braroto.tomatoguess.widget.EmptyLayout;
import com.braroto.tomatoguess.widget.TabEntity;
import com.braroto.tomatoguess.widget.TabPageIndicator;
import com.baidu.mobstat.StatService;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Implements the seek listener itself: after prepare seeks a reused on-demand player,
 * onSeekComplete starts playback again.
 */
public class MeGuessRoomActivity extends VideoPlayerBaseActivity implements PLMediaPlayer.OnSeekCompleteListener {

    /**
     * Room id from the BATTLE_ID extra, -1 when the extra is missing. It is sent as is with every
     * header request.
     */
    private int mBattleId;
    /**
     * Password from the ROOM_PWD extra, sent as battlePass with every header request. It is null
     * when the extra is absent.
     */
    private String mRoomPwd;

    @Bind(R.id.SurfaceView)
    SurfaceView mSurfaceView;

    @Bind(R.id.LoadingView)
    LinearLayout mLoadingView;
    @Bind(R.id.live_background)
    CustomDraweeView mLiveBackground;
    @Bind(R.id.empty_view)
    EmptyLayout mEmptyView;
    @Bind(R.id.rl_top_background)
    RelativeLayout mRlTopBackground;

    @Bind(R.id.iv_back_button)
    ImageView mIvBackButton;
    @Bind(R.id.iv_head_refrsh)
    ImageView mIvHeadRefrsh;
    @Bind(R.id.tv_room_name)
    TextView mTvRoomName;

    @Bind(R.id.rl_top)
    RelativeLayout mRlTop;
    @Bind(R.id.tv_time)
    TextView mTvTime;

    @Bind(R.id.tv_score)
    TextView mTvScore;
    @Bind(R.id.tv_match_state)
    TextView mTvMatchState;

    @Bind(R.id.rl_score)
    RelativeLayout mRlScore;

    @Bind(R.id.iv_team_1)
    SimpleDraweeView mIvTeam1;
    @Bind(R.id.tv_team_1_name)
    TextView mTvTeam1Name;
    @Bind(R.id.ll_team_info_1)
    LinearLayout mLlTeamInfo1;

    @Bind(R.id.iv_team_2)
    SimpleDraweeView mIvTeam2;
    @Bind(R.id.tv_team_2_name)
    TextView mTvTeam2Name;
    @Bind(R.id.ll_team_info_2)
    LinearLayout mLlTeamInfo2;
    @Bind(R.id.rl_match_desc)
    RelativeLayout mRlMatchDesc;
    @Bind(R.id.iv_media_start_button)
    ImageView mIvMediaStartButton;
    @Bind(R.id.iv_close_button)
    ImageView mIvCloseButton;
    @Bind(R.id.iv_report)
    ImageView mIvReport;
    @Bind(R.id.iv_refresh)
    ImageView mIvRefresh;

    @Bind(R.id.iv_start)
    ImageView mIvStart;
    @Bind(R.id.iv_full_screen)
    ImageView mIvFullScreen;
    @Bind(R.id.ll_play_bottom_but)
    LinearLayout mLlPlayBottomBut;
    @Bind(R.id.rl_media_button)
    RelativeLayout mRlMediaButton;
    @Bind(R.id.rl_top_view)
    RelativeLayout mRlTopView;

    @Bind(R.id.iv_room_icon)
    CustomDraweeView mIvRoomIcon;
    @Bind(R.id.tv_corps_1)
    TextView mTvCorps1;
    @Bind(R.id.tv_corps_2)
    TextView mTvCorps2;
    @Bind(R.id.tv_per_num)
    TextView mTvPerNum;
    @Bind(R.id.iv_live_state)
    ImageView mIvLiveState;
    @Bind(R.id.tv_match_num)
    TextView mTvMatchNum;
    @Bind(R.id.ll_match_num)
    LinearLayout mLlMatchNum;

    @Bind(R.id.tabPageIndicator)
    TabPageIndicator mTabPageIndicator;
    @Bind(R.id.match_pager)
    ViewPager mGuessPager;

    /**
     * Built once in setMediaPlayer and handed to every new player that prepare creates.
     */
    private AVOptions mAVOptions;
    /**
     * Null whenever no player exists. Close, refresh, completion, error, release and failed setup
     * all reset it, so the next prepare builds a new one.
     */
    private PLMediaPlayer mMediaPlayer;
    /**
     * Starts at SUPPORT_CORPS_1, which has the same value of 101.
     */
    public int mSupportCorps = 101;
    /**
     * Credit from the last header response, passed to the points tab when the pager is built.
     */
    private int mCredit;

    public static final int SUPPORT_CORPS_1 = 101;
    public static final int SUPPORT_CORPS_2 = 102;
    /**
     * False between onPause and the next onResume. While it is false, showBottomView does not
     * rebuild the tabs.
     */
    private boolean mActivityIsShowing = true;
    private boolean mFullscreenState = false;
    /**
     * Makes the surface callback ignore only the first surfaceCreated, because the first prepare
     * comes from the header response. Later surface creations reattach or rebuild the player.
     */
    private boolean isFistPrepare = true;
    /**
     * True while the UI treats playback as running. iv_start flips it, and showPlayView and
     * onResume set it back to true.
     */
    private boolean playerState = true;
    /**
     * Read by onPrepared. When it is true, a newly prepared player starts at once. When it is
     * false, the player stays prepared but idle, because the options set start-on-prepared to 0.
     */
    private boolean isAutoStart = false;
    private boolean isTouchMove = false;
    /**
     * Stream address used the next time a player is created. The header response sets it and a
     * successful reload replaces it. When it is null or empty, prepare skips setDataSource.
     */
    private String mVideoPath = null;
    /**
     * What value of the only message the reconnect handler acts on.
     */
    private static final int MESSAGE_ID_RECONNECTING = 1;
    private String mVideoOldPath = null;
    /**
     * Taken from the liveStreaming extra, which defaults to 1. When it is false, prepare seeks a
     * reused player back to its position.
     */
    private boolean mIsLiveStreaming = false;
    /**
     * Starts true and becomes false only between onResume and onPause. While it is true, the
     * reconnect handler finishes the activity instead of reconnecting.
     */
    private boolean mIsActivityPaused = true;
    /**
     * True when no usable player is left, so the next play action must prepare a new player
     * instead of calling start.
     */
    private boolean mIsStopped = false;
    /**
     * True only when the header's live state and match state are both 1. It gates play, stream
     * refresh and the automatic reloads after errors.
     */
    private boolean mLiveState = false;
    /**
     * Created on the first play action and restarted on each later one or on a fullscreen switch.
     * It hides the media controls 5 s after each start.
     */
    private TimeCount mTimeCount;
    public GuessRoomDetailsTopInfo mRoomDetails;
    public static final String BATTLE_ID = "comp_id";
    public static final String ROOM_PWD = "room_pwd";
    public static final int PROGRESS_CHANGED = 100;
    /**
     * Tab titles and mViewPagerList are parallel lists: the adapter reads both at the same
     * position.
     */
    private List<String> mTabNameList = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabViewList = new ArrayList<>();
    private List<Fragment> mViewPagerList = new ArrayList<>();
    /**
     * From the FROM_SPLASH extra. When it is true, leaving with back opens MainActivity before
     * finishing.
     */
    private boolean mIsFromSplash;

    private SurfaceHolder.Callback mCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // prepare reattaches an existing player's display to the new surface, or builds a new
            // player that stays idle because isAutoStart is false.
            if (!isFistPrepare) {
                isAutoStart = false;
                prepare();
            } else {
                isFistPrepare = false;
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Detaches the display but keeps the player and its position, so the next
            // surfaceCreated can reattach it.
            releaseWithoutStop();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before init, because init touches the bound views. register
        // subscribes refreshInfo to the bus. init's request completes asynchronously, so
        // setMediaPlayer has filled mAVOptions before the response calls prepare.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_guess_room);
        ButterKnife.bind(this);
        BusProvider.getInstance().register(this);
        mBattleId = getIntent().getIntExtra(BATTLE_ID, -1);
        mRoomPwd = getIntent().getStringExtra(ROOM_PWD);
        mIsFromSplash = getIntent().getBooleanExtra("FROM_SPLASH", false);
        init();
        setMediaPlayer();
    }

    /**
     * Sizes the video and its overlay to 56% of the screen width; for example, 1080 px gives (int)
     * 604.8 = 604 px high. It then loads the header without the refresh placeholder and installs
     * the tap handler that toggles the media controls.
     */
    private void init() {
        if (!mFullscreenState) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (Global.SCREEN_WIDTH * 0.56));
            mSurfaceView.setLayoutParams(params);
            mRlTopView.setLayoutParams(params);
        }
        requestTopInfo(mBattleId, false);
        mSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isTouchMove = false;
                        break;
                    case MotionEvent.ACTION_UP:
                        // The toggle waits 500 ms after the finger lifts. It acts only while the
                        // match header mRlTop is gone, which happens only while the player view is
                        // shown.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mRlMediaButton != null && mRlTop.getVisibility() == View.GONE && !isTouchMove) {
                                    if (mRlMediaButton.getVisibility() == View.VISIBLE) {
                                        mRlMediaButton.setVisibility(View.GONE);
                                        if (mTimeCount != null) {
                                            mTimeCount.onFinish();
                                        }
                                    } else {
                                        mRlMediaButton.setVisibility(View.VISIBLE);
                                        if (mTimeCount != null) {
                                            // Showing the controls restarts the 5 s timer, so they
                                            // hide again 5 s after this tap.
                                            mTimeCount.start();
                                        }
                                    }
                                }
                            }
                        }, 500);
                        break;
                }
                // Returning false leaves the event unconsumed, so the surface's normal click
                // handling still runs.
                return false;
            }
        });
    }

    /**
     * Fetches the room header by id and password. The request is tagged with the activity so
     * onDestroy can cancel it. With isRefrsh true, the room name, match block and play button are
     * hidden behind a loading view and brought back 500 ms after the request ends, whether it
     * succeeded or failed. The player reset and tab rebuild are also skipped in that case.
     */
    private void requestTopInfo(int id, final boolean isRefrsh) {
        GetRequest getRequest = OkGo.get(Urls.FRIBATTLE_BATTLE_ENTER).tag(this);
        getRequest.params("battleId", id);
        getRequest.params("battlePass", mRoomPwd);
        getRequest.execute(new JsonCallback<BaseResponse<MeGuessRoomDetailsTopInfo>>() {

            @Override
            public void onBefore(BaseRequest request) {
                if (isRefrsh) {
                    mRlMatchDesc.setVisibility(View.GONE);
                    mIvMediaStartButton.setVisibility(View.GONE);
                    mTvRoomName.setVisibility(View.GONE);
                    mEmptyView.showLoading();
                }
            }

            @Override
            public void onSuccess(BaseResponse<MeGuessRoomDetailsTopInfo> roomDetailsResponse, Call call, Response response) {
                // Nothing is applied while mPageDestroy is set.
                if (!mPageDestroy) {
                    MeGuessRoomDetailsTopInfo data = roomDetailsResponse.getData();
                    if (data != null) {
                        mCredit = data.getCredit();
                        mRoomDetails = data.getDetail();
                        if (mRoomDetails != null) {
                            if (mRoomDetails.liveInfo != null) {
                                // A missing or empty address keeps the previous mVideoPath.
                                if (mRoomDetails.getLiveInfo().videoUrl != null && !StringUtils.isEmpty(mRoomDetails.getLiveInfo().videoUrl)) {
                                    mVideoPath = mRoomDetails.getLiveInfo().videoUrl;
                                }
                            }
                            // On a first load or a bus refresh, the header view is restored and a
                            // player is prepared unless getVideoStatus is 1. isAutoStart is false,
                            // so the player waits for the play button instead of starting on its
                            // own.
                            if (!isRefrsh) {
                                hidePlayView();
                                isAutoStart = false;
                                boolean isGoPrepare = (mRoomDetails != null) & (!(mRoomDetails.getVideoStatus() == 1));
                                if (isGoPrepare) {
                                    prepare();
                                }
                            }
                            showRoomTopInfo(mRoomDetails, isRefrsh);
                        }
                    }
                }
            }

            // Runs after both success and failure, so the refresh placeholder is always removed.
            @Override
            public void onAfter(BaseResponse<MeGuessRoomDetailsTopInfo> guessRoomDetailsTopInfoBaseResponse, Exception e) {
                if (isRefrsh) {
                    mEmptyView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // unbind may have cleared the view during the 500 ms delay.
                            if (mEmptyView == null) {
                                return;
                            }
                            mEmptyView.hide();
                            mRlMatchDesc.setVisibility(View.VISIBLE);
                            mIvMediaStartButton.setVisibility(View.VISIBLE);
                            mTvRoomName.setVisibility(View.VISIBLE);
                        }
                    }, 500);
                }
            }
        });
    }

    /**
     * Returns the last header detail, which is null until a response that carries a detail
     * arrives.
     */
    public GuessRoomDetailsTopInfo getActivityTopInfo() {
        return mRoomDetails != null ? mRoomDetails : null;
    }

    /**
     * Fills the header from data. The live state counts as 0 when the live info or its state is
     * absent. Only when the live state and match state are both 1 does the play button get the
     * now-playing icon and mLiveState become true. With isRefrsh false, the match-state label is
     * set and the tabs are rebuilt.
     */
    private void showRoomTopInfo(GuessRoomDetailsTopInfo data, boolean isRefrsh) {
        mTvRoomName.setText("房间号：" + data.getBattleId());
        mTvTime.setText(data.getStartTime() + "");
        ArrayList<GuessRoomDetailsTopInfo.TeamsInfo> teams = data.getTeams();
        showTeamsInfo(teams);
        if (!StringUtils.isEmpty(data.getGameIcon())) {
            mIvRoomIcon.setImageURI(Uri.parse(data.getGameIcon()));
        }
        mLiveBackground.displayImageResize(data.getLiveBanner());//直播背景图
        mTvPerNum.setText(data.getOnlineCount() + "人在线");
        int battlingCount = data.getBattlingCount();
        // A count of 0 hides the whole match-count block instead of showing 0.
        if (battlingCount != 0) {
            mLlMatchNum.setVisibility(View.VISIBLE);
            mTvMatchNum.setText(battlingCount + "");
        } else {
            mLlMatchNum.setVisibility(View.GONE);
        }
        int liveState = 0;
        if (data.liveInfo != null) {
            if (data.getLiveInfo().liveState != null) {
                liveState = data.getLiveInfo().getLiveState();
            }
        }

        int matchState = data.getState();
        if (liveState == 1 && data.getState() == 1) {
            mLiveState = true;
            mIvMediaStartButton.setImageResource(R.mipmap.ic_guess_room_play_now);
        } else {
            mLiveState = false;
            mIvMediaStartButton.setImageResource(R.mipmap.ic_guess_room_play_post);
        }
        if (!isRefrsh) {
            if (matchState == 1) {
                // mRoomDetails is the same object as data here, because every call passes it.
                mTvMatchState.setText("BO" + mRoomDetails.getBon() + " 比赛中");
                showBottomView();
            } else if (matchState == 2) {
                mTvMatchState.setText("BO" + mRoomDetails.getBon() + " 已结束");
                showBottomView();
            } else {
                mTvMatchState.setText("BO" + mRoomDetails.getBon() + " 未开始");
                mTvScore.setText("VS");
                showBottomView();
            }
        }
    }

    /**
     * Updates both team blocks only when there are exactly two teams and neither is null;
     * otherwise the previous values stay. The score reads as, for example, 2 - 1, and each name is
     * written to two labels. An empty icon address leaves the old image in place.
     */
    private void showTeamsInfo(ArrayList<GuessRoomDetailsTopInfo.TeamsInfo> teams) {
        if (teams != null && teams.size() == 2) {
            GuessRoomDetailsTopInfo.TeamsInfo teamsInfo1 = teams.get(0);
            GuessRoomDetailsTopInfo.TeamsInfo teamsInfo2 = teams.get(1);
            if (teamsInfo1 != null && teamsInfo2 != null) {
                mTvScore.setText(teamsInfo1.getScore() + " - " + teamsInfo2.getScore());
                String teamIcon1 = teamsInfo1.getTeamIcon();
                String teamIcon2 = teamsInfo2.getTeamIcon();
                if (!StringUtils.isEmpty(teamIcon1)) {
                    mIvTeam1.setImageURI(Uri.parse(teamIcon1));
                }
                if (!StringUtils.isEmpty(teamIcon2)) {
                    mIvTeam2.setImageURI(Uri.parse(teamIcon2));
                }
                mTvTeam1Name.setText(teamsInfo1.getTeamName() + "");
                mTvTeam2Name.setText(teamsInfo2.getTeamName() + "");
                mTvCorps1.setText(teamsInfo1.getTeamName() + "");
                mTvCorps2.setText(teamsInfo2.getTeamName() + "");
            }
        }
    }

    /**
     * Builds three tabs: guessing with the room detail, chat keyed by friend_room_ plus the battle
     * id (id 42 gives friend_room_42), and points with the battle id and credit. Both lists are
     * cleared first, so a repeat call replaces the pages instead of appending to them.
     */
    private void showBottomView() {
        if (mActivityIsShowing) {
            mTabNameList.clear();
            mViewPagerList.clear();
            mTabNameList.add("竞猜");
            mTabNameList.add("聊天");
            mTabNameList.add("积分");
            for (int i = 0; i < mTabNameList.size(); i++) {
                mTabViewList.add(new TabEntity(mTabNameList.get(i)));
            }
            MeGuessRoomGuessFragment mGuessRoomFragment = MeGuessRoomGuessFragment.newInstance(mRoomDetails);
            mViewPagerList.add(mGuessRoomFragment);
            ChatListFragment mChatListFragment = ChatListFragment.newInstance("friend_room_" + mRoomDetails.getBattleId());
            mViewPagerList.add(mChatListFragment);
            GuessRoomIntegralFragment mIntegralFragment = GuessRoomIntegralFragment.newInstance(mRoomDetails.getBattleId(), mCredit);
            mViewPagerList.add(mIntegralFragment);
            // A limit of 3 with three pages keeps every page within range, so switching tabs does
            // not destroy any of them.
            mGuessPager.setOffscreenPageLimit(3);
            // A new adapter is set on each call over the freshly filled lists.
            mGuessPager.setAdapter(new GuessRoomPagerAdapter(getSupportFragmentManager()));
            mTabPageIndicator.setViewPager(mGuessPager, 0);
            mTabPageIndicator.setTabItemTitles(mTabNameList);
        }
    }

    /**
     * Timeouts are 10 * 1000 = 10000 ms and probesize is 128 * 1024 = 131072 bytes. A
     * liveStreaming extra of 1, the default, also turns on delay optimization. mediacodec defaults
     * to 0. Setting start-on-prepared to 0 leaves starting to onPrepared or to a later start call.
     * Audio focus is requested with no listener, and onDestroy abandons it.
     */
    private void setMediaPlayer() {
        mSurfaceView.getHolder().addCallback(mCallback);
        mAVOptions = new AVOptions();
        int isLiveStreaming = getIntent().getIntExtra("liveStreaming", 1); 
        mAVOptions.setInteger("timeout", 10 * 1000);
        mAVOptions.setInteger("get-av-frame-timeout", 10 * 1000);
        mAVOptions.setInteger("probesize", 128 * 1024);
        mAVOptions.setInteger("live-streaming", isLiveStreaming);
        mIsLiveStreaming = isLiveStreaming == 1;
        if (mIsLiveStreaming) {
            mAVOptions.setInteger("delay-optimization", 1);
        }
        int iCodec = getIntent().getIntExtra("mediaCodec", 0); 
        mAVOptions.setInteger("mediacodec", iCodec);
        mAVOptions.setInteger("start-on-prepared", 0);
        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
        am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    @OnClick({R.id.SurfaceView, R.id.iv_back_button, R.id.iv_head_refrsh, R.id.iv_close_button,
            R.id.iv_media_start_button, R.id.iv_refresh, R.id.iv_report,
            R.id.iv_start, R.id.iv_full_screen})
    public void onClick(View view) {
        // One handler serves the nine bound views. The surface's id has no case, so tapping the
        // video itself does nothing here.
        switch (view.getId()) {
            case R.id.iv_back_button:
                if (mIsFromSplash) {
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
                break;
            case R.id.iv_head_refrsh:
                requestTopInfo(mBattleId, true);
                break;
            case R.id.iv_media_start_button:
                // Without a live source, only a toast is shown.
                if (!mLiveState) {
                    ToastUtil.toast("未获取到直播源");
                    break;
                }
                if (mRoomDetails != null && mLiveState && mRoomDetails.liveInfo != null) {
                    GuessRoomDetailsTopInfo.LiveData liveData = mRoomDetails.getLiveInfo();
                    if (liveData.jumpType != null) {
                        int liveUrlType = liveData.getJumpType();
                        // Jump type 1 plays inside the screen after the network check. Type 2
                        // opens liveUrl in another app with ACTION_VIEW. Any other type, or a
                        // missing one, does nothing.
                        if (liveUrlType == 1) {
                            checkWifi();
                        } else if (liveUrlType == 2) {
                            if (liveData.liveUrl != null && liveData.getLiveUrl().length() > 0) {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                Uri content_url = Uri.parse(liveData.getLiveUrl());
                                intent.setData(content_url);
                                startActivity(intent);
                            }
                        }
                    }
                }
                break;
            case R.id.iv_close_button:
                // In fullscreen, close only leaves fullscreen. Otherwise it returns to the header
                // view and stops and drops the player, so the next play must prepare again.
                if (mFullscreenState) {
                    openOrRetuenScreen();
                } else {
                    hidePlayView();
                    mEmptyView.hide();
                    mIsStopped = true;
                    if (mMediaPlayer != null) {
                        mMediaPlayer.stop();
                        mMediaPlayer.release();
                        mMediaPlayer = null;
                    }
                }
                break;
            case R.id.iv_report:
                ToastUtil.toast("举报成功");
                break;
            case R.id.iv_refresh:
                // Drops the current player and asks for a new address. After a successful reload,
                // playback resumes through the reconnect message about 5 s later.
                if (mLiveState) {
                    if (mMediaPlayer != null) {
                        mMediaPlayer.stop();
                        mMediaPlayer.release();
                    }
                    mIsStopped = true;
                    mMediaPlayer = null;
                    requestLiveReload();
                }
                break;
            case R.id.iv_start:
                // When playerState is true, playback pauses. When it is false, a new auto-starting
                // player is prepared if the old one is gone, or the existing one is resumed. The
                // flag flips in both cases.
                if (playerState) {
                    if (mMediaPlayer != null) {
                        mMediaPlayer.pause();
                    }
                    mIvStart.setImageResource(R.mipmap.ic_guess_room_start);
                } else {
                    if (mIsStopped) {
                        isAutoStart = true;
                        prepare();
                    } else {
                        if (mMediaPlayer != null) {
                            mMediaPlayer.start();
                        }
                    }
                    mIvStart.setImageResource(R.mipmap.ic_guess_room_stop);
                }
                playerState = !playerState;
                break;
            case R.id.iv_full_screen:
                openOrRetuenScreen();
                break;
        }
    }

    /**
     * Toggles between portrait, where the video is 56% of the screen width high, and landscape,
     * where it fills its parent. Each switch swaps the button icon and restarts the 5 s control
     * timer.
     */
    private void openOrRetuenScreen() {
        if (mFullscreenState) {
            if (mTimeCount != null) {
                mTimeCount.start();
            }
            mFullscreenState = false;
            setFullscreen(mFullscreenState);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (!mFullscreenState) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (Global.SCREEN_WIDTH * 0.56));
                mSurfaceView.setLayoutParams(params);
                mRlTopView.setLayoutParams(params);
            }
            mIvFullScreen.setImageResource(R.mipmap.ic_guess_room_full_screen);
        } else {
            if (mTimeCount != null) {
                mTimeCount.start();
            }
            mFullscreenState = true;
            setFullscreen(mFullscreenState);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mSurfaceView.setLayoutParams(params);
            mRlTopView.setLayoutParams(params);
            mIvFullScreen.setImageResource(R.mipmap.ic_guess_room_return_screen);
        }
    }

    /**
     * Adds or clears both FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS together, so the status bar is
     * hidden and the window may extend past the screen decorations only while in fullscreen.
     */
    private void setFullscreen(boolean enable) {
        if (enable) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * In fullscreen, back only leaves fullscreen. When the screen came from the splash, back opens
     * MainActivity and then finishes. Every other key, or back in the remaining case, gets the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mFullscreenState) {
                openOrRetuenScreen();
                return handled;
            }
            if (mIsFromSplash) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
                return handled;
            }
        }
        handled = super.onKeyDown(keyCode, event);
        return handled;
    }

    /**
     * For network type 1 the player is shown at once. Any other type first asks through a dialog,
     * and confirming runs similar logic. In the direct path, a match state of 2 shows the
     * background instead of starting. In the dialog path, that check uses getVideoStatus 1, and a
     * false mLiveState returns without starting the timer.
     */
    private void checkWifi() {
        if (DeviceUtils.getNetType(this) == 1) {
            showPlayView();
            if (mRoomDetails != null && mRoomDetails.getState() == 2) {
                mRlTopBackground.setVisibility(View.VISIBLE);
                showPlayView();
            } else if (mIsStopped) {
                isAutoStart = true;
                prepare();
            } else {
                mIsStopped = false;
                if (mMediaPlayer != null) {
                    mMediaPlayer.start();
                }
            }
            if (mTimeCount == null) {
                // 5000 ms total with 1000 ms ticks. Only the total matters, because onTick does
                // nothing.
                mTimeCount = new TimeCount(5000, 1000);
            }
            mTimeCount.start();
        } else {
            Dialog dialog = SmallDialogUtil.creadCheckWifiDialog(this, new SmallDialogUtil.BaseDialogCallback() {
                @Override
                public void onConfirm() {
                    if (mRoomDetails != null && mRoomDetails.getVideoStatus() == 1) {
                        mRlTopBackground.setVisibility(View.VISIBLE);
                        showPlayView();
                    } else if (!mLiveState) {
                        return;
                    } else {
                        showPlayView();
                        if (mIsStopped) {
                            isAutoStart = true;
                            prepare();
                        } else {
                            mIsStopped = false;
                            if (mMediaPlayer != null) {
                                mMediaPlayer.start();
                            }
                        }
                    }
                    if (mTimeCount == null) {
                        mTimeCount = new TimeCount(5000, 1000);
                    }
                    mTimeCount.start();
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show();
        }
    }

    private void refurbishTeams() {
        GetRequest getRequest = OkGo.get(Urls.BATTLE_TEAMS).tag(this);
        getRequest.params("battleId", mRoomDetails.getBattleId());
        getRequest.execute(new JsonCallback<BaseResponse<ArrayList<GuessRoomDetailsTopInfo.TeamsInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<GuessRoomDetailsTopInfo.TeamsInfo>> teamsInfo, Call call, Response response) {
                if (!mPageDestroy) {
                    ArrayList<GuessRoomDetailsTopInfo.TeamsInfo> info = teamsInfo.getData();
                    if (info != null) {
                        showTeamsInfo(info);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                if (e.getMessage() != null) {
                    ToastUtil.toast(e.getMessage());
                }
            }
        });
    }

    /**
     * Switches from the header to the player: it hides the match header, description, play button
     * and background, shows the controls, and shows the pause icon with playerState set to true.
     * The null checks let it run after unbind.
     */
    private void showPlayView() {
        if (mRlTop != null) {
            mRlTop.setVisibility(View.GONE);
        }
        if (mRlMatchDesc != null) {
            mRlMatchDesc.setVisibility(View.GONE);
        }
        if (mIvMediaStartButton != null) {
            mIvMediaStartButton.setVisibility(View.GONE);
        }
        if (mRlMediaButton != null) {
            mRlMediaButton.setVisibility(View.VISIBLE);
        }
        if (mRlTopBackground != null) {
            mRlTopBackground.setVisibility(View.GONE);
        }
        if (mIvStart != null) {
            mIvStart.setImageResource(R.mipmap.ic_guess_room_stop);
        }
        playerState = true;
    }

    /**
     * Reverses showPlayView, but leaves mIvStart and playerState unchanged.
     */
    private void hidePlayView() {
        if (mRlTop != null) {
            mRlTop.setVisibility(View.VISIBLE);
        }
        if (mRlMatchDesc != null) {
            mRlMatchDesc.setVisibility(View.VISIBLE);
        }
        if (mIvMediaStartButton != null) {
            mIvMediaStartButton.setVisibility(View.VISIBLE);
        }
        if (mRlMediaButton != null) {
            mRlMediaButton.setVisibility(View.GONE);
        }
        if (mRlTopBackground != null) {
            mRlTopBackground.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onDestroy() {
        // Cancels the timer, clears the views, leaves the bus, cancels every request tagged with
        // this activity, and stops and frees the player before abandoning audio focus.
        super.onDestroy();
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        ButterKnife.unbind(this);
        BusProvider.getInstance().unregister(this);
        OkGo.getInstance().cancelTag(this);
        release();
        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mActivityIsShowing = true;
        StatService.onResume(this);
        mIsActivityPaused = false;
        // Resumes the player only when the header is hidden, which means the player view was
        // showing before the pause.
        if (mMediaPlayer != null && mRlTop.getVisibility() == View.GONE) {
            mMediaPlayer.start();
            playerState = true;
            mIvStart.setImageResource(R.mipmap.ic_guess_room_stop);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mActivityIsShowing = false;
        StatService.onPause(this);
        mIsActivityPaused = true;
        if (mMediaPlayer != null) {
            // Pauses without releasing, so onResume can continue from the same player.
            mMediaPlayer.pause();
        }
    }

    /**
     * Keeps the player alive without a surface so that prepare can reattach it later.
     */
    public void releaseWithoutStop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(null);
        }
    }

    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Ignores the reported video size and reapplies either a full layout or 56% of the screen
     * width, depending on fullscreen.
     */
    private PLMediaPlayer.OnVideoSizeChangedListener mOnVideoSizeChangedListener = new PLMediaPlayer.OnVideoSizeChangedListener() {

        @Override
        public void onVideoSizeChanged(PLMediaPlayer mp, int width, int height, int videoSar, int videoDen) {
            if (mFullscreenState) {
                RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mSurfaceView.setLayoutParams(layout);
                mRlTopView.setLayoutParams(layout);
            } else {
                RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (Global.SCREEN_WIDTH * 0.56));
                mSurfaceView.setLayoutParams(layout);
                mRlTopView.setLayoutParams(layout);
            }
        }

    };
    private PLMediaPlayer.OnPreparedListener mOnPreparedListener = new PLMediaPlayer.OnPreparedListener() {

        @Override
        public void onPrepared(PLMediaPlayer mp) {
            // A player prepared with isAutoStart false stays idle until iv_start, checkWifi or
            // onResume calls start.
            if (isAutoStart) {
                mMediaPlayer.start();
                mIsStopped = false;
            }
        }
    };

    private PLMediaPlayer.OnInfoListener mOnInfoListener = new PLMediaPlayer.OnInfoListener() {

        @Override
        public boolean onInfo(PLMediaPlayer mp, int what, int extra) {
            switch (what) {
                case PLMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                case PLMediaPlayer.MEDIA_INFO_BUFFERING_END:
                    mLoadingView.setVisibility(View.GONE);
                    break;
                case PLMediaPlayer.MEDIA_INFO_BUFFERING_START:
                    mLoadingView.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            // Returning true marks every info event as handled, including the ones ignored here.
            return true;
        }
    };

    private PLMediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener = new PLMediaPlayer.OnBufferingUpdateListener() {

        @Override
        public void onBufferingUpdate(PLMediaPlayer mp, int percent) {
            // Keeps the pause icon on while the player reports that it is playing.
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mIvStart.setImageResource(R.mipmap.ic_guess_room_stop);
            }
        }
    };

    private PLMediaPlayer.OnCompletionListener mOnCompletionListener = new PLMediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(PLMediaPlayer mp) {
            // The finished player is discarded, and for a live room a new address is requested,
            // which leads to a reconnect.
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            mIsStopped = true;
            if (mLiveState) {
                requestLiveReload();
            }
        }
    };

    private PLMediaPlayer.OnErrorListener mOnErrorListener = new PLMediaPlayer.OnErrorListener() {

        @Override
        public boolean onError(PLMediaPlayer mp, int errorCode) {
            boolean isNeedReconnect = true;
            // Releases the player, marks it stopped, and when mLiveState is true asks for a fresh
            // address. The return value of true marks the error as handled.
            release();
            mIsStopped = true;
            if (isNeedReconnect && mLiveState) {
                requestLiveReload();
            }
            return true;
        }
    };

    /**
     * Runs on the main looper. A reconnect while the screen is visible and live streaming is
     * available either waits another 5 s when the network is down or prepares a new auto-starting
     * player. In any other case the activity finishes.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_ID_RECONNECTING:
                    if (!mIsActivityPaused && MediaPlayerUtils.isLiveStreamingAvailable()) {
                        if (!MediaPlayerUtils.isNetworkAvailable(MeGuessRoomActivity.this)) {
                            sendReconnectMessage();
                        } else {
                            isAutoStart = true;
                            prepare();
                        }
                    } else {
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * With an existing player, it only reattaches the surface and, for non-live playback, seeks to
     * the current position so that onSeekComplete restarts it. Otherwise it builds a new player
     * with every listener, a wake lock, the data source and the surface, and prepares it
     * asynchronously, leaving onPrepared to decide whether to start. Setup failures other than a
     * missing native library discard the partial player and mark it stopped.
     */
    private void prepare() {
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(mSurfaceView.getHolder());
            if (!mIsLiveStreaming) {
                int currentPosition = mMediaPlayer.getCurrentPosition();
                mMediaPlayer.seekTo(currentPosition);
            }
        } else {
            try {
                mMediaPlayer = new PLMediaPlayer(this, mAVOptions);
                mMediaPlayer.setOnPreparedListener(mOnPreparedListener);
                mMediaPlayer.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
                mMediaPlayer.setOnCompletionListener(mOnCompletionListener);
                mMediaPlayer.setOnErrorListener(mOnErrorListener);
                mMediaPlayer.setOnInfoListener(mOnInfoListener);
                mMediaPlayer.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
                mMediaPlayer.setOnSeekCompleteListener(this);
                // A partial wake lock keeps the CPU running during playback even if the screen
                // turns off.
                mMediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
                if (mVideoPath != null && mVideoPath.length() > 0) {
                    mMediaPlayer.setDataSource(mVideoPath);
                }
                if (mSurfaceView != null) {
                    mMediaPlayer.setDisplay(mSurfaceView.getHolder());
                }
                mMediaPlayer.prepareAsync();
            } catch (UnsatisfiedLinkError e) {
                // The error is only printed, and mMediaPlayer keeps whatever value the constructor
                // left.
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                discardBrokenPlayer();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                discardBrokenPlayer();
            } catch (IOException e) {
                e.printStackTrace();
                discardBrokenPlayer();
            }
        }
    }

    /**
     * Releases without stopping, because setup may have failed before the player started.
     */
    private void discardBrokenPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mIsStopped = true;
    }

    @Override
    public void onSeekComplete(PLMediaPlayer plMediaPlayer) {
        // Restarts playback after prepare has seeked a reused player back to its position.
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    /**
     * Serves pages and titles by position from the two parallel lists that showBottomView fills.
     */
    private class GuessRoomPagerAdapter extends FragmentStatePagerAdapter {

        public GuessRoomPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mViewPagerList.get(position);
        }

        @Override
        public int getCount() {
            return mViewPagerList != null ? mViewPagerList.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabNameList.get(position);
        }
    }

    /**
     * 定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        /**
         * Hides the controls only if they are still visible, so a tap that already hid them is
         * left alone.
         */
        @Override
        public void onFinish() {
            if (mRlMediaButton.getVisibility() == View.VISIBLE) {
                mRlMediaButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Does nothing without a live id. On success with a non-empty address, it replaces mVideoPath
     * and schedules a reconnect 5 s later. An empty address leaves playback stopped. Errors that
     * carry a message show it as a toast.
     */
    private void requestLiveReload() {
        if (mRoomDetails != null && mRoomDetails.liveInfo != null && mRoomDetails.getLiveInfo().liveId != null) {
            Integer liveId = mRoomDetails.getLiveInfo().getLiveId();
            GetRequest getRequest = OkGo.get(Urls.LIVE_RELOAD).tag(this);
            getRequest.params("liveId", liveId.intValue());
            getRequest.execute(new JsonCallback<BaseResponse<LiveReloadInfo>>() {
                @Override
                public void onSuccess(BaseResponse<LiveReloadInfo> reloadResponse, Call call, Response response) {
                    if (!mPageDestroy) {
                        LiveReloadInfo reloadData = reloadResponse.getData();
                        if (reloadData != null) {
                            String videoUrl = reloadData.getVideoUrl();
                            if (!StringUtils.isEmpty(videoUrl)) {
                                mVideoPath = videoUrl;
                                sendReconnectMessage();
                            }
                        }
                        if (!StringUtils.isEmpty(reloadResponse.getMsg())) {

                        }
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    if (!StringUtils.isEmpty(e.getMessage())) {
                        ToastUtil.toast(e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Shows the loading view and removes every pending message and callback on the handler, so
     * only one reconnect is ever queued. It then posts the reconnect 5 * 1000 = 5000 ms later.
     */
    private void sendReconnectMessage() {
        mLoadingView.setVisibility(View.VISIBLE);
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_ID_RECONNECTING), 5 * 1000);
    }

    /**
     * Bus handler that reloads the header as a first load. That resets the player view, may
     * prepare a new player and rebuilds the tabs.
     */
    @Subscribe
    public void refreshInfo(GuessListInfoRefreshEvent event) {
        requestTopInfo(mBattleId, false);
    }

}
