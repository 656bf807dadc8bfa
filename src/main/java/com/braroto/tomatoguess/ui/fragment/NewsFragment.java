/*
 * Shows a pull-to-refresh news list under a header that holds a cycling banner pager, a grid of
 * entries that open GuessRoomActivity, and a marquee of rolling text. Loading runs as a chain
 * keyed on mGameId: requestTopAD fills the banner, its onAfter starts requesetTop2 for the grid,
 * and that onAfter starts requesetNews for the paged list. When the stored mGameId is -1,
 * reuqestGameList first fetches the games, and a switch dialog picks one and persists it. mPage,
 * mFromColumn and the inherited firstRequest flag are shared by the refresh, load-more and dialog
 * paths.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.event.CheckPageEvent;
import com.braroto.tomatoguess.event.ClickColumnEvent;
import com.braroto.tomatoguess.event.ScrollNewsUpdateEvent;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.BattleTop2Info;
import com.braroto.tomatoguess.http.bean.DynamicListInfo;
import com.braroto.tomatoguess.http.bean.GuessTopAdInfo;
import com.braroto.tomatoguess.http.bean.NewsColumnGameListInfo;
import com.braroto.tomatoguess.http.bean.NewsListInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.activity.GuessRoomActivity;
import com.braroto.tomatoguess.ui.activity.TopicDetailActivity;
import com.braroto.tomatoguess.ui.adapter.BannerViewPagerAdapter;
import com.braroto.tomatoguess.ui.adapter.NewsListmAdapter;
import com.braroto.tomatoguess.ui.adapter.TopTeamListAdapter;
import com.braroto.tomatoguess.utils.AdJumpUtil;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.utils.ParamsUtils;
import com.braroto.tomatoguess.utils.PreferenceUtils;
import com.braroto.tomatoguess.utils.SmallDialogUtil;
import com.braroto.tomatoguess.utils.StringUtils;
import com.braroto.tomatoguess.view.ListViewFinal;
import com.braroto.tomatoguess.view.OnLoadMoreListener;
import com.braroto.tomatoguess.widget.ChildViewPager;
import com.braroto.tomatoguess.widget.DecoratorViewPager;
import com.braroto.tomatoguess.widget.EmptyLayout;
import com.braroto.tomatoguess.widget.FullyDisplayedGridView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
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

public class NewsFragment extends BaseFragment implements AdapterView.OnItemClickListener,
        ViewPager.OnPageChangeListener, ChildViewPager.OnSingleTouchListener {
    /**
     * Preference keys for the chosen game id and icon. init reads them back, and the switch dialog
     * callbacks write them.
     */
    private static final String USER_SELECT_GAMEID = "user_select_gameid";
    private static final String USER_SELECT_GAMEICON = "user_select_gameicon";
    private BannerViewPagerAdapter mBannerAdapter;
    private TopTeamListAdapter mTopTeamListAdapter;
    private FullyDisplayedGridView mHeadGridview;
    /**
     * Backs the banner and is indexed by onPageSelected and onSingleTouch. requestTopAD clears and
     * refills it in place on each non-empty response.
     */
    private ArrayList<GuessTopAdInfo> mTopList = new ArrayList<>();
    /**
     * The same list instance that NewsListmAdapter holds, so requesetNews clears and appends it in
     * place and then notifies the adapter.
     */
    private ArrayList<NewsListInfo> mNewsList = new ArrayList<>();
    /**
     * The list the grid adapter holds. requesetTop2 replaces its contents in place.
     */
    private ArrayList<BattleTop2Info.TopList> mTeamInfoList = new ArrayList<>();
    /**
     * Texts shown by the marquee, rebuilt from each dynamics event.
     */
    private ArrayList<String> mRollingInfo = new ArrayList<>();
    private View mHeadView;
    private LinearLayout mLlMoreMatch;
    private RelativeLayout mRlMoreGameTitle;
    private NewsListmAdapter mNewsListmAdapter;
    private RelativeLayout mRlBanner;
    private DecoratorViewPager mVpBanner;
    private LinearLayout mLlIndicator;
    private TextView mTvMatchCount;
    /**
     * Bound by ButterKnife in onCreateView. These four fields are null before bind and after
     * unbind.
     */
    @Bind(R.id.lv_list)
    ListViewFinal mLvList;
    @Bind(R.id.ptr_layout)
    PtrClassicFrameLayout mPtrLayout;
    @Bind(R.id.iv_guess_bg)
    ImageView mIvGuessBg;
    @Bind(R.id.empty_view)
    EmptyLayout mEmptyView;
    /**
     * init compares the stored value with -1 and, on a match, requests the game list instead of
     * loading data. It is sent as gameId by the banner, grid and news requests.
     */
    public int mGameId = -1;
    public String mGameIcon;
    private Dialog mSwitchGameDialog;
    /**
     * Next news page to request. It starts at 1, is reset to 1 on refresh and game switch, and is
     * advanced only after a full page arrives.
     */
    private int mPage = 1;
    /**
     * A news response with fewer items than this is taken as the last page.
     */
    private int mPageSize = 10;
    private MarqueeView mMarqueeView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_news, container, false);
        // Binding must run before addHeadView and init, which use mLvList, mPtrLayout and
        // mIvGuessBg. Registering on the bus lets onScrollingDynamicUpdated receive events.
        ButterKnife.bind(this, rootView);
        BusProvider.getInstance().register(this);
        // addHeadView runs before init because init sets the list adapter, and ListView on older
        // platforms rejects headers added after setAdapter.
        addHeadView();
        init();
        return rootView;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Holds the last hidden state so the dialog's show listener can close a dialog that appears
     * while the fragment is hidden.
     */
    private boolean mOnHiddenChanged = false;


    @Override
    public void onHiddenChanged(boolean hidden) {
        mOnHiddenChanged = hidden;
        // Hiding stops the marquee and closes any open switch dialog; showing restarts the
        // marquee.
        if (hidden) {
            mMarqueeView.stopFlipping();
            if (mSwitchGameDialog != null)
                mSwitchGameDialog.dismiss();
        } else {
            mMarqueeView.startFlipping();
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // The marquee flips only while resumed; onPause and onHiddenChanged stop it.
        mMarqueeView.startFlipping();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMarqueeView.stopFlipping();
    }


    private void addHeadView() {
        // Inflated without a parent because it becomes a list header. Every header view is looked
        // up once here and kept in a field for the request callbacks.
        mHeadView = View.inflate(getContext(), R.layout.layout_news_head, null);
        mRlBanner = (RelativeLayout) mHeadView.findViewById(R.id.rl_banner);
        mVpBanner = (DecoratorViewPager) mHeadView.findViewById(R.id.vp_banner);
        mLlIndicator = (LinearLayout) mHeadView.findViewById(R.id.ll_indicator);
        mTvMatchCount = (TextView) mHeadView.findViewById(R.id.tv_match_count);
        mLlMoreMatch = (LinearLayout) mHeadView.findViewById(R.id.ll_more_match);
        mRlMoreGameTitle = (RelativeLayout) mHeadView.findViewById(R.id.rl_more_game_title);
        mHeadGridview = (FullyDisplayedGridView) mHeadView.findViewById(R.id.head_gridview);
        mMarqueeView = (MarqueeView) mHeadView.findViewById(R.id.marqueeView);
        mHeadGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens GuessRoomActivity for the clicked grid entry, passing its battleId as
                // comp_id; a null item opens nothing.
                BattleTop2Info.TopList top = (BattleTop2Info.TopList) parent.getItemAtPosition(position);
                if (top != null) {
                    Intent intent = new Intent(getContext(), GuessRoomActivity.class);
                    intent.putExtra(GuessRoomActivity.PAGE_FROM, "match_fragment");
                    intent.putExtra("comp_id", top.battleId);
                    startActivity(intent);
                }
            }
        });
        mRlMoreGameTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks bus subscribers to switch to page 1 via CheckPageEvent.
                BusProvider.getInstance().post(new CheckPageEvent(1));
            }
        });
        // Passing false makes the header non-selectable, so clicks on it do not reach onItemClick.
        mLvList.addHeaderView(mHeadView, null, false);

    }

    private void init() {
        mLvList.setOnItemClickListener(this);
        // The adapters receive the field lists themselves; later requests mutate those lists and
        // call notifyDataSetChanged.
        mNewsListmAdapter = new NewsListmAdapter(mContext, mNewsList);
        mLvList.setAdapter(mNewsListmAdapter);

        mTopTeamListAdapter = new TopTeamListAdapter(mContext, mTeamInfoList);
        mHeadGridview.setAdapter(mTopTeamListAdapter);
        mPtrLayout.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh restarts paging at 1 and reloads the whole chain from the
                // banner. Passing true keeps the loading placeholder hidden.
                mPage = 1;
                mFromColumn = false;
                requestTopAD(true);
            }
        });
        mLvList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Load more skips the banner and grid and fetches page mPage. Clearing mFromColumn
                // stops the list from jumping back to the top afterwards.
                mFromColumn = false;
                requesetNews();
            }
        });

        // Banner height is 0.37333 of the screen width: a width of 1080 px gives (int) 403.19,
        // which is 403 px.
        mVpBanner.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                (int) (Global.SCREEN_WIDTH * 0.37333)));
        mVpBanner.startAutoScroll();
        mVpBanner.setCycle(true);
        mVpBanner.setInterval(3000);
        mVpBanner.addOnPageChangeListener(this);
        mVpBanner.setOnSingleTouchListener(this);
        mVpBanner.setOffscreenPageLimit(4);
        mVpBanner.setNestedpParent(mPtrLayout);
        // The stored selection drives startup. If an icon is stored, subscribers are told the
        // column at once. With id -1, the game list is requested and the dialog chooses; otherwise
        // the data chain starts directly.
        mGameId = PreferenceUtils.getInt(getContext(), USER_SELECT_GAMEID);
        mGameIcon = PreferenceUtils.getString(getContext(), USER_SELECT_GAMEICON);
        if (!StringUtils.isEmpty(mGameIcon)) {
            BusProvider.getInstance().post(new ClickColumnEvent(mGameId, mGameIcon, false));
        }

        if (mGameId == -1) {
            reuqestGameList();
        } else {
            // Passing false makes requestTopAD show mIvGuessBg as a placeholder until requesetNews
            // finishes.
            requestTopAD(false);
        }
        // The marquee loads on its own, apart from the game chain.
        getScrollingNews();
    }

    /**
     * Always asks for page 1 of the game list. A progress dialog appears only when firstRequest is
     * false, so later calls from showColumnDialog show progress.
     */
    private void reuqestGameList() {
        ((PostRequest) OkGo.post(Urls.NEWS_GAME_LST)
                .tag(this)
                .params("page", 1))
                .execute(new JsonCallback<BaseResponse<ArrayList<NewsColumnGameListInfo>>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        if (!firstRequest)
                            buildProgressDialog().show();
                    }

                    @Override
                    public void onSuccess(BaseResponse<ArrayList<NewsColumnGameListInfo>> arrayListBaseResponse, Call call, Response response) {
                        // mPageDestroy guards callbacks that touch views, because responses can
                        // arrive after the fragment is torn down.
                        if (mPageDestroy)
                            return;
                        ArrayList<NewsColumnGameListInfo> data = arrayListBaseResponse.getData();
                        if (data != null && data.size() > 0) {
                            // Only a fresh start adopts the first game as the default; an existing
                            // choice is kept. The dialog is shown either way. On a null or empty
                            // list no dialog appears and no data request starts.
                            if (mGameId == -1) {
                                mGameId = data.get(0).getGameId();
                                mGameIcon = data.get(0).getGameIcon();
                            }
                            showSwitchGameDialog(data);
                        }
                    }

                    @Override
                    public void onAfter(BaseResponse<ArrayList<NewsColumnGameListInfo>> arrayListBaseResponse, Exception e) {
                        super.onAfter(arrayListBaseResponse, e);
                        // onAfter runs after both success and failure, so the progress dialog is
                        // closed either way.
                        dismissProgressDialog();
                    }
                });
    }


    private void showSwitchGameDialog(ArrayList<NewsColumnGameListInfo> data) {
        // Dismissing the previous dialog runs its dismiss listener, which starts a load if
        // firstRequest is still set.
        if (mSwitchGameDialog != null)
            mSwitchGameDialog.dismiss();
        mSwitchGameDialog = SmallDialogUtil.creadSwitchGmaeDialog(getContext(), data, new SmallDialogUtil.SwitchGameDialogCallback() {
            @Override
            public void onSign(NewsColumnGameListInfo info) {
                // Picking a game makes it current, persists it, resets paging and reloads the
                // chain. mFromColumn makes requesetNews scroll back to the top. Clearing
                // firstRequest keeps the dismiss listener from loading a second time.
                if (info == null)
                    return;
                BusProvider.getInstance().post(new ClickColumnEvent(info.getGameId(), info.getGameIcon(), false));
                mGameId = info.getGameId();
                mGameIcon = info.getGameIcon();
                firstRequest = false;
                mFromColumn = true;
                mPage = 1;
                PreferenceUtils.putInt(getContext(), USER_SELECT_GAMEID, mGameId);
                PreferenceUtils.putString(getContext(), USER_SELECT_GAMEICON, info.getGameIcon());
                requestTopAD(false);
            }

            @Override
            public void onCancel(NewsColumnGameListInfo info) {
                // Cancel acts only on the first run: it adopts the given info and starts loading,
                // and clearing the flag again stops the dismiss listener from repeating the load.
                // Later cancels keep the current game.
                if (info == null)
                    return;
                if (firstRequest) {
                    BusProvider.getInstance().post(new ClickColumnEvent(info.getGameId(), info.getGameIcon(), false));
                    mGameId = info.getGameId();
                    mGameIcon = info.getGameIcon();
                    firstRequest = false;
                    PreferenceUtils.putInt(getContext(), USER_SELECT_GAMEID, mGameId);
                    PreferenceUtils.putString(getContext(), USER_SELECT_GAMEICON, info.getGameIcon());
                    requestTopAD(false);
                }
            }
        });
        mSwitchGameDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Covers a first-run dialog that closes without onSign or onCancel clearing
                // firstRequest: the default game chosen in reuqestGameList is announced and
                // loaded.
                if (firstRequest) {
                    BusProvider.getInstance().post(new ClickColumnEvent(mGameId, mGameIcon, false));
                    requestTopAD(false);
                    firstRequest = false;
                }

            }
        });
        mSwitchGameDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // A dialog whose request finished while the fragment was hidden closes as soon as
                // it shows.
                if (mOnHiddenChanged && mSwitchGameDialog != null) {
                    mSwitchGameDialog.dismiss();
                }
            }
        });
        mSwitchGameDialog.show();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Pairs with the register call in onCreateView, so bus events stop arriving once the views
        // are gone.
        BusProvider.getInstance().unregister(this);
    }

    private void requestTopAD(final boolean isRefresh) {
        ((PostRequest) OkGo.post(Urls.AD_GAMEINDEX)
                .tag(this)
                .params("gameId", mGameId))
                .execute(new JsonCallback<BaseResponse<ArrayList<GuessTopAdInfo>>>() {

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // Only non-refresh loads show the placeholder; requesetNews's onAfter
                        // hides it again.
                        if (!isRefresh)
                            mIvGuessBg.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(BaseResponse<ArrayList<GuessTopAdInfo>> arrayListBaseResponse, Call call, Response response) {
                        if (mPageDestroy)
                            return;
                        ArrayList<GuessTopAdInfo> dataList = arrayListBaseResponse.getData();
                        // A non-empty list replaces mTopList and rebuilds the banner; a null or
                        // empty list hides the whole banner area.
                        if (dataList != null && dataList.size() > 0) {
                            mRlBanner.setVisibility(View.VISIBLE);
                            mTopList.clear();
                            mTopList.addAll(dataList);
                            showTopViewData(mTopList);
                        } else {
                            mRlBanner.setVisibility(View.GONE);
                        }

                    }


                    @Override
                    public void onError(Call call, Response response, Exception e) {

                    }

                    @Override
                    public void onAfter(BaseResponse<ArrayList<GuessTopAdInfo>> arrayListBaseResponse, Exception e) {
                        super.onAfter(arrayListBaseResponse, e);
                        if (mPageDestroy)
                            return;
                        // The refresh spinner ends once the banner request finishes, whether it
                        // succeeded or failed, and the chain moves on to the grid. A destroyed
                        // page stops the chain here.
                        mPtrLayout.onRefreshComplete();
                        requesetTop2();

                    }
                });
    }

    private void requesetTop2() {
        ((PostRequest) OkGo.post(Urls.BATTLE_TOP2)
                .tag(this)
                .params("gameId", mGameId))
                .execute(new JsonCallback<BaseResponse<BattleTop2Info>>() {

                    @Override
                    public void onSuccess(BaseResponse<BattleTop2Info> topInfoBaseResponse, Call call, Response response) {
                        if (mPageDestroy)
                            return;
                        BattleTop2Info data = topInfoBaseResponse.getData();
                        if (data != null) {
                            // The label embeds data.getProcessing(), and the grid contents are
                            // replaced with data.getList().
                            mTvMatchCount.setText("共" + data.getProcessing() + "场次竞猜");
                            mTeamInfoList.clear();
                            mTeamInfoList.addAll(data.getList());
                            mTopTeamListAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onAfter(BaseResponse<BattleTop2Info> battleTop2InfoBaseResponse, Exception e) {
                        super.onAfter(battleTop2InfoBaseResponse, e);
                        // Runs after both success and failure, so the news page is fetched even
                        // when the grid request fails.
                        requesetNews();

                    }
                });
    }

    private void requesetNews() {
        ((PostRequest) OkGo.post("http://api.sample.example/news/list-tomato.do")
                .tag(this)
                .params("page", mPage)
                .params("gameId", mGameId))
                .execute(new JsonCallback<BaseResponse<ArrayList<NewsListInfo>>>() {

                    @Override
                    public void onSuccess(BaseResponse<ArrayList<NewsListInfo>> newsInfo, Call call, Response response) {
                        if (mPageDestroy)
                            return;
                        ArrayList<NewsListInfo> newsDataList = newsInfo.getData();
                        // Page 1 replaces the list and later pages append to it. A page shorter
                        // than mPageSize (10) ends load-more. A full page enables load-more and
                        // advances mPage: 10 items on page 1 leave mPage at 2 for the next
                        // loadMore. An empty response changes nothing, and mPage stays.
                        if (newsDataList != null && newsDataList.size() > 0) {
                            if (mPage == 1) {
                                mNewsList.clear();
                            }
                            mNewsList.addAll(newsDataList);
                            if (newsDataList.size() < mPageSize) {
                                mLvList.setHasLoadMore(true);
                                mLvList.setHasLoadMore(false);
                            } else {
                                mLvList.setHasLoadMore(true);
                                mPage++;
                            }
                            mNewsListmAdapter.notifyDataSetChanged();
                        }
                    }


                    @Override
                    public void onAfter(BaseResponse<ArrayList<NewsListInfo>> arrayListBaseResponse, Exception e) {
                        super.onAfter(arrayListBaseResponse, e);
                        if (mPageDestroy)
                            return;
                        // Ends the first-load placeholder. After a dialog game switch
                        // (mFromColumn), it scrolls the list back to the top. onLoadMoreComplete
                        // then closes the list's load-more cycle.
                        if (mIvGuessBg.getVisibility() == View.VISIBLE) {
                            mIvGuessBg.setVisibility(View.GONE);
                        }
                        if (mLvList != null && mFromColumn) {
                            mLvList.setSelection(0);
                        }
                        mLvList.onLoadMoreComplete();
                    }
                });

    }

    private void showTopViewData(ArrayList<GuessTopAdInfo> dataList) {
        if (dataList != null && dataList.size() > 0) {
            // Builds one indicator per banner item through ParamsUtils.getParams. The first gets
            // the select drawable and width argument 15; the rest get the normal drawable and 6.
            mLlIndicator.removeAllViews();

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

            // A single item does not auto-scroll; more than one item does.
            if (dataList.size() == 1) {
                mVpBanner.stopAutoScroll();
            } else {
                mVpBanner.startAutoScroll();
            }
            mVpBanner.setVisibility(View.VISIBLE);
            // A new adapter is built on every call. The pager starts at index dataList.size(), for
            // example 3 for three banners, and mBannerAdapter.getPosition turns pager indexes into
            // data indexes.
            mBannerAdapter = new BannerViewPagerAdapter(mContext, dataList);
            mVpBanner.setAdapter(mBannerAdapter);
            mVpBanner.setCurrentItem(dataList.size());
        } else {
            mVpBanner.stopAutoScroll();
            mVpBanner.setVisibility(View.GONE);
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition counts the header view in the position, so no offset is needed. A null
        // item still opens TopicDetailActivity, just without extras.
        NewsListInfo newsListInfo = (NewsListInfo) parent.getItemAtPosition(position);
        Intent intent = new Intent(mContext, TopicDetailActivity.class);
        if (newsListInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putString("game_icon", mGameIcon);
            bundle.putInt("game_id", mGameId);
            bundle.putInt("topic_id", newsListInfo.getTopicId());
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // pos is the data index of the selected page and picks which indicator to highlight.
        // Landing on page 0 jumps, without animation, to mTopList.size(), the same index the
        // banner starts at.
        int pos = mBannerAdapter.getPosition(position);
        if (position == 0) {
            mVpBanner.setCurrentItem(mTopList.size(), false);
        }
        mVpBanner.setFocusable(true);
        mVpBanner.setFocusableInTouchMode(true);
        // The indicator at pos gets the select drawable and the 15-wide params; all others get the
        // normal drawable and 6-wide params. Null children are skipped when the indicator row
        // holds fewer children than mTopList.
        if (mTopList.size() > 0) {
            for (int i = 0; i < mTopList.size(); i++) {
                ImageView ivIndicator = (ImageView) mLlIndicator.getChildAt(i);
                if (ivIndicator != null) {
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
        // wrap the banner back to the start once the last page is reached
        if (mVpBanner.getAdapter().getCount() - 1 == mVpBanner.getCurrentItem()) {
            // This jump animates. onPageSelected then sees position 0 and moves on to
            // mTopList.size().
            mVpBanner.setCurrentItem(0);
        }

    }

    @Override
    public void onSingleTouch(int position) {
        // Maps the touched pager index to a data index and passes that banner entry and the
        // current game id to AdJumpUtil. An index beyond mTopList is ignored.
        int dataPosition = mBannerAdapter.getPosition(position);
        if (dataPosition < mTopList.size()) {
            GuessTopAdInfo guessTopAdInfo = mTopList.get(dataPosition);
            AdJumpUtil.jump(mActivity, guessTopAdInfo, mGameId);
        }
    }


    /**
     * Switches the game from outside the fragment: it sets the game, resets paging and reloads the
     * chain with the placeholder. Unlike the dialog, it neither persists the choice nor sets
     * mFromColumn.
     */
    public void refreshNewsInfo(int gameId, String game_icon) {
        mGameId = gameId;
        mGameIcon = game_icon;
        mPage = 1;
        requestTopAD(false);

    }

    public void showColumnDialog() {
        // Re-fetches the game list, which shows the switch dialog when the list is non-empty.
        reuqestGameList();
    }

    public void dismissColumnDialog() {
        // cancel ends in a dismissal, so the dialog's dismiss listener still runs.
        if (mSwitchGameDialog != null)
            mSwitchGameDialog.cancel();

    }

    /**
     * Set only by the dialog's onSign and cleared by refresh and load more. requesetNews scrolls
     * the list to the top while it is true.
     */
    private boolean mFromColumn = false;

    /**
     * Loads the marquee texts and passes them through the same handler that bus events use.
     */
    private void getScrollingNews() {
        ((PostRequest) OkGo.post(Urls.DYNAMIC_LIST)
                .tag(this))
                .execute(new JsonCallback<BaseResponse<List<DynamicListInfo>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<DynamicListInfo>> listBaseResponse, Call call, Response response) {
                        if (listBaseResponse != null && listBaseResponse.data != null) {
                            onScrollingDynamicUpdated(new ScrollNewsUpdateEvent(listBaseResponse.data));
                        }
                    }
                });
    }

    /**
     * Latest dynamics list received; mRollingInfo is derived from it item by item.
     */
    private List<DynamicListInfo> mDynamicListInfo;

    @Subscribe
    public void onScrollingDynamicUpdated(ScrollNewsUpdateEvent event) {
        // Each event replaces the marquee texts with the content of every dynamic, in order. The
        // marquee is stopped before startWithList restarts it with the new list.
        if (event != null && event.dynamics != null) {
            mRollingInfo.clear();
            mDynamicListInfo = event.dynamics;
            for (DynamicListInfo info : mDynamicListInfo) {
                mRollingInfo.add(info.content);
            }
            if (mMarqueeView != null) {
                mMarqueeView.stopFlipping();
                mMarqueeView.startWithList(mRollingInfo);
            }
        }
    }
}
