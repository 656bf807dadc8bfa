/*
 * Shows the guess list of one battle room, lets a logged-in user place bets on its items, and
 * reloads the list after each bet. The room details arrive through the arguments from newInstance,
 * and init wires the list, its header and footer, and pull-to-refresh before loading page 1 with
 * requestGuessInfo. The list reaches the screen through showGuessListView. A tap on an item runs
 * requestGoldNum, whose dialog leads to requestJoin. A successful join patches the loaded list in
 * place, then refreshGoldNum posts the new credit on the bus and reloads the list. Every request
 * is tagged with the fragment, so onDestroyView can cancel them all together.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.event.GuessListInfoRefreshEvent;
import com.braroto.tomatoguess.event.JoinSuccessEvent;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.GuessJionSuccessInfo;
import com.braroto.tomatoguess.http.bean.GuessRoomDetailsTopInfo;
import com.braroto.tomatoguess.http.bean.GuessRoomGuessLisInfo;
import com.braroto.tomatoguess.http.bean.JoinRecordInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.activity.MeGuessRoomActivity;
import com.braroto.tomatoguess.ui.activity.SettingGuessResultActivity;
import com.braroto.tomatoguess.ui.adapter.GuessRoomGuessAdapter;
import com.braroto.tomatoguess.ui.dialog.ShareDialog;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.utils.H5JumpUtils;
import com.braroto.tomatoguess.utils.JudgeLoginUtils;
import com.braroto.tomatoguess.utils.LoadingDialogUtils;
import com.braroto.tomatoguess.utils.NumberFormatUtils;
import com.braroto.tomatoguess.utils.SmallDialogUtil;
import com.braroto.tomatoguess.utils.StringUtils;
import com.braroto.tomatoguess.utils.ToastUtil;
import com.braroto.tomatoguess.utils.UserInfoUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.paojiao.uptr.OnDefaultRefreshListener;
import com.paojiao.uptr.PtrClassicFrameLayout;
import com.paojiao.uptr.PtrFrameLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description:我参与的竞猜页
 */
public class MeGuessRoomGuessFragment extends BaseFragment implements AdapterView.OnItemClickListener {


    /**
     * Key under which newInstance stores the room details and init reads them back.
     */
    private static final String GUESS_ROOM_INFO = "guess_room_info"; // 竞猜房间数据

    @Bind(R.id.tv_match_num)
    TextView mTvMatchNum; //参与次数

    @Bind(R.id.rl_match_num)
    RelativeLayout mRlMatchNum;

    @Bind(R.id.ptr_layout)
    PtrClassicFrameLayout mPtrLayout;//下拉刷新

    @Bind(R.id.tv_guess_number)
    TextView mTvGuessNumber; // 参与人数

    @Bind(R.id.tv_guess_currency)
    TextView mTvGuessCurrency; // 总积分

    @Bind(R.id.tv_guess_state)
    TextView mTvGuessState; // 竞猜状态

    @Bind(R.id.lv_list)
    ListView mLvList;

    private ArrayList<GuessRoomGuessLisInfo.GuessListInfo> mGuessListDatas = new ArrayList<>();

    /**
     * The list object as returned by the server. mGuessListDatas holds the same element objects,
     * because addAll copies references, so join updates made here show up in the adapter after
     * notifyDataSetChanged.
     */
    private ArrayList<GuessRoomGuessLisInfo.GuessListInfo> mGuessTotalList;

    private View mHeadView;
    private View mFooterView;

    private GuessRoomGuessAdapter mGuessAdapter;

    RelativeLayout mRvSetting;

    // 跳转到设置页面所需要传递的值
    private GuessRoomDetailsTopInfo mDetailsInfo;
    private GuessRoomGuessLisInfo mGuessLisInfo;

    /**
     * Room id taken from the arguments; it stays 0 when none were given, and every request sends
     * it.
     */
    private int mBattleId;
    /**
     * True only while the first list row sits flush with the top. It starts true so
     * pull-to-refresh works before any scroll has happened.
     */
    private boolean mListAtTop = true;
    private Dialog mMatchRecordDialog;

    private Dialog mJoinDialog;

    /**
     * Join count from the last list load or successful join; it is shown in the match-record
     * dialog.
     */
    private int mGuessMatchNum;
    /**
     * Stays 0 in this class and is passed as is to the join dialog.
     */
    private int mCurrentGameBattleNumber = 0;


    /**
     * 获得fragment实例的方法
     *
     * @param guessRoomDetails 跳转时需要传值的竞猜房间信息
     * @return MeGuessRoomGuessFragment
     */
    public static MeGuessRoomGuessFragment newInstance(GuessRoomDetailsTopInfo guessRoomDetails) {

        // Putting the room in the arguments, not in a field, lets the framework hand it back when
        // it recreates the fragment, so the object must be Serializable.
        MeGuessRoomGuessFragment fragment = new MeGuessRoomGuessFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(GUESS_ROOM_INFO, guessRoomDetails);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_me_guess_room_guess, container, false);
        // Binding must come before init, which uses the bound views. Registering on the bus lets
        // refreshInfo receive events until onDestroyView unregisters.
        ButterKnife.bind(this, rootView);
        BusProvider.getInstance().register(this);
        init();
        return rootView;

    }

    /**
     * 初始化页面
     */
    private void init() {

        // 自定义控件中下拉刷新的实现
        mPtrLayout.setOnRefreshListener(new OnDefaultRefreshListener() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // A pull always reloads page 1, replacing the whole list.
                requestGuessInfo();

            }

        });

        mLvList.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Refresh is turned off on every touch and back on only when the list is at its
                // top, so a downward drag in mid-list scrolls the list instead of starting a
                // refresh. Returning false leaves the list to handle the touch itself.
                mPtrLayout.setEnabled(false);
                if (mListAtTop) {

                    mPtrLayout.setEnabled(true);

                }

                return false;

            }

        });

        mLvList.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // At the top means adapter position 0, the header, is visible with its top edge at
                // 0. After a 1 px scroll that top is -1, so refresh stays off.
                mPtrLayout.setEnabled(false);
                mListAtTop = false;

                if (firstVisibleItem == 0) {
                    if (view.getChildAt(0) != null) {
                        int top = view.getChildAt(0).getTop();
                        if (top == 0) {
                            mPtrLayout.setEnabled(true);
                            mListAtTop = true;
                        }
                    }
                }

            }

        });

        // item监听
        mLvList.setOnItemClickListener(this);

        mHeadView = View.inflate(getContext(), R.layout.layout_guess_room_guess_head, null);
        // The header is not selectable and takes position 0, so data rows start at ListView
        // position 1.
        mLvList.addHeaderView(mHeadView, null, false);

        mFooterView = View.inflate(getContext(), R.layout.layout_guess_room_guess_footer, null);
        mRvSetting = (RelativeLayout) mFooterView.findViewById(R.id.rv_setting);

        mRvSetting.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The room details are read again from the host activity at click time, so this
                // fragment must be hosted by MeGuessRoomActivity or the cast fails. mGuessLisInfo
                // is still null until the first list load succeeds.
                mDetailsInfo = ((MeGuessRoomActivity) getActivity()).mRoomDetails;
                Intent intent = new Intent(mContext, SettingGuessResultActivity.class);
                intent.putExtra("GUESS_TOP_INFO", mDetailsInfo);
                intent.putExtra("GUESS_LIS_INFO", mGuessLisInfo);
                startActivity(intent);

            }

        });

        // With header and footer in place, getCount is the data size plus 2.
        mLvList.addFooterView(mFooterView);

        // 设置分割线样式
        mLvList.setDivider(new ColorDrawable(ContextCompat.getColor(mContext, R.color.guess_tab_rule_color)));
        mLvList.setDividerHeight(1);

        Bundle bundle = getArguments();
        if (bundle != null) {

            mDetailsInfo = (GuessRoomDetailsTopInfo) bundle.get(GUESS_ROOM_INFO);

            if (mDetailsInfo != null) {

                mBattleId = mDetailsInfo.getBattleId();
                int ownerId = mDetailsInfo.getOwnerId();
                // The settings row is shown only when the logged-in user owns the room. Without
                // arguments or details it keeps its layout visibility and mBattleId stays 0.
                if (UserInfoUtils.getUserInfo(mContext).getUserId() == ownerId) {

                    mRvSetting.setVisibility(View.VISIBLE);

                } else {

                    mRvSetting.setVisibility(View.GONE);

                }

            }

        }

        requestGuessInfo(); // 竞猜数据请求

    }

    /**
     * 请求竞猜列表
     */
    private void requestGuessInfo() {

        // Always asks for page 1 with battleNumber 0. tag(this) lets onDestroyView cancel the
        // call.
        OkGo.<BaseResponse<GuessRoomGuessLisInfo>>get(Urls.FRIBATTLE_GUESSLIST)
                .tag(this)
                .params("page", 1)
                .params("battleId", mBattleId)
                .params("battleNumber", 0)
                .execute(new JsonCallback<BaseResponse<GuessRoomGuessLisInfo>>() {

                    @Override
                    public void onSuccess(BaseResponse<GuessRoomGuessLisInfo> roomDetailsResponse, Call call, Response response) {

                        // 如果页面已被销毁，直接return
                        if (mPageDestroy) {

                            return;

                        }

                        mGuessLisInfo = roomDetailsResponse.getData();
                        if (mGuessLisInfo != null) {

                            showGuessListView(mGuessLisInfo);

                        }

                    }

                    @Override
                    public void onAfter(@Nullable BaseResponse<GuessRoomGuessLisInfo> guessRoomGuessLisInfoBaseResponse, @Nullable Exception e) {

                        super.onAfter(guessRoomGuessLisInfoBaseResponse, e);
                        // onAfter runs when the request ends whether it succeeded or failed, so
                        // the refresh spinner always stops. The null check covers a response that
                        // arrives after the views were unbound.
                        if (mPtrLayout != null) {

                            mPtrLayout.onRefreshComplete();

                        }

                    }

                });

    }

    /**
     * 显示竞猜页面的数据
     *
     * @param guessLisInfo 用于显示的实体类
     */
    private void showGuessListView(GuessRoomGuessLisInfo guessLisInfo) {

        // Values come straight from the response. The credit total is turned into a string and
        // passed through NumberFormatUtils.fmtMicrometer.
        mTvMatchNum.setText(guessLisInfo.getJoinCount() + "");
        mTvGuessNumber.setText(guessLisInfo.getGuessUser() + "人参与");
        mTvGuessCurrency.setText("" + NumberFormatUtils.fmtMicrometer(guessLisInfo.getSumCredit() + ""));

        // 竞猜状态
        switch (guessLisInfo.getGuessState()) {

            case 1:
                mTvGuessState.setText("正在下注");
                break;

            case 2:
                mTvGuessState.setText("停止下注");
                break;

            default:
                mTvGuessState.setText("");
                break;
        }

        mGuessMatchNum = guessLisInfo.getJoinCount();

        mGuessTotalList = guessLisInfo.getGuessList();

        if (guessLisInfo != null) {

            // The backing list is refilled in place. A new adapter is built on each load, so both
            // item listeners are set again each time.
            mGuessListDatas.clear();
            mGuessListDatas.addAll(mGuessTotalList);
            mGuessAdapter = new GuessRoomGuessAdapter(mContext, mGuessListDatas);
            mLvList.setAdapter(mGuessAdapter);

            // 玩法监听
            mGuessAdapter.setOnItemModuleClickListener(new GuessRoomGuessAdapter.OnItemModuleClickListener() {

                @Override
                public void onItemModuleClickListener(String guessTitle, GuessRoomGuessLisInfo.ItemsInfo guessInfo) {

                    // 判断是否登陆
                    if (JudgeLoginUtils.judgeLogin(mContext)) {

                        requestGoldNum(guessTitle, guessInfo);

                    }

                }

            });

            // 监听是否移动至最后一个
            mGuessAdapter.setOnItemListClickListener(new GuessRoomGuessAdapter.OnItemListClickListener() {

                @Override
                public void onItemModuleClickListener(int position) {

                    // Only a tap on the last data row scrolls the list to its very end, the
                    // footer. For example, with 3 rows, position 2 leads to setSelection(4)
                    // because getCount is 5.
                    if (position < mGuessListDatas.size()) {

                        if (position == (mGuessListDatas.size() - 1)) {

                            mLvList.setSelection(mLvList.getCount() - 1);

                        }

                    }

                }

            });

        }

    }

    /**
     * 请求在房间中的积分
     *
     * @param guessTitle 竞猜的标题
     * @param guessInfo  一级玩法
     */
    private void requestGoldNum(final String guessTitle, final GuessRoomGuessLisInfo.ItemsInfo guessInfo) {

        // Fetches the user's credit in this room so the join dialog can show it before a bet is
        // placed.
        OkGo.<BaseResponse<Integer>>post(Urls.FRIBATTLE_BATTLE_MYCREDIT)
                .tag(this)
                .params("battleId", mBattleId)
                .execute(new JsonCallback<BaseResponse<Integer>>() {

                    @Override
                    public void onSuccess(BaseResponse<Integer> responseInfo, Call call, Response response) {

                        if (mPageDestroy) {

                            return;

                        }

                        if (responseInfo != null) {

                            final Integer data = responseInfo.getData();

                            // Any earlier join dialog is closed first, so only one is on screen
                            // and mJoinDialog always refers to the visible one.
                            if (mJoinDialog != null && mJoinDialog.isShowing()) {

                                mJoinDialog.dismiss();

                            }
                            mJoinDialog = SmallDialogUtil.creadJoinDialog(mContext, false, mCurrentGameBattleNumber, data, guessTitle, guessInfo, new SmallDialogUtil.GuessJoinDialogCallback() {

                                @Override
                                public void onClean() {

                                }

                                @Override
                                public void onSubmit(String num) {

                                    // 过滤下注金币不能低于10
                                    if (!StringUtils.isEmpty(num) && Long.parseLong(num) < 10) {

                                        ToastUtil.toast("投注不能低于10积分");

                                    } else {

                                        // 请求参与竞猜接口
                                        requestJoin(mBattleId, guessInfo.getGuessId(), guessInfo.getItemId(), num);

                                    }

                                }

                            });
                            mJoinDialog.show();

                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {

                        // Shows an error toast only when the exception carries a non-empty
                        // message.
                        if (!StringUtils.isEmpty(e.getMessage())) {

                            ToastUtil.toast(e.getMessage());

                        }

                    }

                });

    }

    /**
     * 请求参与竞猜接口
     *
     * @param battleId 房间id
     * @param guessId  二级玩法
     * @param itemId   竞猜的内容的id
     * @param gold     投注的金额
     */
    private void requestJoin(int battleId, int guessId, final int itemId, String gold) {

        OkGo.<BaseResponse<GuessJionSuccessInfo>>get(Urls.FRIBATTLE_GUESS_JOIN)
                .tag(this)
                .params("battleId", battleId)
                .params("guessId", guessId)
                .params("itemId", itemId)
                .params("gold", gold)
                .execute(new JsonCallback<BaseResponse<GuessJionSuccessInfo>>() {

                    @Override
                    public void onBefore(BaseRequest request) {

                        super.onBefore(request);

                        // A non-cancelable progress dialog covers the request; onAfter dismisses
                        // it on success or failure.
                        mProgressDialog = LoadingDialogUtils.buildForeverProgressDialog(getContext(), false);

                    }

                    @Override
                    public void onSuccess(BaseResponse<GuessJionSuccessInfo> dataResponse, Call call, Response response) {

                        // 页面销毁直接return
                        if (mPageDestroy) {

                            return;

                        }

                        int code = dataResponse.getCode();
                        String msg = dataResponse.getMsg();

                        // Code -1 opens a dialog whose confirm button opens the mall page. Code 1
                        // is a successful join. Any other code shows nothing.
                        if (code == -1) {

                            SmallDialogUtil.creadGiftNotDialog(mActivity, -1, new SmallDialogUtil.BaseDialogCallback() {

                                @Override
                                public void onConfirm() {
                                    H5JumpUtils h5Gold = new H5JumpUtils(mActivity, null);
                                    h5Gold.updateUI(Urls.MALL_INDEX_LABEL_2);

                                }

                                @Override
                                public void onCancel() {

                                }

                            }).show();

                        } else if (code == 1) {

                            GuessJionSuccessInfo jionSuccessInfo = dataResponse.getData();
                            if (jionSuccessInfo != null) {

                                mGuessMatchNum = jionSuccessInfo.getJoinCount();
                                mTvMatchNum.setText(String.valueOf(mGuessMatchNum));
                                if (mJoinDialog != null && mJoinDialog.isShowing()) {

                                    mJoinDialog.dismiss();

                                }


                                //更新竞猜面板
                                GuessRoomGuessLisInfo.GuessListInfo guess = jionSuccessInfo.getGuess();
                                // The joined guess is found by id in the loaded list and patched
                                // instead of reloaded: its total credit is copied, each item rate
                                // is copied by index and padded by rateFormat, and the item whose
                                // id matches itemId is marked as joined.
                                int newGuessId = guess.getGuessId();

                                if (mGuessTotalList != null) {

                                    for (int i = 0; i < mGuessTotalList.size(); i++) {

                                        GuessRoomGuessLisInfo.GuessListInfo guessListInfo = mGuessTotalList.get(i);
                                        if (guessListInfo.getGuessId() == newGuessId) {

                                            //更新总资金
                                            guessListInfo.setTotalCredit(guess.getTotalCredit());
                                            //更新投注的内容
                                            ArrayList<GuessRoomGuessLisInfo.ItemsInfo> items = guessListInfo.getItems();
                                            ArrayList<GuessRoomGuessLisInfo.ItemsInfo> itemsNew = guess.getItems();
                                            for (int j = 0; j < items.size(); j++) {

                                                String itemRate = itemsNew.get(j).getItemRate();
                                                items.get(j).setItemRate(rateFormat(itemRate));

                                                if (itemId == itemsNew.get(j).getItemId()) {

                                                    items.get(j).setHasJoin(1);

                                                }

                                            }

                                            //刷新显示
                                            mGuessAdapter.notifyDataSetChanged();
                                            break;
                                        }

                                    }

                                }

                                // Reached only when the join response carried data. refreshGoldNum
                                // then updates the credit elsewhere and reloads the list.
                                refreshGoldNum();

                            }

                            // The server message is shown for code 1 even when no data came back.
                            if (msg != null) {

                                toast(msg);

                            }

                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {

                        toast(e.getMessage());

                    }

                    @Override
                    public void onAfter(BaseResponse<GuessJionSuccessInfo> guessJionSuccessInfoBaseResponse, Exception e) {

                        super.onAfter(guessJionSuccessInfoBaseResponse, e);
                        // dismissProgressDialog closes the dialog opened in onBefore.
                        dismissProgressDialog();

                    }

                });

    }

    /**
     * 竞猜参与完，网络请求更新金币
     */
    private void refreshGoldNum() {

        // Uses the same credit endpoint as requestGoldNum, but the result is posted on the bus as
        // a JoinSuccessEvent, with the credit as a string, instead of opening a dialog.
        OkGo.<BaseResponse<Integer>>post(Urls.FRIBATTLE_BATTLE_MYCREDIT)
                .tag(this)
                .params("battleId", mBattleId)
                .execute(new JsonCallback<BaseResponse<Integer>>() {

                    @Override
                    public void onSuccess(BaseResponse<Integer> responseInfo, Call call, Response response) {

                        // 页面销毁直接return
                        if (mPageDestroy) {

                            return;

                        }

                        if (responseInfo != null) {

                            Integer data = responseInfo.getData();
                            BusProvider.getInstance().post(new JoinSuccessEvent("" + data));

                        }

                    }

                    @Override
                    public void onAfter(@Nullable BaseResponse<Integer> response, @Nullable Exception e) {

                        super.onAfter(response, e);

                        // The list is reloaded whether or not the credit request succeeded, and
                        // the reload replaces the patched rows with server data.
                        requestGuessInfo();

                    }

                });

    }

    @OnClick({R.id.rl_match_num, R.id.iv_share})
    public void onClick(View view) {

        // Both ids are bound through the view binder's debounced listener, so rapid double taps
        // are filtered out.
        switch (view.getId()) {

            // 参与次数
            case R.id.rl_match_num:

                // 判断是否登陆
                if (JudgeLoginUtils.judgeLogin(mContext)) {

                    // Viewing the match record needs a login, the same as placing a bet.
                    requestMatchRecord(mBattleId);

                }

                break;

            // 分享
            case R.id.iv_share:

                String title = "番茄电竞APP";
                String summary = "英雄联盟DOTA2王者荣耀比赛竞猜兑换iPhone8京东卡";
                // The share link carries the battle id so the shared page opens this room.
                String target_url = "http://m.guessroom.example/share/room.do?roomId=" + mBattleId;
                String img_url = "http://guessroom.example/style/images/ewm.png";
                ShareDialog dialog = new ShareDialog();
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("summary", summary);
                bundle.putString("target_url", target_url);
                bundle.putString("img_url", img_url);
                dialog.setArguments(bundle);
                // The child fragment manager ties the share dialog to this fragment's lifecycle.
                dialog.show(getChildFragmentManager(), "share_dialog");

                break;

        }

    }

    /**
     * Registered in init, but a row tap has no effect here; bets start from the adapter's own
     * listeners.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * 请求参与记录
     */
    private void requestMatchRecord(final int battleId) {

        OkGo.<BaseResponse<List<JoinRecordInfo>>>get(Urls.FRIBATTLE_GUESS_JOINRECORD)
                .tag(this)
                .params("page", 1)
                .params("battleId", battleId)
                .execute(new JsonCallback<BaseResponse<List<JoinRecordInfo>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<JoinRecordInfo>> dataResponse, Call call, Response response) {

                        // 页面销毁直接return
                        if (mPageDestroy) {

                            return;

                        }

                        List<JoinRecordInfo> joinRecordInfo = dataResponse.getData();
                        if (joinRecordInfo != null) {

                            if (mMatchRecordDialog != null && mMatchRecordDialog.isShowing()) {

                                mMatchRecordDialog.dismiss();

                            }
                            // Any open record dialog is replaced by a new one built from page 1 of
                            // the records, the last known join count and the room id.
                            mMatchRecordDialog = SmallDialogUtil.creadGuessDialog(mContext, joinRecordInfo, mGuessMatchNum, battleId);
                            mMatchRecordDialog.show();

                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {

                        if (e.getMessage() != null) {

                            toast(e.getMessage());

                        }

                    }

                });

    }

    /**
     * Pads a rate to at least two decimals. For example, "2" becomes "2.00", "3." becomes "3.00",
     * "1.5" becomes "1.50", and "1.234" stays unchanged.
     */
    private String rateFormat(String rate) {

        StringBuffer sb = new StringBuffer(rate);

        int index = rate.indexOf(".");
        if (index == -1) {

            //不存在小数点
            sb.append(".00");

        } else {

            String decimal = sb.toString().substring(index + 1);
            if (decimal != null) {

                if (decimal.length() == 0) {

                    sb.append("00");

                } else if (decimal.length() == 1) {

                    sb.append("0");

                }

            } else {

                sb.append("00");

            }

        }

        return sb.toString();

    }

    @Override
    public void onDestroyView() {
        // Unregistering first stops bus events. Unbinding then nulls the view fields, and
        // cancelling by tag drops the pending requests.
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
        ButterKnife.unbind(this);
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * 通过otto总线，刷新竞猜列表信息
     *
     * @param event 刷新时的类型
     */
    @Subscribe
    public void refreshInfo(GuessListInfoRefreshEvent event) {

        // Any GuessListInfoRefreshEvent posted while the fragment is registered reloads page 1 of
        // the list.
        requestGuessInfo();

    }

}
