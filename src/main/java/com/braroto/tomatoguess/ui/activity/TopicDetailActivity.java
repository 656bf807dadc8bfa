/*
 * Shows one topic as a list header holding the title, place, relative time and an HTML body in a
 * WebView, plus a grid of top battles for a game. onCreate binds the views, registers on the event
 * bus and builds the header, then init reads topic_id, game_id and game_icon from the intent and
 * starts a two-step load. The topic request shows the loading state and fills the header on
 * success. When it ends either way, it triggers the battle request, whose end hides the loading
 * view or shows the empty view depending on whether topic data arrived. Bus events and the
 * header's more-games row close the page.
 */
package com.braroto.tomatoguess.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.event.CheckPageEvent;
import com.braroto.tomatoguess.event.ClickColumnEvent;
import com.braroto.tomatoguess.event.GmaeColumnEvent;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.BattleTop2Info;
import com.braroto.tomatoguess.http.bean.TopicDetailInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.adapter.TopTeamListAdapter;
import com.braroto.tomatoguess.ui.fragment.NewsColumnFragment;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.utils.DateUtils;
import com.braroto.tomatoguess.utils.DensityUtil;
import com.braroto.tomatoguess.utils.HtmlHelper;
import com.braroto.tomatoguess.utils.StringUtils;
import com.braroto.tomatoguess.utils.WebViewJsInterface;
import com.braroto.tomatoguess.utils.ZIO;
import com.braroto.tomatoguess.widget.EmptyLayout;
import com.braroto.tomatoguess.widget.FullyDisplayedGridView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 话题详情页面
 */
public class TopicDetailActivity extends BaseActivity {

    /**
     * Intent extra keys read in init; a missing int extra is read as -1.
     */
    public static final String TOPIC_ID = "topic_id";
    public static final String GAME_ID = "game_id";
    public static final String GAME_ICON = "game_icon";

    @Bind(R.id.ib_navi)
    ImageButton mIbNavi;
    @Bind(R.id.iv_title_icon)
    ImageView mIvTitleIcon;
    @Bind(R.id.iv_game_icon)
    SimpleDraweeView mIvGameIcon;
    @Bind(R.id.iv_new_dialog)
    ImageView mIvNewDialog;
    @Bind(R.id.ll_new_dialog)
    LinearLayout mLlNewDialog;
    @Bind(R.id.lv_topic)
    ListView mLvTopic;
    @Bind(R.id.empty_view)
    EmptyLayout mEmptyView;
    @Bind(R.id.rl_line)
    RelativeLayout mRlLine;

    private View mHeadView;
    private FullyDisplayedGridView mHeadGridview;
    private RelativeLayout mRlMoreGameTitle;
    private TextView mTvTopicTitle;
    private TextView mTvMatchName;
    private TextView mTvTopicTime;
    private WebView mWbTopicDetail;
    private TextView mTvMatchCount;
    private LinearLayout mLlMoreMatch;

    private int mTopicId;//话题id
    private int mGameId;
    private String mGameIcon;

    /**
     * Backing list for the grid adapter; it is refilled in place when battle data arrives and
     * never reassigned.
     */
    private ArrayList<BattleTop2Info.TopList> mTeamInfoList = new ArrayList<>();
    private TopTeamListAdapter mTopTeamListAdapter;

    /**
     * Null until the topic request returns data; requesetTop2's onAfter reads it to choose between
     * hiding the loading view and showing the empty state.
     */
    private TopicDetailInfo mTopicDetailInfo;


    private NewsColumnFragment mColumnFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detail);
        ButterKnife.bind(this);

        // Registration comes after binding so bus handlers such as columnIconState find
        // mIvNewDialog already set; onDestroy unregisters to match.
        BusProvider.getInstance().register(this);

        // The header is added before init sets the list adapter, since older Android versions
        // accept header views only before setAdapter.
        addHeadView();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);

        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void addHeadView() {
        // The header is inflated without a parent and its views are looked up by hand, because
        // they live in layout_topic_detail_head rather than the content view that ButterKnife
        // binds.
        mHeadView = View.inflate(this, R.layout.layout_topic_detail_head, null);
        mTvTopicTitle = (TextView) mHeadView.findViewById(R.id.tv_topic_title);
        mTvMatchName = (TextView) mHeadView.findViewById(R.id.tv_match_name);
        mTvTopicTime = (TextView) mHeadView.findViewById(R.id.tv_topic_time);
        mWbTopicDetail = (WebView) mHeadView.findViewById(R.id.wb_topic_detail);

        mTvMatchCount = (TextView) mHeadView.findViewById(R.id.tv_match_count);
        mLlMoreMatch = (LinearLayout) mHeadView.findViewById(R.id.ll_more_match);
        mRlMoreGameTitle = (RelativeLayout) mHeadView.findViewById(R.id.rl_more_game_title);
        mHeadGridview = (FullyDisplayedGridView) mHeadView.findViewById(R.id.head_gridview);

        mHeadGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped item's battleId is passed to GuessRoomActivity as comp_id, with
                // PAGE_FROM set to match_fragment; a null item starts nothing.
                BattleTop2Info.TopList item = (BattleTop2Info.TopList) parent.getItemAtPosition(position);
                if (item != null) {
                    Intent intent = new Intent(TopicDetailActivity.this, GuessRoomActivity.class);
                    intent.putExtra(GuessRoomActivity.PAGE_FROM, "match_fragment");
                    intent.putExtra("comp_id", item.battleId);
                    startActivity(intent);
                }

            }
        });

        mRlMoreGameTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts CheckPageEvent(1) for other bus subscribers before closing; this activity
                // also subscribes to that event, and its checkPage calls finish as well.
                BusProvider.getInstance().post(new CheckPageEvent(1));
                finish();
            }
        });



        // Passing false makes the header non-selectable, so taps on it are not treated as list
        // item clicks.
        mLvTopic.addHeaderView(mHeadView,null,false);
    }

    private void init() {
        // Missing extras leave -1, and these ids are sent unchanged as request parameters.
        mTopicId = getIntent().getIntExtra(TOPIC_ID,-1);
        mGameId = getIntent().getIntExtra(GAME_ID,-1);
        mGameIcon = getIntent().getStringExtra(GAME_ICON);
        // The game icon is loaded only for a non-empty string; otherwise the view keeps what its
        // layout shows.
        if (!StringUtils.isEmpty(mGameIcon)) {
            mIvGameIcon.setImageURI(Uri.parse(mGameIcon));
        }
        mTopTeamListAdapter = new TopTeamListAdapter(this, mTeamInfoList);
        mHeadGridview.setAdapter(mTopTeamListAdapter);

        // Leaves the list with no rows of its own, so the header added in addHeadView is its only
        // content.
        mLvTopic.setAdapter(null);
        requestTopicDetail();
    }

    private void requestTopicDetail() {
        // First of two chained requests. onBefore shows the loading view, onSuccess stores the
        // detail and fills the header, and onAfter, which OkGo calls after success or failure,
        // starts requesetTop2.
        OkGo.<BaseResponse<TopicDetailInfo>>post("http://api.guess-app.example/topic/topicDetail.do")
                .tag(this)
                .params("topicId", mTopicId)
                .params("version", 3.15)
                .execute(new JsonCallback<BaseResponse<TopicDetailInfo>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        mEmptyView.showLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse<TopicDetailInfo> topicDetailInfoBaseResponse, Call call, Response response) {
                        // Responses that arrive once mPageDestroy is set are ignored, so no views
                        // are touched.
                        if (!mPageDestroy) {
                            mTopicDetailInfo = topicDetailInfoBaseResponse.getData();
                            // A response with null data leaves mTopicDetailInfo null, and
                            // requesetTop2 later shows the empty state instead of hiding the
                            // loader.
                            if (mTopicDetailInfo != null) {
                                fillDetialData();
                            }
                        }
                    }

                    @Override
                    public void onAfter(BaseResponse<TopicDetailInfo> topicDetailInfoBaseResponse, Exception e) {
                        super.onAfter(topicDetailInfoBaseResponse, e);
                        if (!mPageDestroy) {
                            // Runs even when the topic request failed. Example: a network error
                            // leaves mTopicDetailInfo null, the battle request still fills the
                            // grid, and its onAfter then shows the empty view.
                            requesetTop2();
                        }

                    }
                });
    }

    private void requesetTop2() {
        // Loads the battle grid for mGameId; it does not call showLoading itself and relies on the
        // loading view shown by the topic request.
        OkGo.<BaseResponse<BattleTop2Info>>post(Urls.BATTLE_TOP2)
                .tag(this)
                .params("gameId", mGameId)
                .execute(new JsonCallback<BaseResponse<BattleTop2Info>>() {

                    @Override
                    public void onSuccess(BaseResponse<BattleTop2Info> top2InfoBaseResponse, Call call, Response response) {
                        if (!mPageDestroy) {
                            BattleTop2Info data = top2InfoBaseResponse.getData();
                            if (data != null) {
                                // Example: getProcessing() returning 5 gives the label 共5场次竞猜.
                                mTvMatchCount.setText("共" + data.getProcessing() + "场次竞猜");
                                // Clears and refills the same list object handed to the adapter in
                                // init, then notifies the adapter so the grid redraws.
                                mTeamInfoList.clear();
                                mTeamInfoList.addAll(data.getList());
                                mTopTeamListAdapter.notifyDataSetChanged();
                            }
                        }

                    }

                    @Override
                    public void onAfter(BaseResponse<BattleTop2Info> top2InfoBaseResponse, Exception e) {
                        super.onAfter(top2InfoBaseResponse, e);
                        if (mPageDestroy) {
                            return;
                        }
                        // Only the topic data decides whether the loader goes away; a successful
                        // battle result alone still ends in the empty view.
                        if (mTopicDetailInfo != null) {
                            // The runnable fires 500 ms later, after this callback has returned,
                            // so it checks mPageDestroy again before hiding.
                            mEmptyView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!mPageDestroy) {
                                        mEmptyView.hide();
                                    }
                                }
                            }, 500);

                        } else {
                            mEmptyView.showEmpty();
                        }

                    }
                });

    }

    private void fillDetialData() {
        // The topic address goes into the match-name view, and the creation time is shown as a
        // relative interval from DateUtils.getTimeInterval.
        mTvTopicTitle.setText(mTopicDetailInfo.getTopicTitle());
        mTvMatchName.setText(mTopicDetailInfo.getTopicAddress());
        mTvTopicTime.setText(DateUtils.getTimeInterval(mTopicDetailInfo.getCreateTime()));

        // An empty body skips the whole WebView setup, leaving it blank.
        if (!StringUtils.isEmpty(mTopicDetailInfo.getTopicContent())) {
            loadHtmlInfo();
        }


    }





    private void loadHtmlInfo() {
        WebSettings settings = mWbTopicDetail.getSettings();
        // JavaScript is enabled so page script can run, and the WebViewJsInterface object becomes
        // reachable from that script under the global name Android.
        settings.setJavaScriptEnabled(true);

        //支持插件
        mWbTopicDetail.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWbTopicDetail.addJavascriptInterface(new WebViewJsInterface(this), "Android");

        try {
            String srcText = mTopicDetailInfo.getTopicContent();
            // Collapses paragraphs that hold only a line break; example: <p>a</p><p><br/></p>
            // becomes <p>a</p><p></p>.
            srcText = srcText.replaceAll("<p><br/></p>","<p></p>");
            // Global.SCREEN_WIDTH is converted from pixels to dp before decorateIMGTag applies it
            // to the image tags.
            String html_content = HtmlHelper.decorateIMGTag(srcText, DensityUtil.px2dip(this, Global.SCREEN_WIDTH));
            String html_js = ZIO.readString(getAssets().open("content.html"));
            String html_css = ZIO.readString(getAssets().open("tomato_article_style.css"));
            String html_text = null;
            if (html_js != null && html_css != null) {
                // The {style} placeholder in the content.html template receives the CSS asset and
                // {html} receives the processed body; both assets are read again on each call.
                html_text = html_js.replace("{style}", html_css).replace("{html}", html_content);
            }
            // With a null base URL the page gets about:blank as its base.
            mWbTopicDetail.loadDataWithBaseURL(null, html_text, "text/html", "utf-8", null);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }



    /**
     * Only ib_navi has a case, and it closes the page.
     */
    @OnClick({R.id.ib_navi, R.id.ll_new_dialog})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_navi:
                finish();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void columnIconState(GmaeColumnEvent event) {
        if (event.isShow) {
            mIvNewDialog.setImageResource(R.mipmap.ic_new_top);
        } else {
            mIvNewDialog.setImageResource(R.mipmap.ic_new_bottom);
        }
    }

    @Subscribe
    public void clickColumn(ClickColumnEvent event) {
        finish();
    }

    @Subscribe
    public void checkPage(CheckPageEvent event) {
        finish();
    }


}
