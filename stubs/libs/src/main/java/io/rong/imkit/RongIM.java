/**
 * Stand-in for RongCloud IMKit's RongIM (not served here; RongCloud is an IM host): the union of the
 * 4.x and 5.x kit API the app calls, over the in-memory, in-process IM store of the stand-in
 * RongIMClient. startPrivateChat opens the app's conversation screen the way the 4.x kit does: a VIEW
 * intent for rong://<package>/conversation/<type>?targetId=…&title=…, resolved through the app's
 * manifest, which also carries the extras targetId, ConversationType (the type's name) and title.
 */
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static final List<BaseMessageItemProvider<?>> messageProviders = new ArrayList<>();
    private static final List<IContainerItemProvider.MessageProvider<?>> messageTemplates = new ArrayList<>();
    private static io.rong.imkit.config.ConversationClickListener conversationClickListener;
    private static io.rong.imkit.config.ConversationListBehaviorListener conversationListBehaviorListener;
    private static ConversationListBehaviorListener conversationListBehaviorListener4;

    private final Map<UnReadMessageManager.IUnReadMessageObserver, Conversation.ConversationType[]> unreadObservers = new LinkedHashMap<>();
    private UserInfo currentUserInfo;
    private boolean messageAttachedUserInfo;

    private RongIM() {
        RongIMClient.getInstance().addChangeListener(this::notifyUnreadObservers);
    }

    /** The in-process stand-in needs no app key or service: the store is ready once the class loads. */
    public static void init(Context context) {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        // isCacheUserInfo is ignored in this stub, while in the kit it chooses whether user info
        // from the provider is cached.
        RongUserInfoManager.getInstance().setUserInfoProvider(provider);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.setOnReceiveMessageListener(listener);
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }

    public static void setConversationClickListener(io.rong.imkit.config.ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public static void setConversationListBehaviorListener(io.rong.imkit.config.ConversationListBehaviorListener listener) {
        conversationListBehaviorListener = listener;
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        conversationListBehaviorListener4 = listener;
    }

    /** A 5.x message item provider: the stand-in chat and conversation list show its type with it. */
    public static void registerMessageTemplate(BaseMessageItemProvider<?> provider) {
        messageProviders.add(provider);
    }

    /** A 4.x message item provider: kept; the stand-in chat shows only 5.x providers. */
    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        messageTemplates.add(provider);
    }

    /** Stand-in plumbing for the chat and conversation list screens. */
    public static List<BaseMessageItemProvider<?>> getMessageProviders() {
        return messageProviders;
    }

    public static io.rong.imkit.config.ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    public static io.rong.imkit.config.ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    // ---- screens ----

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri.Builder uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId);
        if (title != null) uri.appendQueryParameter("title", title);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build())
                .putExtra("targetId", targetId)
                .putExtra("ConversationType", type.getName())
                .putExtra("title", title)
                .setPackage(context.getPackageName());
        ResolveInfo screen = context.getPackageManager().resolveActivity(intent, 0);
        if (screen != null) intent.setClassName(screen.activityInfo.packageName, screen.activityInfo.name);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // ---- user ----

    public String getCurrentUserId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public void refreshUserInfoCache(UserInfo info) {
        RongUserInfoManager.getInstance().refreshUserInfoCache(info);
    }

    public void setCurrentUserInfo(UserInfo info) {
        currentUserInfo = info;
        refreshUserInfoCache(info);
    }

    /** When on, messages sent carry the current user's info (setCurrentUserInfo). */
    public void setMessageAttachedUserInfo(boolean attached) {
        messageAttachedUserInfo = attached;
    }

    // ---- messages and conversations ----

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (messageAttachedUserInfo && message.getContent() != null) message.getContent().setUserInfo(currentUserInfo);
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback);
    }

    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        RongIMClient.getInstance().getConversationList(callback, types);
    }

    public void getConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Conversation> callback) {
        RongIMClient.getInstance().getConversation(type, targetId, callback);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessages(type, targetId, callback);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, callback);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(type, targetId, isTop, needCreate, callback);
    }

    public void getUnreadCount(Conversation.ConversationType[] types, boolean containBlocked, RongIMClient.ResultCallback<Integer> callback) {
        RongIMClient.getInstance().getUnreadCount(types, containBlocked, callback);
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Integer> callback) {
        RongIMClient.getInstance().getUnreadCount(type, targetId, callback);
    }

    /** The observer gets the unread count of these types (do-not-disturb ones left out) now and after each change. */
    public void addUnReadMessageCountChangedObserver(UnReadMessageManager.IUnReadMessageObserver observer,
                                                     Conversation.ConversationType... types) {
        unreadObservers.put(observer, types);
        notifyUnreadObservers();
    }

    public void removeUnReadMessageCountChangedObserver(UnReadMessageManager.IUnReadMessageObserver observer) {
        unreadObservers.remove(observer);
    }

    private void notifyUnreadObservers() {
        if (RongIMClient.getInstance().getCurrentUserId() == null) return;
        for (Map.Entry<UnReadMessageManager.IUnReadMessageObserver, Conversation.ConversationType[]> entry
                : new ArrayList<>(unreadObservers.entrySet())) {
            getUnreadCount(entry.getValue(), false, new RongIMClient.ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer count) {
                    entry.getKey().onCountChanged(count);
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                }
            });
        }
    }

    // ---- 4.x listener types ----

    public interface UserInfoProvider extends UserDataProvider.UserInfoProvider {
    }

    /** The 4.x click listener: the 5.x one without the read-receipt tap. */
    public interface ConversationClickListener extends io.rong.imkit.config.ConversationClickListener {
        @Override
        default boolean onReadReceiptStateClick(Context context, Message message) {
            return false;
        }
    }

    public interface ConversationListBehaviorListener {
        boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId);

        boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String targetId);

        boolean onConversationLongClick(Context context, View view, UIConversation conversation);

        boolean onConversationClick(Context context, View view, UIConversation conversation);
    }
}
