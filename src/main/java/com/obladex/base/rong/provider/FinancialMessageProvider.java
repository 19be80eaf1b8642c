/*
 * Lets the kit recognise FinancialMessage content and supplies its conversation-list preview from
 * the push text. It logs the object at error level each time a preview is built. Only
 * getSummarySpannable produces anything. onCreateMessageContentViewHolder returns null, bind does
 * nothing, and onItemClick reports every tap as not handled.
 */
package com.obladex.base.rong.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.obladex.base.rong.entity.FinancialMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 自定义消息内容展示
 */
public class FinancialMessageProvider extends BaseMessageItemProvider<FinancialMessage> {




    @Override
    protected boolean isMessageViewType(MessageContent content) {
        // The kit routes a message to this provider only when its content is a FinancialMessage.
        return content instanceof FinancialMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, FinancialMessage bodyEntity) {
        // Logs the full object under one tag, then wraps its push text as the preview.
        LogUtils.e("FinancialMessage", bodyEntity.toString() );
        return new SpannableString(bodyEntity.getAppPushText());
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, FinancialMessage bodyEntity, UiMessage messageContent, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

    }

    @Override
    protected boolean onItemClick(ViewHolder holder, FinancialMessage bodyEntity, UiMessage messageContent, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }


}
