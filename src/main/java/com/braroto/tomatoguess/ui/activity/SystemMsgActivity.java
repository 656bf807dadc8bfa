package com.braroto.tomatoguess.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.rongcloud.im.IMKit;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.event.SysMsgCountClearedEvent;
import com.braroto.tomatoguess.model.ExtraInfo;
import com.braroto.tomatoguess.ui.adapter.SystemMsgAdapter;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.utils.Convert;
import com.braroto.tomatoguess.view.ListViewFinal;
import com.braroto.tomatoguess.view.OnLoadMoreListener;
import com.braroto.tomatoguess.widget.EmptyLayout;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息列表，基于融云客户端
 */

public class SystemMsgActivity extends BaseActivity implements Handler.Callback {
    private static final String TAG = "SystemMsg";
    @Bind(R.id.ib_navi)
    ImageButton mIbNavi;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.toolbar)
    RelativeLayout mToolbar;
    @Bind(R.id.listView)
    ListViewFinal mListView;
    @Bind(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;

    /**
     * Created on the main thread, so IM events routed through it run there and may update the
     * views directly.
     */
    private Handler mHandler = new Handler(this);
    private List<Message> mMsgList = new ArrayList<>();
    private SystemMsgAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_msg);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mTvTitle.setText("系统消息");
        // Registers for incoming IM events. Newly received messages arrive in handleMessage.
        IMKit.addEventHandler(mHandler);
        mAdapter = new SystemMsgAdapter(this, mMsgList);
        mListView.setAdapter(mAdapter);
        mListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                getHistoryMsg();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Message msg = (Message) adapterView.getItemAtPosition(position);
                if (msg != null) {
                    MessageContent content = msg.getContent();
                    if (content != null && content instanceof TextMessage) {
                        TextMessage textMessage = (TextMessage) content;
                        String extraJson = textMessage.getExtra();
                        if (!TextUtils.isEmpty(extraJson)) {
                            try {
                                ExtraInfo extras = Convert.fromJson(extraJson, ExtraInfo.class);
                            } catch (Exception e) {
                                Log.e(TAG, "parse extraJson error: " + e);
                            }
                        }
                    }
                }
            }
        });
        clearUnreadMsgCount();//清除未读消息
        getHistoryMsg();
    }
    //清楚未读消息
    private void clearUnreadMsgCount() {
        // The system conversation uses the fixed target id "1000", the same id the history query
        // uses. On success, SysMsgCountClearedEvent is posted so subscribers can refresh their
        // unread counts.
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.SYSTEM, "1000",
                new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        BusProvider.getInstance().post(new SysMsgCountClearedEvent());
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
    }

    @OnClick({R.id.ib_navi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_navi:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean handleMessage(android.os.Message msg) {
        switch (msg.what) {
            // A what of 0 carries a received Message in obj. Only system-conversation messages are
            // shown.
            case 0: {
                Message message = (Message) msg.obj;
                if (message.getConversationType() == Conversation.ConversationType.SYSTEM) {
                    // New messages go to the top, while history pages are appended at the bottom,
                    // so the list stays ordered newest first.
                    mMsgList.add(0, message);
                    mAdapter.notifyDataSetChanged();
                    mEmptyLayout.hide();
                }
            }
            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    /**
     * 分页查询十条历史记录
     */
    private void getHistoryMsg() {
        // The first page is requested with -1. Later pages continue from the oldest loaded
        // message, which sits at the end of the list. Each request asks for 10.
        int lastMsgId = -1;
        if (mMsgList.size() > 0) {
            lastMsgId = mMsgList.get(mMsgList.size() - 1).getMessageId();
        }
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.SYSTEM, "1000", lastMsgId, 10,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        // A null or empty page means there is no more history, so load-more is
                        // turned off.
                        if (messages != null && messages.size() > 0) {
                            mMsgList.addAll(messages);
                            mAdapter.notifyDataSetChanged();
                            mListView.setHasLoadMore(true);
                        } else {
                            mListView.setHasLoadMore(false);
                        }
                        // Ends the loading state whichever branch ran. The empty view then
                        // reflects the whole list, not just this page.
                        mListView.onLoadMoreComplete();
                        if (mMsgList.size() > 0) {
                            mEmptyLayout.hide();
                        } else {
                            mEmptyLayout.showEmpty();
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
    }
}
