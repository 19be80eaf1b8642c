/*
 * Registers how MyCustomEnquiryMessage appears in the RongIM chat view: centred and without a
 * portrait. Only the conversation-list summary is filled in; bindView and onItemClick do nothing.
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

@ProviderTag(messageContent = MyCustomEnquiryMessage.class, centerInHorizontal = true, showPortrait = false)
public class MyCustomEnquiryProvider extends IContainerItemProvider.MessageProvider<MyCustomEnquiryMessage> {

    public void bindView(View v, int position, MyCustomEnquiryMessage content, UIMessage message) {

    }

    public Spannable getContentSummary(MyCustomEnquiryMessage content) {

        // The summary is the message's content text as it stands; with no content it returns null.
        if (content.getContent()!=null) {
            return new SpannableString(content.getContent());
        }

        return null;
    }

    public void onItemClick(View view, int position, MyCustomEnquiryMessage content, UIMessage message) {

    }

    public View newView(Context context, ViewGroup group) {

        return null;
    }
}
