/*
 * Renders order cards in a conversation and hands a tapped card back to the app through the RxBus.
 * The kit asks isMessageViewType for ConversationOrderMessage content and creates a holder from
 * the customer message layout. bindMessageContentViewHolder chooses a bubble by direction, then
 * picks a field set by message code. It writes all the fields as one multi-line span into a single
 * TextView. onItemClick posts the message as a SendZPOrderEvent whatever its code, and
 * getSummarySpannable returns the push text as the preview.
 */
package com.obladex.base.rong.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obladex.base.R;
import com.obladex.base.event.Event;
import com.obladex.base.rong.entity.ConversationOrderMessage;
import com.obladex.base.rx.RxBus;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class ConversationOrderMessageProvider extends BaseMessageItemProvider<ConversationOrderMessage> {

    public ConversationOrderMessageProvider() {
        // Disables the kit's bubble, so the left or right drawable that bind sets on the root
        // layout serves as the bubble instead.
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {
        // Inflated without a parent; the holder finds the root and text views once.
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_customer_msg, null);
        return new ConversationOrderViewHolder(group.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ConversationOrderMessage orderMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        ConversationOrderViewHolder viewHolder = (ConversationOrderViewHolder) holder;
        // Sent messages get the right white bubble, and all others get the left one.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            viewHolder.llRoot.setBackgroundResource(R.drawable.rc_ic_bubble_right_white);
        } else {
            viewHolder.llRoot.setBackgroundResource(R.drawable.rc_ic_bubble_left);
        }
        // getCode() must be non-null, because a switch on a null String throws
        // NullPointerException. Unknown codes hit default and clear tvText.
        switch (orderMessage.getCode()) {
            // Seller nailing-fee cards show five fields: order number, related order, amount,
            // product text, and a description line in orange at 12sp. Every missing field shows as
            // "未知" rather than null.
            case "IM:SELLER_SET_NAILING_FEE":
                // Labels take the grey colour and values the darker one. Each setForegroundColor
                // or setFontSize affects only the segment appended just before it, and create()
                // writes the result into tvText. The "¥" prefix is added only when getMoney() is
                // non-null. A money of 12.5 shows "¥12.5", while null shows "未知" with no symbol.
                SpanUtils.with(viewHolder.tvText)
                        .append("订单编号：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_666666))

                        .append(orderMessage.getCodeNo() != null ? orderMessage.getCodeNo() : "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .append("\n关联订单：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_666666))
                        .append(orderMessage.getRelationNo() != null ? orderMessage.getRelationNo() : "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .append("\n订单金额：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_666666))
                        .append(orderMessage.getMoney() != null ? "¥" + orderMessage.getMoney() : "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .append("\n商品信息：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_666666))
                        .append(orderMessage.getText() != null ? orderMessage.getText() : "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))

                        .append("\n说明：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_FF8A01))
                        .setFontSize(12, true)
                        .append(orderMessage.getDesc() != null ? orderMessage.getDesc() : "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_FF8A01))
                        .setFontSize(12, true)
                        .create();
                break;

            //IM: 相关 - 买家发送订单消息
            case "IM:BUYER_SEND_ORDER":
                // Buyer order cards show only the order number, product text and amount, in that
                // order, with the same null fallbacks and colours.
                SpanUtils.with(viewHolder.tvText)
                        .append("订单编号：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_666666))
                        .append(orderMessage.getCodeNo() != null ? orderMessage.getCodeNo() : "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .append("\n商品信息：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_666666))
                        .append(orderMessage.getText() != null ? orderMessage.getText() : "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .append("\n订单金额：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_666666))
                        .append(orderMessage.getMoney() != null ? "¥" + orderMessage.getMoney() : "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))

                        .create();
                break;

            // Recommended-order cards read different fields: the recommend order number, the
            // product names and the price. They also show a creation time, formatted from millis
            // with the pattern yyyy.MM.dd. HH:mm:ss.
            case "IM:MESSAGE_RECOMMEND_ORDER":
                SpanUtils.with(viewHolder.tvText)
                        .append("订单编号：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_666666))
                        .append(orderMessage.getRecommendOrderNo() != null ? orderMessage.getRecommendOrderNo() : "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .append("\n商品信息：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_666666))
                        .append(orderMessage.getProductNames() != null ? orderMessage.getProductNames() : "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .append("\n订单金额：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_666666))
                        .append(orderMessage.getPrice() != null ? "¥" + orderMessage.getPrice() : "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .append("\n创建时间：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_666666))
                        .append(TimeUtils.millis2String(orderMessage.getCreateTime(), "yyyy.MM.dd. HH:mm:ss"))
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .create();

                break;
            default:
                // Clearing the text stops a recycled holder from still showing the previous card's
                // fields when the code is unknown.
                viewHolder.tvText.setText("");
                break;
        }

    }

    @Override
    protected boolean onItemClick(ViewHolder holder, ConversationOrderMessage bodyEntity, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Every tap, whatever the code, posts the tapped message inside a SendZPOrderEvent on the
        // default RxBus. The method then reports the tap as handled, and the bus subscribers
        // decide what happens next.
        Event.SendZPOrderEvent event = new Event.SendZPOrderEvent();
        event.message = bodyEntity;
        RxBus.getDefault().post(event);

        return true;
    }

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        // The kit routes a message here only when its content is a ConversationOrderMessage.
        return content instanceof ConversationOrderMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, ConversationOrderMessage orderMessage) {
        // Logs the message at error level on every summary request, then returns the push text as
        // the list preview.
        LogUtils.e("ConversationOrderMessage", orderMessage.toString());
        return new SpannableString(orderMessage.getAppPushText());
    }


    /**
     * Holds the root layout that receives the bubble drawable and the single text view that
     * carries the whole card.
     */
    class ConversationOrderViewHolder extends ViewHolder {

        TextView tvText;
        LinearLayout llRoot;

        public ConversationOrderViewHolder(Context context, View itemView) {
            super(context, itemView);

            llRoot = itemView.findViewById(R.id.ll_root);

            tvText = itemView.findViewById(R.id.tv_text);

        }
    }
}
