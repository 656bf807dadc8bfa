/*
 * Drives the home guess screen: a pull-to-refresh list of rooms under a header that holds an
 * auto-cycling banner, a marquee of news lines and shortcut buttons. Creating the view binds the
 * fields, registers on the event bus and runs init, which builds the header, wires clicks and
 * starts the first requests. Loading is chained: the banner request ends the refresh in onAfter,
 * whether it succeeded or failed, and then fetches the room list, so one pull reloads both. Every
 * request is tagged with the fragment so onDestroyView can cancel them, and most success handlers
 * check mPageDestroy before touching views.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.event.GainGoldEvent;
import com.braroto.tomatoguess.event.ScrollNewsUpdateEvent;
import com.braroto.tomatoguess.event.UserLoginSuccessEvent;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.BaseInfo;
import com.braroto.tomatoguess.http.bean.DynamicListInfo;
import com.braroto.tomatoguess.http.bean.GuessRoomListInfo;
import com.braroto.tomatoguess.http.bean.GuessTopAdInfo;
import com.braroto.tomatoguess.http.bean.NewGuessRoomListInfo;
import com.braroto.tomatoguess.http.bean.SignRecordInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.activity.AddGuessRoomActivity;
import com.braroto.tomatoguess.ui.activity.AutoBettingActivity;
import com.braroto.tomatoguess.ui.activity.BettingRecordActivity;
import com.braroto.tomatoguess.ui.activity.CreateGuessRoomActivity;
import com.braroto.tomatoguess.ui.activity.GuessRoomActivity;
import com.braroto.tomatoguess.ui.activity.MeRoomActivity;
import com.braroto.tomatoguess.ui.activity.NewcomerActivity;
import com.braroto.tomatoguess.ui.activity.RanklistActivity;
import com.braroto.tomatoguess.ui.adapter.BannerViewPagerAdapter;
import com.braroto.tomatoguess.ui.adapter.GuessRoomAdapter;
import com.braroto.tomatoguess.utils.AdJumpUtil;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.utils.DensityUtil;
import com.braroto.tomatoguess.utils.H5JumpUtils;
import com.braroto.tomatoguess.utils.JudgeLoginUtils;
import com.braroto.tomatoguess.utils.ParamsUtils;
import com.braroto.tomatoguess.utils.SmallDialogUtil;
import com.braroto.tomatoguess.utils.StringUtils;
import com.braroto.tomatoguess.utils.ToastUtil;
import com.braroto.tomatoguess.widget.ChildViewPager;
import com.braroto.tomatoguess.widget.DecoratorViewPager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.paojiao.uptr.OnDefaultRefreshListener;
import com.paojiao.uptr.PtrClassicFrameLayout;
import com.paojiao.uptr.PtrFrameLayout;
import com.squareup.otto.Subscribe;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class GuessFragment extends BaseFragment implements ViewPager.OnPageChangeListener, ChildViewPager.OnSingleTouchListener,
        AdapterView.OnItemClickListener {
    @Bind(R.id.lv_list)
    ListView mLvList;
    @Bind(R.id.ptr_layout)
    PtrClassicFrameLayout mPtrLayout;
    @Bind(R.id.iv_guess_bg)
    ImageView mIvGuessBg;
    @Bind(R.id.iv_mark_newcomer_gift)
    ImageView mIvMarkNewcomerGift;

    /**
     * List header inflated in init. It holds the banner, the marquee and every shortcut button,
     * and it is added with null data and marked not selectable.
     */
    private View mHeadView;
    private RelativeLayout mRlBanner;
    private DecoratorViewPager mVpBanner;
    private LinearLayout mLlIndicator;
    private MarqueeView mMarqueeView;
    /**
     * Ads from the last non-empty banner response. Page selection and taps read it to map pager
     * items back to ads and to size the indicator row.
     */
    private ArrayList<GuessTopAdInfo> mTopList = new ArrayList<>();
    /**
     * Backing list shared with mGuessAdapter. It is cleared and refilled in place, so the adapter
     * sees new rooms once notifyDataSetChanged is called.
     */
    private ArrayList<NewGuessRoomListInfo> mGuessRoomListDatas = new ArrayList<>();
    private GuessRoomAdapter mGuessAdapter;
    private BannerViewPagerAdapter mBannerAdapter;
    private LinearLayout mLlRanklist;
    private LinearLayout mLlRecommend;
    private LinearLayout mLlWelfare;
    private LinearLayout mLlCasino;
    private LinearLayout mLlSign;
    private LinearLayout mLlAutoJoin;
    private LinearLayout mLlMeRoom;
    private LinearLayout mLlDescribe;
    private ImageView mIvCreateRoom;
    private ImageView mIvAddRoom;
    /**
     * Latest sign record from requestSignInfo. The sign dialog's callback reads it to tell whether
     * today is already signed.
     */
    private SignRecordInfo mSignRecordInfo;
    /**
     * Sign dialog currently open, if any. A new one replaces it, and requestSign acts only while
     * it is still showing.
     */
    private Dialog mSigndialog;
    /**
     * Marquee lines, rebuilt from each news update with one entry per dynamic's content, in list
     * order.
     */
    private ArrayList<String> mRollingInfo = new ArrayList<>();
    private List<DynamicListInfo> mDynamicListInfo;
    /**
     * Frame animation on the newcomer gift badge. It is stopped and set to null once the badge is
     * hidden.
     */
    private AnimationDrawable mGiftAnimation;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_guess, container, false);
        // Binding has to come before init, which reads the bound views. Registering on the bus
        // here pairs with unregister in onDestroyView.
        ButterKnife.bind(this, rootView);
        BusProvider.getInstance().register(this);
        init();
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing or hiding a fragment in a transaction does not call onPause or onResume, so the
        // marquee is paused and restarted here as well.
        if (hidden) {
            mMarqueeView.stopFlipping();
        } else {
            mMarqueeView.startFlipping();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMarqueeView.startFlipping();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMarqueeView.stopFlipping();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        BusProvider.getInstance().unregister(this);
        // Stops the banner's timer and cancels every pending request tagged with this fragment, so
        // no load keeps running for a released view.
        mVpBanner.stopAutoScroll();
        OkGo.getInstance().cancelTag(this);
    }

    private void init() {
        requestGuideCheck();
        // The badge's background must be an AnimationDrawable, or this cast fails. It starts
        // animating before the guide check decides whether the badge stays.
        mGiftAnimation = (AnimationDrawable) mIvMarkNewcomerGift.getBackground();
        mGiftAnimation.start();
        // The fragment itself handles item taps; see onItemClick for how it resolves rooms.
        mLvList.setOnItemClickListener(this);
        mHeadView = View.inflate(getContext(), R.layout.layout_guess_fragment_head, null);
        mRlBanner = (RelativeLayout) mHeadView.findViewById(R.id.rl_banner);
        mVpBanner = (DecoratorViewPager) mHeadView.findViewById(R.id.vp_banner);
        mLlIndicator = (LinearLayout) mHeadView.findViewById(R.id.ll_indicator);
        mMarqueeView = (MarqueeView) mHeadView.findViewById(R.id.marqueeView);
        mLlRanklist = (LinearLayout) mHeadView.findViewById(R.id.ll_ranklist);
        mLlRecommend = (LinearLayout) mHeadView.findViewById(R.id.ll_recommend);
        mLlWelfare = (LinearLayout) mHeadView.findViewById(R.id.ll_welfare);
        mLlCasino = (LinearLayout) mHeadView.findViewById(R.id.ll_casino);
        mLlSign = (LinearLayout) mHeadView.findViewById(R.id.ll_sign);
        mLlAutoJoin = (LinearLayout) mHeadView.findViewById(R.id.ll_auto_join);
        mLlMeRoom = (LinearLayout) mHeadView.findViewById(R.id.ll_meroom);
        mLlDescribe = (LinearLayout) mHeadView.findViewById(R.id.ll_describe);
        mIvCreateRoom = (ImageView) mHeadView.findViewById(R.id.iv_create_room);
        mIvAddRoom = (ImageView) mHeadView.findViewById(R.id.iv_add_room);
        // Each room button is 35% as tall as half the screen width minus 30dp of margins. For
        // example, with a 1080px screen where 30dp is 90px: (1080 − 90) / 2 = 495, and 495 × 0.35
        // = 173.25, truncated to 173.
        int hetght = (int) (((Global.SCREEN_WIDTH - DensityUtil.dip2px(30)) / 2) * 0.35);
        ViewGroup.LayoutParams layoutParams = mIvCreateRoom.getLayoutParams();
        layoutParams.height = hetght;
        mIvCreateRoom.setLayoutParams(layoutParams);
        // Both room buttons share one LayoutParams object, so they get the same height.
        mIvAddRoom.setLayoutParams(layoutParams);
        // Added with null data and isSelectable false, so taps on the header never arrive at
        // onItemClick as a room.
        mLvList.addHeaderView(mHeadView, null, false);
        mLlRanklist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), RanklistActivity.class));
            }
        });
        mLlRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, BettingRecordActivity.class));
            }
        });
        mLlWelfare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast("福利中心");
            }
        });
        mLlCasino.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new H5JumpUtils(mActivity, null).updateUI("http://m.guess-app.example/activity/");
            }
        });
        mLlSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sign-in, auto join, my rooms, create room and add room each act only when
                // JudgeLoginUtils.judgeLogin returns true.
                if (JudgeLoginUtils.judgeLogin(mContext)) {
                    // true means the sign dialog opens once the records arrive.
                    requestSignInfo(true);
                }
            }
        });
        mLlAutoJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JudgeLoginUtils.judgeLogin(mContext)) {
                    startActivity(new Intent(mActivity, AutoBettingActivity.class));
                }
            }
        });
        mIvMarkNewcomerGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), NewcomerActivity.class));
            }
        });
        mLlMeRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JudgeLoginUtils.judgeLogin(mContext)) {
                    startActivity(new Intent(mActivity, MeRoomActivity.class));
                }
            }
        });
        mLlDescribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new H5JumpUtils(mActivity, null).updateUI("http://m.guess-app.example/rule.jsp");
            }
        });
        mIvCreateRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JudgeLoginUtils.judgeLogin(mContext)) {
                    Intent intent = new Intent(mActivity, CreateGuessRoomActivity.class);
                    startActivity(intent);
                }
            }
        });
        mIvAddRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JudgeLoginUtils.judgeLogin(mContext)) {
                    startActivity(new Intent(mActivity, AddGuessRoomActivity.class));
                }
            }
        });

        // The adapter holds mGuessRoomListDatas itself, so later loads change that list rather
        // than replacing the adapter.
        mGuessAdapter = new GuessRoomAdapter(mContext, mGuessRoomListDatas);
        mLvList.setAdapter(mGuessAdapter);
        // A pull restarts the whole chain: the banner loads first, then the rooms from its
        // onAfter.
        mPtrLayout.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestTopAD();
            }
        });
        // Banner height is 0.37333 of the screen width. For example, a 1080px width gives 403.19,
        // truncated to 403px.
        mVpBanner.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, (int) (Global.SCREEN_WIDTH * 0.37333)));
        // Cycles every 3000 ms. showTopViewData later stops or restarts scrolling depending on how
        // many ads arrive.
        mVpBanner.startAutoScroll();
        mVpBanner.setCycle(true);
        mVpBanner.setInterval(3000);
        mVpBanner.addOnPageChangeListener(this);
        mVpBanner.setOnSingleTouchListener(this);
        // Keeps up to four pages on each side of the current one alive, so cycling does not
        // rebuild banner pages.
        mVpBanner.setOffscreenPageLimit(4);
        mVpBanner.setNestedpParent(mPtrLayout);
        // First load. getScrollingNews runs alongside it and does not wait for the banner chain.
        requestTopAD();

        getScrollingNews();
    }

    /**
     * 是否展示新人标识
     */
    private void requestGuideCheck() {
        // A code of 1 shows the newcomer badge. Any other code, or a failed request, hides it and
        // stops its animation.
        OkGo.<BaseResponse<BaseInfo>>post(Urls.GUIDE_CHECK)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<BaseInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<BaseInfo> info, Call call, Response response) {
                        // Returns early if the page was torn down while the request was pending,
                        // since the views may already be released.
                        if (mPageDestroy) {
                            return;
                        }
                        if (info.getCode() == 1) {
                            mIvMarkNewcomerGift.setVisibility(View.VISIBLE);
                        } else {
                            mIvMarkNewcomerGift.setVisibility(View.GONE);
                            // The animation is nulled after stopping, so later checks skip it.
                            if (mGiftAnimation != null && mGiftAnimation.isRunning()) {
                                mGiftAnimation.stop();
                                mGiftAnimation = null;
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        mIvMarkNewcomerGift.setVisibility(View.GONE);
                        if (mGiftAnimation != null && mGiftAnimation.isRunning()) {
                            mGiftAnimation.stop();
                            mGiftAnimation = null;
                        }
                    }
                });
    }

    /**
     * Loads sign-in records. With showDialog true it replaces any open sign dialog with a fresh
     * one built from the records. With false it passes the records to
     * SmallDialogUtil.refurbishSignInfo instead. A progress dialog spans the request, from
     * onBefore to onAfter.
     */
    private void requestSignInfo(final boolean showDialog) {
        OkGo.<BaseResponse<SignRecordInfo>>get(Urls.SIGN_RECORDS)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<SignRecordInfo>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        buildProgressDialog().show();
                    }

                    @Override
                    public void onSuccess(final BaseResponse<SignRecordInfo> signRecoreInfoResponse, Call call, Response response) {
                        if (mPageDestroy) {
                            return;
                        }
                        mSignRecordInfo = signRecoreInfoResponse.getData();
                        // A null payload leaves the dialogs untouched.
                        if (mSignRecordInfo != null) {
                            if (showDialog) {
                                // The old dialog is dismissed before the field is overwritten, so
                                // a second tap does not leave an unreachable dialog on screen.
                                if (mSigndialog != null && mSigndialog.isShowing()) {
                                    mSigndialog.dismiss();
                                }
                                mSigndialog = SmallDialogUtil.creadSignDialog(mContext, mSignRecordInfo, new SmallDialogUtil.SignDialogCallback() {
                                    @Override
                                    public void onSign(TextView sign) {
                                        // A value of 1 only shows a toast. Any other value sends
                                        // the sign request along with the dialog's button, so that
                                        // button can be restyled on success.
                                        if (mSignRecordInfo.getTodaySigned() == 1) {
                                            ToastUtil.toast("已签到");
                                        } else {
                                            requestSign(sign);
                                        }
                                    }
                                });
                                mSigndialog.show();
                            } else {
                                SmallDialogUtil.refurbishSignInfo(mSignRecordInfo.getSingRecords());
                            }
                        }
                    }

                    @Override
                    public void onAfter(BaseResponse<SignRecordInfo> signRecordInfoBaseResponse, Exception e) {
                        // onAfter runs on both the success and the error path, so the progress
                        // dialog opened in onBefore is closed either way.
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Sends today's sign-in. The Integer in the response is handed to the success dialog.
     */
    private void requestSign(final TextView sign) {
        OkGo.<BaseResponse<Integer>>get(Urls.SIGN_DOSIGN)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(final BaseResponse<Integer> signResponse, Call call, Response response) {
                        if (mPageDestroy) {
                            return;
                        }
                        // Acts only while the sign dialog is still open. It reloads the records
                        // without a new dialog, marks the button as signed, closes the sign dialog
                        // and shows a success dialog with the returned data.
                        if (mSigndialog.isShowing()) {
                            requestSignInfo(false);
                            sign.setBackgroundResource(R.drawable.shape_already_sign_bg);
                            sign.setText("已签到");
                            if (mSigndialog != null && mSigndialog.isShowing()) {
                                mSigndialog.dismiss();
                            }

                            // The success dialog needs no follow-up, so both of its callbacks are
                            // empty.
                            SmallDialogUtil.creadSignSuccessDialog(mContext, signResponse.getData(), new SmallDialogUtil.BaseDialogCallback() {
                                @Override
                                public void onConfirm() {

                                }

                                @Override
                                public void onCancel() {

                                }
                            }).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // The exception text is shown only when it is non-empty.
                        if (!StringUtils.isEmpty(e.getMessage())) {
                            toast(e.getMessage());
                        }
                    }
                });
    }

    private void requestTopAD() {
        OkGo.<BaseResponse<ArrayList<GuessTopAdInfo>>>post(Urls.INDEX_GUESS_AD)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<ArrayList<GuessTopAdInfo>>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // firstRequest limits the placeholder background to the first load, so
                        // pull refreshes do not show it. The room request's onAfter hides it
                        // again.
                        if (firstRequest) {
                            mIvGuessBg.setVisibility(View.VISIBLE);
                            firstRequest = false;
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<ArrayList<GuessTopAdInfo>> guessTopAdInfoResponse, Call call, Response response) {
                        if (mPageDestroy) {
                            return;
                        }
                        ArrayList<GuessTopAdInfo> data = guessTopAdInfoResponse.getData();
                        // A null or empty list hides the whole banner block and leaves mTopList as
                        // it was.
                        if (data != null && data.size() > 0) {
                            mRlBanner.setVisibility(View.VISIBLE);
                            // Copies into mTopList instead of keeping the response list, because
                            // page handlers keep reading mTopList after this callback.
                            mTopList.clear();
                            mTopList.addAll(data);
                            showTopViewData(mTopList);
                        } else {
                            mRlBanner.setVisibility(View.GONE);
                        }
                    }

                    // super is not called, so the base callback's error handling is skipped.
                    // onAfter still ends the refresh and moves on to the rooms.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                    }

                    @Override
                    public void onAfter(BaseResponse<ArrayList<GuessTopAdInfo>> arrayListBaseResponse, Exception e) {
                        super.onAfter(arrayListBaseResponse, e);
                        // Ending the refresh here, on both paths, keeps the pull header from
                        // staying open. The room list is fetched only after the banner request has
                        // finished.
                        mPtrLayout.onRefreshComplete();
                        requestNewGueeRoom();
                    }
                });
    }

    /**
     * Fetches page 1 of room entries with FIRST_CACHE_THEN_REQUEST under the key
     * guessFragment_room. A cached response is offered to onCacheSuccess before the network
     * response reaches onSuccess.
     */
    private void requestGueeRoom() {
        OkGo.<BaseResponse<ArrayList<GuessRoomListInfo>>>get(Urls.INDEX_GUESS_LIST)
                .tag(this)
                .params("page", 1)
                .cacheKey("guessFragment_room")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(new JsonCallback<BaseResponse<ArrayList<GuessRoomListInfo>>>() {


                    // The cached copy is not shown; only the network response is handled.
                    @Override
                    public void onCacheSuccess(BaseResponse<ArrayList<GuessRoomListInfo>> guessTopAdInfoResponse, Call call) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<ArrayList<GuessRoomListInfo>> guessTopAdInfoResponse, Call call, Response response) {
                        if (mPageDestroy) {
                            return;
                        }
                        ArrayList<GuessRoomListInfo> data = guessTopAdInfoResponse.getData();
                        if (data != null && data.size() > 0) {
                            mGuessRoomListDatas.clear();

                            mGuessAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onAfter(BaseResponse<ArrayList<GuessRoomListInfo>> arrayListBaseResponse, Exception e) {
                        super.onAfter(arrayListBaseResponse, e);
                        if (mPageDestroy) {
                            return;
                        }
                        // Hides the first-load placeholder once the request ends, whatever the
                        // result.
                        if (mIvGuessBg.getVisibility() == View.VISIBLE) {
                            mIvGuessBg.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Loads page 1 of the rooms shown in the list. It is called from the banner request's onAfter,
     * so it runs after every banner load. It uses the same cache key as requestGueeRoom but sets
     * no cache mode.
     */
    private void requestNewGueeRoom() {
        OkGo.<BaseResponse<ArrayList<NewGuessRoomListInfo>>>get(Urls.MATCH_INDEX_LIST)
                .tag(this)
                .params("page", 1)
                .cacheKey("guessFragment_room")
                .execute(new JsonCallback<BaseResponse<ArrayList<NewGuessRoomListInfo>>>() {

                    @Override
                    public void onSuccess(BaseResponse<ArrayList<NewGuessRoomListInfo>> listBaseResponse, Call call, Response response) {
                        if (mPageDestroy) {
                            return;
                        }
                        ArrayList<NewGuessRoomListInfo> data = listBaseResponse.getData();
                        // Null or empty data keeps the current rooms on screen instead of blanking
                        // the list.
                        if (data != null && data.size() > 0) {
                            mGuessRoomListDatas.clear();
                            mGuessRoomListDatas.addAll(data);
                            mGuessAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onAfter(@Nullable BaseResponse<ArrayList<NewGuessRoomListInfo>> listBaseResponse, @Nullable Exception e) {
                        super.onAfter(listBaseResponse, e);
                        if (mPageDestroy) {
                            return;
                        }
                        // The placeholder is hidden whether or not rooms loaded, so a failed first
                        // load does not leave it covering the list.
                        if (mIvGuessBg.getVisibility() == View.VISIBLE) {
                            mIvGuessBg.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void showTopViewData(ArrayList<GuessTopAdInfo> dataList) {
        // An empty input stops scrolling and hides the pager, leaving the old dots and adapter in
        // place.
        if (dataList == null || dataList.size() <= 0) {
            mVpBanner.stopAutoScroll();
            mVpBanner.setVisibility(View.GONE);
            return;
        }
        // Dots are rebuilt from scratch, so their count always matches dataList.
        mLlIndicator.removeAllViews();
        // One dot per ad. The first gets the selected drawable and params (15, 6, 5, 5), and the
        // rest get the normal drawable and (6, 6, 5, 5), so only the selected dot's first size
        // differs.
        for (int i = 0; i < dataList.size(); i++) {
            ImageView ivIndicator = new ImageView(getContext());
            if (i == 0) {
                ivIndicator.setBackgroundResource(R.drawable.shape_indicate_select);
                mLlIndicator.addView(ivIndicator, ParamsUtils.getParams(15, 6, 5, 5, mContext));
            } else {
                ivIndicator.setBackgroundResource(R.drawable.shape_indicate_normal);
                mLlIndicator.addView(ivIndicator, ParamsUtils.getParams(6, 6, 5, 5, mContext));
            }
        }

        // A single ad has nothing to cycle to, so auto scroll stops. Two or more restart it, which
        // covers a refresh that grows the list from one.
        if (dataList.size() == 1) {
            mVpBanner.stopAutoScroll();
        } else {
            mVpBanner.startAutoScroll();
        }

        // A new adapter is built on each load instead of updating the old one, so the pager drops
        // pages made for the previous list.
        mBannerAdapter = new BannerViewPagerAdapter(mContext, dataList);
        mVpBanner.setAdapter(mBannerAdapter);
        mBannerAdapter.notifyDataSetChanged();
        // Opens on item dataList.size() rather than 0, leaving room to move left. For example,
        // with 3 ads the pager starts on item 3, which the adapter's getPosition maps to an ad.
        mVpBanner.setCurrentItem(dataList.size());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // getPosition turns the pager item into an index into mTopList, which decides which dot is
        // selected.
        int pos = mBannerAdapter.getPosition(position);
        // Landing on item 0 jumps without animation to item mTopList.size(), so the user can still
        // swipe left. For example, with 3 ads it jumps to item 3.
        if (position == 0) {
            mVpBanner.setCurrentItem(mTopList.size(), false);
        }
        mVpBanner.setFocusable(true);
        mVpBanner.setFocusableInTouchMode(true);
        if (mTopList.size() > 0) {
            for (int i = 0; i < mTopList.size(); i++) {
                ImageView ivIndicator = (ImageView) mLlIndicator.getChildAt(i);
                if (ivIndicator != null) {
                    // Only the dot at the mapped index gets the selected drawable and the wider
                    // params; every other dot is reset, so exactly one dot is highlighted.
                    if (pos == i) {
                        ivIndicator.setBackgroundResource(R.drawable.shape_indicate_select);
                        ivIndicator.setLayoutParams(ParamsUtils.getParams(15, 6, 5, 5, mContext));
                    } else {
                        ivIndicator.setBackgroundResource(R.drawable.shape_indicate_normal);
                        ivIndicator.setLayoutParams(ParamsUtils.getParams(6, 6, 5, 5, mContext));
                    }
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Runs on every scroll state change. When the current item is the adapter's last, it moves
        // to item 0, and onPageSelected then carries it on to item mTopList.size(). Together the
        // two jumps keep cycling inside the adapter's range.
        if ((mVpBanner.getAdapter().getCount() - 1) == mVpBanner.getCurrentItem()) {
            mVpBanner.setCurrentItem(0);
        }
    }

    @Override
    public void onSingleTouch(int position) {
        // Maps the tapped pager item to an ad index. Indexes past mTopList are ignored, and -1 is
        // passed as AdJumpUtil.jump's third argument.
        int dataPosition = mBannerAdapter.getPosition(position);
        if (dataPosition < mTopList.size()) {
            GuessTopAdInfo info = mTopList.get(dataPosition);
            AdJumpUtil.jump(mActivity, info, -1);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position counts the header, so the room is read through parent.getItemAtPosition
        // rather than by indexing mGuessRoomListDatas directly.
        NewGuessRoomListInfo info = (NewGuessRoomListInfo) parent.getItemAtPosition(position);
        if (info != null) {
            Intent intent = new Intent(mContext, GuessRoomActivity.class);
            intent.putExtra(GuessRoomActivity.PAGE_FROM, "guess_fragment");
            // The room screen gets the match id under room_id, and PAGE_FROM records that it was
            // opened from this list.
            intent.putExtra("room_id", info.getMatchId());
            startActivity(intent);
        }
    }

    /**
     * 获取滚动新闻
     */
    private void getScrollingNews() {
        // Fetches news once and feeds it through the same handler the bus uses. A fetched list and
        // a posted ScrollNewsUpdateEvent therefore update the marquee the same way.
        OkGo.<BaseResponse<List<DynamicListInfo>>>post(Urls.DYNAMIC_LIST)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<List<DynamicListInfo>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<DynamicListInfo>> listBaseResponse, Call call, Response response) {
                        if (listBaseResponse != null && listBaseResponse.data != null) {
                            onScrollingDynamicUpdated(new ScrollNewsUpdateEvent(listBaseResponse.data));
                        }
                    }
                });
    }

    @Subscribe
    public void onScrollingDynamicUpdated(ScrollNewsUpdateEvent event) {
        // Ignores a null event or a null list. Otherwise it replaces mRollingInfo with each
        // entry's content, in order.
        if (event != null && event.dynamics != null) {
            mRollingInfo.clear();
            mDynamicListInfo = event.dynamics;
            for (DynamicListInfo dynamic : mDynamicListInfo) {
                mRollingInfo.add(dynamic.content);
            }
            // The marquee is null until init builds the header. Flipping stops before
            // startWithList so the new lines replace the old run.
            if (mMarqueeView != null) {
                mMarqueeView.stopFlipping();
                mMarqueeView.startWithList(mRollingInfo);
            }
        }
    }

    @Subscribe
    public void onLoginSuccess(UserLoginSuccessEvent event) {
        // Logging in re-runs the newcomer check, so the badge can be shown or hidden for the new
        // account.
        requestGuideCheck();
    }

    @Subscribe
    public void onGainGold(GainGoldEvent event) {
        // Gaining gold also re-runs the newcomer check, which may hide the badge.
        requestGuideCheck();
    }
}
