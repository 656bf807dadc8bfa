/*
 * Lets the user choose guess items for a room and sends the chosen set back over the event bus.
 * The room info comes from the intent extra and drives one POST request for the item list. The
 * response is grouped into a "全局" section for battle number 0 and one section per round, each
 * holding its own copies of the battle number 1 items; all sections feed the list adapter. The
 * header's "自定义" toggle and the adapter callback both edit mSletctTerm. Tapping the add-mode row
 * posts SelectTermModeEvent with that list and then finishes.
 */
package com.braroto.tomatoguess.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.event.SelectTermModeEvent;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.CreateRoomSimpleInfo;
import com.braroto.tomatoguess.http.bean.GuessTermModeInfo;
import com.braroto.tomatoguess.http.bean.GuessTermSeletctInfo;
import com.braroto.tomatoguess.http.bean.TotalGuessTermModeInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.adapter.GuessTermModeAdapter;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.utils.NumberFormatUtils;
import com.braroto.tomatoguess.utils.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class GuessTermModeActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ib_navi)
    ImageButton mIbNavi;
    @Bind(R.id.toolbar)
    RelativeLayout mToolbar;
    @Bind(R.id.lv_list)
    ListView mLvList;

    /**
     * Intent extra key under which the caller puts a serializable CreateRoomSimpleInfo.
     */
    public static final String GUESS_ROOM_INFO = "guess_room_info";
    private GuessTermModeAdapter mModeAdapter;
    private View mHeadView;
    /**
     * Selected items keyed by title: both toggles remove an existing match before adding, so a
     * title added through them appears at most once.
     */
    private ArrayList<GuessTermSeletctInfo> mSletctTerm = new ArrayList<>();
    /**
     * Items with battle number 0; shown as the single "全局" section.
     */
    private ArrayList<GuessTermModeInfo> mAllTermModeInfo = new ArrayList<>();//全局
    /**
     * Items with battle number 1; used as a template that is copied once per round.
     */
    private ArrayList<GuessTermModeInfo> mSingleTermModeInfo = new ArrayList<>();
    /**
     * The adapter's backing list; sections are added in display order, "全局" first.
     */
    private ArrayList<TotalGuessTermModeInfo> mTotalTermModeInfo = new ArrayList<>();//封装的集合
    private CreateRoomSimpleInfo mSimpleInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guess_term_mode);
        // Binding has to come before init, which reads mTvTitle and mLvList.
        ButterKnife.bind(GuessTermModeActivity.this);
        // Registered here and unregistered in onDestroy, so the activity is on the bus for its
        // whole lifetime.
        BusProvider.getInstance().register(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(GuessTermModeActivity.this);
        BusProvider.getInstance().unregister(this);
    }

    private void init() {
        mTvTitle.setText("添加竞猜项");
        // If this is null no request is made, the list stays empty and only the header toggle
        // works.
        mSimpleInfo = (CreateRoomSimpleInfo) getIntent().getSerializableExtra(GuessTermModeActivity.GUESS_ROOM_INFO);
        mHeadView = View.inflate(GuessTermModeActivity.this, R.layout.layout_guess_term_mode, null);
        TextView mMode = (TextView) mHeadView.findViewById(R.id.tv_custom);
        mMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty selection "自定义" cannot be present, so it is added and highlighted
                // without searching.
                if (mSletctTerm.size() == 0) {
                    GuessTermSeletctInfo modeInfo = new GuessTermSeletctInfo();
                    modeInfo.setTitle("自定义");
                    mSletctTerm.add(modeInfo);
                    ((TextView) v).setTextColor(Color.parseColor("#ffffff"));
                    ((TextView) v).setBackgroundResource(R.drawable.shape_select_term_mode_d15656);
                } else {
                    boolean isHave = false;
                    for (int i = 0; i < mSletctTerm.size(); i++) {
                        if (mSletctTerm.get(i).getTitle().equals("自定义")) {
                            isHave = true;
                            // Removing and then breaking right away keeps the loop from running on
                            // after the list has shifted.
                            mSletctTerm.remove(mSletctTerm.get(i));
                            ((TextView) v).setTextColor(Color.parseColor("#000000"));
                            ((TextView) v).setBackgroundResource(R.drawable.shape_select_term_mode_ffffff);
                            break;
                        }
                    }
                    // Not found, so this tap selects "自定义"; tapping again finds it and clears it.
                    if (!isHave) {
                        GuessTermSeletctInfo modeInfo = new GuessTermSeletctInfo();
                        modeInfo.setTitle("自定义");
                        mSletctTerm.add(modeInfo);
                        ((TextView) v).setTextColor(Color.parseColor("#ffffff"));
                        ((TextView) v).setBackgroundResource(R.drawable.shape_select_term_mode_d15656);
                    }
                }
            }
        });
        // Passing false for isSelectable keeps the header from acting as a list item; it is added
        // before setAdapter, which older Android versions require.
        mLvList.addHeaderView(mHeadView, null, false);
        // The adapter keeps this list; it is filled later by the response and refreshed with
        // notifyDataSetChanged.
        mModeAdapter = new GuessTermModeAdapter(GuessTermModeActivity.this, mTotalTermModeInfo);
        mLvList.setAdapter(mModeAdapter);
        mModeAdapter.setOnTermModeListener(new GuessTermModeAdapter.OnTermModeListener() {
            @Override
            public void onTermMode(GuessTermSeletctInfo modeInfo) {
                // Toggles by title: tapping item "A" once adds the adapter's object, and tapping
                // it again removes the entry with that title; empty titles are ignored.
                String title = modeInfo.getTitle();
                if (!StringUtils.isEmpty(title)) {
                    if (mSletctTerm.size() == 0) {
                        mSletctTerm.add(modeInfo);
                    } else {
                        boolean isHave = false;
                        for (int i = 0; i < mSletctTerm.size(); i++) {
                            if (mSletctTerm.get(i).getTitle().equals(title)) {
                                isHave = true;
                                mSletctTerm.remove(mSletctTerm.get(i));
                                break;
                            }
                        }
                        if (!isHave) {
                            mSletctTerm.add(modeInfo);
                        }
                    }
                }
            }
        });
        if (mSimpleInfo != null) {
            requstData();
        }

    }

    /**
     * The team ids, game id and BO count from the room info are sent as form parameters, and the
     * request is tagged with this activity.
     */
    private void requstData() {
        PostRequest request = OkGo.post(Urls.FRIBATTLE_CFG_GUESSLIST)
                .tag(this)
                .params("teamId1", mSimpleInfo.getTeam1Id())
                .params("teamId2", mSimpleInfo.getTeam2Id())
                .params("gameId", mSimpleInfo.getGameId())
                .params("bon", mSimpleInfo.getBoNum());
        request.execute(new JsonCallback<BaseResponse<ArrayList<GuessTermModeInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<GuessTermModeInfo>> arrayListBaseResponse, Call call, Response response) {
                // The response can arrive after the page is gone, so it stops before touching any
                // lists or views.
                if (mPageDestroy) {
                    return;
                }
                ArrayList<GuessTermModeInfo> gData = arrayListBaseResponse.getData();
                // With null or empty data no sections are built, but the adapter is still
                // refreshed below.
                if (gData != null && gData.size() > 0) {
                    for (int i = 0; i < gData.size(); i++) {
                        GuessTermModeInfo info = gData.get(i);
                        // Items whose battle number is neither 0 nor 1 are dropped.
                        int battleNum = info.getBattleNumber();
                        if (battleNum == 0) {
                            mAllTermModeInfo.add(info);
                        } else if (battleNum == 1) {
                            mSingleTermModeInfo.add(info);
                        }
                    }
                    // The "全局" section is only added when at least one battle number 0 item came
                    // back.
                    if (mAllTermModeInfo.size() > 0) {
                        TotalGuessTermModeInfo totalInfo = new TotalGuessTermModeInfo();
                        totalInfo.setTitle("全局");
                        totalInfo.setModeInfo(mAllTermModeInfo);
                        mTotalTermModeInfo.add(totalInfo);
                    }
                    // One section per round: with a BO count of 3 and some global items, j runs 0
                    // to 2, giving titles for rounds 1, 2 and 3 after "全局", four sections in all.
                    for (int j = 0; j < mSimpleInfo.getBoNum(); j++) {
                        TotalGuessTermModeInfo totalInfo = new TotalGuessTermModeInfo();
                        totalInfo.setTitle("第" + NumberFormatUtils.formatInteger(j + 1) + "局");
                        // each round gets its own copies so selection state stays per round
                        ArrayList<GuessTermModeInfo> cloneList = new ArrayList<GuessTermModeInfo>();
                        for (int k = 0; k < mSingleTermModeInfo.size(); k++) {
                            GuessTermModeInfo modeInfo = mSingleTermModeInfo.get(k);
                            // Items, battle number, game id, guess id and title come from the
                            // template, and isSelect is always reset to false.
                            GuessTermModeInfo newInfo = new GuessTermModeInfo();
                            newInfo.setItems(modeInfo.getItems());
                            newInfo.setBattleNumber(modeInfo.getBattleNumber());
                            newInfo.setGameId(modeInfo.getGameId());
                            newInfo.setGuessId(modeInfo.getGuessId());
                            newInfo.setGuessTitle(modeInfo.getGuessTitle());
                            newInfo.setIsSelect(false);
                            cloneList.add(newInfo);

                        }
                        totalInfo.setModeInfo(cloneList);
                        mTotalTermModeInfo.add(totalInfo);
                    }
                }
                // Runs on every successful response, including one with no data.
                mModeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Errors are only passed to JsonCallback; the list is left as it was.
                super.onError(call, response, e);
            }
        });
    }


    @OnClick({R.id.ib_navi, R.id.rl_add_mode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_navi:
                // Back closes the page without posting an event, so the selection is dropped.
                finish();
                break;
            case R.id.rl_add_mode:
                // The event carries mSletctTerm itself rather than a new list, and it is posted
                // before finish closes the page.
                BusProvider.getInstance().post(new SelectTermModeEvent(mSletctTerm));
                finish();
                break;
        }
    }
}
