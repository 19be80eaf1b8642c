/*
 * Renders a custom notice message as a centred text row without an avatar, and opens a CRM detail
 * page when the row is tapped. The IM kit picks this provider through isMessageViewType and
 * inflates item_c_notice_msg in onCreateMessageContentViewHolder. It then calls
 * bindMessageContentViewHolder on each display, which highlights the notice title inside the
 * notice text. getSummarySpannable supplies the push text as the conversation summary.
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
import com.obladex.base.R;
import com.obladex.base.ext.FunctionExtKt;
import com.obladex.base.http.HttpConstants;
import com.obladex.base.module.arouter.ArouterCenter;
import com.obladex.base.rong.entity.ConversationCNoticeMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.regex.Pattern;

public class ConversationCNoticeMessageProvider extends BaseMessageItemProvider<ConversationCNoticeMessage> {

    public ConversationCNoticeMessageProvider(){
        // These flags centre the row, hide the portrait, and show the summary without the sender's
        // name.
        mConfig.centerInHorizontal = true;
        mConfig.showPortrait = false;
        mConfig.showSummaryWithName = false;
    }


    class ConversationCNoticeViewHolder extends ViewHolder {
        LinearLayout llRoot;
        TextView tvText;

        public ConversationCNoticeViewHolder(Context context, View itemView) {
            super(context, itemView);
            // Both views are looked up once per holder, so each bind reuses them.
            llRoot = (LinearLayout) itemView.findViewById(R.id.ll_root);
            tvText = (TextView) itemView.findViewById(R.id.tv_text);

        }
    }


    @Override
    protected boolean isMessageViewType(MessageContent message) {
        return message instanceof ConversationCNoticeMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_c_notice_msg, null);
        return new ConversationCNoticeViewHolder(group.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder viewHolder, ConversationCNoticeMessage cNoticeMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The cast holds because this provider's onCreateMessageContentViewHolder creates only
        // this holder type.
        ConversationCNoticeViewHolder noticeViewHolder = (ConversationCNoticeViewHolder) holder;
        LogUtils.e("JINJIN", cNoticeMessage.toString());
        // 以标题分割文本，标题部分高亮显示
        String[] parts = cNoticeMessage.getText().split(Pattern.quote(cNoticeMessage.getTitle()));
        // split() matches the title literally and drops trailing empty strings.
        // Example: text "xTy" with title "T" gives ["x","y"], so "T" is highlighted. Text "xT"
        // gives ["x"] and falls back to plain text, as does any text where the title occurs twice.
        if (parts.length == 2){
            // The text before and after the title keeps the cl_ff1f1f21 colour and only the title
            // gets cl_0084FF. create() then applies the spans to tvText.
            SpanUtils.with(noticeViewHolder.tvText)
                    .append(parts[0]).setForegroundColor(ColorUtils.getColor(R.color.cl_ff1f1f21))
                    .append(cNoticeMessage.getTitle()).setForegroundColor(ColorUtils.getColor(R.color.cl_0084FF))
                    .append(parts[1]).setForegroundColor(ColorUtils.getColor(R.color.cl_ff1f1f21))
                    .create();
        }else {
            // A plain setText also replaces any spans left on a recycled holder.
            noticeViewHolder.tvText.setText(cNoticeMessage.getText());
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, ConversationCNoticeMessage customerMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The link joins the CRM base address, the crm_token read from the store that sp()
        // returns, and the message id. For example, id 42 with token abc gives base +
        // "/follow-record-detail?token=abc&id=42".
        String url = HttpConstants.INSTANCE.getAPI_CRM_TEST() + "/follow-record-detail?token=" + FunctionExtKt.sp().getString("crm_token") + "&id=" + customerMessage.getId();

        ArouterCenter.INSTANCE.launchCRM(url);
        // Returning true reports the click as handled.
        return true;
    }

    @Override
    public Spannable getSummarySpannable(Context context, ConversationCNoticeMessage message) {
        LogUtils.e("ConversationCNoticeMessage", message.toString());
        // The summary uses the push text, not the rendered notice body.
        String content = message.getAppPushText();
        return new SpannableString(content);
    }
}
