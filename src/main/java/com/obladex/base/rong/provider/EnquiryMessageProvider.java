/*
 * Lets the kit recognise EnquiryMessage content and supplies its conversation-list preview. Each
 * time a preview is built it logs the message text and the whole object at error level.
 * getSummarySpannable is the only method that produces anything. onCreateMessageContentViewHolder
 * returns null, bind does nothing, and onItemClick reports every tap as not handled.
 */
package com.obladex.base.rong.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.obladex.base.rong.entity.EnquiryMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 自定义消息内容展示
 */
public class EnquiryMessageProvider extends BaseMessageItemProvider<EnquiryMessage> {




    @Override
    protected boolean isMessageViewType(MessageContent content) {
        // The kit routes a message to this provider only when its content is an EnquiryMessage.
        return content instanceof EnquiryMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, EnquiryMessage bodyEntity) {
        // Logs both getMsg() and the full object under one tag, then wraps the push text as the
        // preview.
        LogUtils.e("EnquiryMessage",bodyEntity.getMsg(), bodyEntity.toString() );
        return new SpannableString(bodyEntity.getAppPushText());
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, EnquiryMessage bodyEntity, UiMessage messageContent, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

    }

    @Override
    protected boolean onItemClick(ViewHolder holder, EnquiryMessage bodyEntity, UiMessage messageContent, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }


}
