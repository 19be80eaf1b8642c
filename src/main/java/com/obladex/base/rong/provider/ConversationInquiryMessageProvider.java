/*
 * Shows an inquiry card message, with its inquiry number, vehicle info and title, inside a bubble
 * that depends on the message direction, and opens the inquiry detail page on tap. The kit selects
 * this provider through isMessageViewType and inflates item_im_inquiry_layout once per holder.
 * Each bind fills the three text views. The conversation summary comes from the push text.
 */
package com.obladex.base.rong.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.obladex.base.R;
import com.obladex.base.module.arouter.ArouterCenter;
import com.obladex.base.rong.entity.ConversationInquiryMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class ConversationInquiryMessageProvider extends BaseMessageItemProvider<ConversationInquiryMessage> {

    public ConversationInquiryMessageProvider() {
        // The kit's bubble is disabled because bind sets the background itself according to
        // message direction.
        mConfig.showContentBubble = false;
    }

    class ConversationInquiryViewHolder extends ViewHolder {

        RelativeLayout llRoot;
        TextView numberText;
        TextView carText;
        TextView nameText;

        public ConversationInquiryViewHolder(Context context, View itemView) {
            super(context, itemView);
            // Views are resolved once per holder and reused on each bind.
            llRoot = (RelativeLayout) itemView.findViewById(R.id.ll_root);
            numberText = (TextView) itemView.findViewById(R.id.number_text);
            carText = (TextView) itemView.findViewById(R.id.car_text);
            nameText = (TextView) itemView.findViewById(R.id.name_text);
        }
    }


    @Override
    protected boolean isMessageViewType(MessageContent message) {
        return message instanceof ConversationInquiryMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_im_inquiry_layout, null);
        return new ConversationInquiryViewHolder(group.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder viewHolder, ConversationInquiryMessage message, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        ConversationInquiryViewHolder inquiryViewHolder = (ConversationInquiryViewHolder) holder;
        //判断消息方向，自己发送的
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            // Outgoing messages use the right-hand white bubble and incoming ones use the left
            // bubble.
            inquiryViewHolder.llRoot.setBackgroundResource(R.drawable.rc_ic_bubble_right_white);
        } else { //别人发送的
            inquiryViewHolder.llRoot.setBackgroundResource(R.drawable.rc_ic_bubble_left);
        }
        // Each of the three fields falls back to the same placeholder when it is null; empty
        // strings are shown as they are.
        inquiryViewHolder.numberText.setText(message.getInquiryBuyerNo() == null ? "未知" : message.getInquiryBuyerNo());
        inquiryViewHolder.carText.setText(message.getInquiryBuyerCarInfo() == null ? "未知" : message.getInquiryBuyerCarInfo());
        inquiryViewHolder.nameText.setText(message.getInquiryBuyerTitle() != null ? message.getInquiryBuyerTitle() : "未知");
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, ConversationInquiryMessage message, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {

        // The id string must hold a decimal long for Long.valueOf; for example, "1024" opens
        // inquiry 1024.
        String inquiryId = message.getInquiryBuyerId();
        ArouterCenter.launchInquiryDetail(Long.valueOf(inquiryId),-1,0);
        // Returning true reports the tap as handled.
        return true;
    }

    @Override
    public Spannable getSummarySpannable(Context context, ConversationInquiryMessage message) {
        LogUtils.e("ConversationInquiryMessageProvider", message.toString());
        // The summary shows the push text rather than the card fields.
        String content = message.getAppPushText();
        return new SpannableString(content);
    }
}
