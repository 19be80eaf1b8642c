/*
 * Routes system messages in the chat kit to this provider. The kit picks it by the instanceof
 * check and uses getSummarySpannable for the summary text. Taps return false, and no content view
 * is created or bound.
 */
package com.obladex.base.rong.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.obladex.base.rong.entity.SystemMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class SystemMessageProvider extends BaseMessageItemProvider<SystemMessage> {

    /**
     * Logs the message at error level, then wraps getAppPushText in a SpannableString with no
     * styling.
     */
    @Override
    public Spannable getSummarySpannable(Context context, SystemMessage data) {
        LogUtils.e("SystemMessage",data.toString());
        return new SpannableString(data.getAppPushText());
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, SystemMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

    }

    /**
     * Uses an instanceof match, so subclasses of SystemMessage also land here.
     */
    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof SystemMessage;
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, SystemMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }
}
