/*
 * Handles schedule messages in the chat kit. A tap builds a visit-plan detail URL from the message
 * and the stored token, then opens it through ArouterCenter's CRM launcher. The summary for each
 * message is its push text. Type matching is by instanceof, and the view-holder methods create and
 * bind nothing.
 */
package com.obladex.base.rong.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.obladex.base.ext.FunctionExtKt;
import com.obladex.base.http.HttpConstants;
import com.obladex.base.module.arouter.ArouterCenter;
import com.obladex.base.rong.entity.SystemScheduleMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class SystemScheduleMessageProvider extends BaseMessageItemProvider<SystemScheduleMessage> {

    /**
     * Builds the URL by plain concatenation. For example, id 42 and group code G1 give the base
     * plus "/visitor-plan-detai?token=T&id=42&groupCode=G1&sourcePage=app", where T is the string
     * stored under my_token. Returning true tells the kit this provider handled the tap.
     */
    @Override
    protected boolean onItemClick(ViewHolder viewHolder, SystemScheduleMessage systemScheduleMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        String url = HttpConstants.INSTANCE.getAPI_CRM_TEST() + "/visitor-plan-detai?token=" + FunctionExtKt.sp().getString("my_token") + "&id=" + systemScheduleMessage.getId() + "&groupCode=" + systemScheduleMessage.getGroupCode() + "&sourcePage=app";
        ArouterCenter.INSTANCE.launchCRM(url);
        return true;
    }

    /**
     * Logs the message at error level, then returns its push text as an unstyled SpannableString.
     */
    @Override
    public Spannable getSummarySpannable(Context context, SystemScheduleMessage data) {
        LogUtils.e("SystemScheduleMessage", data.toString());
        return new SpannableString(data.getAppPushText());
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, SystemScheduleMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof SystemScheduleMessage;
    }


}
