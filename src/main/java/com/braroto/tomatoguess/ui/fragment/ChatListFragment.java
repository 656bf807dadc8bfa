/*
 * Shows a chat room: the fragment connects to the IM service and joins the room whose id arrives
 * in its arguments. Incoming text messages appear in a scrolling list, and information
 * notifications appear in a marquee banner. init wires the views and listeners, fetches the user's
 * level data, and then either joins at once or first requests a token and connects. Incoming IM
 * events and a periodic member-count refresh all pass through one Handler into handleMessage,
 * which hands message content to buildMsgItem. The mUiDestroyed flag, set first in onDestroyView,
 * lets late handler messages and background tasks drop their results once the view is gone.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.rongcloud.im.IMKit;
import cn.rongcloud.im.ui.widget.ChatListView;
import cn.rongcloud.im.ui.widget.InputPanel;
import cn.rongcloud.im.utils.RcLog;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.UserCenter;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.model.ChatMsgInfo;
import com.braroto.tomatoguess.model.ExtraInfo;
import com.braroto.tomatoguess.ui.activity.BindingPhoneActivity;
import com.braroto.tomatoguess.ui.activity.LoginActivity;
import com.braroto.tomatoguess.ui.adapter.ChatListAdapter2;
import com.braroto.tomatoguess.utils.Convert;
import com.braroto.tomatoguess.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.sunfusheng.marqueeview.MarqueeView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class ChatListFragment extends BaseFragment implements Handler.Callback {
    private static final String TAG = "ChatListFragment";
    /**
     * Argument key under which newInstance stores the room id and init reads it back.
     */
    private static final String BUNDLE_CHAT_ROOM_ID = "chat_room_id";

    /**
     * Handler what-code for the member-count poll, kept apart from codes 0 and 1, which
     * handleMessage treats as incoming message events.
     */
    private static final int MSG_CHAT_ROOM_MEMBER_COUNT_REFRESH = 100;

    @Bind(R.id.chatListView)
    ChatListView mChatListView;
    @Bind(R.id.tv_new_msg_count)
    TextView mTvNewMsgCount;
    @Bind(R.id.inputPanel)
    InputPanel mInputPanel;
    @Bind(R.id.iv_push)
    ImageView mIvPush;
    @Bind(R.id.marqueeView)
    MarqueeView mMarqueeView;
    @Bind(R.id.rl_push_msg)
    RelativeLayout mRlPushMsg;
    @Bind(R.id.iv_close_push)
    ImageView mIvClosePush;

    private String mChatRoomId;

    private ChatListAdapter2 mAdapter;
    /**
     * Set false when a view is created and true at the start of onDestroyView; handler and
     * AsyncTask callbacks check it before touching views.
     */
    private boolean mUiDestroyed = false;
    /**
     * Filled by requestLevelData and null until that request succeeds or while the user is logged
     * out; while null, sent messages carry no level extra.
     */
    private UserCenter mUserCenter;

    /**
     * Uses this fragment as its Callback, so every message posted to it, whether through the IMKit
     * registration in init or by the refresh loop, ends in handleMessage.
     */
    private Handler mHandler = new Handler(this);

    /**
     * Puts the room id in the arguments so it is kept when the fragment is recreated; init reads
     * it back when the view is built.
     */
    public static ChatListFragment newInstance(String chatRoomId) {
        ChatListFragment fragment = new ChatListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_CHAT_ROOM_ID, chatRoomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Starts as an empty id until init reads the arguments.
     */
    public ChatListFragment() {
        mChatRoomId = "";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_list, container, false);
        // Binding must come before init, which uses the bound views at once.
        ButterKnife.bind(this, view);
        mUiDestroyed = false;
        init();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Raising the flag first makes any handler message or task result that arrives during
        // teardown return without touching views.
        mUiDestroyed = true;
        // Cancels the user-center and token requests, both tagged with this fragment.
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
        ButterKnife.unbind(this);
        IMKit.quitChatRoom(null);
        // Clears the queued member-count refresh, so the 10-second loop stops with the view.
        mHandler.removeCallbacksAndMessages(null);
    }

    @OnClick(R.id.iv_close_push)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close_push:
                mRlPushMsg.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Reads the room id, then wires the list, input and editor listeners before any network work;
     * joining the room comes last, after the listeners that show its events exist.
     */
    private void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mChatRoomId = bundle.getString(BUNDLE_CHAT_ROOM_ID);
        }

        // Registering the handler before any join lets events that arrive after joining reach
        // handleMessage.
        IMKit.addEventHandler(mHandler);

        mRlPushMsg.setVisibility(View.GONE);
        mAdapter = new ChatListAdapter2(getContext());
        mChatListView.setAdapter(mAdapter);
        // The list reports reaching the bottom and the count of items added while scrolled up; the
        // first hides the counter, and the second sets its text to say that many new messages are
        // below.
        mChatListView.setCallback(new ChatListView.Callback() {
            @Override
            public void onScrollToBottom() {
                mTvNewMsgCount.setVisibility(View.GONE);
            }

            @Override
            public void onNewItemAdded(int newNum) {
                mTvNewMsgCount.setText("底部有" + newNum + "条新消息");
            }
        });

        mInputPanel.setPanelListener(new InputPanel.InputPanelListener() {
            @Override
            public void onSendClick(final String text) {
                // Sending needs a logged-in user with a bound phone number; otherwise the matching
                // activity opens and nothing is sent.
                if (!Global.IS_LOGINED) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                } else if (TextUtils.isEmpty(Global.MOBILE)) {
                    Intent intent = new Intent(getContext(), BindingPhoneActivity.class);
                    startActivity(intent);
                } else {
                    if (!TextUtils.isEmpty(text)) {
                        mInputPanel.homingPanel();
                        // Building and sending run off the main thread; when level data is loaded,
                        // the level id and VIP level are serialized into the message extra, which
                        // buildMsgItem parses back into ExtraInfo on receipt.
                        new AsyncTask<String, String, String>() {
                            @Override
                            protected String doInBackground(String... params) {
                                TextMessage content = TextMessage.obtain(text);
                                if (mUserCenter != null && mUserCenter.levelInfo != null) {
                                    ExtraInfo extraInfo = new ExtraInfo();
                                    extraInfo.userLevel = mUserCenter.levelInfo.levelId;
                                    extraInfo.userVipLevel = mUserCenter.vipLevel;
                                    content.setExtra(Convert.toJson(extraInfo));
                                }
                                IMKit.sendMessage(content);
                                return null;
                            }
                        }.execute();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Each bracketed token without whitespace counts as one character, so
                    // "[abc]hi" becomes "Xhi" with length 3. Past 25 counted characters, a delete
                    // key event goes to the editor to trim the text.
                    String lenString = s.toString().replaceAll("\\[(\\S+?)\\]", "X");
                    if (lenString.length() > 25) {
                        mInputPanel.getTextEditor().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    }
                }
            }
        });

        EditText editText = mInputPanel.getTextEditor();
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //如果是发送键
                boolean isSend = false;
                // The keyboard's send action reuses the send button's click path, so the same
                // login checks and sending apply; returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    //发送出去
                    mInputPanel.getSendBtn().callOnClick();
                    isSend = true;
                }
                return isSend;
            }
        });

        // Level data is requested before connecting, so messages sent after joining can already
        // carry the user's level.
        requestLevelData();

        rongCloudLogin();
    }

    private void requestLevelData() {
        if (Global.IS_LOGINED) {
            // Tagged with this fragment so onDestroyView can cancel it.
            PostRequest request = (PostRequest) OkGo.post(Urls.USER_CENTER).tag(this);
            request.execute(new JsonCallback<BaseResponse<UserCenter>>() {
                @Override
                public void onSuccess(BaseResponse<UserCenter> response, Call call, okhttp3.Response response2) {
                    // A result that arrives after the base class marks the page destroyed is
                    // ignored.
                    if (mPageDestroy) {
                        return;
                    }
                    if (response != null && response.data != null) {
                        mUserCenter = response.data;
                    }
                }

                @Override
                public void onError(Call call, okhttp3.Response response, Exception e) {
                    // Only IllegalStateException messages are shown to the user; other failures
                    // pass silently.
                    if (e != null && e instanceof IllegalStateException) {
                        String msg = "" + (((IllegalStateException) e).getMessage());
                        ToastUtil.toast(msg);
                    }
                }
            });
        }
    }

    private void rongCloudLogin() {
        final RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus = RongIMClient.getInstance().getCurrentConnectionStatus();
        // With a live connection and a known user id, the room is joined at once; otherwise a
        // token is fetched, a connection is made, and the join uses the user id that connect
        // returns.
        if (connectionStatus.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) &&
                !TextUtils.isEmpty(Global.RONGCLOUD_USERID)) {
            joinChatRoom(mChatRoomId, Global.RONGCLOUD_USERID);
        } else {
            // 获取token,连接云服务器
            final PostRequest request = (PostRequest) OkGo.post(Urls.RONGCLOUD_TOKEN).tag(this);
            request.execute(new JsonCallback<BaseResponse<String>>() {
                @Override
                public void onSuccess(BaseResponse<String> response, Call call, okhttp3.Response response2) {
                    if (mPageDestroy) {
                        return;
                    }
                    if (response != null && response.data != null) {
                        String token = response.data;
                        IMKit.connect(token, new RongIMClient.ConnectCallback() {

                            @Override
                            public void onSuccess(String userid) {
                                Log.i(TAG, "connect onSuccess");
                                // On this path the id comes from the connection result rather than
                                // Global.RONGCLOUD_USERID.
                                joinChatRoom(mChatRoomId, userid);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode e) {
                                RcLog.d(TAG, "connect onError = " + e);
                            }

                            @Override
                            public void onTokenIncorrect() {
                                RcLog.d(TAG, "connect onTokenIncorrect");
                            }
                        });
                    }
                }

                @Override
                public void onError(Call call, okhttp3.Response response, Exception e) {
                    if (e != null && e instanceof IllegalStateException) {
                        String msg = "" + (((IllegalStateException) e).getMessage());
                        ToastUtil.toast(msg);
                    }
                }
            });
        }
    }

    private void joinChatRoom(String chatRoomId, String userid) {
        // A null user id skips the join entirely.
        if (userid != null) {
            String nickname;
            String avatar = "";
            // Logged-in users appear with their profile nickname and avatar; others get a guest
            // nickname built from the IM user id.
            if (Global.IS_LOGINED) {
                nickname = Global.NICKNAME;
                avatar = Global.AVATAR;
            } else {
                nickname = "游客" + userid;
            }
            UserInfo userInfo = new UserInfo(userid, nickname, Uri.parse(avatar));
            IMKit.setCurrentUser(userInfo);
            IMKit.joinChatRoom(chatRoomId, -1, new RongIMClient.OperationCallback() {
                @Override
                public void onSuccess() {
                    // After a successful join, the first refresh starts the member-count loop, and
                    // the local hint rows are added to the list.
                    if (mHandler != null) {
                        mHandler.sendEmptyMessage(MSG_CHAT_ROOM_MEMBER_COUNT_REFRESH);
                    }
                    addFakeMsgs();
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
        }
    }

    /**
     * Adds three hint rows with empty nicknames: connecting, a notice that chat content is
     * monitored, and connected. They go through addNewMsgToList like real messages but are never
     * sent.
     */
    private void addFakeMsgs() {
        ChatMsgInfo msgInfo = new ChatMsgInfo();
        msgInfo.isHint = true;
        msgInfo.nickName = "";
        msgInfo.content = "聊天室连接中...";
        addNewMsgToList(msgInfo);

        msgInfo = new ChatMsgInfo();
        msgInfo.isHint = true;
        msgInfo.nickName = "";
        msgInfo.content = "番茄电竞倡导绿色发言，对聊天内容将进行24小时监控，对任何不良发言行为都将从严处理";
        addNewMsgToList(msgInfo);

        msgInfo = new ChatMsgInfo();
        msgInfo.isHint = true;
        msgInfo.nickName = "";
        msgInfo.content = "聊天室连接成功";
        addNewMsgToList(msgInfo);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Once the view is destroyed every message is dropped; returning false in all cases lets
        // the Handler fall back to its own default handling.
        if (mUiDestroyed) {
            return false;
        }
        switch (msg.what) {
            // Code 0 carries a full IM message; only chat-room conversations with content are
            // shown.
            case 0:
                io.rong.imlib.model.Message message = (io.rong.imlib.model.Message) msg.obj;
                if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
                    MessageContent messageContent = message.getContent();
                    if (messageContent != null) {
                        buildMsgItem(messageContent);
                    }
                }
                break;
            // Code 1 carries bare message content, which is shown with no conversation-type check.
            case 1:
                MessageContent messageContent = (MessageContent) msg.obj;
                buildMsgItem(messageContent);
                break;
            case MSG_CHAT_ROOM_MEMBER_COUNT_REFRESH:
                RongIMClient.getInstance().getChatRoomInfo(mChatRoomId, 0, ChatRoomInfo.ChatRoomMemberOrder.RC_CHAT_ROOM_MEMBER_ASC, new RongIMClient.ResultCallback<ChatRoomInfo>() {
                    @Override
                    public void onSuccess(ChatRoomInfo chatRoomInfo) {
                        if (mUiDestroyed) {
                            return;
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });

                if (mHandler != null) {
                    // Removing any queued copy before rescheduling keeps at most one refresh
                    // pending, so repeated joins do not multiply the loop; it repeats every 10000
                    // ms until onDestroyView clears the queue.
                    mHandler.removeMessages(MSG_CHAT_ROOM_MEMBER_COUNT_REFRESH);
                    mHandler.sendEmptyMessageDelayed(MSG_CHAT_ROOM_MEMBER_COUNT_REFRESH, 10000);
                }
                break;
        }
        return false;
    }

    /**
     * Text messages go to the list; information notifications go to the marquee. Text messages
     * always reach the list, notifications only when their extra JSON is non-empty; all other
     * types end with empty extra and are dropped.
     */
    private void buildMsgItem(MessageContent messageContent) {
        final ChatMsgInfo msgItem = new ChatMsgInfo();
        // Sender id and nickname are copied only when the content carries user info.
        if (messageContent.getUserInfo() != null) {
            msgItem.userId = messageContent.getUserInfo().getUserId();
            msgItem.nickName = messageContent.getUserInfo().getName();
        }

        final boolean isTextMsg;
        final String extraJson;
        if (messageContent instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) messageContent;
            msgItem.content = textMessage.getContent();
            extraJson = textMessage.getExtra();
            isTextMsg = true;
        } else if (messageContent instanceof InformationNotificationMessage) {
            InformationNotificationMessage notiMessage = (InformationNotificationMessage) messageContent;
            msgItem.content = notiMessage.getMessage();
            extraJson = notiMessage.getExtra();
            isTextMsg = false;
        } else {
            extraJson = "";
            isTextMsg = false;
        }

        if (isTextMsg || !TextUtils.isEmpty(extraJson)) {
            new AsyncTask<String, String, String>() {
                @Override
                protected String doInBackground(String... params) {
                    try {
                        // Parsing runs in the background; when the extra's sender is the logged-in
                        // user, the local level id is replaced with the one it carries, so later
                        // sent messages use the current level.
                        msgItem.extraInfo = Convert.fromJson(extraJson, ExtraInfo.class);
                        if (msgItem.extraInfo != null &&
                                msgItem.extraInfo.senderUserInfo != null &&
                                String.valueOf(msgItem.extraInfo.senderUserInfo.userId).equals(Global.USERID) &&
                                mUserCenter != null && mUserCenter.levelInfo != null) {
                            mUserCenter.levelInfo.levelId = msgItem.extraInfo.userLevel;
                        }
                    } catch (Exception e) {
                        // A parse failure is only logged, and the item is still shown without
                        // parsed extra data.
                        Log.e(TAG, "parse extraJson error: " + e);
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    // The task may finish after teardown, so the flag is checked before touching
                    // the list or the banner.
                    if (mUiDestroyed) {
                        return;
                    }
                    if (isTextMsg) {
                        addNewMsgToList(msgItem);
                    } else {
                        updatePushMsg(msgItem);
                    }
                }
            }.execute();
        }
    }

    private void addNewMsgToList(ChatMsgInfo item) {
        // Does nothing until init has created the adapter while the views are bound; each add
        // refreshes the list and scrolls to the newest row.
        if (mAdapter != null && mChatListView != null) {
            mAdapter.addMsg(item);
            mAdapter.notifyDataSetChanged();
            mChatListView.scrollToBottom();
        }
    }

    private void updatePushMsg(ChatMsgInfo msgItem) {
        // Each notification replaces the marquee content with a one-item list and shows the
        // banner, which init hides and the close button hides again.
        if (msgItem != null) {
            mRlPushMsg.setVisibility(View.VISIBLE);
            ArrayList<String> notices = new ArrayList<>();
            notices.add(msgItem.content);
            mMarqueeView.startWithList(notices);
        }
    }

    private void hideSoftInput(IBinder token) {
        Context context = getContext();
        // Returns quietly without a context or token; HIDE_NOT_ALWAYS leaves the keyboard up if it
        // was shown with SHOW_FORCED.
        if (context == null || token == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void hideSoftInput() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Takes the token from the input panel and passes no hide flags, unlike the overload
        // above.
        imm.hideSoftInputFromWindow(mInputPanel.getWindowToken(), 0);
    }
}
