/**
 * Stand-in for RongCloud IMLib's RongIMClient (not served here; RongCloud is an IM host): the IM
 * server and client in one, in memory and in-process. connect takes the IM token the stand-in REST
 * server issues at login, "<imUserId>@rong", and makes that id the current user. A message sent goes
 * into the sender's conversation with its target and, decoded again from its encode(), into the
 * target's conversation with the sender; when the target is the connected user it is an incoming
 * message for the receive listener. Each user's conversations (history, unread counts, pins,
 * do-not-disturb) live as long as the process. Messages from outside the app (the system notices the
 * backend publishes) wait on the stand-in REST server (the "zp.host" setting) under /rong/messages; the
 * connected user's are fetched on connect and before each read, each once (by its message UId), as
 * received messages from their sender.
 */
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.TextMessage;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIMClient {
    private static final String TOKEN_SUFFIX = "@rong";
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();
    private static OnReceiveMessageListener receiveMessageListener;
    private static ConnectionStatusListener connectionStatusListener;
    private static TypingStatusListener typingStatusListener;

    static {
        // Only TextMessage is registered from the start, unlike the SDK, which knows its built-in
        // types itself; content of any other unregistered type reaches the receiver as the same
        // object (transmit) and is not taken in from the server (receive).
        messageTypes.put(TextMessage.class.getAnnotation(MessageTag.class).value(), TextMessage.class);
    }

    /** user id -> conversation key -> conversation with its messages, oldest first */
    private final Map<String, Map<String, Entry>> store = new HashMap<>();
    /** user id + conversation key -> notification status set for it */
    private final Map<String, Conversation.ConversationNotificationStatus> notificationStatus = new HashMap<>();
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private String currentUserId;
    private String currentToken;
    private int lastMessageId;
    /** user id + message UId of each message fetched from the server */
    private final Set<String> fetched = new HashSet<>();
    private boolean fetching;

    private static final class Entry {
        final Conversation conversation;
        final List<Message> messages = new ArrayList<>();

        Entry(Conversation conversation) {
            this.conversation = conversation;
        }
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    // ---- connection ----

    public static void connect(String token, ConnectCallback callback) {
        INSTANCE.connectWith(token, callback);
    }

    private void connectWith(String token, ConnectCallback callback) {
        String userId = token != null && token.endsWith(TOKEN_SUFFIX)
                ? token.substring(0, token.length() - TOKEN_SUFFIX.length()) : "";
        if (userId.isEmpty()) {
            if (callback != null) callback.onError(ConnectionErrorCode.TOKEN_INCORRECT);
            return;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        currentUserId = userId;
        currentToken = token;
        fetch();
        if (callback != null) callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) callback.onSuccess(userId);
    }

    public void logout() {
        currentUserId = null;
        currentToken = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus status) {
        this.status = status;
        if (connectionStatusListener != null) connectionStatusListener.onChanged(status);
        changed();
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    /** The connected user's id, or null. */
    public String getCurrentUserId() {
        return currentUserId;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        // Kept but never called here, so no typing status is ever reported, unlike the SDK, which
        // reports it when the other side of a private chat types.
        typingStatusListener = listener;
    }

    /** Stand-in plumbing: run after anything in the store or the connection changes (unread observers, open lists). */
    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    private void changed() {
        for (Runnable listener : changeListeners) listener.run();
    }

    // ---- message types ----

    public static void registerMessageType(Class<? extends MessageContent> type) throws AnnotationNotFoundException {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) throw new AnnotationNotFoundException(type.getName() + " has no @MessageTag");
        messageTypes.put(tag.value(), type);
    }

    /** The content as the receiver gets it: decoded from encode() by the type registered for its object name. */
    private static MessageContent transmit(String objectName, MessageContent content) {
        Class<? extends MessageContent> type = messageTypes.get(objectName);
        if (type == null) return content;
        try {
            return type.getConstructor(byte[].class).newInstance((Object) content.encode());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot decode " + objectName + " with " + type.getName(), e);
        }
    }

    // ---- store ----

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + "/" + targetId;
    }

    private Map<String, Entry> conversationsOf(String userId) {
        Map<String, Entry> conversations = store.get(userId);
        if (conversations == null) {
            conversations = new LinkedHashMap<>();
            store.put(userId, conversations);
        }
        return conversations;
    }

    private Entry find(Conversation.ConversationType type, String targetId) {
        return currentUserId == null ? null : conversationsOf(currentUserId).get(key(type, targetId));
    }

    private Entry findOrCreate(String userId, Conversation.ConversationType type, String targetId) {
        Map<String, Entry> conversations = conversationsOf(userId);
        Entry entry = conversations.get(key(type, targetId));
        if (entry == null) {
            entry = new Entry(new Conversation(type, targetId));
            Conversation.ConversationNotificationStatus set = notificationStatus.get(userId + "|" + key(type, targetId));
            if (set != null) entry.conversation.setNotificationStatus(set);
            conversations.put(key(type, targetId), entry);
        }
        return entry;
    }

    private static void add(Entry entry, Message message, int flag) {
        if ((flag & MessageTag.ISPERSISTED) == 0) return;
        entry.messages.add(message);
        entry.conversation.setLatestMessage(message);
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE
                && (flag & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED) {
            entry.conversation.setUnreadMessageCount(entry.conversation.getUnreadMessageCount() + 1);
        }
    }

    private boolean notConnected(ResultCallback<?> callback) {
        if (currentUserId != null) return false;
        if (callback != null) callback.onError(ErrorCode.NOT_CONNECTED);
        return true;
    }

    /**
     * pushContent and pushData are ignored here; the SDK uses them for the push notification shown
     * to an offline receiver.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        MessageTag tag = message.getContent() == null ? null : message.getContent().getClass().getAnnotation(MessageTag.class);
        if (currentUserId == null || tag == null || message.getTargetId() == null || message.getConversationType() == null) {
            if (callback != null) callback.onError(message, currentUserId == null ? ErrorCode.NOT_CONNECTED : ErrorCode.PARAMETER_ERROR);
            return;
        }
        String sender = currentUserId;
        // The sent time is this device's clock, and the same value is given to both copies; in the
        // SDK a sent message's time is set by the server.
        long now = System.currentTimeMillis();
        message.setSenderUserId(sender);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setObjectName(tag.value());
        message.setSentTime(now);
        message.setMessageId(++lastMessageId);
        add(findOrCreate(sender, message.getConversationType(), message.getTargetId()), message, tag.flag());
        // The SDK calls onAttached and onSuccess asynchronously; here both run before sendMessage
        // returns, as do the receive listener and the change listeners.
        if (callback != null) callback.onAttached(message);

        Message received = Message.obtain(sender, message.getConversationType(), transmit(tag.value(), message.getContent()));
        received.getContent().setUserInfo(message.getContent().getUserInfo());
        received.setSenderUserId(sender);
        received.setMessageDirection(Message.MessageDirection.RECEIVE);
        received.setObjectName(tag.value());
        received.setSentTime(now);
        received.setMessageId(++lastMessageId);
        add(findOrCreate(message.getTargetId(), message.getConversationType(), sender), received, tag.flag());
        if (callback != null) callback.onSuccess(message);
        if (message.getTargetId().equals(currentUserId) && receiveMessageListener != null) {
            // left is always 0 here; in the SDK it is the number of messages still to be delivered
            // in the current batch.
            receiveMessageListener.onReceived(received, 0);
        }
        changed();
    }

    /** Messages of the conversation older than oldestMessageId (all when it is 0 or less), newest first, of objectName (any when null). */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, String objectName,
                                   int oldestMessageId, int count, ResultCallback<List<Message>> callback) {
        if (notConnected(callback)) return;
        fetch();
        List<Message> result = new ArrayList<>();
        Entry entry = find(type, targetId);
        if (entry != null) {
            for (int i = entry.messages.size() - 1; i >= 0 && result.size() < count; i--) {
                Message message = entry.messages.get(i);
                if ((oldestMessageId <= 0 || message.getMessageId() < oldestMessageId)
                        && (objectName == null || objectName.equals(message.getObjectName()))) {
                    result.add(message);
                }
            }
        }
        callback.onSuccess(result);
    }

    /** The current user's conversations of these types (all when none given), pinned first, then newest first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        if (notConnected(callback)) return;
        fetch();
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        List<Conversation> result = new ArrayList<>();
        for (Entry entry : conversationsOf(currentUserId).values()) {
            if (wanted.isEmpty() || wanted.contains(entry.conversation.getConversationType())) result.add(entry.conversation);
        }
        Collections.sort(result, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
        callback.onSuccess(result);
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        if (notConnected(callback)) return;
        fetch();
        Entry entry = find(type, targetId);
        if (entry == null) callback.onError(ErrorCode.CONVERSATION_NOT_EXIST);
        else callback.onSuccess(entry.conversation);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (notConnected(callback)) return;
        // Dropping the entry also drops its message history, unlike the SDK, which removes a
        // conversation from the list but keeps its messages.
        boolean removed = conversationsOf(currentUserId).remove(key(type, targetId)) != null;
        if (callback != null) callback.onSuccess(removed);
        changed();
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (notConnected(callback)) return;
        Entry entry = find(type, targetId);
        if (entry != null) {
            entry.messages.clear();
            entry.conversation.setLatestMessage(null);
            entry.conversation.setUnreadMessageCount(0);
        }
        if (callback != null) callback.onSuccess(true);
        changed();
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (notConnected(callback)) return;
        Entry entry = find(type, targetId);
        if (entry != null) entry.conversation.setUnreadMessageCount(0);
        if (callback != null) callback.onSuccess(true);
        changed();
    }

    /** Unread messages in the current user's conversations of these types; do-not-disturb ones only when containBlocked. */
    public void getUnreadCount(Conversation.ConversationType[] types, boolean containBlocked, ResultCallback<Integer> callback) {
        if (notConnected(callback)) return;
        fetch();
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        int count = 0;
        for (Entry entry : conversationsOf(currentUserId).values()) {
            Conversation conversation = entry.conversation;
            if (wanted.contains(conversation.getConversationType()) && (containBlocked
                    || conversation.getNotificationStatus() != Conversation.ConversationNotificationStatus.DO_NOT_DISTURB)) {
                count += conversation.getUnreadMessageCount();
            }
        }
        callback.onSuccess(count);
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        if (notConnected(callback)) return;
        fetch();
        Entry entry = find(type, targetId);
        callback.onSuccess(entry == null ? 0 : entry.conversation.getUnreadMessageCount());
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate,
                                     ResultCallback<Boolean> callback) {
        if (notConnected(callback)) return;
        Entry entry = needCreate ? findOrCreate(currentUserId, type, targetId) : find(type, targetId);
        if (entry == null) {
            if (callback != null) callback.onError(ErrorCode.CONVERSATION_NOT_EXIST);
            return;
        }
        entry.conversation.setTop(isTop);
        if (callback != null) callback.onSuccess(true);
        changed();
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        if (notConnected(callback)) return;
        notificationStatus.put(currentUserId + "|" + key(type, targetId), status);
        Entry entry = find(type, targetId);
        if (entry != null) entry.conversation.setNotificationStatus(status);
        if (callback != null) callback.onSuccess(status);
        changed();
    }

    /**
     * Takes in the connected user's messages that wait on the stand-in server and are new here:
     * [{msgUID, fromUserId, conversationType, objectName, content, sentTime}], the content being the
     * JSON its message type decodes. Without a server nothing arrives.
     */
    private void fetch() {
        if (currentUserId == null || fetching) return;
        fetching = true;
        boolean any = false;
        try {
            String host = System.getProperty("zp.host", "http://127.0.0.1:8090");
            URL url = new URL(host.replaceAll("/+$", "") + "/rong/messages?token=" + URLEncoder.encode(currentToken, "UTF-8"));
            HttpURLConnection http = (HttpURLConnection) url.openConnection();
            // The request runs on the calling thread, so a read or connect can wait up to these
            // timeouts before its callback, whereas SDK calls return at once and deliver results
            // later.
            http.setConnectTimeout(2000);
            http.setReadTimeout(5000);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = http.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            }
            JSONArray list = new JSONObject(body.toString("UTF-8")).optJSONArray("data");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject m = list.getJSONObject(i);
                String key = currentUserId + "|" + m.getString("msgUID");
                // a message of a type not registered yet waits for a later fetch
                if (!fetched.contains(key) && receive(m)) {
                    fetched.add(key);
                    any = true;
                }
            }
        } catch (Exception e) {
            // no server here: nothing arrives
        } finally {
            fetching = false;
        }
        if (any) changed();
    }

    private boolean receive(JSONObject m) throws Exception {
        Class<? extends MessageContent> type = messageTypes.get(m.getString("objectName"));
        if (type == null) return false;
        MessageContent content = type.getConstructor(byte[].class)
                .newInstance((Object) m.getJSONObject("content").toString().getBytes(StandardCharsets.UTF_8));
        String sender = m.getString("fromUserId");
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
            if (t.getName().equals(m.optString("conversationType"))) conversationType = t;
        }
        Message received = Message.obtain(sender, conversationType, content);
        received.setSenderUserId(sender);
        received.setMessageDirection(Message.MessageDirection.RECEIVE);
        received.setObjectName(m.getString("objectName"));
        received.setSentTime(m.optLong("sentTime", System.currentTimeMillis()));
        received.setMessageId(++lastMessageId);
        add(findOrCreate(currentUserId, conversationType, sender), received, type.getAnnotation(MessageTag.class).flag());
        if (receiveMessageListener != null) receiveMessageListener.onReceived(received, 0);
        return true;
    }

    // ---- callback and listener types ----

    public enum ErrorCode {
        /**
         * Three codes only, each with a message and no number; the SDK's ErrorCode has many more
         * codes and a numeric getValue().
         */
        NOT_CONNECTED("not connected"),
        PARAMETER_ERROR("parameter error"),
        CONVERSATION_NOT_EXIST("conversation does not exist");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * TOKEN_INCORRECT is the only connection error given here; the SDK reports more, such as an
     * expired token.
     */
    public enum ConnectionErrorCode { TOKEN_INCORRECT }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    /** The union of the 5.x callback (onError(ConnectionErrorCode), onDatabaseOpened) and the 4.x one (onTokenIncorrect). */
    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public void onError(ConnectionErrorCode errorCode) {
            onTokenIncorrect();
        }

        public void onDatabaseOpened(DatabaseOpenStatus status) {
        }

        public void onTokenIncorrect() {
        }

        public void onError(ErrorCode errorCode) {
        }
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED("Connect Success."),
            CONNECTING("Connecting"),
            DISCONNECTED("Disconnected"),
            KICKED_OFFLINE_BY_OTHER_CLIENT("Login on the other device, and be kicked offline."),
            NETWORK_UNAVAILABLE("Network is unavailable."),
            UNCONNECTED("Unconnected");

            private final String message;

            ConnectionStatus(String message) {
                this.message = message;
            }

            public String getMessage() {
                return message;
            }
        }

        void onChanged(ConnectionStatus status);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    /** The 5.x receive listener: the same call with the package and offline flags (both false here). */
    public abstract static class OnReceiveMessageWrapperListener implements OnReceiveMessageListener {
        @Override
        public boolean onReceived(Message message, int left) {
            return onReceived(message, left, false, false);
        }

        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet);
    }
}
