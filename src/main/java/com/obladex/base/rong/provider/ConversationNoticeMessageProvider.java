/*
 * Renders approval notices in a conversation and opens the matching CRM page when one is tapped.
 * The kit asks isMessageViewType whether content is a ConversationNoticeMessage and creates a
 * holder from the notice layout. bindMessageContentViewHolder then picks a bubble by message
 * direction and fills a type label and a two-colour content line, both chosen by the message code.
 * onItemClick builds a CRM URL from the same code, and getSummarySpannable supplies the list
 * preview from the push text.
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

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.obladex.base.R;
import com.obladex.base.ext.FunctionExtKt;
import com.obladex.base.http.HttpConstants;
import com.obladex.base.module.arouter.ArouterCenter;
import com.obladex.base.rong.entity.ConversationNoticeMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * Description: 会话通知
 */
public class ConversationNoticeMessageProvider extends BaseMessageItemProvider<ConversationNoticeMessage> {

    public ConversationNoticeMessageProvider() {
        // Turns off the kit's own content bubble, because bind supplies the bubble itself by
        // setting a left or right drawable on the root layout.
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {
        // Inflated with no parent; the holder looks up its three views once so every later bind
        // can reuse them.
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_conver_notice_msg, null);
        return new ConversationNoticeMessageProvider.ConversationNoticeViewHolder(group.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ConversationNoticeMessage noticeMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        ConversationNoticeViewHolder viewHolder = (ConversationNoticeViewHolder) holder;
        // Sent messages get the right-hand white bubble, and every other direction gets the left
        // one.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            viewHolder.rlRoot.setBackgroundResource(R.drawable.rc_ic_bubble_right_white);
        } else {
            viewHolder.rlRoot.setBackgroundResource(R.drawable.rc_ic_bubble_left);
        }
        // The code selects what the text says. A result code shows who approved or refused which
        // approval, with the approval title in the accent colour. A pending code shows the title
        // and the visit purpose. Putting the constant first in equals keeps a null code from
        // throwing.
        if ("IM:APPROVAL_RESULT_TO_CREATEBY".equals(noticeMessage.getCode())) {
            // getIsAgree() must be non-null here, since equals is called on it. Only "1" counts as
            // approved, so "0" or any other value shows the refusal text.
            if (noticeMessage.getIsAgree().equals("1")) {
                viewHolder.tvType.setText("审批已通过");
                // Each setForegroundColor applies to the segment appended just before it, so the
                // prefix and the title get different colours; create() writes the built span into
                // tvContent.
                SpanUtils.with(viewHolder.tvContent)
                        .append(noticeMessage.getAuditor() + "同意了审批：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_ff1f1f21))
                        .append(noticeMessage.getApprovalTit())
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_0084FF))
                        .create();
            } else {
                viewHolder.tvType.setText("审批拒绝");
                SpanUtils.with(viewHolder.tvContent)
                        .append(noticeMessage.getAuditor() + "拒绝了审批：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_ff1f1f21))
                        .append(noticeMessage.getApprovalTit())
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_0084FF))
                        .create();
            }

        } else if ("IM:APPROVAL_PENDING_TO_AUDITOR".equals(noticeMessage.getCode())) {
            // "approval" and "cc" produce identical content and differ only in the type label. Any
            // other approval type leaves both text views as they were.
            if ("approval".equals(noticeMessage.getApprovalType())) {
                viewHolder.tvType.setText("审批");
                SpanUtils.with(viewHolder.tvContent)
                        .append(noticeMessage.getApprovalTit() + "\n拜访目的：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_ff1f1f21))
                        .append(noticeMessage.getVisitAim())
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_0084FF))
                        .create();
            } else if ("cc".equals(noticeMessage.getApprovalType())) {
                viewHolder.tvType.setText("抄送");
                SpanUtils.with(viewHolder.tvContent)
                        .append(noticeMessage.getApprovalTit() + "\n拜访目的：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_ff1f1f21))
                        .append(noticeMessage.getVisitAim())
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_0084FF))
                        .create();
            }
        }

    }

    @Override
    protected boolean onItemClick(ViewHolder holder, ConversationNoticeMessage noticeMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Both branches build the same URL shape. It starts with the CRM base from HttpConstants,
        // then a page path chosen by the code. It then adds the token read from stored preferences
        // under "crm_token", the business key as id, the group code and sourcePage=app. The
        // result-to-creator code opens the approval detail page, and the pending-to-auditor code
        // opens the visit plan detail page.
        if ("IM:APPROVAL_RESULT_TO_CREATEBY".equals(noticeMessage.getCode())) {
            String url = HttpConstants.INSTANCE.getAPI_CRM_TEST() + "/approval-info-detail?token=" + FunctionExtKt.sp().getString("crm_token") + "&id=" + noticeMessage.getBusinessKey() + "&groupCode=" + noticeMessage.getGroupCode() + "&sourcePage=app";
            ArouterCenter.INSTANCE.launchCRM(url);
            return true;
        } else if ("IM:APPROVAL_PENDING_TO_AUDITOR".equals(noticeMessage.getCode())) {
            String url = HttpConstants.INSTANCE.getAPI_CRM_TEST() + "/visitor-plan-detail?token=" + FunctionExtKt.sp().getString("crm_token") + "&id=" + noticeMessage.getBusinessKey() + "&groupCode=" + noticeMessage.getGroupCode() + "&sourcePage=app";
            ArouterCenter.INSTANCE.launchCRM(url);
            return true;
        }
        // Any code other than the two above is not handled, so the method reports false.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        // The kit routes a message to this provider only when its content is a
        // ConversationNoticeMessage.
        return content instanceof ConversationNoticeMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, ConversationNoticeMessage noticeMessage) {
        // Logs the whole message at error level each time a summary is built, then uses its push
        // text as the preview.
        LogUtils.e("ConversationNoticeMessage", noticeMessage.toString());
        return new SpannableString(noticeMessage.getAppPushText());
    }


    /**
     * Caches the root layout, content text and type label, found by id in the inflated notice
     * layout.
     */
    class ConversationNoticeViewHolder extends ViewHolder {

        TextView tvContent;
        TextView tvType;
        RelativeLayout rlRoot;


        public ConversationNoticeViewHolder(Context context, View itemView) {
            super(context, itemView);
            rlRoot = itemView.findViewById(R.id.rl_root_s);
            tvContent = itemView.findViewById(R.id.tv_content_s);
            tvType = itemView.findViewById(R.id.tv_type_s);
        }
    }
}
