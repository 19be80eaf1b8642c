/*
 * Plugs the purchase message type into the chat kit's message list. The kit asks isMessageViewType
 * which provider owns a content, then calls getSummarySpannable for its summary text and
 * onItemClick when it is tapped. The view-holder methods create no holder and bind nothing, so
 * only the summary and the type match carry behaviour here.
 */
package com.obladex.base.rong.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.obladex.base.rong.entity.IMPurchaseMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class IMPurchaseMessageProvider extends BaseMessageItemProvider<IMPurchaseMessage> {

    /**
     * Logs the message at error level through LogUtils, then wraps its push text unchanged in a
     * SpannableString with no spans.
     */
    @Override
    public Spannable getSummarySpannable(Context context, IMPurchaseMessage data) {
        LogUtils.e("IMPurchaseMessage",data.toString());
        return new SpannableString(data.getAppPushText());
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, IMPurchaseMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof IMPurchaseMessage;
    }

    /**
     * Returning false leaves the tap to the kit's default handling.
     */
    @Override
    protected boolean onItemClick(ViewHolder holder, IMPurchaseMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }
}
