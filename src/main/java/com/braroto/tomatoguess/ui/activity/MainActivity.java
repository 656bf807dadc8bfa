/*
 * Runs the home screen, where a bottom RadioGroup switches among four fragments (news, guess,
 * match, me). Each fragment is added to rl_main_context on first use and later only shown or
 * hidden, and mCurrentIndex records the visible page so onResume and bus events can re-check its
 * tab. While the screen is resumed, a Handler loop fetches the dynamic list each minute and posts
 * it as a ScrollNewsUpdateEvent. Separately, a scheduled executor fetches the same list each
 * minute and merges it into preferences. Otto subscriptions drive tab switching, news-column icon
 * changes and the RongIM connect and logout.
 */
package com.braroto.tomatoguess.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.toolsfinal.StringUtils;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.event.CheckPageEvent;
import com.braroto.tomatoguess.event.ClickColumnEvent;
import com.braroto.tomatoguess.event.GmaeColumnEvent;
import com.braroto.tomatoguess.event.ScrollNewsUpdateEvent;
import com.braroto.tomatoguess.event.UserLoginSuccessEvent;
import com.braroto.tomatoguess.event.UserLogoutEvent;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.DynamicListInfo;
import com.braroto.tomatoguess.http.bean.GuessTopAdInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.fragment.GuessFragment;
import com.braroto.tomatoguess.ui.fragment.MeFragment;
import com.braroto.tomatoguess.ui.fragment.NewMatchFragment;
import com.braroto.tomatoguess.ui.fragment.NewsColumnFragment;
import com.braroto.tomatoguess.ui.fragment.NewsFragment;
import com.braroto.tomatoguess.utils.AdJumpUtil;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.utils.DensityUtil;
import com.braroto.tomatoguess.utils.H5JumpUtils;
import com.braroto.tomatoguess.utils.InspectVersionUpdateUtils;
import com.braroto.tomatoguess.utils.JudgeLoginUtils;
import com.braroto.tomatoguess.utils.PreferenceUtils;
import com.braroto.tomatoguess.utils.SmallDialogUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.squareup.otto.Subscribe;
import com.tencent.tauth.Tencent;

import io.rong.imlib.RongIMClient;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 首页activity.
 * 新闻,比赛,竞猜或者个人
 */
public class MainActivity extends BaseActivity implements
        RadioGroup.OnCheckedChangeListener {

    private static final String TAG = "MainActivity";
    private static final int UPDATE_SCROLLING_DYNAMIC = 1000;
    /**
     * 页面类型
     */
    public static final String page_from = "page_from";
    /**
     * Value of the page_from extra that makes onNewIntent switch to the match tab.
     */
    public static final String page_from_match = "page_from_match";
    /**
     * Preference key under which initTimer stores the merged dynamic list as JSON, capped at 100
     * entries.
     */
    public static final String ROLLING_LISTINFO = "rolling_listinfo";
    /**
     * Page ids used by mCurrentIndex, hideFragment and CheckPageEvent.page; their numbers do not
     * follow the tab order on screen.
     */
    public static final int PAGE_GUESS = 0;
    public static final int PAGE_PLAN = 1;
    public static final int PAGE_ME = 2;
    public static final int PAGE_NEWS = 3;
    /**
     * Starts on the guess page, which matches the tab that init checks first.
     */
    private int mCurrentIndex = PAGE_GUESS;
    private FragmentManager mFm;
    private NewsFragment mNewsFragment = new NewsFragment();
    private GuessFragment mGuessFragment = new GuessFragment();
    private NewMatchFragment mMatchFragment = new NewMatchFragment();
    private MeFragment mMeFragment = new MeFragment();
    private String mPageFrom;
    private Handler mHandler;
    private android.support.v4.app.FragmentManager mSupportFragmentManager;
    /**
     * 资讯模块，新闻fragment
     */
    private NewsColumnFragment mColumnFragment;
    /**
     * The bound fields keep package access so the binder class can assign them.
     */
    @Bind(R.id.rl_main_context)
    FrameLayout mRlMainContext;
    @Bind(R.id.tab_news)
    RadioButton mTabNews;
    @Bind(R.id.tab_guess)
    RadioButton mTabGuess;
    @Bind(R.id.tab_match)
    RadioButton mTabMatch;
    @Bind(R.id.tab_me)
    RadioButton mTabMe;
    @Bind(R.id.content_tabs)
    RadioGroup mContentTabs;
    @Bind(R.id.rl_tab)
    RelativeLayout mRlTab;
    /**
     * titlebar中央的图标如:赛事/资讯
     */
    @Bind(R.id.iv_title_icon)
    ImageView mIvTitleIcon;
    /**
     * 底部导航栏箭头图
     */
    @Bind(R.id.iv_new_dialog)
    ImageView mIvNewDialog;
    /**
     * 导航栏（○○>> 至 >>●●）的总控件
     */
    @Bind(R.id.ll_new_dialog)
    LinearLayout mLlNewDialog;
    /**
     * 底部导航栏当前资讯标签图标
     */
    @Bind(R.id.iv_game_icon)
    SimpleDraweeView mIvGameIcon;
    /**
     * 是否是从引导页进来的
     */
    private boolean mIsGuideCheckPage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Views must be bound before init, which touches the tabs and the RadioGroup.
        ButterKnife.bind(this);
        // Registration lets the @Subscribe methods receive bus events; onDestroy unregisters the
        // activity.
        BusProvider.getInstance().register(this);
        InspectVersionUpdateUtils updateUtils = new InspectVersionUpdateUtils();
        updateUtils.versionUpdate(this, null);
        // This must be set before init, because checking the guess tab there fires
        // onCheckedChanged, which opens a transaction on this manager.
        mSupportFragmentManager = getSupportFragmentManager();
        mHandler = new Handler();
        init();
        initTimer();

        // Runs after init, which has already read mIsGuideCheckPage from the intent.
        initNewGuideInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The runnable reposts itself every 60 000 ms. onPause removes it, so the loop runs only
        // while the screen is resumed and makes a fresh, immediate fetch on each resume.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getScrollingNews();
                mHandler.postDelayed(this, 1000 * 60);
            }
        });
        // Re-checks the tab of the remembered page; a button that is already checked does not fire
        // the listener again.
        switch (mCurrentIndex) {
            case PAGE_GUESS:
                mTabGuess.setChecked(true);
                break;
            case PAGE_ME:
                mTabMe.setChecked(true);
                break;
            case PAGE_NEWS:
                mTabNews.setChecked(true);
                break;
            case PAGE_PLAN:
                mTabMatch.setChecked(true);
                break;
        }
    }

    /**
     * Created lazily in initTimer and reused for both parsing and serialising the stored list.
     */
    private Gson mGson;
    /**
     * Holds the merged list from the last successful fetch.
     */
    private List<DynamicListInfo> mNewDynamicListInfo;
    private ScheduledExecutorService mTimerService;
    private CountDownTimer mGuideTimer;

    /**
     * Fetches DYNAMIC_LIST at once and then every 60 000 ms, and merges it into the list stored
     * under ROLLING_LISTINFO.
     */
    private void initTimer() {

        if (mGson == null) {
            mGson = new Gson();
        }
        // The command runs on the executor thread and hands the request over to the UI thread.
        Runnable command = new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Tagging the request with the activity lets cancelTag in onDestroy cancel
                        // it if it is still in flight.
                        OkGo.<BaseResponse<List<DynamicListInfo>>>get(Urls.DYNAMIC_LIST)//
                                .tag(MainActivity.this)//
                                .execute(new JsonCallback<BaseResponse<List<DynamicListInfo>>>() {

                                    @Override
                                    public void onSuccess(BaseResponse<List<DynamicListInfo>> dynamicListResponse, Call call, Response response) {
                                        // Fresh items come first and stored ones not among them
                                        // are appended after them. For example, 30 new items plus
                                        // 90 other stored gives 120, and truncation keeps the
                                        // first 100, so the 20 oldest stored entries are dropped.
                                        mNewDynamicListInfo = dynamicListResponse.getData();
                                        // A response without data leaves the stored list
                                        // untouched.
                                        if (mNewDynamicListInfo != null) {

                                            String oldInfo = PreferenceUtils.getString(MainActivity.this, ROLLING_LISTINFO);
                                            // When nothing has been stored yet, the fresh list is
                                            // saved on its own.
                                            if (!StringUtils.isEmpty(oldInfo)) {
                                                List<DynamicListInfo> oldDynamicListInfo = mGson.fromJson(oldInfo,
                                                        new TypeToken<List<DynamicListInfo>>() {
                                                        }.getType());
                                                // Items are matched by their content text only. An
                                                // old item whose content is absent from the fresh
                                                // set is appended, even if other old items share
                                                // that content.
                                                Set<String> fresh = new HashSet<>();
                                                for (DynamicListInfo info : mNewDynamicListInfo) {
                                                    fresh.add(info.content);
                                                }
                                                for (DynamicListInfo info : oldDynamicListInfo) {
                                                    if (!fresh.contains(info.content)) {
                                                        mNewDynamicListInfo.add(info);
                                                    }
                                                }
                                            }
                                            if (mNewDynamicListInfo.size() > 100) {//处理list过大
                                                // subList gives a view of the first 100 entries,
                                                // which is serialised straight away.
                                                mNewDynamicListInfo = mNewDynamicListInfo.subList(0, 100);
                                            }
                                            String newInfo = mGson.toJson(mNewDynamicListInfo);
                                            PreferenceUtils.putString(MainActivity.this, ROLLING_LISTINFO, newInfo);
                                        }

                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        // An error whose message is null shows no toast.
                                        if (e.getMessage() != null)
                                            toast(e.getMessage());
                                    }
                                });
                    }
                });
            }
        };
        mTimerService = Executors.newSingleThreadScheduledExecutor();
        // Zero initial delay with a fixed rate, so the first fetch starts at once and the next
        // ones follow every 60 000 ms.
        mTimerService.scheduleAtFixedRate(command, 0, 1000 * 60, TimeUnit.MILLISECONDS);
    }

    /**
     * POSTs to the same endpoint that initTimer uses, but stores nothing; the data only reaches
     * subscribers through the bus.
     */
    private void getScrollingNews() {
        OkGo.<BaseResponse<List<DynamicListInfo>>>post(Urls.DYNAMIC_LIST)//
                .tag(this)//
                .execute(new JsonCallback<BaseResponse<List<DynamicListInfo>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<DynamicListInfo>> listBaseResponse, Call call, Response response) {
                        if (listBaseResponse != null && listBaseResponse.data != null) {
                            BusProvider.getInstance().post(new ScrollNewsUpdateEvent(listBaseResponse.data));
                        }

                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A null token removes every pending callback and message, which stops the self-reposting
        // refresh loop from onResume.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimerService != null) {
            // shutdownNow prevents any further scheduled fetches from running after the screen is
            // destroyed.
            mTimerService.shutdownNow();
        }
        if (mGuideTimer != null) {
            // Cancelling here stops onFinish from requesting the promotion dialog once the
            // activity is gone.
            mGuideTimer.cancel();
        }
        // Cancels every outstanding request tagged with this activity, so their callbacks do not
        // reach a destroyed screen.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.unbind(this);
        BusProvider.getInstance().unregister(this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so getIntent returns the new extras.
        setIntent(intent);
        mPageFrom = getIntent().getStringExtra(page_from);
        if (mPageFrom != null) {
            // Only the match value has an effect; check() fires onCheckedChanged, which switches
            // the fragment.
            if (mPageFrom.equals(page_from_match)) {
                mContentTabs.check(R.id.tab_match);
            }
        }
    }

    @OnClick({R.id.ll_new_dialog, R.id.iv_title_market, R.id.tv_title_market})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_new_dialog://展开/关闭资讯列表
                // The news fragment toggles its column list; the arrow image follows through
                // GmaeColumnEvent in columnIconState.
                if (mNewsFragment != null) {
                    mNewsFragment.showColumnDialog();
                }
                break;
            case R.id.iv_title_market:
            case R.id.tv_title_market:
                // The mall page opens only when JudgeLoginUtils.judgeLogin returns true.
                if (JudgeLoginUtils.judgeLogin(MainActivity.this)) {
                    H5JumpUtils h5Role = new H5JumpUtils(MainActivity.this, null);
                    h5Role.updateUI(Urls.MALL_INDEX);
                }
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b = true;
        // Back sends the whole task to the background instead of finishing, and returning true
        // consumes the key; every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }

    /**
     * Because outState is never filled, a recreated activity builds fresh fragments, and init
     * starts it again on the guess tab.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不调用父类方法，避免系统保存 fragment状态
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //腾讯分享回调
        Tencent.onActivityResultData(requestCode, resultCode, data, null);
    }

    /**
     * 用户登录成功后,连接融云
     */
    @Subscribe
    public void onLoginSuccess(UserLoginSuccessEvent event) {
        // Requests a RongCloud token and connects with it; without token data no connection is
        // attempted.
        OkGo.<BaseResponse<String>>post(Urls.RONGCLOUD_TOKEN)//
                .tag(this)//
                .execute(new JsonCallback<BaseResponse<String>>() {

                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse, Call call, Response response) {
                        if (stringBaseResponse != null && stringBaseResponse.data != null) {
                            String token = stringBaseResponse.data;
                            RongIMClient.connect(token, new RongIMClient.ConnectCallback() {

                                @Override
                                public void onTokenIncorrect() {
                                    Log.e(TAG, "onTokenIncorrect...");
                                }

                                @Override
                                public void onSuccess(String userId) {
                                    Log.i(TAG, "RongIM connect success...");
                                    // The connected user id is stored in Global for other code to
                                    // read.
                                    Global.RONGCLOUD_USERID = userId;
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                    Log.e(TAG, "RongIM connect error...");
                                }
                            });

                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        if (e.getMessage() != null)
                            toast(e.getMessage());
                    }
                });

    }

    /**
     * 初始化 底部 tab并设置及时默认点击值
     */
    private void init() {
        // Read before initNewGuideInfo runs, which skips the promotion dialog when this extra is
        // true.
        mIsGuideCheckPage = getIntent().getBooleanExtra("GUIDE_CHECK_STATE_PAGE", false);
        mFm = getSupportFragmentManager();
        // The listener is set before the guess tab is checked, so that first check already adds
        // and shows the guess fragment.
        mContentTabs.setOnCheckedChangeListener(this);
        mTabGuess.setChecked(true);
        Drawable drawableNews = MainActivity.this.getResources().getDrawable(R.drawable.selector_menu_news);
        Drawable drawableGuess = MainActivity.this.getResources().getDrawable(R.drawable.selector_menu_guess);
        Drawable drawableMatch = MainActivity.this.getResources().getDrawable(R.drawable.selector_menu_match);
        Drawable drawableMe = MainActivity.this.getResources().getDrawable(R.drawable.selector_menu_me);
        // 27 dp converted to pixels. setCompoundDrawables draws with the bounds already set on
        // each drawable, so the bounds must be assigned first.
        int size = DensityUtil.dip2px(this, 27);
        drawableNews.setBounds(0, 0, size, size);
        drawableGuess.setBounds(0, 0, size, size);
        drawableMatch.setBounds(0, 0, size, size);
        drawableMe.setBounds(0, 0, size, size);
        mTabNews.setCompoundDrawables(null, drawableNews, null, null);
        mTabGuess.setCompoundDrawables(null, drawableGuess, null, null);
        mTabMatch.setCompoundDrawables(null, drawableMatch, null, null);
        mTabMe.setCompoundDrawables(null, drawableMe, null, null);
    }

    /**
     * 切换不同页面
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each switch builds one transaction: it hides the other added fragments, adds the target
        // on first use or shows it, and then commits.
        FragmentTransaction mRt = mSupportFragmentManager.beginTransaction();
        switch (checkedId) {
            case R.id.tab_news:
                mIvTitleIcon.setImageResource(R.mipmap.ic_title_news);
                // The column selector bar is visible only on the news tab; the other branches hide
                // it with GONE.
                mLlNewDialog.setVisibility(View.VISIBLE);
                if (mNewsFragment == null) {
                    mNewsFragment = new NewsFragment();
                }
                hideFragment(PAGE_NEWS, mRt);
                if (!mNewsFragment.isAdded()) {
                    // A fragment is added only once; later switches to it just show it, which
                    // keeps its state.
                    mRt.add(R.id.rl_main_context, mNewsFragment).show(mNewsFragment);
                } else {
                    mRt.show(mNewsFragment);
                }
                // Recorded so that onResume re-checks this tab.
                mCurrentIndex = PAGE_NEWS;
                break;
            case R.id.tab_guess:
                mIvTitleIcon.setImageResource(R.mipmap.ic_title_guess);
                mLlNewDialog.setVisibility(View.GONE);
                if (mGuessFragment == null) {
                    mGuessFragment = new GuessFragment();
                }
                hideFragment(PAGE_GUESS, mRt);
                if (!mGuessFragment.isAdded()) {
                    mRt.add(R.id.rl_main_context, mGuessFragment).show(mGuessFragment);
                } else {
                    mRt.show(mGuessFragment);
                }
                mCurrentIndex = PAGE_GUESS;
                break;
            case R.id.tab_match:
                mIvTitleIcon.setImageResource(R.mipmap.ic_title_plan);
                mLlNewDialog.setVisibility(View.GONE);
                if (mMatchFragment == null) {
                    mMatchFragment = new NewMatchFragment();
                }
                hideFragment(PAGE_PLAN, mRt);
                if (!mMatchFragment.isAdded()) {
                    mRt.add(R.id.rl_main_context, mMatchFragment).show(mMatchFragment);
                } else {
                    mRt.show(mMatchFragment);
                }
                mCurrentIndex = PAGE_PLAN;
                break;
            case R.id.tab_me:
                mIvTitleIcon.setImageResource(R.mipmap.ic_title_me);
                mLlNewDialog.setVisibility(View.GONE);
                if (mMeFragment == null) {
                    mMeFragment = new MeFragment();
                }
                hideFragment(PAGE_ME, mRt);
                if (!mMeFragment.isAdded()) {
                    mRt.add(R.id.rl_main_context, mMeFragment).show(mMeFragment);
                } else {
                    mRt.show(mMeFragment);
                }
                mCurrentIndex = PAGE_ME;
                break;
        }
        /**
         * 允许在 Activity 状态保存之后提交事务
         */
        mRt.commitAllowingStateLoss();
    }

    /**
     * 首页面切换
     *
     * @param page 页面
     * @param rt   fragment事务
     */
    public void hideFragment(int page, FragmentTransaction rt) {
        // Hides every added fragment except the requested page. For example, page = PAGE_PLAN
        // hides news, guess and me if they are added, and skips any not added yet.
        if (page != PAGE_NEWS && mNewsFragment != null) {
            if (mNewsFragment.isAdded()) {
                rt.hide(mNewsFragment);

            }
        }
        if (page != PAGE_GUESS && mGuessFragment != null) {
            if (mGuessFragment.isAdded()) {
                rt.hide(mGuessFragment);
            }
        }
        if (page != PAGE_PLAN && mMatchFragment != null) {
            if (mMatchFragment.isAdded()) {
                rt.hide(mMatchFragment);
            }
        }
        if (page != PAGE_ME && mMeFragment != null) {
            if (mMeFragment.isAdded()) {
                rt.hide(mMeFragment);
            }
        }
    }

    /**
     * 已登录且不是从引导页进来时,延时弹出活动弹窗
     */
    private void initNewGuideInfo() {
        // No dialog is shown when the user came in from the guide page or is not logged in.
        if (mIsGuideCheckPage || !Global.IS_LOGINED) {
            return;
        }
        // Waits 2000 ms, with 1000 ms ticks that do nothing, and then asks for the first-recharge
        // promotion.
        mGuideTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                requestFirstIncharge();
            }
        }.start();
    }

    /**
     * 获取首充活动内容
     */
    private void requestFirstIncharge() {
        OkGo.<BaseResponse<GuessTopAdInfo>>get(Urls.FIRST_INCHARGE)//
                .tag(this)//
                .execute(new JsonCallback<BaseResponse<GuessTopAdInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<GuessTopAdInfo> adInfoBaseResponse, Call call, Response response) {
                        final GuessTopAdInfo adInfo = adInfoBaseResponse.getData();
                        // The dialog appears only when the response carries promotion data;
                        // confirming jumps to the advertised target, and cancelling does nothing.
                        if (adInfo != null) {
                            SmallDialogUtil.creadNewGuideDialog(MainActivity.this, new SmallDialogUtil.BaseDialogCallback() {
                                @Override
                                public void onConfirm() {
                                    AdJumpUtil.jump(MainActivity.this, adInfo, -1);
                                }

                                @Override
                                public void onCancel() {
                                }
                            }).show();
                        }
                    }
                });
    }


    /**
     * news底部导航栏（箭头）显示样式变换
     */
    @Subscribe
    public void columnIconState(GmaeColumnEvent event) {
        // The arrow shows the top image while the column list is shown and the bottom image
        // otherwise.
        if (event.isShow) {
            mIvNewDialog.setImageResource(R.mipmap.ic_new_top);
        } else {
            mIvNewDialog.setImageResource(R.mipmap.ic_new_bottom);
        }
    }

    /**
     * news底部导航栏 选中项卡后的显示样式变换
     */
    @Subscribe
    public void clickColumn(ClickColumnEvent event) {
        // An empty icon URL leaves the previous column icon in place.
        if (!StringUtils.isEmpty(event.gameIcon)) {
            mIvGameIcon.setImageURI(Uri.parse(event.gameIcon));
        }

    }

    @Subscribe
    public void checkPage(CheckPageEvent event) {
        // Checking a tab goes through onCheckedChanged to switch the fragment; an unknown page
        // value is ignored.
        switch (event.page) {
            case PAGE_GUESS:
                mTabGuess.setChecked(true);
                break;
            case PAGE_NEWS:
                mTabNews.setChecked(true);
                break;
            case PAGE_PLAN:
                mTabMatch.setChecked(true);
                break;
            case PAGE_ME:
                mTabMe.setChecked(true);
                break;
        }
    }

    @Subscribe
    public void onLogout(UserLogoutEvent event) {
        // Disconnects from RongIM when the user logs out, matching the connect made in
        // onLoginSuccess.
        RongIMClient.getInstance().logout();
    }

}
