/*
 * Draws order-card messages in the chat list with a custom layout. The constructor turns off the
 * kit's content bubble. onCreateMessageContentViewHolder inflates item_customer_msg into a holder
 * that caches the root layout and the text view. bindMessageContentViewHolder then picks a right
 * or left bubble by message direction and fills the text with four label and value lines. Taps are
 * not consumed, and the summary is the push text.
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
import com.obladex.base.rong.entity.ZPConversationOrderMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class ZPConversationOrderMessageProvider extends BaseMessageItemProvider <ZPConversationOrderMessage >{

    /**
     * With the kit's bubble turned off, the only bubble is the background that bind sets on
     * llRoot.
     */
    public ZPConversationOrderMessageProvider() {
        mConfig.showContentBubble = false;
    }


    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater =LayoutInflater.from(parent.getContext());
        View view;

        // Inflating with a null parent drops the layout_* attributes on the layout's root.
        view = inflater.inflate(R.layout.item_customer_msg, null);

        return new ZPConversationOrderViewHolder(view.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ZPConversationOrderMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ZPConversationOrderViewHolder viewHolder = (ZPConversationOrderViewHolder) holder;
        // Sent messages get the right bubble and all others get the left one. Both branches set a
        // background because holders are reused across rows.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            viewHolder.llRoot.setBackgroundResource(R.drawable.rc_ic_bubble_right_white);
        } else {
            viewHolder.llRoot.setBackgroundResource(R.drawable.rc_ic_bubble_left);
        }

        // Each label is appended in cl_font_666666 and each value in cl_font_333333.
        // setForegroundColor styles the segment appended just before it, so every append must stay
        // paired with its colour. The creation time is epoch milliseconds, formatted by the
        // pattern with each of year, month, day, hour, minute and second followed by its unit
        // character.
        SpanUtils span = SpanUtils.with(viewHolder.tvText)
                .append("订单编号：")
                .setForegroundColor(ColorUtils.getColor(R.color.cl_font_666666))
                .append(content.getRecommendOrderNo())
                .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                .append("\n商品信息：")
                .setForegroundColor(ColorUtils.getColor(R.color.cl_font_666666))
                .append(content.getProductNames())
                .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                .append("\n订单金额：")
                .setForegroundColor(ColorUtils.getColor(R.color.cl_font_666666))
                .append("¥" + content.getPrice())
                .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                .append("\n创建时间：")
                .setForegroundColor(ColorUtils.getColor(R.color.cl_font_666666))
                .append(TimeUtils.millis2String(content.getCreateTime(), "yyyy年MM月dd日 HH时mm分ss秒"))
                .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333));

        // create() builds the spans and, because the builder was started with tvText, sets the
        // result on that view.
        span.create();
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof ZPConversationOrderMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, ZPConversationOrderMessage data) {
        LogUtils.e("ZPConversationOrderMessage",data.toString());
        return new SpannableString(data.getAppPushText());
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, ZPConversationOrderMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }


    /**
     * Holds the two views that bind writes to; both are looked up once by id when the holder is
     * created.
     */
    class ZPConversationOrderViewHolder extends ViewHolder{
        LinearLayout llRoot;
        TextView tvText;
        public ZPConversationOrderViewHolder(Context context, View itemView) {
            super(context, itemView);
            llRoot = itemView.findViewById(R.id.ll_root);
            tvText = itemView.findViewById(R.id.tv_text);
        }
    }


}
