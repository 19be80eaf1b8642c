/*
 * Lets the chat kit handle order messages. Type selection is by instanceof on OrderMessage, the
 * summary is the message's push text, and taps are left unconsumed. The holder factory returns no
 * holder and binding does nothing.
 */
package com.obladex.base.rong.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.obladex.base.rong.entity.OrderMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class OrderMessageProvider extends BaseMessageItemProvider<OrderMessage> {

    /**
     * Logs the message at error level, then returns its push text as a plain SpannableString; the
     * kit shows this as the message summary.
     */
    @Override
    public Spannable getSummarySpannable(Context context, OrderMessage data) {
        LogUtils.e("OrderMessage",data.toString());
        return new SpannableString(data.getAppPushText());
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, OrderMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof OrderMessage;
    }

    /**
     * Returns false, so the click is not marked as handled here.
     */
    @Override
    protected boolean onItemClick(ViewHolder holder, OrderMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }
}
