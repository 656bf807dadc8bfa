/*
 * Builds the app's small modal dialogs: confirmations, wifi and guide prompts, sign-in, game
 * switching, a paged betting-record list and a bet-entry keypad. Each factory inflates a layout
 * into a Dialog, wires its clicks (to a caller callback in most cases) and returns it without
 * calling show(). Static fields link the latest sign-in and betting-record dialogs to
 * refurbishSignInfo and requestGueeRoom, which fill those lists after the dialog is built. Attach
 * listeners point the statics back at a dialog's own list and adapter when its view enters a
 * window, and clear them when it leaves. The bet dialog keeps its amount in a StringBuffer that
 * setJoinNum edits and mirrors into the input field, capped at Integer.MAX_VALUE.
 */
package com.braroto.tomatoguess.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.rongcloud.im.utils.DimensionUtil;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.GuessRoomGuessLisInfo;
import com.braroto.tomatoguess.http.bean.JoinRecordInfo;
import com.braroto.tomatoguess.http.bean.NewsColumnGameListInfo;
import com.braroto.tomatoguess.http.bean.SignRecordInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.adapter.BettingRecordAdapter;
import com.braroto.tomatoguess.ui.adapter.SignDialogAdapter;
import com.braroto.tomatoguess.ui.adapter.SwitchGmaeAdapter;
import com.braroto.tomatoguess.view.ListViewFinal;
import com.braroto.tomatoguess.view.OnLoadMoreListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 小弹窗管理类
 */

public class SmallDialogUtil {

    /**
     * The sign-in list and adapter are static so refurbishSignInfo can reach them. They refer to
     * the last sign dialog built with records and are cleared when its view leaves the window.
     */
    private static List<SignRecordInfo.SingRecords> signRecordsInfo;
    private static SignDialogAdapter signDialogAdapter;//签到弹框适配器
    /**
     * Set when a betting-record dialog is built and cleared when that dialog's view leaves the
     * window; requestGueeRoom checks it so responses that arrive afterwards are dropped.
     */
    private static ListViewFinal guessListView;
    /**
     * mPage starts at 1, only grows after full pages, and is reset to 1 when a guess dialog is
     * built.
     */
    private static int mPage = 1;//ListView 页码
    /**
     * A page with fewer rows than this is taken as the last one and ends load-more.
     */
    private static int mPageSize = 10;//ListView 页条数
    /**
     * The same list object the betting adapter was built with, so appending to it and notifying
     * the adapter updates the open dialog.
     */
    private static List<JoinRecordInfo> mJoinRecordInfo;//本场投注记录集合
    private static BettingRecordAdapter bettingRecordAdapter;//投注记录适配器

    /**
     * addType codes for setJoinNum: 101 appends a digit, 102 adds a fixed step to the current
     * amount, and 103 replaces the amount with the whole balance.
     */
    private static final int JOIN_NUM_TAIL = 101;
    private static final int JOIN_NUM_ADD = 102;
    private static final int JOIN_NUM_ALL = 103;

    /**
     * 通用小报错弹框
     */
    public static Dialog creadReardDialog(final Context mContext, String desc, final BaseDialogCallback callback) {
        // Touching outside cancels the dialog without calling either callback, so only the two
        // buttons reach the caller; callback must be non-null for them.
        final Dialog dialog = new Dialog(mContext, R.style.BaseDialogStyle);
        dialog.setCanceledOnTouchOutside(true);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_small_dialog, null);
        TextView tv_desc = (TextView) view.findViewById(R.id.tv_desc);
        TextView bu_confirm = (TextView) view.findViewById(R.id.bu_confirm);
        ImageView bu_cancel = (ImageView) view.findViewById(R.id.bu_cancel);

        tv_desc.setText(desc);


        bu_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the caller acts while the dialog is still
                // showing.
                callback.onConfirm();
                dialog.dismiss();
            }
        });
        bu_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onCancel();
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * wifi  播放提示
     */
    public static Dialog creadCheckWifiDialog(final Context mContext, final BaseDialogCallback callback) {
        // Uses the same confirm/cancel wiring as the error dialog, but with a fixed layout and no
        // message text.
        final Dialog dialog = new Dialog(mContext, R.style.BaseDialogStyle);
        dialog.setCanceledOnTouchOutside(true);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_check_wifi_dialog, null);
        TextView bu_confirm = (TextView) view.findViewById(R.id.bu_confirm);
        ImageView bu_cancel = (ImageView) view.findViewById(R.id.bu_cancel);


        bu_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onConfirm();
                dialog.dismiss();
            }
        });
        bu_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onCancel();
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * 新手引导  弹框
     */
    public static Dialog creadNewGuideDialog(final Context mContext, final BaseDialogCallback callback) {
        // Close only dismisses, so the caller hears nothing from it; just the jump image reports,
        // through onConfirm.
        final Dialog dialog = new Dialog(mContext, R.style.SignDialogStyle);
        dialog.setCanceledOnTouchOutside(true);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_new_guide_dialog, null);
        ImageView iv_guide_jump = (ImageView) view.findViewById(R.id.iv_guide_jump);
        ImageView iv_guide_close = (ImageView) view.findViewById(R.id.iv_guide_close);

        iv_guide_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        iv_guide_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onConfirm();
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        return dialog;
    }


    /**
     * 房卡  弹框
     */
    public static Dialog creadRoomCardDialog(final Context mContext, final BaseDialogCallback callback) {
        // Cancel dismisses without telling the caller; only confirm calls back.
        final Dialog dialog = new Dialog(mContext, R.style.SignDialogStyle);
        dialog.setCanceledOnTouchOutside(true);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_room_card_dialog, null);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onConfirm();
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        return dialog;
    }

    /**
     * 不足提示 弹窗
     */
    public static Dialog creadGiftNotDialog(final Context mContext,final int code, final BaseDialogCallback callback) {
        final Dialog dialog = new Dialog(mContext, R.style.BaseDialogStyle);
        dialog.setCanceledOnTouchOutside(true);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_gift_not_dialog, null);
        TextView bu_confirm = (TextView) view.findViewById(R.id.bu_confirm);
        TextView tv_desc = (TextView) view.findViewById(R.id.tv_desc);
        ImageView bu_cancel = (ImageView) view.findViewById(R.id.bu_cancel);

        // Codes -1 and -2 pick the message and button text; any other code keeps whatever text the
        // layout already holds.
        if(code ==-1){  //金币不足
            tv_desc.setText("您的金币不足，请到商城购买");
            bu_confirm.setText("购买金币");
        }else if(code ==-2){//道具不足
            tv_desc.setText("您的道具不足，请到商城购买");
            bu_confirm.setText("购买道具");
        }

        bu_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onConfirm();
                dialog.dismiss();
            }
        });
        bu_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onCancel();
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        return dialog;
    }


    /**
     * 签到弹窗
     */
    public static Dialog creadSignDialog(final Context mContext, final SignRecordInfo datas, final SignDialogCallback callback) {
        final Dialog dialog = new Dialog(mContext, R.style.SignDialogStyle);
        dialog.setCanceledOnTouchOutside(true);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_small_sign, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        ListView lv_sign = view.findViewById(R.id.lv_sign);
        final TextView tv_sign = view.findViewById(R.id.tv_sign);

        // Only 1 counts as signed today; 0 or any other value shows the unsigned background and
        // label.
        int isTodaySign = datas.getTodaySigned();
        if (isTodaySign == 1) {
            tv_sign.setBackgroundResource(R.drawable.shape_already_sign_bg);
            tv_sign.setText("已签到");
        } else {
            tv_sign.setBackgroundResource(R.drawable.shape_not_sign_bg);
            tv_sign.setText("签到领取");
        }

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click neither dismisses nor checks today's state; the label view is handed
                // to the caller, which can restyle it after signing.
                callback.onSign(tv_sign);
            }
        });

        // The record list becomes shared state; when it is null no adapter is set, and
        // refurbishSignInfo skips its update while this field is null.
        signRecordsInfo = datas.getSingRecords();

        if (signRecordsInfo != null) {
            signDialogAdapter = new SignDialogAdapter(mContext, signRecordsInfo);
            lv_sign.setAdapter(signDialogAdapter);
            final List<SignRecordInfo.SingRecords> records = signRecordsInfo;
            final SignDialogAdapter adapter = signDialogAdapter;
            // Reattaching puts this dialog's list and adapter back in the statics even if a later
            // dialog replaced them. Detaching clears them only while they still belong to this
            // dialog, so closing an older dialog never wipes a newer one's.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    signRecordsInfo = records;
                    signDialogAdapter = adapter;
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (signDialogAdapter == adapter) {
                        signRecordsInfo = null;
                        signDialogAdapter = null;
                    }
                }
            });
        }


        dialog.setContentView(view);
        return dialog;
    }

    /**
     * 签到成功弹框
     */
    public static Dialog creadSignSuccessDialog(final Context mContext, int num, final BaseDialogCallback callback) {
        final Dialog dialog = new Dialog(mContext, R.style.SignDialogStyle);
        dialog.setCanceledOnTouchOutside(true);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_small_sign_success, null);
        TextView tv_reward_number = view.findViewById(R.id.tv_reward_number);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        // Shows a plus sign, the reward count and the coin label; for example, 20 gives "+20金币".
        tv_reward_number.setText("+" + num + "金币");
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);

        return dialog;
    }

    /**
     * 切换游戏   弹框
     */
    public static Dialog creadSwitchGmaeDialog(final Context mContext, final ArrayList<NewsColumnGameListInfo> datas, final SwitchGameDialogCallback callback) {
        final Dialog dialog = new Dialog(mContext, R.style.SignDialogStyle);
        // Outside touches do not close this dialog, so it ends through the close image or an item
        // pick.
        dialog.setCanceledOnTouchOutside(false);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_switch_game, null);
        ImageView iv_close = view.findViewById(R.id.iv_cancel);
        ListView lv_switch_game = view.findViewById(R.id.lv_switch_game);

        ViewGroup.LayoutParams layoutParams = lv_switch_game.getLayoutParams();
        // The list height is fixed at 60dp per game before conversion to pixels; for example, four
        // games give 240dp, so the list fits its rows.
        layoutParams.height = DimensionUtil.dip2px(mContext,datas.size() * 60);
        lv_switch_game.setLayoutParams(layoutParams);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing still reports a choice: the first game in the list is handed back as the
                // default.
                callback.onCancel(datas.get(0));
                dialog.dismiss();
            }
        });

        lv_switch_game.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a non-null item is reported and closes the dialog; a null item leaves it
                // open.
                NewsColumnGameListInfo itemInfo = (NewsColumnGameListInfo) parent.getItemAtPosition(position);
                if (itemInfo != null) {
                    callback.onSign(itemInfo);
                    dialog.dismiss();
                }
            }
        });


        if (datas != null) {
            SwitchGmaeAdapter switchGmaeAdapter = new SwitchGmaeAdapter(mContext, datas);
            lv_switch_game.setAdapter(switchGmaeAdapter);
        }

        dialog.setContentView(view);
        return dialog;
    }


    /**
     * 赛事加入 弹框
     */
    public static Dialog creadGuessRoomMatchSpik(final Context mContext) {
        final Dialog dialog = new Dialog(mContext, R.style.BaseDialogStyle);
        dialog.setCanceledOnTouchOutside(true);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_match_spik, null);
        TextView bu_confirm = (TextView) view.findViewById(R.id.bu_confirm);
        ImageView bu_cancel = (ImageView) view.findViewById(R.id.bu_cancel);


        // Both buttons only dismiss; nothing is reported to the caller.
        bu_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        bu_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * 刷新集合
     */
    public static void refurbishSignInfo(List<SignRecordInfo.SingRecords> info) {
        // The new entries are copied into the list the adapter already holds instead of swapping
        // lists, so notifyDataSetChanged redraws them. With no live sign dialog it does nothing;
        // otherwise info must be non-null, because addAll rejects null.
        if (signRecordsInfo != null && signDialogAdapter != null) {
            signRecordsInfo.clear();
            signRecordsInfo.addAll(info);
            signDialogAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 竞猜室  投注记录弹窗
     */
    public static Dialog creadGuessDialog(final Context mContext, List<JoinRecordInfo> joinRecordInfo, int mGuessMatchNum, final int battleId) {

        // The caller's list becomes the shared record list and paging restarts, so the first
        // load-more asks for page 1 and replaces these initial rows.
        mJoinRecordInfo = joinRecordInfo;
        mPage = 1;

        final Dialog dialog = new Dialog(mContext, R.style.BaseDialogStyle);
        dialog.setCanceledOnTouchOutside(true);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_small_guess, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        guessListView = view.findViewById(R.id.lv_guess);
        TextView tv_guess = view.findViewById(R.id.tv_guess);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The count in the title comes from mGuessMatchNum and is not updated as more pages load.
        tv_guess.setText("本场投注(" + mGuessMatchNum + ")");
        bettingRecordAdapter = new BettingRecordAdapter(mContext, mJoinRecordInfo);
        guessListView.setAdapter(bettingRecordAdapter);
        final List<JoinRecordInfo> records = mJoinRecordInfo;
        final ListViewFinal listView = guessListView;
        final BettingRecordAdapter adapter = bettingRecordAdapter;
        // The same attach and detach pattern as the sign dialog, keyed on the list view's
        // identity; a newer betting dialog's statics survive the older one closing.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                mJoinRecordInfo = records;
                guessListView = listView;
                bettingRecordAdapter = adapter;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (guessListView == listView) {
                    mJoinRecordInfo = null;
                    guessListView = null;
                    bettingRecordAdapter = null;
                }
            }
        });
        guessListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Each load-more request uses the current page number and this dialog's battleId.
                requestGueeRoom(mContext,battleId);
            }
        });
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Tags the request with the context so OkGo can cancel it by that tag; the page number is read
     * from the static field when the request is built.
     */
    private static void requestGueeRoom(final Context context, int battleId) {
        ((GetRequest) OkGo.get(Urls.GUESS_ROOM_JOIN_RECORD)
                .tag(context)
                .params("page", mPage)
                .params("battleId", battleId))
                .execute(new JsonCallback<BaseResponse<List<JoinRecordInfo>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<JoinRecordInfo>> dataResponse, Call call, Response response) {

                        // A null list view means the dialog has left the window, so the response
                        // is discarded.
                        if (guessListView == null) {
                            return;
                        }
                        List<JoinRecordInfo> data = dataResponse.getData();

                        if (data != null && data.size() > 0) {
                            // Page 1 replaces the rows passed in at creation instead of appending
                            // to them.
                            if (mPage == 1) {
                                mJoinRecordInfo.clear();
                            }
                            mJoinRecordInfo.addAll(data);
                            // Fewer rows than mPageSize marks the last page: load-more ends and
                            // mPage stays put. A full page keeps load-more on and moves to the
                            // next page; for example, 10 rows on page 1 and then 4 on page 2
                            // leaves 14 rows with mPage at 2.
                            if (data.size() < mPageSize) {
                                guessListView.setHasLoadMore(true);
                                guessListView.setHasLoadMore(false);
                            } else {
                                guessListView.setHasLoadMore(true);
                                mPage++;
                            }
                            bettingRecordAdapter.notifyDataSetChanged();
                        } else {
                            // An empty or null page also ends load-more and leaves the list as it
                            // was.
                            guessListView.setHasLoadMore(true);
                            guessListView.setHasLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Errors only show a toast when there is a message; paging state is
                        // untouched, so the next load-more asks for the same page again.
                        if (e.getMessage() != null) {
                            ToastUtil.toast(e.getMessage());
                        }

                    }
                });
    }


    /**
     * 竞猜室游戏  加入弹窗
     */
    public static Dialog creadJoinDialog(Context mContext, final boolean isGold, int mBattleNumber, final long toatlGold, String guessTitle, final GuessRoomGuessLisInfo.ItemsInfo guessInfo, final GuessJoinDialogCallback callback) {
        // isGold only switches the balance label and hint; toatlGold is shown as-is and is also
        // the amount used by all-in.
        final Dialog dialog = new Dialog(mContext, R.style.guess_room_join_dialog);
        dialog.setCanceledOnTouchOutside(true);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_small_guess_join, null);
        final TextView tvTietle = view.findViewById(R.id.tv_title);//标题 信息
        ImageView ivClose = view.findViewById(R.id.iv_close);//关闭 按钮
        final EditText etJoinNum = view.findViewById(R.id.et_join_num);//投注 数量
        final TextView tvRate = view.findViewById(R.id.tv_rate);//赔率
        final TextView tvWinNum = view.findViewById(R.id.tv_win_num);//赢
        TextView tvBalanceDesc = view.findViewById(R.id.tv_balance_desc);//余额 描述
        TextView tvTotalNum = view.findViewById(R.id.tv_total_num);//金币余额
        TextView tvJoinNum0 = view.findViewById(R.id.tv_join_num_0);//0
        TextView tvJoinNum1 = view.findViewById(R.id.tv_join_num_1);//1
        TextView tvJoinNum2 = view.findViewById(R.id.tv_join_num_2);//2
        TextView tvJoinNum3 = view.findViewById(R.id.tv_join_num_3);//3
        TextView tvJoinNum4 = view.findViewById(R.id.tv_join_num_4);//4
        TextView tvJoinNum5 = view.findViewById(R.id.tv_join_num_5);//5
        TextView tvJoinNum6 = view.findViewById(R.id.tv_join_num_6);//6
        TextView tvJoinNum7 = view.findViewById(R.id.tv_join_num_7);//7
        TextView tvJoinNum8 = view.findViewById(R.id.tv_join_num_8);//8
        TextView tvJoinNum9 = view.findViewById(R.id.tv_join_num_9);//9
        TextView tvClean = view.findViewById(R.id.tv_clean);//清除
        LinearLayout tvSubmit = view.findViewById(R.id.ll_submit);//提交
        TextView hundred = view.findViewById(R.id.tv_join_num_hundred);
        TextView thousand = view.findViewById(R.id.tv_join_num_thousand);
        TextView tenThousand = view.findViewById(R.id.tv_join_num_ten_thousand);
        TextView tenHundredThousand = view.findViewById(R.id.tv_join_num_ten_hundred_thousand);
        TextView allIn = view.findViewById(R.id.tv_join_all_in);//全部投入


        if (isGold) {
            tvBalanceDesc.setText("金币余额");
            etJoinNum.setHint("输入金币");
        } else {
            tvBalanceDesc.setText("积分余额");
            etJoinNum.setHint("输入积分");
        }
        tvTotalNum.setText(toatlGold + "");


        // buf is the single source of the amount; every keypad button edits it through setJoinNum,
        // which then writes it into etJoinNum.
        final StringBuffer buf = new StringBuffer();

        etJoinNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String numberInfo = etJoinNum.getText().toString().trim();
                if (!StringUtils.isEmpty(numberInfo)) {
                    try {
                        // The expected win is the amount times the rate, cut to a whole number, e.g. 150
                        // at rate "1.85" shows 277. If the rate does not parse, the exception is
                        // swallowed and the previous win text stays. An empty field leaves the win
                        // text untouched; only the clear key sets it to 0.
                        tvWinNum.setText(((long) (Long.parseLong(numberInfo) * Float.parseFloat(guessInfo.getItemRate()))) + "");
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // TYPE_NULL stops text from being typed into the field, so only the keypad changes it and
        // buf stays in step with what is shown.
        etJoinNum.setInputType(InputType.TYPE_NULL);


        // A battle number of 0 gives the overall title; otherwise the round number leads, so 3
        // gives 第3局 followed by the guess title and the item name.
        if (mBattleNumber == 0) {
            tvTietle.setText("总局" + "  " + guessTitle + "  " + guessInfo.getItemName());
        } else {
            tvTietle.setText("第" + mBattleNumber + "局" + "  " + guessTitle + "  " + guessInfo.getItemName());
        }
        tvRate.setText("@  " + guessInfo.getItemRate());


        //关闭 按钮 监听
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //清除 按钮 监听
        tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // buf must be emptied along with the field, or the next digit would be appended to
                // the old amount.
                buf.setLength(0);
                etJoinNum.setText(buf.toString());
                tvWinNum.setText(0 + "");

            }
        });
        //提交
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount reaches the caller as a digit string no larger than
                // Integer.MAX_VALUE; the dialog stays open and the balance is not checked here.
                String num = etJoinNum.getText().toString().trim();
                if (StringUtils.isEmpty(num)) {
                    ToastUtil.toast("请输入金额！");
                } else {
                    callback.onSubmit(num);

                }

            }
        });
        //数字0
        tvJoinNum0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Digits append to the end; a 0 pressed on an empty amount is ignored, so the
                // amount never starts with zero.
                setJoinNum("0", etJoinNum, buf, JOIN_NUM_TAIL);
            }
        });
        //数字1
        tvJoinNum1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setJoinNum("1", etJoinNum, buf, JOIN_NUM_TAIL);
            }
        });
        //数字2
        tvJoinNum2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setJoinNum("2", etJoinNum, buf, JOIN_NUM_TAIL);
            }
        });
        //数字3
        tvJoinNum3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setJoinNum("3", etJoinNum, buf, JOIN_NUM_TAIL);
            }
        });
        //数字4
        tvJoinNum4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setJoinNum("4", etJoinNum, buf, JOIN_NUM_TAIL);
            }
        });
        //数字5
        tvJoinNum5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setJoinNum("5", etJoinNum, buf, JOIN_NUM_TAIL);
            }
        });
        //数字6
        tvJoinNum6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setJoinNum("6", etJoinNum, buf, JOIN_NUM_TAIL);
            }
        });
        //数字7
        tvJoinNum7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setJoinNum("7", etJoinNum, buf, JOIN_NUM_TAIL);
            }
        });
        //数字8
        tvJoinNum8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setJoinNum("8", etJoinNum, buf, JOIN_NUM_TAIL);
            }
        });
        //数字9
        tvJoinNum9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setJoinNum("9", etJoinNum, buf, JOIN_NUM_TAIL);
            }
        });
        //100
        hundred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Step keys add to the current amount; for example, 250 followed by the 1000 key
                // gives 1250.
                setJoinNum("100", etJoinNum, buf, JOIN_NUM_ADD);
            }
        });
        //1000
        thousand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setJoinNum("1000", etJoinNum, buf, JOIN_NUM_ADD);
            }
        });

        //10000
        tenThousand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setJoinNum("10000", etJoinNum, buf, JOIN_NUM_ADD);
            }
        });

        //100000
        tenHundredThousand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setJoinNum("100000", etJoinNum, buf, JOIN_NUM_ADD);
            }
        });

        //全部投入
        allIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All-in replaces the amount with the whole balance rather than adding to it.
                setJoinNum(toatlGold + "", etJoinNum, buf, JOIN_NUM_ALL);
            }
        });

        dialog.setContentView(view);
        // Pins the dialog to the bottom edge at full screen width and content height.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }


    /**
     * 设置 投注数量
     *
     * @param joinNum  新投注数量
     * @param etJoin   数量显示view
     * @param buf      数量 cache buffer
     * @param addType: 101 , 尾加  102 , 增量  103 , 全部
     */
    private static void setJoinNum(String joinNum, EditText etJoin, StringBuffer buf, int addType) {

        switch (addType) {
            case JOIN_NUM_TAIL://尾部增加

                // A non-zero digit is appended first and then checked. Past Integer.MAX_VALUE
                // (2147483647) it is removed again and the field keeps its old text; for example,
                // 214748364 followed by 8 is rejected.
                if (!joinNum.equals("0")) {//输入数字是非零

                    buf.append(joinNum);
                    if (Long.parseLong(buf.toString()) <= Integer.MAX_VALUE) {
                        etJoin.setText(buf.toString());
                    } else {
                        buf.deleteCharAt(buf.length() - 1);
                    }

                } else {//输入是零
                    // Zero is appended only after some digit is already present, and the same cap
                    // applies to it.
                    if (!StringUtils.isEmpty(buf.toString())) {
                        buf.append(joinNum);
                        if (Long.parseLong(buf.toString()) <= Integer.MAX_VALUE) {
                            etJoin.setText(buf.toString());
                        } else {
                            buf.deleteCharAt(buf.length() - 1);
                        }


                    }
                }
                break;

            case JOIN_NUM_ADD://增量

                long add;
                // An empty buffer counts as 0, so the step alone becomes the amount.
                if (StringUtils.isEmpty(buf.toString())) {
                    add = Long.parseLong(joinNum);
                } else {
                    add = Long.parseLong(buf.toString()) + Long.parseLong(joinNum);
                }

                // Above the cap neither the field nor the buffer changes; otherwise both are
                // replaced with the sum, keeping them equal.
                if (add <= Integer.MAX_VALUE) {
                    etJoin.setText(add + "");
                    buf.setLength(0);
                    buf.append(add + "");
                }

                break;


            case JOIN_NUM_ALL://全部投入

                // The balance text is parsed as a long; a balance above Integer.MAX_VALUE makes
                // the all-in key do nothing.
                long all = Long.parseLong(joinNum);
                if (all <= Integer.MAX_VALUE) {
                    etJoin.setText(all + "");
                    buf.setLength(0);
                    buf.append(all + "");
                }
                break;
        }

    }

    /**
     * 切换 游戏 弹窗Callback
     */
    public interface SwitchGameDialogCallback {

        /**
         * onSign receives the picked game; onCancel receives the first list entry when the close
         * image is used.
         */
        void onSign(NewsColumnGameListInfo datas);

        void onCancel(NewsColumnGameListInfo defaultInfo);

    }

    /**
     * 签到  弹窗Callback
     */
    public interface SignDialogCallback {

        /**
         * Receives the sign button so the caller can change its label and background after
         * signing.
         */
        void onSign(TextView tv_sign);

    }

    /**
     * 竞猜页面 加入 弹窗  Callback
     */
    public interface GuessJoinDialogCallback {
        /**
         * Called with the non-empty digit string from the input field.
         */
        void onSubmit(String num);

        void onClean();

    }


    /**
     * 通用  弹窗回调
     */
    public interface BaseDialogCallback {
        /**
         * Shared by the confirm and cancel dialogs; onCancel fires only from a close button, never
         * from an outside touch.
         */
        void onConfirm();

        void onCancel();
    }

}
