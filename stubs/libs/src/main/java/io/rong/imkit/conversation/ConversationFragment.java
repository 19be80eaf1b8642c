/**
 * Stand-in for RongCloud IMKit 5's ConversationFragment (not served here): the chat with the target
 * its activity's intent names (extras targetId and ConversationType, as RongIM.startPrivateChat puts
 * them, else the rong:// data). It lists the conversation's messages, oldest first (a registered
 * message item provider's card, else the text), marks them read, and sends the text box's text as a
 * TextMessage. Plain views built in code.
 */
package io.rong.imkit.conversation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

public class ConversationFragment extends Fragment {
    private final Runnable refresh = this::refresh;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private LinearLayout messageList;
    private ScrollView scroll;
    private EditText input;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intent intent = requireActivity().getIntent();
        Uri data = intent.getData();
        targetId = intent.getStringExtra("targetId");
        if (targetId == null && data != null) targetId = data.getQueryParameter("targetId");
        String type = intent.getStringExtra("ConversationType");
        if (type == null && data != null) type = data.getLastPathSegment();
        conversationType = Conversation.ConversationType.valueOf((type == null ? "private" : type).toUpperCase(Locale.US));

        Context context = requireContext();
        messageList = new LinearLayout(context);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scroll = new ScrollView(context);
        scroll.addView(messageList);
        input = new EditText(context);
        input.setHint("请输入消息");
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        LinearLayout inputBar = new LinearLayout(context);
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputBar.addView(send);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(inputBar);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.getInstance().addChangeListener(refresh);
        refresh();
    }

    @Override
    public void onPause() {
        RongIMClient.getInstance().removeChangeListener(refresh);
        super.onPause();
    }

    private void send() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) return;
        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)), null, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    // This runs before sendMessage returns, so the box is cleared at once; with
                    // the SDK the callback arrives asynchronously, after the server answers.
                    @Override
                    public void onSuccess(Message message) {
                        input.setText("");
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        input.setError(errorCode.getMessage());
                    }
                });
    }

    private void refresh() {
        // Asks for the whole history in one call (count Integer.MAX_VALUE) and rebuilds every row
        // on each change, unlike the kit's fragment, which loads older messages a page at a time
        // as the user scrolls up.
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, null, 0, Integer.MAX_VALUE,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        show(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        show(new ArrayList<>());
                    }
                });
        // Reading the conversation marks it read; this runs again once the count has dropped, and then finds nothing to clear.
        RongIMClient.getInstance().getUnreadCount(conversationType, targetId, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                if (count > 0) RongIM.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    private void show(List<Message> newestFirst) {
        List<UiMessage> uiMessages = new ArrayList<>();
        for (int i = newestFirst.size() - 1; i >= 0; i--) uiMessages.add(new UiMessage(newestFirst.get(i)));
        ConversationClickListener clickListener = RongIM.getConversationClickListener();
        // Rows here show no portrait and take no long press, so of the click listener only
        // onMessageClick and onMessageLinkClick are ever called, unlike the kit, which also
        // reports portrait taps and long presses.
        messageList.removeAllViews();
        for (int position = 0; position < uiMessages.size(); position++) {
            UiMessage uiMessage = uiMessages.get(position);
            View row = null;
            for (BaseMessageItemProvider<?> provider : RongIM.getMessageProviders()) {
                row = provider.getMessageView(messageList, uiMessage, position, uiMessages, clickListener);
                if (row != null) break;
            }
            if (row == null) row = textRow(uiMessage.getMessage(), clickListener);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = uiMessage.getMessageDirection() == Message.MessageDirection.SEND ? Gravity.END : Gravity.START;
            messageList.addView(row, params);
        }
        scroll.post(() -> scroll.fullScroll(View.FOCUS_DOWN));
    }

    /** A text message (a tap on one with a link goes to the click listener's link handler), or the type of another message. */
    private TextView textRow(Message message, ConversationClickListener clickListener) {
        TextView row = new TextView(requireContext());
        String text = message.getContent() instanceof TextMessage ? ((TextMessage) message.getContent()).getContent() : message.getObjectName();
        row.setText(text);
        Matcher link = Patterns.WEB_URL.matcher(text == null ? "" : text);
        String url = link.find() ? link.group() : null;
        row.setOnClickListener(v -> {
            if (clickListener != null && !clickListener.onMessageClick(v.getContext(), v, message) && url != null) {
                clickListener.onMessageLinkClick(v.getContext(), url, message);
            }
        });
        return row;
    }
}
