/*
 * Runs a match room screen. It fetches the match header by match id or battle id, fills in the
 * teams, score and support bars, and builds a three-page tab pager whose pages depend on whether
 * the match has ended. One SurfaceView is shared by two players: a PLMediaPlayer for live streams
 * (mVideoPath) and an android MediaPlayer for recorded videos (mVideoOldPath). requestTopInfo sets
 * mLiveState or mVideoState through showRoomTopInfo and preloads the live player, and the start
 * button then goes through checkWifi. A live completion or error leads to requestLiveReload and a
 * delayed reconnect via mHandler. Gifts flow through requestRewardInfo, requestDoSupport and
 * refurbishTeams.
 */
package com.braroto.tomatoguess.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.toolsfinal.DeviceUtils;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.BaseInfo;
import com.braroto.tomatoguess.http.bean.GuessRoomDetailsTopInfo;
import com.braroto.tomatoguess.http.bean.LiveReloadInfo;
import com.braroto.tomatoguess.http.bean.RewardGiftInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.fragment.ChatListFragment;
import com.braroto.tomatoguess.ui.fragment.GuessRoomGuessFragment;
import com.braroto.tomatoguess.ui.fragment.GuessRoomRankingListFragment;
import com.braroto.tomatoguess.ui.fragment.GuessRoomVideotape;
import com.braroto.tomatoguess.ui.fragment.NewGuessRoomMatchFragment;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.utils.DensityUtil;
import com.braroto.tomatoguess.utils.H5JumpUtils;
import com.braroto.tomatoguess.utils.JudgeLoginUtils;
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

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Implements PLMediaPlayer.OnSeekCompleteListener so the live player starts again after any seek.
 * That includes the seek that prepare() issues when a non-live stream's surface is reattached.
 */
public class GuessRoomActivity extends VideoPlayerBaseActivity implements PLMediaPlayer.OnSeekCompleteListener{
    /**
     * Intent extra keys for the two ids. onCreate reads them as ints with -1 when absent, and
     * PAGE_FROM decides which of the two is sent with the header request.
     */
    public final static String BATTLE_ID = "comp_id";       //场次id
    public final static String MATCH_ID = "room_id";        //比赛id
    /**
     * Intent extra key for the calling page. Only PAGE_FROM_GUESS_FRAGMENT makes requests use the
     * match id, and any other non-null value uses the battle id. A missing value sends no header
     * request at all, from init or from the header refresh button.
     */
    public static String PAGE_FROM = "page_from";             //页面来源页
    public static final String PAGE_FROM_GUESS_FRAGMENT = "guess_fragment";        //页面来源页   战鼓首页面
    public static final String PAGE_FROM_MATCH_FRAGMENT = "match_fragment";           //页面来源页   赛事页
    /**
     * Selected side for gifts. SUPPORT_CORPS_1 maps to team index 0 and SUPPORT_CORPS_2 to index 1
     * in showGiftDialog and setGiftData. It is set by the team clicks before requestRewardInfo
     * runs.
     */
    public int mSupportCorps = 101;                  //支持对象

    public static final int SUPPORT_CORPS_1 = 101;                  //支持战队1
    public static final int SUPPORT_CORPS_2 = 102;                  //支持战队2

    /**
     * Message codes for mHandler. MESSAGE_ID_RECONNECTING is posted by sendReconnectMessage, and
     * PROGRESS_CHANGED is posted by VideoThreed once a second.
     */
    private static final int MESSAGE_ID_RECONNECTING = 0x01;        //重连直播
    public static final int PROGRESS_CHANGED = 100;

    private static final String TAG = "GuessRoomActivity";
    /**
     * Set in onResume and cleared in onPause. showBottomView does nothing while it is false, so a
     * header response that arrives while the activity is paused does not rebuild the tabs.
     */
    private boolean mActivityIsShowing = true;
    private boolean mFullscreenState = false;
    /**
     * True until the first surfaceCreated, which is skipped because the header request already
     * prepares the player. Every later surface creation calls prepare() to reattach the display.
     */
    private boolean isFistPrepare = true;
    /**
     * True means the playing state, with the icon showing the stop image. iv_start and the double
     * tap flip it, and onResume reads it before restarting the live player.
     */
    private boolean playerState = true;   //主要用来切换视频暂停还是播放
    /**
     * Marks a seek made by swipe or by seek bar. onStopTrackingTouch resumes the video only while
     * it is still set, and ACTION_DOWN and iv_start clear it.
     */
    private boolean mIsSepped = false;      //是否拖动了进度
    /**
     * Read in the live player's onPrepared. True starts playback once the player is prepared.
     * False leaves a prepared but idle player, because KEY_START_ON_PREPARED is 0.
     */
    private boolean isAutoStart = false;    //是否自动播放
    /**
     * Set by a horizontal swipe so the delayed tap handler does not also toggle the controls for
     * the same gesture. Every ACTION_DOWN clears it.
     */
    private boolean isTouchMove = false;    //界面层事件的屏蔽

    @Bind(R.id.sb_play_videotape)
    SeekBar mSbPlayVideotape;                           //seekBar

    @Bind(R.id.iv_team_1)
    SimpleDraweeView mIvTeam1;                      //战队1图标
    @Bind(R.id.iv_team_2)
    SimpleDraweeView mIvTeam2;                       //战队2图标

    @Bind(R.id.empty_view)
    EmptyLayout mEmptyView;

    @Bind(R.id.SurfaceView)
    SurfaceView mSurfaceView;          //surfaceView
    @Bind(R.id.iv_report)
    ImageView mIvReport;                 //举报按钮
    @Bind(R.id.iv_refresh)
    ImageView mIvRefresh;                //刷新按钮

    @Bind(R.id.LoadingView)
    LinearLayout mLoadingView;                    //加载框
    @Bind(R.id.live_background)
    CustomDraweeView mLiveBackground;
    @Bind(R.id.rl_match_desc)
    RelativeLayout mRlMatchDesc;           //比赛描述
    @Bind(R.id.iv_room_icon)
    SimpleDraweeView mIvRoomIcon;                  //直播间头像   本身就是 头像的矩形看不出区别
    @Bind(R.id.tv_room_name)
    TextView mTvRoomName;                 //直播间名称   和头像的名称一致
    @Bind(R.id.tv_per_num)
    TextView mTvPerNum;                  //观看人数
    @Bind(R.id.ll_match_num)
    LinearLayout mLlMatchNum;                     //赛事场次  线性布局
    @Bind(R.id.tv_match_num)
    TextView mTvMatchNum;                //赛事场次  描述

    @Bind(R.id.tv_match_state)
    TextView mTvMatchState;              //战报状态  战报状态的描述
    @Bind(R.id.tv_time)
    TextView mTvTime;                      //已开始的  时间
    @Bind(R.id.iv_full_screen)
    ImageView mIvFullScreen;           //全屏      与收起轮转屏幕状态
    @Bind(R.id.iv_close_button)
    ImageView mIvCloseButton;           //关闭按钮
    @Bind(R.id.iv_media_start_button)
    ImageView mIvMediaStartButton;      //播放入口按钮


    @Bind(R.id.rl_top_view)
    RelativeLayout mRlTopView;            //播放器层
    @Bind(R.id.rl_top)
    RelativeLayout mRlTop;          //最顶层  描述 播放器
    @Bind(R.id.rl_top_background)
    RelativeLayout mRlTopBackground;
    @Bind(R.id.rl_media_button)
    RelativeLayout mRlMediaButton;        //中层
    @Bind(R.id.rl_proportion)
    RelativeLayout mRlProportion;         //支持比例层
    @Bind(R.id.tv_support_rate_1)
    TextView mTvSupportRate1;            //支持比率
    @Bind(R.id.tv_support_rate_2)
    TextView mTvSupportRate2;           //支持比率
    @Bind(R.id.ll_support_progress)
    RelativeLayout mPbProportion;              //支持进度条
    @Bind(R.id.rl_support_corps_1)
    RelativeLayout mRlSupportCorps1;        //支持战队
    @Bind(R.id.rl_support_corps_2)
    RelativeLayout mRlSupportCorps2;

    @Bind(R.id.iv_start)
    ImageView mIvStart;                //开始
    @Bind(R.id.iv_back_button)
    ImageView mIvBackButton;            //回退按钮
    @Bind(R.id.rl_score)
    RelativeLayout mRlScore;                      //左边
    @Bind(R.id.tv_team_1_name)
    TextView mTvTeam1Name;              //战队名字
    @Bind(R.id.tv_score)
    TextView mTvScore;                 //战队名字 中间比分
    @Bind(R.id.tv_team_2_name)
    TextView mTvTeam2Name;
    @Bind(R.id.tv_corps_1)
    TextView mTvCorps1;                         //战队名字  赔率下面 比分上面的  战队名字
    @Bind(R.id.tv_corps_2)
    TextView mTvCorps2;
    @Bind(R.id.ll_play_videotape)
    LinearLayout mLlPlayVideotape;                   //播放视频
    @Bind(R.id.tv_play_videotape_current)
    TextView mTvPlayVideotapeCurrent;
    @Bind(R.id.tv_play_videotape_total)
    TextView mTvPlayVideotapeTotal;
    private  Dialog mGiftDialog;                  //赠送礼物对话框
    /**
     * Formats positions and durations given in ms as a Date in UTC using minutes and seconds, with
     * hours added for a video of an hour or more.
     */
    private SimpleDateFormat mProgressFormatter = new SimpleDateFormat("mm:ss");
    {
        // Positions are formatted as if they were timestamps, so the zone must be UTC. In the
        // device zone an offset such as +08:00 would add eight hours to the HH field, and a
        // half-hour zone would shift the minutes.
        mProgressFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    /**
     * Polls the recorded video's position. It is created in playVideo's onPrepared and interrupted
     * wherever mMediaPlayerVideo is torn down.
     */
    private VideoThreed mVideoThreed;
    /**
     * Set only when the tabs are built for a finished match. The start, refresh and close buttons
     * and onPause call it when it is non-null.
     */
    private GuessRoomVideotape mGuessRoomVideotape; //战鼓视频

    private LinearLayout mSlideLinearLayout;

    /**
     * Created lazily in checkWifi as a 5 s countdown whose onFinish hides the controls. Calling
     * start() again moves the end time, so the hide comes 5 s after the latest call.
     */
    private TimeCount mTimeCount;                 //控制栏自动隐藏计时
    private float mDownX;
    private float mDownY;
    private int mBattleId;
    private int mMatchId;
    private String pageFrom;
    private boolean mIsFromSplash;

    /**
     * Live stream URL, taken from the header or from a live reload. prepare() reads it only when
     * it builds a new PLMediaPlayer, so a new URL takes effect only after the old player has been
     * released.
     */
    private String mVideoPath = null;
    /**
     * Recorded video URL, stored by videoPlayer and parsed by playVideo.
     */
    private String mVideoOldPath = null;

    private AVOptions mAVOptions;
    private int mSurfaceWidth = 0;
    private int mSurfaceHeight = 0;

    /**
     * Live stream player. In the close, refresh, completion and error paths it is set to null
     * together with mIsStopped, so the next play request builds a new one through prepare().
     */
    private PLMediaPlayer mMediaPlayer;
    private boolean mIsLiveStreaming = false;
    /**
     * Starts true and is cleared in onResume. A reconnect message that fires while it is true
     * finishes the activity instead of reconnecting.
     */
    private boolean mIsActivityPaused = true;
    /**
     * True once the live player has been released. Play requests then call prepare() with
     * isAutoStart set instead of calling start().
     */
    private boolean mIsStopped = false;

    /**
     * Both flags are decided in showRoomTopInfo. mLiveState is true when the match and its live
     * info are both in state 1. mVideoState is true when a finished match has videoStatus 1. The
     * start button acts only when one of them is true.
     */
    private boolean mLiveState = false;
    private boolean mVideoState = false;

    /**
     * Set while the seek bar is dragged so PROGRESS_CHANGED does not move the thumb under the
     * finger. It is cleared when the recorded video reports buffering end or rendering start, not
     * when the drag stops.
     */
    private boolean mSeekBarTouch = false;


    /**
     * Latest header response. It is null until the first success and again after
     * refurbishRoomInfo. showBottomView and refurbishTeams read it directly and expect it to be
     * non-null.
     */
    private GuessRoomDetailsTopInfo mRoomDetails;

    /**
     * Recorded video player. It is separate from mMediaPlayer but draws on the same SurfaceView
     * holder.
     */
    private MediaPlayer mMediaPlayerVideo;
    /**
     * showBottomView clears and refills mTabNameList and mViewPagerList together.
     * GuessRoomPagerAdapter reads both by position, so their orders must match.
     */
    private List<String> mTabNameList = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabViewList = new ArrayList<>();
    private List<Fragment> mViewPagerList = new ArrayList<>();

    @Bind(R.id.tabPageIndicator)
    TabPageIndicator mTabPageIndicator;
    @Bind(R.id.match_pager)
    ViewPager mGuessPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guess_room);
        ButterKnife.bind(this);
        BusProvider.getInstance().register(this);
        mBattleId = getIntent().getIntExtra(BATTLE_ID, -1);
        mMatchId = getIntent().getIntExtra(MATCH_ID, -1);
        pageFrom = getIntent().getStringExtra(PAGE_FROM);
        // "FROM_SPLASH" decides whether leaving the room opens MainActivity first. Both the back
        // button and onKeyDown check it.
        mIsFromSplash = getIntent().getBooleanExtra("FROM_SPLASH", false);
        // init() needs the views bound and the extras read above. setMediaPlayer runs after it,
        // but the header request is asynchronous, so mAVOptions is ready before the response calls
        // prepare().
        init();
        setMediaPlayer();
    }


    private void init() {
        // Portrait player height is 0.56 of the screen width, roughly 16:9. For a width of 1080 px
        // that is (int) 604.8 = 604 px. The same rule is applied again when leaving fullscreen and
        // on every video size change.
        if (!mFullscreenState) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (Global.SCREEN_WIDTH * 0.56));
            mSurfaceView.setLayoutParams(params);
            mRlTopView.setLayoutParams(params);
        }

        if (pageFrom != null) {
            if (pageFrom.equals(PAGE_FROM_GUESS_FRAGMENT)) {
                // The guess home page passes a match id, so the request is keyed by matchId. This
                // is a first load (isRefrsh false), so the response also builds the tabs and may
                // prepare the player.
                requestTopInfo(mMatchId, true, false);
            } else {
                requestTopInfo(mBattleId, false, false);
            }
        }

        //播放控制

        mSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Tap and swipe handling on the video surface. ACTION_UP counts taps and decides
                // between single and double tap 500 ms after the first one. ACTION_MOVE seeks the
                // recorded video.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mIsSepped = false;
                        isTouchMove = false;
                        mDownX = event.getX();
                        mDownY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Every up adds to count, but only the first up of a burst schedules the
                        // decision, and ups within the next 500 ms only raise count. Two taps give
                        // count 2 and toggle playback. One tap, or three or more, fall to the
                        // single-tap branch.
                        count++;
                        if(isSingleClick) {
                            isSingleClick = false;
                            //这里需要延迟执行
                            new Handler().postDelayed(new Runnable(){
                                @Override
                                public void run() {
                                    // Double tap toggles play and pause on whichever players
                                    // exist, like iv_start does. When the live player was stopped,
                                    // it is rebuilt with auto start.
                                    if (count == 2&& ((mMediaPlayerVideo != null)||(mEmptyView != null))) {
                                        //双击事件
                                        if (playerState) {
                                            if (mMediaPlayerVideo != null && mMediaPlayerVideo.isPlaying()) {
                                                mMediaPlayerVideo.pause();
                                            }
                                            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                                                mMediaPlayer.pause();
                                            }
                                            mIvStart.setImageResource(R.mipmap.ic_guess_room_start);
                                        } else {
                                            if (mIsStopped) {
                                                isAutoStart = true;
                                                prepare();
                                            } else if (mMediaPlayerVideo != null) {
                                                mMediaPlayerVideo.start();
                                            }
                                            if (mMediaPlayer != null) {
                                                mMediaPlayer.start();
                                            }
                                            mIvStart.setImageResource(R.mipmap.ic_guess_room_stop);
                                        }
                                        playerState = !playerState;// 作为开始标志位
                                    } else if (mRlMediaButton != null && mRlTop.getVisibility() == View.GONE && !isTouchMove) {
                                        //单击事件
                                        if (mRlMediaButton.getVisibility() == View.VISIBLE) {
                                            // Single-tap branch, reached only while the play view
                                            // is shown (mRlTop GONE) and the gesture was not a
                                            // swipe. Controls that are visible are hidden at once
                                            // together with the support bar.
                                            mRlMediaButton.setVisibility(View.GONE);
                                            mRlProportion.setVisibility(View.GONE);
                                            if (mTimeCount != null) {
                                                mTimeCount.onFinish();
                                            }
                                        } else {
                                            mRlMediaButton.setVisibility(View.VISIBLE);
                                            mRlProportion.setVisibility(View.VISIBLE);
                                            // In fullscreen the support bar stays hidden. Showing
                                            // the controls restarts the 5 s auto-hide.
                                            if (mFullscreenState) {
                                                mRlProportion.setVisibility(View.GONE);
                                            } else {
                                                mRlProportion.setVisibility(View.VISIBLE);
                                            }
                                            if (mTimeCount != null) {
                                                mTimeCount.start();
                                            }
                                        }
                                    }
                                    // Reset after each decision so the next tap starts a new 500
                                    // ms window.
                                    isSingleClick = true;
                                    count = 0;
                                }
                            }, 500);
                            // Consuming the first up stops the event here. Later ups inside the
                            // window fall through to break and return false.
                            return true;
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (mMediaPlayerVideo != null) {
                            float distanceX = event.getX() - mDownX;
                            float distanceY = event.getY() - mDownY;
                            // Only a mostly horizontal move longer than 100 px seeks the recorded
                            // video. mDownX is not updated, so each further move event past the
                            // threshold seeks another 3000 ms from the current position. The
                            // video's seek-complete listener then restarts playback.
                            if (Math.abs(distanceX) > Math.abs(distanceY) && Math.abs(distanceX) > 100) {
                                isTouchMove = true;
                                mIsSepped = true;
                                if (mMediaPlayerVideo.isPlaying()) {
                                    mMediaPlayerVideo.pause();
                                }
                                if (distanceX > 0) {
                                    mMediaPlayerVideo.seekTo(mMediaPlayerVideo.getCurrentPosition() + 3000);//快进
                                } else {
                                    mMediaPlayerVideo.seekTo(mMediaPlayerVideo.getCurrentPosition() - 3000);//快退
                                }
                                return true;
                            }
                        }
                       break;
                }
                return false;
            }
        });
        //progressBar事件
        mSbPlayVideotape.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Dragging pauses the video and blocks PROGRESS_CHANGED updates until the video
                // reports buffering end or rendering start.
                mSeekBarTouch = true;
                mIsSepped = true;
                if (mMediaPlayerVideo != null && mMediaPlayerVideo.isPlaying()) {
                    mMediaPlayerVideo.pause();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek bar max is the duration in ms, set in onPrepared, so progress is a
                // position in ms to seek to. The time label is then refreshed from the player.
                int progress = seekBar.getProgress();
                if (mMediaPlayerVideo != null) {
                    mMediaPlayerVideo.seekTo(progress);
                    mTvPlayVideotapeCurrent.setText(mProgressFormatter.format(mMediaPlayerVideo.getCurrentPosition()));
                }
                // Playback resumes only if the seek mark is still set when the finger lifts.
                if (mIsSepped) {
                    if (mMediaPlayerVideo != null) {
                        mMediaPlayerVideo.start();
                        mIvStart.setImageResource(R.mipmap.ic_guess_room_stop);
                    }
                }
            }
        });
    }

    /**
     * 更新界面方法
     *
     * @param battleId 场次id
     */
    public void refurbishRoomInfo(int battleId) {
        // Tears down the live player without setting mIsStopped and resets the header to
        // placeholders. It then refetches by battle id as a first load, so the response rebuilds
        // the tabs. Because mMediaPlayer is null, prepare() builds a fresh player when videoStatus
        // is not 1.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        //更新界面
        initial();
        mRoomDetails = null;
        requestTopInfo(battleId, false, false);
    }


    /**
     * 播放器支持
     *
     * @param url 播放器地址
     */
    public void videoPlayer(String url) {
        // Empty URLs are ignored. Any earlier recorded video and its progress thread are dropped
        // before checkWifi. checkWifi calls playVideo for a finished match on WiFi, or after the
        // mobile-data dialog when videoStatus is 1.
        if (!StringUtils.isEmpty(url)) {
            mVideoOldPath = url;
            if (mMediaPlayerVideo != null) {
                mMediaPlayerVideo.stop();
                mMediaPlayerVideo.release();
                mMediaPlayerVideo = null;
            }
            if (mVideoThreed != null) {
                mVideoThreed.interrupt();
                mVideoThreed = null;
            }
            checkWifi();
        }
    }

    /**
     * Covers the player with the loading state and the background while the recorded video
     * prepares. hideLoadingView undoes this from onPrepared or on a load failure.
     */
    private void showLoadingView() {
        mEmptyView.showLoading();
        mRlTopBackground.setVisibility(View.VISIBLE);
        mLlPlayVideotape.setVisibility(View.INVISIBLE);
    }

    private void hideLoadingView() {
        mEmptyView.hide();
        mRlTopBackground.setVisibility(View.GONE);
        mLlPlayVideotape.setVisibility(View.VISIBLE);
    }

    /**
     * Placeholder header shown while refurbishRoomInfo loads a new battle.
     */
    private void initial() {
        mTvRoomName.setText("---");
        mTvTime.setText("-.-.-");
        mTvScore.setText("VS");
        mTvMatchState.setText("未开始");
        mTvTeam1Name.setText("-");
        mTvTeam2Name.setText("-");
        mIvMediaStartButton.setImageResource(R.mipmap.ic_guess_room_play_post);
        mIvTeam1.setImageURI(Uri.parse(""));
        mIvTeam2.setImageURI(Uri.parse(""));
    }

    /**
     * 请求战报顶部信息
     *
     * @param id 场次id或者赛事id
     */
    private void requestTopInfo(int id, boolean isMatchId, final boolean isRefrsh) {
        // Every request here is tagged with the activity, so onDestroy can cancel them all at once
        // through cancelTag.
        GetRequest mRequest = OkGo.get(Urls.GUESS_ROOM_COMPINFO).tag(this);
        // The id goes out as matchId or battleId, and either way the same GuessRoomDetailsTopInfo
        // response is parsed.
        if (isMatchId) {
            mRequest.params("matchId", id);
        } else {
            mRequest.params("battleId", id);
        }
        mRequest.execute(new JsonCallback<BaseResponse<GuessRoomDetailsTopInfo>>() {
            @Override
            public void onBefore(BaseRequest request) {
                // Refresh mode hides parts of the header behind the loading view. onAfter brings
                // them back 500 ms later, after success or failure alike.
                if (isRefrsh) {
                    mRlMatchDesc.setVisibility(View.GONE);
                    mRlProportion.setVisibility(View.GONE);
                    mIvMediaStartButton.setVisibility(View.GONE);
                    mTvRoomName.setVisibility(View.GONE);
                    mEmptyView.showLoading();
                }
            }

            @Override
            public void onSuccess(BaseResponse<GuessRoomDetailsTopInfo> roomDetailsResponse, Call call, Response response) {
                // Responses are dropped while mPageDestroy is set. A blank videoUrl leaves the
                // previous mVideoPath in place.
                if (!mPageDestroy) {
                    mRoomDetails = roomDetailsResponse.getData();
                    if (mRoomDetails != null) {
                        if (mRoomDetails.liveInfo != null) {
                            if (mRoomDetails.getLiveInfo().videoUrl != null && !StringUtils.isEmpty(mRoomDetails.getLiveInfo().videoUrl)) {
                                mVideoPath = mRoomDetails.getLiveInfo().videoUrl;
                            }
                        }
                        // Only a first load resets the player area and shows the header. For a
                        // room whose videoStatus is not 1, it prepares the live player without
                        // auto start, so the start button can begin playback at once. Otherwise
                        // the recorded-video control bar is shown.
                        if (!isRefrsh) {
                            hidePlayView();
                            isAutoStart = false;
                            // Parsed as (mRoomDetails != null & videoStatus == 1) ? false : true,
                            // so prepare() runs whenever videoStatus is anything but 1.
                            if (mRoomDetails != null & mRoomDetails.getVideoStatus() == 1 ? false : true) {
                                prepare();
                                mLlPlayVideotape.setVisibility(View.INVISIBLE);//控制播放器按钮
                            } else {
                                mLlPlayVideotape.setVisibility(View.VISIBLE);
                            }
                        }
                        showRoomTopInfo(mRoomDetails, isRefrsh);
                    }
                }
            }

            @Override
            public void onAfter(BaseResponse<GuessRoomDetailsTopInfo> guessRoomDetailsTopInfoBaseResponse, Exception e) {
                if (isRefrsh) {
                    mEmptyView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // ButterKnife.unbind in onDestroy nulls the bound views. A delayed run
                            // after destruction therefore returns here instead of touching them.
                            if (mEmptyView == null) {
                                return;
                            }
                            mEmptyView.hide();
                            mRlMatchDesc.setVisibility(View.VISIBLE);
                            mRlProportion.setVisibility(View.VISIBLE);
                            mIvMediaStartButton.setVisibility(View.VISIBLE);
                            mTvRoomName.setVisibility(View.VISIBLE);
                        }
                    }, 500);
                }
            }
        });

    }

    /**
     * 返回头部信息
     *
     * @return 头部信息数据
     */
    public GuessRoomDetailsTopInfo getActivityTopInfo() {
        // Returns the current header, which is null before the first load and after
        // refurbishRoomInfo.
        return mRoomDetails != null ? mRoomDetails : null;
    }

    private void showRoomTopInfo(GuessRoomDetailsTopInfo data, boolean isRefrsh) {
        // The room name is replaced only when both names are non-empty. Otherwise the earlier or
        // placeholder text stays.
        if (!StringUtils.isEmpty(data.getGameName()) && !StringUtils.isEmpty(data.getMatchName())) {
            mTvRoomName.setText(data.getGameName() + "·" + data.getMatchName());
        }
        mTvTime.setText(data.getStartTime() + "");
        ArrayList<GuessRoomDetailsTopInfo.TeamsInfo> teams = data.getTeams();
        showTeamsInfo(teams);

        mIvRoomIcon.setImageURI(Uri.parse(data.getGameIcon()));
        mLiveBackground.displayImageResize(data.getLiveBanner());
        mTvPerNum.setText(data.getOnlineCount() + "人在线");
        // A count of 0 hides the battle count row.
        int battlingCount = data.getBattlingCount();
        if (battlingCount != 0) {
            mLlMatchNum.setVisibility(View.VISIBLE);
            mTvMatchNum.setText(battlingCount + "");
        } else {
            mLlMatchNum.setVisibility(View.GONE);
        }
        // liveState stays 0 when the live info or its state is missing, which counts as not live
        // below.
        int liveState = 0;
        if ((data.liveInfo != null) && (data.getLiveInfo().liveState) != null) {
            liveState = data.getLiveInfo().getLiveState();
        }
        int videoStatus = data.getVideoStatus();
        int matchState = data.getState();

        // A finished match (state 2) turns the live flag off and takes the video flag from
        // videoStatus 1. For any other state, the room is live only when the live info state is 1
        // and the match state is 1. The flags pick the start-button icon and gate its click.
        if (matchState == 2) {
            mLiveState = false;
            if (videoStatus == 1) {//选择对应的图标
                mVideoState = true;
                mIvMediaStartButton.setImageResource(R.mipmap.ic_guess_room_video_now);
            } else {
                mVideoState = false;
                mIvMediaStartButton.setImageResource(R.mipmap.ic_guess_room_video_post);
            }
        } else {//选择对应的图标
            mVideoState = false;
            if (liveState == 1 && data.getState() == 1) {
                mLiveState = true;
                mIvMediaStartButton.setImageResource(R.mipmap.ic_guess_room_play_now);
            } else {
                mLiveState = false;
                mIvMediaStartButton.setImageResource(R.mipmap.ic_guess_room_play_post);
            }
        }
        // On refresh the status line and tabs are left as they are. On a first load the tabs are
        // rebuilt: guess and chat for states 0, 1 and any other value, ranking and video for state
        // 2.
        if (!isRefrsh) {
            if (matchState == 1) {//比赛状态    0未开始  1进行中  2已结束
                mTvMatchState.setText("BO" + mRoomDetails.getBon() + " 比赛中");
                showBottomView(true);
            } else if (matchState == 2) {
                mTvMatchState.setText("BO" + mRoomDetails.getBon() + " 已结束");
                showBottomView(false);
            } else {
                mTvMatchState.setText("BO" + mRoomDetails.getBon() + " 未开始");
                mTvScore.setText("VS");
                showBottomView(true);
            }
        }
    }

    private void showTeamsInfo(ArrayList<GuessRoomDetailsTopInfo.TeamsInfo> teams) {
        // Needs exactly two teams. Any other count, or a null entry, leaves the team views
        // unchanged.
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
                mTvTeam1Name.setText("" + teamsInfo1.getTeamName());
                mTvTeam2Name.setText("" + teamsInfo2.getTeamName());
                mTvCorps1.setText("" + teamsInfo1.getTeamName());
                mTvCorps2.setText("" + teamsInfo2.getTeamName());
                mRlSupportCorps1.setVisibility(View.VISIBLE);
                mRlSupportCorps1.setBackgroundResource(R.drawable.shape_support_corps_1);
                mRlSupportCorps2.setVisibility(View.VISIBLE);
                mRlSupportCorps2.setBackgroundResource(R.drawable.shape_support_corps_2);

                int supportCredit1 = teamsInfo1.getSupportCredit();
                int supportCredit2 = teamsInfo2.getSupportCredit();

                // Both sides at zero: each side gets half the bar width, so a 300 px bar gives 150
                // px each.
                if (supportCredit1 == 0 && supportCredit2 == 0) {
                    mTvSupportRate1.setText("支持" + teamsInfo1.getTeamName() + "：0%");
                    mTvSupportRate2.setText("支持" + teamsInfo2.getTeamName() + "：0%");
                    int progressWidth = mPbProportion.getWidth();
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(progressWidth / 2, ViewGroup.LayoutParams.MATCH_PARENT);
                    mRlSupportCorps1.setLayoutParams(layoutParams);
                    mRlSupportCorps2.setLayoutParams(layoutParams);
                } else if (supportCredit1 == 0) {
                    mTvSupportRate1.setText("支持" + teamsInfo1.getTeamName() + "：0%");
                    mTvSupportRate2.setText("支持" + teamsInfo2.getTeamName() + "：100%");
                    mRlSupportCorps2.setBackgroundResource(R.drawable.shape_support_corps_2_100);
                    int progressWidth = mPbProportion.getWidth();
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(progressWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                    mRlSupportCorps2.setLayoutParams(layoutParams);
                    mRlSupportCorps1.setVisibility(View.GONE);
                } else if (supportCredit2 == 0) {
                    mTvSupportRate1.setText("支持" + teamsInfo1.getTeamName() + "：100%");
                    mTvSupportRate2.setText("支持" + teamsInfo2.getTeamName() + "：0%");
                    mRlSupportCorps1.setBackgroundResource(R.drawable.shape_support_corps_1_100);
                    int progressWidth = mPbProportion.getWidth();
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(progressWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                    mRlSupportCorps1.setLayoutParams(layoutParams);
                    mRlSupportCorps2.setVisibility(View.GONE);
                } else {
                    // The percent is truncated: credits 1 and 2 give 33 for side one. Side two is
                    // shown as 100 - 33 = 67, so the two labels always add up to 100.
                    int rates1 = (int) (((float) supportCredit1 / (supportCredit1 + supportCredit2)) * 100);
                    int rates2 = (int) (((float) supportCredit2 / (supportCredit1 + supportCredit2)) * 100);
                    mTvSupportRate1.setText("支持" + teamsInfo1.getTeamName() + "：" + rates1 + "%");
                    mTvSupportRate2.setText("支持" + teamsInfo2.getTeamName() + "：" + (100 - rates1) + "%");

                    // The widths split the measured bar in proportion, so a 300 px bar with
                    // credits 1 and 2 gives 100 and 200 px. getWidth() is 0 until the bar has been
                    // laid out.
                    int progressWidth = mPbProportion.getWidth();
                    int progress1 = (int) (((float) supportCredit1 / (supportCredit1 + supportCredit2)) * progressWidth);
                    int progress2 = (int) (((float) supportCredit2 / (supportCredit1 + supportCredit2)) * progressWidth);

                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(progress1, ViewGroup.LayoutParams.MATCH_PARENT);
                    mRlSupportCorps1.setLayoutParams(layoutParams1);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(progress2, ViewGroup.LayoutParams.MATCH_PARENT);
                    mRlSupportCorps2.setLayoutParams(layoutParams2);
                }
            }
        }

    }

    private void showBottomView(boolean isGuess) {
        // Skipped while the activity is paused. Titles and fragments must stay in the same order
        // because the adapter and the indicator look them up by position. Page 1 holds the video
        // list that the start button selects for a finished match.
        if (mActivityIsShowing) {
            mTabNameList.clear();
            mViewPagerList.clear();
            if (isGuess) {
                mTabNameList.add("竞猜");
                mTabNameList.add("聊天");
            } else {
                mTabNameList.add("排行");
                mTabNameList.add("视频");
            }
            mTabNameList.add("赛程");

            for (int i = 0; i < mTabNameList.size(); i++) {
                mTabViewList.add(new TabEntity(mTabNameList.get(i)));
            }

            if (isGuess) {
                GuessRoomGuessFragment mGuessRoomFragment = GuessRoomGuessFragment.newInstance(mRoomDetails.getBattleId());
                mViewPagerList.add(mGuessRoomFragment);

                // The chat room key is "battle_room_" plus the battle id, so battle 42 gives
                // "battle_room_42".
                ChatListFragment mChatListFragment = ChatListFragment.newInstance("battle_room_" + mRoomDetails.getBattleId());
                mViewPagerList.add(mChatListFragment);

            } else {
                GuessRoomRankingListFragment mRankingListFragment = GuessRoomRankingListFragment.newInstance(mRoomDetails.getBattleId());
                mViewPagerList.add(mRankingListFragment);

                mGuessRoomVideotape = GuessRoomVideotape.newInstance(mRoomDetails.getBattleId());
                mViewPagerList.add(mGuessRoomVideotape);

            }

            NewGuessRoomMatchFragment mRoomMatchFragment = new NewGuessRoomMatchFragment();
            mViewPagerList.add(mRoomMatchFragment);

            // A limit of 3 keeps all three pages alive, so switching tabs does not recreate them.
            // A new adapter is set on every call so the pager shows the rebuilt list from page 0.
            mGuessPager.setOffscreenPageLimit(3);
            mGuessPager.setAdapter(new GuessRoomPagerAdapter(getSupportFragmentManager()));
            mTabPageIndicator.setViewPager(mGuessPager, 0);
            mTabPageIndicator.setTabItemTitles(mTabNameList);

        }
    }

    private void setMediaPlayer() {
        mSurfaceView.getHolder().addCallback(mCallback);
        mAVOptions = new AVOptions();
        // The extras "liveStreaming" (default 1) and "mediaCodec" (default 0) pick the stream mode
        // and the decoder. Live mode also turns on delay optimization and makes prepare() skip its
        // reattach seek.
        int isLiveStreaming = getIntent().getIntExtra("liveStreaming", 1);
        // the unit of timeout is ms
        mAVOptions.setInteger(AVOptions.KEY_PREPARE_TIMEOUT, 10 * 1000);
        mAVOptions.setInteger(AVOptions.KEY_GET_AV_FRAME_TIMEOUT, 10 * 1000);
        mAVOptions.setInteger(AVOptions.KEY_PROBESIZE, 128 * 1024);
        mAVOptions.setInteger(AVOptions.KEY_LIVE_STREAMING, isLiveStreaming);
        mIsLiveStreaming = isLiveStreaming == 1;
        if (mIsLiveStreaming) {
            mAVOptions.setInteger(AVOptions.KEY_DELAY_OPTIMIZATION, 1);
        }

        int iCodec = getIntent().getIntExtra("mediaCodec", 0);
        mAVOptions.setInteger(AVOptions.KEY_MEDIACODEC, iCodec);
        // Start-on-prepared is off, so playback begins only in mOnPreparedListener when
        // isAutoStart is set, or on a later start() call.
        mAVOptions.setInteger(AVOptions.KEY_START_ON_PREPARED, 0);

        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Audio focus is requested with no listener and given up again in onDestroy.
        am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    @OnClick({R.id.iv_back_button, R.id.ll_team_info_1, R.id.ll_team_info_2, R.id.rl_support_corps_1, R.id.rl_support_corps_2,
            R.id.tv_support_rate_1, R.id.tv_support_rate_2, R.id.iv_media_start_button, R.id.iv_full_screen,R.id.iv_close_button,
            R.id.iv_report, R.id.iv_refresh, R.id.iv_start,R.id.iv_head_refrsh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_button://返回按钮
                // Coming from the splash screen, the main screen is opened before this one
                // finishes, so leaving the room does not close the app.
                if (mIsFromSplash) {
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
                break;
            case R.id.iv_head_refrsh://刷新按钮
                // Refresh repeats the header request in refresh mode. The header and support bars
                // update, while the tabs and the player are left alone.
                if (pageFrom != null) {
                    if (pageFrom.equals(PAGE_FROM_GUESS_FRAGMENT)) {
                        requestTopInfo(mMatchId, true, true);
                    } else {
                        requestTopInfo(mBattleId, false, true);
                    }
                }
                break;
            case R.id.ll_team_info_1:
            case R.id.rl_support_corps_1:
            case R.id.tv_support_rate_1:
                // Runs only when judgeLogin(this) returns true. The side is recorded before
                // requestRewardInfo so the dialog title and the gift clicks use it. Restarting the
                // timer keeps any shown controls up for another 5 s.
                if (JudgeLoginUtils.judgeLogin(this)) {
                    if (mTimeCount != null) {
                        mTimeCount.start();
                    }
                    mSupportCorps = SUPPORT_CORPS_1;
                    requestRewardInfo();
                }
                break;
            case R.id.ll_team_info_2:
            case R.id.rl_support_corps_2:
            case R.id.tv_support_rate_2:
                if (JudgeLoginUtils.judgeLogin(this)) {
                    if (mTimeCount != null) {
                        mTimeCount.start();
                    }
                    mSupportCorps = SUPPORT_CORPS_2;
                    requestRewardInfo();
                }
                break;
            case R.id.iv_media_start_button:
                System.out.println("------------66666-----");
                // With neither flag set there is nothing to play, so a toast is shown and the
                // click ends.
                if ((mLiveState) || (mVideoState)) {

                } else {
                    ToastUtil.toast("未获取到直播源");
                    return;
                }
                if (mRoomDetails != null) {
                    if (mLiveState && mRoomDetails.liveInfo != null) {
                        GuessRoomDetailsTopInfo.LiveData liveData = mRoomDetails.getLiveInfo();
                        if (liveData.jumpType != null) {
                            // Jump type 1 plays in the app through checkWifi. Type 2 opens liveUrl
                            // with an ACTION_VIEW intent, and a missing or empty URL does nothing.
                            int liveUrlType = liveData.getJumpType();//（1,直播 2,三方视频）
                            if (liveUrlType == 1) {
                                checkWifi();
                            } else if (liveUrlType == 2) {
                                if (liveData.liveUrl != null) {
                                    if (liveData.getLiveUrl().length() > 0) {
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        Uri content_url = Uri.parse(liveData.getLiveUrl());
                                        intent.setData(content_url);
                                        startActivity(intent);
                                    }
                                }
                            }
                        }
                    } else if (mVideoState) {
                        // For a finished match, the video fragment selects its first video and the
                        // pager moves to page 1, where showBottomView placed that fragment.
                        if (mGuessRoomVideotape != null) {
                            mGuessRoomVideotape.selectFistVideo();//通知
                            if (mViewPagerList.size() > 1) {
                                mGuessPager.setCurrentItem(1);
                            }
                        }
                    }
                }
                break;
            case R.id.iv_close_button:
                // In fullscreen, close only leaves fullscreen. Otherwise it returns to the header,
                // releases both players and the progress thread, and stops the video fragment's
                // refreshing. mIsStopped makes the next play request rebuild the live player.
                if (mFullscreenState) {
                    openOrRetuenScreen();
                }else {
                    hidePlayView();
                    mEmptyView.hide();
                    mIsStopped = true;
                    if (mMediaPlayer != null) {
                        mMediaPlayer.stop();
                        mMediaPlayer.reset();
                        mMediaPlayer.release();
                        mMediaPlayer = null;
                    }
                    if (mMediaPlayerVideo != null) {
                        mMediaPlayerVideo.stop();
                        mMediaPlayerVideo.release();
                        mMediaPlayerVideo = null;
                    }
                    if (mVideoThreed != null) {
                        mVideoThreed.interrupt();
                        mVideoThreed = null;
                    }
                    if (mGuessRoomVideotape != null) {
                        mGuessRoomVideotape.stopRefurbishInfo();
                    }
                }
                break;
            case R.id.iv_report://举报按钮
                ToastUtil.toast("举报成功");
                break;
            case R.id.iv_refresh:
                // A finished match refreshes the video fragment. Otherwise only a live room tears
                // its player down and asks for a new stream URL, and the reconnect then follows 5
                // s later.
                if (mRoomDetails != null && mRoomDetails.getState() == 2) {
                    if (mGuessRoomVideotape != null) {
                        mGuessRoomVideotape.clickRefurbishInfo();
                    }
                } else {
                    if (mLiveState) {
                        if (mMediaPlayer != null) {
                            mMediaPlayer.stop();
                            mMediaPlayer.reset();
                            mMediaPlayer.release();
                        }
                        mIsStopped = true;
                        mMediaPlayer = null;
                        requestLiveReload();
                    }
                }
                break;
            case R.id.iv_start:
                   // Clears the seek mark. playerState true means playing, so the click pauses
                   // both players. Otherwise it resumes them, rebuilding the live player with auto
                   // start if it was stopped.
                   mIsSepped = false;
                    if (playerState ) {
                        if (mMediaPlayer != null) {
                            mMediaPlayer.pause();
                        }
                        if (mMediaPlayerVideo != null) {
                            mMediaPlayerVideo.pause();
                        }
                        mIvStart.setImageResource(R.mipmap.ic_guess_room_start);
                    } else {
                        if (mIsStopped) {
                            isAutoStart = true;
                            prepare();
                        } else if (mMediaPlayer != null) {
                            mMediaPlayer.start();
                        }
                        if (mMediaPlayerVideo != null) {
                            mMediaPlayerVideo.start();
                        }
                        mIvStart.setImageResource(R.mipmap.ic_guess_room_stop);
                    }
                    playerState = !playerState;// 作为开始标志位
                break;
            case R.id.iv_full_screen://全屏按钮
                openOrRetuenScreen();
                break;
        }
    }


    /**
     * Toggles fullscreen. Leaving restores portrait, the 0.56 height and the support bar. Entering
     * hides the support bar, requests landscape and stretches the surface and overlay to the whole
     * window. Both directions restart the controls' 5 s auto-hide.
     */
    private void openOrRetuenScreen() {
        if (mFullscreenState) {
            mPbProportion.setVisibility(View.VISIBLE);
            if (mTimeCount != null) {
                mTimeCount.start();
            }
            mFullscreenState = false;
            setFullscreen(false);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (!mFullscreenState) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (Global.SCREEN_WIDTH * 0.56));
                mSurfaceView.setLayoutParams(params);
                mRlTopView.setLayoutParams(params);
            }
            mIvFullScreen.setImageResource(R.mipmap.ic_guess_room_full_screen);
        } else {
            mPbProportion.setVisibility(View.GONE);
            if (mTimeCount != null) {
                mTimeCount.start();
            }
            mFullscreenState = true;
            setFullscreen(true);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mSurfaceView.setLayoutParams(params);
            mRlTopView.setLayoutParams(params);
            mIvFullScreen.setImageResource(R.mipmap.ic_guess_room_return_screen);
        }
    }

    /**
     * 设置是否全屏
     *
     * @param enable 是否全屏
     */
    private void setFullscreen(boolean enable) {
        // FLAG_FULLSCREEN is changed through the window attributes and FLAG_LAYOUT_NO_LIMITS
        // through add and clear. The two flags are always set together and cleared together.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves fullscreen first. Coming from the splash screen, it opens MainActivity,
        // finishes and stops the progress thread. In every other case the default back handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mFullscreenState) {
                openOrRetuenScreen();
                return true;
            } else {
                if (mIsFromSplash) {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                    if (mVideoThreed != null) {
                        mVideoThreed.interrupt();
                        mVideoThreed = null;
                    }
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void checkWifi() {
        // On WiFi the play view opens at once. A finished match plays the recorded video, a
        // stopped live player is rebuilt with auto start, and otherwise the preloaded player is
        // started. Off WiFi a confirm dialog makes a similar choice, keyed by videoStatus 1
        // instead of match state 2, and it needs mLiveState for the live path.
        if (DeviceUtils.getNetType(this) == 1) {//1在WiFi 2为移动网络
            showPlayView();
            if (mRoomDetails != null && mRoomDetails.getState() == 2) {
                mRlTopBackground.setVisibility(View.VISIBLE);
                showPlayView();
                showLoadingView();
                playVideo();
            } else if (mIsStopped) {
                isAutoStart = true;
                prepare();
            } else {
                mIsStopped = false;
                if (mMediaPlayer != null) {
                    mMediaPlayer.start();
                }
            }
            // The auto-hide timer is created once and restarted on every play.
            if (mTimeCount == null) {
                mTimeCount = new TimeCount(5000, 1000);
            }
            mTimeCount.start();
        } else {
            Dialog mWifiDialog = SmallDialogUtil.creadCheckWifiDialog(GuessRoomActivity.this, new SmallDialogUtil.BaseDialogCallback() {
                @Override
                public void onConfirm() {
                    if (mRoomDetails != null && mRoomDetails.getVideoStatus() == 1) {
                        mRlTopBackground.setVisibility(View.VISIBLE);
                        showPlayView();
                        showLoadingView();
                        playVideo();
                    } else {
                        // With no live source, confirming does nothing more.
                        if (!mLiveState) {
                            return;
                        }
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
            mWifiDialog.show();
        }
    }

    /**
     * 获取礼物列表
     */
    private void requestRewardInfo() {
        ((GetRequest) OkGo.get(Urls.SUPPORT_GIFTS).tag(this)
         ).execute(new JsonCallback<BaseResponse<ArrayList<RewardGiftInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<RewardGiftInfo>> giftResponse, Call call, Response response) {
                if (!mPageDestroy) {
                    ArrayList<RewardGiftInfo> giftData = giftResponse.getData();
                    if (giftData != null) {
                        // An open dialog only gets its gift row rebuilt, so a refetch after a gift
                        // updates the counts in place. Otherwise a new dialog is made. Request
                        // errors are ignored.
                        if (mGiftDialog != null && mGiftDialog.isShowing()) {
                            setGiftData(giftData);
                        } else {
                            showGiftDialog(giftData);
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
            }
        });
    }

    /**
     * 显示赠送礼物对话框
     */
    public void showGiftDialog(ArrayList<RewardGiftInfo> giftData) {
        // Builds a full-width dialog docked to the bottom and titled with the chosen team, which
        // needs getTeams() to hold two entries. mSlideLinearLayout must be found before
        // setGiftData fills it.
        mGiftDialog = new Dialog(this, R.style.guess_room_gift_dialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_guess_room_guess_gift, null);
        TextView matchName = (TextView) root.findViewById(R.id.tv_match_name);
        ImageView closeDialog = (ImageView) root.findViewById(R.id.iv_close);
        mSlideLinearLayout = (LinearLayout) root.findViewById(R.id.slideLinearLayout);
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGiftDialog.dismiss();
            }
        });
        if (mRoomDetails != null) {
            if (mSupportCorps == SUPPORT_CORPS_1) {
                matchName.setText("支持" + mRoomDetails.getTeams().get(0).getTeamName());
            } else if (mSupportCorps == SUPPORT_CORPS_2) {
                matchName.setText("支持" + mRoomDetails.getTeams().get(1).getTeamName());
            }
        }

        mGiftDialog.setCanceledOnTouchOutside(true);
        mGiftDialog.setContentView(root);
        Window dialogWindow = mGiftDialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        setGiftData(giftData);
        mGiftDialog.show();
    }

    /**
     * 加载礼物列表数据
     *
     * @param giftData 礼物列表数据
     */
    private void setGiftData(List<RewardGiftInfo> giftData) {
        // Rebuilds the row from scratch with one view per gift, then adds a 20 dp spacer at the
        // end. It needs showGiftDialog to have set mSlideLinearLayout first.
        mSlideLinearLayout.removeAllViews();
        for (int i = 0; i < giftData.size(); i++) {
            final RewardGiftInfo info = giftData.get(i);
            final int giftId = info.getGiftId();
            View v = View.inflate(this, R.layout.item_guess_room_gift, null);
            LinearLayout llGift = (LinearLayout) v.findViewById(R.id.ll_gift);
            CustomDraweeView ivGift = (CustomDraweeView) v.findViewById(R.id.iv_gift);
            TextView tvRewardDesc = (TextView) v.findViewById(R.id.tv_reward_desc);
            llGift.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click sends one gift (count 1) for the selected side. teamId stays 0 if
                    // mSupportCorps matches neither constant.
                    if (mRoomDetails != null) {
                        int battleId = mRoomDetails.getBattleId();
                        int teamId = 0;
                        if (mSupportCorps == SUPPORT_CORPS_1) {
                            teamId = mRoomDetails.getTeams().get(0).getTeamId();
                        } else if (mSupportCorps == SUPPORT_CORPS_2) {
                            teamId = mRoomDetails.getTeams().get(1).getTeamId();
                        }
                        requestDoSupport(battleId, teamId, giftId, 1);
                    }
                }
            });
            if (info.getIcon() != null) {
                ivGift.displayImageResize(info.getIcon());
            }
            // Gift type 1 shows the remaining count. Other types show the coin price for one gift.
            if (info.getGiftType() == 1) {
                tvRewardDesc.setText("剩余" + info.getGiftCount());
            } else {
                tvRewardDesc.setText(info.getNeedNum() + "金币×1");
            }
            mSlideLinearLayout.addView(v);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(20), ViewGroup.LayoutParams.MATCH_PARENT);
        View seatView = new View(GuessRoomActivity.this);
        seatView.setLayoutParams(params);
        mSlideLinearLayout.addView(seatView);
    }

    /**
     * 赠送礼物入口
     *
     * @param battleId 场次id
     * @param teamId   支持战队id
     * @param giftId   礼物id
     * @param count    礼物个数
     */
    private void requestDoSupport(int battleId, int teamId, int giftId, int count) {
        ((GetRequest) OkGo.get(Urls.SUPPORT_DOSUPPORT).tag(this)
                .params("battleId", battleId).params("teamId", teamId).params("giftId", giftId)
                .params("count", count)).execute(new JsonCallback<BaseResponse<BaseInfo>>() {
            @Override
            public void onSuccess(BaseResponse<BaseInfo> doResponse, Call call, Response response) {
                if (!mPageDestroy) {
                    // Code -1 or -2 opens the shortage dialog, whose confirm opens the mall page
                    // through H5JumpUtils. Code 1 refetches the open gift list, shows the server
                    // message and refreshes the team credits for the support bars. Other codes do
                    // nothing.
                    int code = doResponse.getCode();
                    String msg = doResponse.getMsg();
                    // code 赠送状态代码（1赠送成功 -1金币不足,-2礼物数量不足）
                    if (code == -1 || code == -2) {
                        final Dialog dialog = SmallDialogUtil.creadGiftNotDialog(GuessRoomActivity.this, code, new SmallDialogUtil.BaseDialogCallback() {
                            @Override
                            public void onConfirm() {
                                H5JumpUtils h5Gold = new H5JumpUtils(GuessRoomActivity.this,null);
                                h5Gold.updateUI(Urls.MALL_INDEX_LABEL_2);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        dialog.show();
                    } else if (code == 1) {
                        if (mGiftDialog != null && mGiftDialog.isShowing()) {
                            requestRewardInfo();
                        }
                        if (msg != null) {
                            ToastUtil.toast(msg);
                        }
                        refurbishTeams();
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
     * 刷新战队信息
     */
    private void refurbishTeams() {
        ((GetRequest) OkGo.get(Urls.BATTLE_TEAMS).tag(this)
                .params("battleId", mRoomDetails.getBattleId())
         ).execute(new JsonCallback<BaseResponse<ArrayList<GuessRoomDetailsTopInfo.TeamsInfo>>>() {
            // The request reads mRoomDetails.getBattleId() when it is built, so mRoomDetails must
            // be non-null. The returned list goes through showTeamsInfo, which only acts on two
            // teams.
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
     * Switches the top area from header to player. The header, description, start button and
     * background are hidden, the controls and support bar are shown, and the icon shows the
     * playing image. Each view is null-checked because unbinding nulls them.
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
        if (mRlProportion != null) {
            mRlProportion.setVisibility(View.VISIBLE);
        }
        if (mIvStart != null) {
            mIvStart.setImageResource(R.mipmap.ic_guess_room_stop);
        }
    }

    /**
     * Reverse of showPlayView, except that the support bar stays visible here too and the play
     * icon is left as it is.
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
        if (mRlProportion != null) {
            mRlProportion.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before unbinding so onFinish cannot touch nulled views. Tagged
        // requests are cancelled before the players are released.
        super.onDestroy();
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        ButterKnife.unbind(this);
        BusProvider.getInstance().unregister(this);
        OkGo.getInstance().cancelTag(this);
        release();
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mActivityIsShowing = true;
        StatService.onResume(this);
        mIsActivityPaused = false;
        // Restarts the live player only while the play view is up and the user had not paused it.
        // A recorded video that was playing was released in onPause and is not resumed here.
        if (mMediaPlayer != null&&mRlTop.getVisibility()==View.GONE&&playerState) {
            mMediaPlayer.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mActivityIsShowing = false;
        StatService.onPause(this);
        mIsActivityPaused = true;
        // The live player is only paused. A recorded video that is playing is stopped, released
        // and replaced by the header, and the progress thread stops once no video player remains.
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
        if (mMediaPlayerVideo != null && mMediaPlayerVideo.isPlaying()) {
            hidePlayView();
            mMediaPlayerVideo.stop();
            mMediaPlayerVideo.release();
            mMediaPlayerVideo = null;
        }
        if (mVideoThreed != null && mMediaPlayerVideo == null) {
            mVideoThreed.interrupt();
            mVideoThreed = null;
        }
        if(mGuessRoomVideotape != null){
            mGuessRoomVideotape.stopRefurbishInfo();
        }
    }


    private SurfaceHolder.Callback mCallback = new SurfaceHolder.Callback() {

        /**
         *  Callback method called when the Surface is created.
         * @param surfaceHolder
         */
        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            if (!isFistPrepare) {
                isAutoStart = false;
                prepare();
            } else {
                isFistPrepare = false;
            }
        }

        /**
         *  Callback method called when the Surface has been created or resized.
         * @param surfaceHolder
         * @param format
         * @param width
         * @param height
         */
        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            mSurfaceWidth = width;
            mSurfaceHeight = height;
        }

        /**
         *  Callback method called when the Surface will be destroyed.
         * @param surfaceHolder
         */
        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            // Only detaches the surface. The player keeps its state, so prepare() can reattach it
            // later.
            releaseWithoutStop();
        }
    };

    public void releaseWithoutStop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(null);
        }
    }

    /**
     * Stops and frees both players and the progress thread. onDestroy and the live error listener
     * use it.
     */
    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mMediaPlayerVideo != null) {
            mMediaPlayerVideo.stop();
            mMediaPlayerVideo.release();
            mMediaPlayerVideo = null;
        }
        if (mVideoThreed != null) {
            mVideoThreed.interrupt();
            mVideoThreed = null;
        }
    }

    private PLMediaPlayer.OnVideoSizeChangedListener mOnVideoSizeChangedListener = new PLMediaPlayer.OnVideoSizeChangedListener() {
        // The reported size is not used. The fullscreen or 0.56-width layout is simply applied
        // again.
        public void onVideoSizeChanged(PLMediaPlayer mp, int width, int height, int videoSar, int videoDen) {
            if (mFullscreenState) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mSurfaceView.setLayoutParams(params);
                mRlTopView.setLayoutParams(params);
            } else {
                RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (Global.SCREEN_WIDTH * 0.56));
                mSurfaceView.setLayoutParams(layout);
                mRlTopView.setLayoutParams(layout);
            }
        }
    };
    private PLMediaPlayer.OnPreparedListener mOnPreparedListener = new PLMediaPlayer.OnPreparedListener() {
        public void onPrepared(PLMediaPlayer mp) {
            // Starts only when the caller asked for auto start, and then clears the stopped mark.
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
                // Shows the loading view while buffering and hides it when buffering ends or the
                // first frame renders. It returns true for every code.
                case PLMediaPlayer.MEDIA_INFO_BUFFERING_START:
                    mLoadingView.setVisibility(View.VISIBLE);
                    break;
                case PLMediaPlayer.MEDIA_INFO_BUFFERING_END:
                case PLMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    mLoadingView.setVisibility(View.GONE);
                    break;
                case PLMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START:
                    break;
                default:
                    break;
            }
            return true;
        }
    };
    @SuppressWarnings("deprecation")
    private PLMediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener = new PLMediaPlayer.OnBufferingUpdateListener() {
        public void onBufferingUpdate(PLMediaPlayer mp, int percent) {
            // While the live player plays, buffering updates keep the icon on the playing image.
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mIvStart.setImageResource(R.mipmap.ic_guess_room_stop);
            }
        }
    };

    private PLMediaPlayer.OnCompletionListener mOnCompletionListener = new PLMediaPlayer.OnCompletionListener() {
        // The player is fully freed when the live stream ends. A live room then asks for a fresh
        // URL, and the reconnect rebuilds the player.
        public void onCompletion(PLMediaPlayer mp) {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.reset();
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
        public boolean onError(PLMediaPlayer mp, int errorCode) {
            // Every error is treated as reconnectable. It releases everything, including any
            // recorded video, marks the player stopped and, for a live room, asks for a fresh URL.
            boolean isNeedReconnect = true;
            release();
            mIsStopped = true;
            if (isNeedReconnect && mLiveState) {
                requestLiveReload();
            }
            // Return true means the error has been handled
            return true;
        }
    };
    /**
     * Bound to the main looper, so VideoThreed's messages from its own thread update the views on
     * the UI thread.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_ID_RECONNECTING:
                    // Retries only while resumed and while
                    // MediaPlayerUtils.isLiveStreamingAvailable() holds. With no network it
                    // schedules another attempt 5 s later; otherwise it rebuilds the player with
                    // auto start. If the activity is paused or streaming is unavailable, the
                    // activity finishes.
                    if (!mIsActivityPaused && MediaPlayerUtils.isLiveStreamingAvailable()) {
                        if (!MediaPlayerUtils.isNetworkAvailable(GuessRoomActivity.this)) {
                            sendReconnectMessage();
                            break;
                        }
                        isAutoStart = true;
                        prepare();
                    } else {
                        finish();
                    }
                    break;
                case PROGRESS_CHANGED:
                    if (mMediaPlayerVideo != null) {
                        // Moves the thumb and the time label only while the user is not dragging
                        // and the position is below the duration.
                        if (!mSeekBarTouch && (mMediaPlayerVideo.getCurrentPosition() < mMediaPlayerVideo.getDuration())) {
                            int currentPosition = mMediaPlayerVideo.getCurrentPosition();
                            mSbPlayVideotape.setProgress(currentPosition);
                            mTvPlayVideotapeCurrent.setText(mProgressFormatter.format(currentPosition) + "");
                        }
                    }
                default:
                    break;
            }
        }
    };

    /**
     * With an existing player it reattaches the surface, and for non-live streams it seeks to the
     * current position; onSeekComplete then starts playback. Without a player it builds one with
     * all listeners and a partial wake lock. It sets the source only when mVideoPath is non-empty
     * and then prepares asynchronously.
     */
    private void prepare() {
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(mSurfaceView.getHolder());
            if (!mIsLiveStreaming) {
                mMediaPlayer.seekTo(mMediaPlayer.getCurrentPosition());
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
                mMediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
                if (mVideoPath != null && mVideoPath.length() > 0) {
                    mMediaPlayer.setDataSource(mVideoPath);
                }
                if (mSurfaceView != null) {
                    mMediaPlayer.setDisplay(mSurfaceView.getHolder());
                }
                mMediaPlayer.prepareAsync();
            } catch (UnsatisfiedLinkError e) {
                e.printStackTrace();
                discardBrokenPlayer();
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
     * Any failure while building drops the half-made player and marks it stopped, so the next play
     * request starts again from scratch.
     */
    private void discardBrokenPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mIsStopped = true;
    }

    /**
     * Builds a fresh MediaPlayer for mVideoOldPath on each call, and callers release any earlier
     * one first. Playback, the surface, the seek bar range and the progress thread are all set up
     * in onPrepared.
     */
    public void playVideo() {
        mMediaPlayerVideo = new MediaPlayer();
        mMediaPlayerVideo.setLooping(false);
        mMediaPlayerVideo.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayerVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                hideLoadingView();
                mMediaPlayerVideo.start();
                mMediaPlayerVideo.setDisplay(mSurfaceView.getHolder());
                mMediaPlayerVideo.setScreenOnWhilePlaying(true);
                mSurfaceView.getHolder().setKeepScreenOn(true);
                int duration = mMediaPlayerVideo.getDuration();
                mSbPlayVideotape.setMax(duration);
                // The pattern is chosen by length: 3 600 000 ms or more shows hours. For example 5
                // 400 000 ms formats as 01:30:00, while 754 000 ms gives 12:34.
                mProgressFormatter.applyPattern(duration >= 60 * 60 * 1000 ? "HH:mm:ss" : "mm:ss");
                mTvPlayVideotapeTotal.setText(mProgressFormatter.format(duration) + "");
                mVideoThreed = new VideoThreed();
                mVideoThreed.start();
            }
        });
        mMediaPlayerVideo.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return false;
            }
        });
        mMediaPlayerVideo.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                int duration = mMediaPlayerVideo.getDuration();
                // The buffered part in ms: a duration of 600 000 and 25 % give 150 000, drawn as
                // the secondary progress.
                int bufferProgress = (duration * percent) / 100;
                if (mSbPlayVideotape != null) {
                    mSbPlayVideotape.setSecondaryProgress(bufferProgress);
                }
                if (mMediaPlayerVideo != null && mMediaPlayerVideo.isPlaying()) {
                    // A playing video forces playerState to true, so the next tap or iv_start
                    // pauses it.
                    playerState = true;
                    mIvStart.setImageResource(R.mipmap.ic_guess_room_stop);
                }
            }
        });
        mMediaPlayerVideo.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                if (mFullscreenState) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    mSurfaceView.setLayoutParams(params);
                    mRlTopView.setLayoutParams(params);
                } else {
                    RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (Global.SCREEN_WIDTH * 0.56));
                    mSurfaceView.setLayoutParams(layout);
                    mRlTopView.setLayoutParams(layout);
                }
            }
        });
        mMediaPlayerVideo.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                switch (what) {
                    // Compared against PLMediaPlayer's info codes. Buffering end or rendering
                    // start also ends the drag lock on progress updates.
                    case PLMediaPlayer.MEDIA_INFO_BUFFERING_START:
                        mLoadingView.setVisibility(View.VISIBLE);
                        break;
                    case PLMediaPlayer.MEDIA_INFO_BUFFERING_END:
                    case PLMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                        mLoadingView.setVisibility(View.GONE);
                        mSeekBarTouch = false;
                        break;
                    case PLMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START:
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        mMediaPlayerVideo.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                // Every completed seek restarts the video. Swipes and seek-bar drops resume
                // playback this way.
                if (mMediaPlayerVideo != null) {
                    mMediaPlayerVideo.start();
                    mIvStart.setImageResource(R.mipmap.ic_guess_room_stop);
                }
            }
        });
        mMediaPlayerVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
            }
        });
        // A failure to set the source hides the loading view and shows a toast. Errors during
        // preparation go to the listener above, which returns false, so the empty completion
        // listener runs.
        Uri uri = Uri.parse(mVideoOldPath);
        try {
            mMediaPlayerVideo.setDataSource(this, uri);
            mMediaPlayerVideo.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            hideLoadingView();
            ToastUtil.toast("视频加载失败");
        }
    }


    @Override
    public void onSeekComplete(PLMediaPlayer plMediaPlayer) {
        // Any finished seek on the live player starts it, including the reattach seek in
        // prepare().
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }


    /**
     * Tap counter and the flag that lets only the first up of a burst schedule the 500 ms
     * decision. The delayed runnable resets both.
     */
    private int count = 0;
    private boolean isSingleClick = true;

    /**
     * Countdown whose onFinish hides the controls and support bar if they are still shown. Ticks
     * are ignored.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {//计时完毕时触发
            if (mRlMediaButton.getVisibility() == View.VISIBLE) {
                mRlMediaButton.setVisibility(View.GONE);
                mRlProportion.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Posts PROGRESS_CHANGED once a second until interrupted, until mPageDestroy is set, until the
     * video player is gone or until its position passes the duration. An interrupt during sleep
     * restores the flag, so the next check exits. Other exceptions are ignored and the loop goes
     * on.
     */
    class VideoThreed extends Thread {
        @Override
        public void run() {
            do {
                try {
                    if (Thread.currentThread().isInterrupted() || mPageDestroy || mMediaPlayerVideo == null
                            || (mMediaPlayerVideo != null && mMediaPlayerVideo.getCurrentPosition() > mMediaPlayerVideo.getDuration())) {
                        break;
                    } else {
                        Message message = new Message();
                        message.what = PROGRESS_CHANGED;
                        mHandler.sendMessage(message);
                        Thread.sleep(1000);
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                } catch (Exception e) {
                }
            }
            while (true);
        }
    }


    /**
     * Serves the fragments and titles by position from mViewPagerList and mTabNameList.
     * showBottomView refills both before it sets a new adapter.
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
     * Needs header live info with a liveId; otherwise nothing happens. A non-empty new URL
     * replaces mVideoPath and schedules a reconnect. In each caller mMediaPlayer is already null,
     * so prepare() builds a player on the new URL.
     */
    private void requestLiveReload() {
        if (mRoomDetails != null && mRoomDetails.liveInfo != null) {
            if (mRoomDetails.getLiveInfo().liveId != null) {
                Integer liveId = mRoomDetails.getLiveInfo().getLiveId();
                ((GetRequest) OkGo.get(Urls.LIVE_RELOAD).tag(this)
                        .params("liveId", liveId.intValue())
                 ).execute(new JsonCallback<BaseResponse<LiveReloadInfo>>() {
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
    }

    /**
     * Clears every pending message on mHandler, including queued progress updates, so only one
     * reconnect is pending. It then posts that reconnect 5 s later with the loading view shown.
     */
    private void sendReconnectMessage() {
        mLoadingView.setVisibility(View.VISIBLE);
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_ID_RECONNECTING), 5 * 1000);
    }
}
