/**
 * Stand-in for RongCloud IMKit 5's BaseMessageItemProvider (not served here): shows one message type
 * in the chat (its card and click) and in the conversation list (its summary). Registered with
 * RongIM.registerMessageTemplate; the stand-in chat and list call getMessageView and getSummary.
 */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public abstract class BaseMessageItemProvider<T extends MessageContent> {
    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    public static class MessageItemProviderConfig {
        public boolean showPortrait = true;
        public boolean centerInHorizontal = false;
        public boolean showSummaryWithName = true;
        public boolean showContentBubble = true;
    }

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t, UiMessage uiMessage,
                                                         int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list,
                                           IViewProviderListener<UiMessage> listener);

    protected abstract boolean isMessageViewType(MessageContent messageContent);

    public abstract Spannable getSummarySpannable(Context context, T t);

    /**
     * The chat row for the message when this provider shows its type, else null: the provider's card
     * (a tap goes to the click listener first, then to onItemClick), or its summary when it has no card.
     */
    @SuppressWarnings("unchecked")
    public View getMessageView(ViewGroup parent, UiMessage uiMessage, int position, List<UiMessage> list,
                               ConversationClickListener clickListener) {
        MessageContent content = uiMessage.getMessage().getContent();
        if (!isMessageViewType(content)) return null;
        T t = (T) content;
        ViewHolder holder = onCreateMessageContentViewHolder(parent, 0);
        if (holder == null) {
            TextView summary = new TextView(parent.getContext());
            summary.setText(getSummarySpannable(parent.getContext(), t));
            return summary;
        }
        bindMessageContentViewHolder(holder, holder, t, uiMessage, position, list, null);
        holder.itemView.setOnClickListener(v -> {
            if (clickListener == null || !clickListener.onMessageClick(v.getContext(), v, uiMessage.getMessage())) {
                onItemClick(holder, t, uiMessage, position, list, null);
            }
        });
        return holder.itemView;
    }

    /** The conversation list summary of the content when this provider shows its type, else null. */
    @SuppressWarnings("unchecked")
    public Spannable getSummary(Context context, MessageContent content) {
        return isMessageViewType(content) ? getSummarySpannable(context, (T) content) : null;
    }
}
