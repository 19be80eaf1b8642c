/*
 * Follows the same pattern as the order provider, but for MyCustomSysMessage: centred, no
 * portrait, and a summary taken from the message content. bindView and onItemClick do nothing, and
 * newView returns null.
 */
package zp.com.rong;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 系统消息推送
 */
@ProviderTag(messageContent = MyCustomSysMessage.class, centerInHorizontal = true,showPortrait = false)
public class MyCustomSysProvider extends IContainerItemProvider.MessageProvider<MyCustomSysMessage> {

    @Override
    public void bindView(View v, int position, MyCustomSysMessage content, UIMessage message) {
    }

    @Override
    public Spannable getContentSummary(MyCustomSysMessage data) {
        // A null content gives a null summary, not an empty string.
        if (data.getContent() != null) {
            return new SpannableString(data.getContent());
        }
        return null;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        return null;
    }

    @Override
    public void onItemClick(View view, int position, MyCustomSysMessage content, UIMessage message) {

    }
}
