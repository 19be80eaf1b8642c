/*
 * Connects notice messages to the chat kit. The kit matches a content to this provider by type,
 * reads its summary from the push text and passes taps to onItemClick, which declines them. No
 * content view is created or bound here.
 */
package com.obladex.base.rong.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.obladex.base.rong.entity.NoticeMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class NoticeMessageProvider extends BaseMessageItemProvider<NoticeMessage> {

    /**
     * Writes the message to the log at error level before building the summary. It then returns
     * the push text wrapped in a SpannableString without spans.
     */
    @Override
    public Spannable getSummarySpannable(Context context, NoticeMessage data) {
        LogUtils.e("NoticeMessageProvider", data.toString());
        return new SpannableString(data.getAppPushText());
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, NoticeMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

    }

    /**
     * Matches with instanceof, so any NoticeMessage subclass is handled by this provider too.
     */
    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof NoticeMessage;
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, NoticeMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }
}
