/*
 * Registers the display of MyCustomSysOrderMessage items in the conversation UI, centred
 * horizontally and without a portrait, per ProviderTag. The list summary comes from
 * getContentSummary. newView returns null and bindView only logs, so this provider builds no item
 * view of its own, and clicks do nothing.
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

import timber.log.Timber;

/**
 * 订单推送
 */
@ProviderTag(messageContent = MyCustomSysOrderMessage.class, centerInHorizontal = true,showPortrait = false)
public class MyCustomSysOrderProvider extends IContainerItemProvider.MessageProvider<MyCustomSysOrderMessage> {

    @Override
    public void bindView(View v, int position, MyCustomSysOrderMessage content, UIMessage message) {
        // Both the user info and its portrait URI are null-checked before toString is called, and
        // the URI is logged at error level.
        if (message.getUserInfo() != null && message.getUserInfo().getPortraitUri() != null) {
            Timber.e(message.getUserInfo().getPortraitUri().toString());
        }
    }

    @Override
    public Spannable getContentSummary(MyCustomSysOrderMessage data) {
        // A null content yields a null summary rather than an empty string.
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
    public void onItemClick(View view, int position, MyCustomSysOrderMessage content, UIMessage message) {

    }
}
