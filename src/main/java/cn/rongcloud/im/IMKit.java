package cn.rongcloud.im;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import cn.rongcloud.im.utils.RcLog;

/**
 * The app's entry to the chat service. Screens register a Handler and get the chat events as
 * handler messages: what 0 carries a received io.rong Message, what 1 the MessageContent of a
 * message this user sent to the chat room (the service does not hand a sender its own message
 * back, so it is echoed here once it is sent).
 */
public class IMKit {
    private static final String TAG = "IMKit";

    private static final int EVENT_RECEIVED = 0;
    private static final int EVENT_SENT = 1;

    private static final List<Handler> sEventHandlers = new ArrayList<>();
    /**
     * Ids of messages sent through here, so that a service that still delivers them to their
     * sender does not show them twice.
     */
    private static final Set<Integer> sSentMessageIds = Collections.synchronizedSet(new HashSet<Integer>());
    private static String sChatRoomId;
    private static UserInfo sCurrentUser;

    /**
     * One listener for the process, so that init run again does not deliver each message twice.
     */
    private static final RongIMClient.OnReceiveMessageListener sReceiveListener = new RongIMClient.OnReceiveMessageListener() {
        @Override
        public boolean onReceived(Message message, int left) {
            if (!sSentMessageIds.remove(message.getMessageId())) {
                sendEvent(EVENT_RECEIVED, message);
            }
            return false;
        }
    };

    public static void init(Context context, String appKey) {
        RongIMClient.init(context, appKey);
        RongIMClient.setOnReceiveMessageListener(sReceiveListener);
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void addEventHandler(Handler handler) {
        synchronized (sEventHandlers) {
            if (!sEventHandlers.contains(handler)) {
                sEventHandlers.add(handler);
            }
        }
    }

    /**
     * The user whose name and portrait go with the messages sent from now on.
     */
    public static void setCurrentUser(UserInfo userInfo) {
        sCurrentUser = userInfo;
    }

    public static void joinChatRoom(String chatRoomId, int defMessageCount, RongIMClient.OperationCallback callback) {
        sChatRoomId = chatRoomId;
        RongIMClient.getInstance().joinChatRoom(chatRoomId, defMessageCount, callback);
    }

    /**
     * Leaves the chat room joined last.
     */
    public static void quitChatRoom(RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().quitChatRoom(sChatRoomId, callback);
    }

    /**
     * Sends to the chat room joined last, as the current user.
     */
    public static void sendMessage(final MessageContent content) {
        content.setUserInfo(sCurrentUser);
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.CHATROOM, sChatRoomId, content, null, null,
                new RongIMClient.SendMessageCallback() {
                    @Override
                    public void onSuccess(Integer messageId) {
                        sSentMessageIds.add(messageId);
                        sendEvent(EVENT_SENT, content);
                    }

                    @Override
                    public void onError(Integer messageId, RongIMClient.ErrorCode errorCode) {
                        RcLog.d(TAG, "sendMessage onError = " + errorCode);
                    }
                });
    }

    private static void sendEvent(int what, Object obj) {
        synchronized (sEventHandlers) {
            for (Handler handler : sEventHandlers) {
                handler.obtainMessage(what, obj).sendToTarget();
            }
        }
    }
}
