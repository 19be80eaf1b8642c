/**
 * Stand-in for RongCloud IMKit 5's ConversationListFragment (not served here): the connected user's
 * conversations, pinned and newest first, each with the target's name (user info cache, else id),
 * the latest message's summary and the unread count. A tap goes to the conversation list behaviour
 * listener first, else opens the conversation (RongIM.startConversation). Plain views built in code.
 */
package io.rong.imkit.conversationlist;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.List;

public class ConversationListFragment extends Fragment {
    private final Runnable refresh = this::refresh;
    private LinearLayout conversationList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        conversationList = new LinearLayout(requireContext());
        conversationList.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(conversationList);
        return scroll;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.getInstance().addChangeListener(refresh);
        refresh();
    }

    @Override
    public void onPause() {
        RongIMClient.getInstance().removeChangeListener(refresh);
        super.onPause();
    }

    private void refresh() {
        conversationList.removeAllViews();
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                for (Conversation conversation : conversations) conversationList.addView(row(conversation));
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    /**
     * Rows have no portrait and no time, so the behaviour listener's portrait callbacks are never
     * called here, unlike the kit's list.
     */
    private View row(Conversation conversation) {
        Context context = requireContext();
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
        String title = user != null && !TextUtils.isEmpty(user.getName()) ? user.getName() : conversation.getTargetId();
        TextView row = new TextView(context);
        int unread = conversation.getUnreadMessageCount();
        row.setText(title + (unread > 0 ? " (" + unread + ")" : "") + "\n" + summary(context, conversation.getLatestMessage()));
        row.setPadding(0, 16, 0, 16);
        row.setOnClickListener(v -> {
            ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
            if (listener == null || !listener.onConversationClick(context, v, new BaseUiConversation(conversation))) {
                RongIM.getInstance().startConversation(context, conversation.getConversationType(), conversation.getTargetId(), title);
            }
        });
        // When no listener handles a long press nothing happens here, unlike the kit, which then
        // offers a menu to pin or remove the conversation.
        row.setOnLongClickListener(v -> {
            ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
            return listener != null && listener.onConversationLongClick(context, v, new BaseUiConversation(conversation));
        });
        return row;
    }

    private static CharSequence summary(Context context, MessageContent content) {
        if (content == null) return "";
        if (content instanceof TextMessage) return ((TextMessage) content).getContent();
        for (BaseMessageItemProvider<?> provider : RongIM.getMessageProviders()) {
            CharSequence summary = provider.getSummary(context, content);
            if (summary != null) return summary;
        }
        return "";
    }
}
