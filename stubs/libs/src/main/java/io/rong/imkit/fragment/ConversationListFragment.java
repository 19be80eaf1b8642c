/**
 * Stand-in for RongCloud IMKit 4's ConversationListFragment (not served here): the 5.x stand-in list
 * under its 4.x name; the 4.x settings it is given (which types, whether folded) are kept and the list
 * shows every conversation.
 */
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;

public class ConversationListFragment extends io.rong.imkit.conversationlist.ConversationListFragment {
    private Uri uri;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void onResolveAdapter(Context context) {
    }
}
