/*
 * Registers how MyCustomInquiryMessage appears in the RongIM chat view: centred and without a
 * portrait. Only the list summary is filled in; bindView and onItemClick are empty.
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

@ProviderTag(messageContent = MyCustomInquiryMessage.class, centerInHorizontal = true, showPortrait = false)
public class MyCustomInquiryProvider extends IContainerItemProvider.MessageProvider<MyCustomInquiryMessage> {

    public void bindView(View v, int position, MyCustomInquiryMessage content, UIMessage message) {

    }

    public Spannable getContentSummary(MyCustomInquiryMessage content) {

        // The summary is a fixed Chinese notice, the same for every inquiry, so no field of the
        // message is read here.
        return new SpannableString("您有一条商品询价通知消息！");
    }

    public void onItemClick(View view, int position, MyCustomInquiryMessage content, UIMessage message) {

    }

    public View newView(Context context, ViewGroup group) {

        return null;
    }
}
