/*
 * Handles RongIM conversation-list events so that three fixed system target IDs behave differently
 * from ordinary chats. A plain click on one of them starts Message_SysActivity, passing the
 * conversation's title and target ID as extras. Portrait clicks, portrait long clicks and list
 * long clicks only report whether the ID matches. Returning true tells the list the event was
 * handled, so its default action is skipped; false leaves the default in place.
 */
package zp.com.rong;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jess.arms.utils.ArmsUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;

import zp.com.mvp.ui.activity.Message_SysActivity;

public class MyConversationListBehaviorListener
    implements  RongIM.ConversationListBehaviorListener {
    @Override
    public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String userId) {
        return selectSysHeaderItem(userId);
    }

    @Override
    public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String userId) {
        return selectSysHeaderItem(userId);
    }

    @Override
    public boolean onConversationLongClick(Context context, View view, UIConversation uiConversation) {
        return selectSysItem(uiConversation);
    }

    @Override
    public boolean onConversationClick(Context context, View view, UIConversation uiConversation) {
        String title=uiConversation.getUIConversationTitle();
        String targetId=uiConversation.getConversationTargetId();
        // Only the three system IDs get the custom screen; any other target ID returns false and
        // the list keeps its default action.
        if(selectSysItem(uiConversation)){
            Intent intent=new Intent();
            intent.putExtra("rong_conversation_title", title);
            intent.putExtra("rong_conversation_targetId", targetId);
            intent.setClass(context, Message_SysActivity.class);
            ArmsUtils.startActivity(intent);
            return true;
        }
        return false;
    }

    private boolean selectSysItem(UIConversation uiConversation) {
        // equals is called on the target ID itself, so a null ID throws instead of returning
        // false. The same three literals appear in selectSysHeaderItem, so both lists need
        // changing together.
        return uiConversation.getConversationTargetId().equals("obladex_sendOrderUserId")
                || uiConversation.getConversationTargetId().equals("obladex_sendEnquiryUserId")
                || uiConversation.getConversationTargetId().equals("obladex_sendSystemUserId");
    }

    private boolean selectSysHeaderItem(String userId) {
        return userId.equals("obladex_sendOrderUserId") || userId.equals("obladex_sendEnquiryUserId")|| userId.equals("obladex_sendSystemUserId");
    }

}
