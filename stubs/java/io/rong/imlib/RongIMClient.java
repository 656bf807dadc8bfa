// Plain stand-in for RongCloud IMLib's RongIMClient (cn.rongcloud.sdk:im_lib, not served): the chat
// service as an in-process chat room. Nothing leaves the process; there is one client (getInstance).
// - connect(token) succeeds for any non-empty token; the user id is the token's text before its first
//   ':' (the whole token when it has none). An empty token gets onTokenIncorrect.
// - joinChatRoom / quitChatRoom record and drop this user's membership of a room; getChatRoomInfo counts
//   the members recorded.
// - sendMessage gives the message an id, the sender and the send time, keeps it in its conversation
//   (type + target id), answers the sender's callback with onSuccess, then delivers it to every receive
//   listener that was set (each setOnReceiveMessageListener adds one; left = 0). Sending needs a
//   connection (NOT_CONNECTED otherwise).
// - getHistoryMessages answers, newest first, from the messages kept in that conversation.
// Every callback and listener is called on the main thread (a Handler on the main looper), which also
// owns all the state: each call posts its work there, so calls from other threads are safe.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class RongIMClient {

    public enum ErrorCode {
        NOT_CONNECTED
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, DISCONNECTED
        }
    }

    public interface OnReceiveMessageListener {
        /** left: how many more received messages follow this one (always 0 here). */
        boolean onReceived(Message message, int left);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public abstract static class SendMessageCallback {
        public abstract void onSuccess(Integer messageId);

        public abstract void onError(Integer messageId, ErrorCode errorCode);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<OnReceiveMessageListener> receiveListeners = new ArrayList<OnReceiveMessageListener>();
    private final Map<String, List<Message>> conversations = new HashMap<String, List<Message>>();
    private final Map<String, Set<String>> chatRooms = new HashMap<String, Set<String>>();
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private String userId;
    private int lastMessageId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey) {
    }

    public static RongIMClient connect(final String token, final ConnectCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (token == null || token.length() == 0) {
                    if (callback != null) {
                        callback.onTokenIncorrect();
                    }
                    return;
                }
                int colon = token.indexOf(':');
                INSTANCE.userId = colon < 0 ? token : token.substring(0, colon);
                INSTANCE.status = ConnectionStatusListener.ConnectionStatus.CONNECTED;
                if (callback != null) {
                    callback.onSuccess(INSTANCE.userId);
                }
            }
        });
        return INSTANCE;
    }

    public static void setOnReceiveMessageListener(final OnReceiveMessageListener listener) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && !INSTANCE.receiveListeners.contains(listener)) {
                    INSTANCE.receiveListeners.add(listener);
                }
            }
        });
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public void logout() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                for (Set<String> members : chatRooms.values()) {
                    members.remove(userId);
                }
                userId = null;
                status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
            }
        });
    }

    public void joinChatRoom(final String chatRoomId, int defMessageCount, final OperationCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                    if (callback != null) {
                        callback.onError(ErrorCode.NOT_CONNECTED);
                    }
                    return;
                }
                Set<String> members = chatRooms.get(chatRoomId);
                if (members == null) {
                    members = new HashSet<String>();
                    chatRooms.put(chatRoomId, members);
                }
                members.add(userId);
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    public void quitChatRoom(final String chatRoomId, final OperationCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Set<String> members = chatRooms.get(chatRoomId);
                if (members != null) {
                    members.remove(userId);
                }
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    public void getChatRoomInfo(final String chatRoomId, int memberCount, ChatRoomInfo.ChatRoomMemberOrder order,
                                final ResultCallback<ChatRoomInfo> callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Set<String> members = chatRooms.get(chatRoomId);
                callback.onSuccess(new ChatRoomInfo(chatRoomId, members == null ? 0 : members.size()));
            }
        });
    }

    public void sendMessage(final Conversation.ConversationType type, final String targetId, final MessageContent content,
                            String pushContent, String pushData, final SendMessageCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                    if (callback != null) {
                        callback.onError(-1, ErrorCode.NOT_CONNECTED);
                    }
                    return;
                }
                Message message = Message.obtain(targetId, type, content);
                message.setMessageId(++lastMessageId);
                message.setSenderUserId(userId);
                message.setSentTime(System.currentTimeMillis());
                String key = type + "/" + targetId;
                List<Message> kept = conversations.get(key);
                if (kept == null) {
                    kept = new ArrayList<Message>();
                    conversations.put(key, kept);
                }
                kept.add(message);
                if (callback != null) {
                    callback.onSuccess(message.getMessageId());
                }
                for (OnReceiveMessageListener listener : new ArrayList<OnReceiveMessageListener>(receiveListeners)) {
                    listener.onReceived(message, 0);
                }
            }
        });
    }

    /**
     * Answers up to count messages of the conversation older than oldestMessageId (-1: from the
     * newest), newest first; an empty list when there are no more.
     */
    public void getHistoryMessages(final Conversation.ConversationType type, final String targetId,
                                   final int oldestMessageId, final int count,
                                   final ResultCallback<List<Message>> callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                List<Message> page = new ArrayList<Message>();
                List<Message> kept = conversations.get(type + "/" + targetId);
                if (kept != null) {
                    for (int i = kept.size() - 1; i >= 0 && page.size() < count; i--) {
                        Message message = kept.get(i);
                        if (oldestMessageId < 0 || message.getMessageId() < oldestMessageId) {
                            page.add(message);
                        }
                    }
                }
                callback.onSuccess(page);
            }
        });
    }

    /** Nothing counts unread messages here, so clearing always succeeds. */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          final ResultCallback<Boolean> callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(true);
                }
            }
        });
    }
}
