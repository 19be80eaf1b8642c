/*
 * Shows one chat conversation whose target id, title and conversation type come from the launching
 * Intent's data URI, and keeps its header in step with the other side. Typing events from
 * RongIMClient and user data fetched from a bound AppService become mHandler messages, so title
 * and company changes pass through one callback on the Handler's looper. The service callback also
 * toggles a status icon through runOnUiThread. onDestroy undoes the typing listener and the
 * service binding that initData sets up.
 */
package zp.com.mvp.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import zp.com.R;
import zp.com.app.service.AppService;
import zp.com.mvp.model.api.bean.ChatUserSingleBean;
import zp.com.rong.FriendInfoManager;

public class ConversationActivity extends BaseActivity {
    @BindView(R.id.message_back)
    RelativeLayout  messageBack;
    @BindView(R.id.message_title)
    TextView        messageTitle;
    @BindView(R.id.message_company)
    TextView        messageCompany;
    @BindView(R.id.message_statue)
    ImageView       messageStatue;
    @BindView(R.id.iv_user_info)
    ImageView       mIvUserInfo;
    /**
     * Default header text; initData replaces it with the URI's title query parameter, and
     * SET_TARGET_ID_TITLE restores whatever value it holds then.
     */
    private String  title                 = "系统消息";
    private final String TextTypingTitle  = "对方正在输入...";
    private final String VoiceTypingTitle = "对方正在讲话...";
    /**
     * Message codes for mHandler: the first three pick the header text, and USER_COMPANY carries a
     * ChatUserSingleBean in obj.
     */
    public  static final int SET_TARGET_ID_TITLE  = 0;
    public static final int  SET_TEXT_TYPING_TITLE  = 1;
    public static final int  SET_VOICE_TYPING_TITLE = 2;

    public static final int  USER_COMPANY           = 5;
    private String                   mTargetId;
    private Handler                  mHandler;
    private Conversation.ConversationType mConversationType;
    private Intent                        serviceIntent;
    private AppService                    appService;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.conversation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The connection answer arrives later in serviceConnection, which queries AppService with
        // the mTargetId read below.
        serviceIntent = new Intent(this, AppService.class);
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);

        mTargetId = getIntent().getData().getQueryParameter("targetId");
        title = getIntent().getData().getQueryParameter("title");
        // The last path segment names the conversation type. A segment such as private is
        // upper-cased to PRIVATE with Locale.US, so the mapping does not depend on the device
        // locale. A segment matching no constant makes valueOf throw IllegalArgumentException.
        mConversationType = Conversation.ConversationType.valueOf(getIntent().getData().getLastPathSegment().toUpperCase(Locale.US));
        setTitle(title);

        // Built without an explicit Looper, the Handler runs its callback on the looper of the
        // thread calling initData, so listeners only post codes here and leave the views alone.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                switch (msg.what) {

                    case SET_TARGET_ID_TITLE:
                        setTitle(title);
                        break;

                    case SET_TEXT_TYPING_TITLE:
                        setTitle(TextTypingTitle);
                        break;

                    case SET_VOICE_TYPING_TITLE:
                        setTitle(VoiceTypingTitle);
                        break;
                    // The null check skips updates once unbind has cleared the view field. The
                    // company line is shown even when obj is null. A null or empty company name
                    // displays as an empty line, and a non-null bean is also kept for the
                    // user-info button.
                    case USER_COMPANY:
                        if (messageCompany != null) {
                            messageCompany.setVisibility(View.VISIBLE);
                            ChatUserSingleBean obj = (ChatUserSingleBean) msg.obj;
                            if (obj != null) {
                                messageCompany.setText(TextUtils.isEmpty(obj.getCompanyName()) ? "" : obj.getCompanyName());
                                mChatUserSingleBean = obj;
                                FriendInfoManager.getInstance().refreshSingleUserInfo((ChatUserSingleBean) msg.obj);
                            }
                        }
                }
                return true;
            }
        });


        // The listener is registered through a static RongIMClient setter, which is why onDestroy
        // sets it back to null.
        RongIMClient.setTypingStatusListener(new RongIMClient.TypingStatusListener() {
            @Override
            public void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet) {
                //当输入状态的会话类型和targetID与当前会话一致时，才需要显示
                if (type.equals(mConversationType) && targetId.equals(mTargetId)) {
                    //count表示当前会话中正在输入的用户数量，目前只支持单聊，所以判断大于0就可以给予显示了
                    int count = typingStatusSet.size();
                    if (count > 0) {
                        Iterator iterator = typingStatusSet.iterator();
                        TypingStatus status = (TypingStatus) iterator.next();//objectName表示为当前会话中正在输入的用户发送的消息类型，即：TextMessage.obtain("")->RC:TxtMsg,VoiceMessage.obtain()->RC:VcMsg
                        String objectName = status.getTypingContentType();

                        // The content type is compared with the MessageTag values declared on
                        // TextMessage and VoiceMessage; any other type leaves the header
                        // unchanged.
                        MessageTag textTag = TextMessage.class.getAnnotation(MessageTag.class);
                        MessageTag voiceTag = VoiceMessage.class.getAnnotation(MessageTag.class);
                        //匹配对方正在输入的是文本消息还是语音消息
                        if (objectName.equals(textTag.value())) {
                            //显示“对方正在输入...”
                            mHandler.sendEmptyMessage(SET_TEXT_TYPING_TITLE);
                        } else if (objectName.equals(voiceTag.value())) {
                            //显示“对方正在讲话...”
                            mHandler.sendEmptyMessage(SET_VOICE_TYPING_TITLE);
                        }
                    } else {
                        //没有人在输入时恢复原标题
                        mHandler.sendEmptyMessage(SET_TARGET_ID_TITLE);
                    }
                }
            }
        });
        // mChatUserSingleBean stays null until a USER_COMPANY message arrives, so an early tap
        // opens UserInfoActivity with a null key_user_info extra.
        mIvUserInfo.setOnClickListener(view -> {
            Intent intent = new Intent(ConversationActivity.this, UserInfoActivity.class);
            intent.putExtra("key_user_info", mChatUserSingleBean);
            startActivity(intent);
        });

    }

    private ChatUserSingleBean mChatUserSingleBean;


    /**
     * A String argument picks this overload over Activity.setTitle(CharSequence), so every title
     * call in this class writes to the layout's messageTitle view, not the window title.
     */
    private void setTitle(String title) {
        messageTitle.setText(title);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    protected void onDestroy() {
        // Clearing the static typing listener stops its callbacks reaching this finished activity.
        // serviceIntent is non-null only after initData ran, which is when bindService was called.
        RongIMClient.setTypingStatusListener(null);
        if (serviceIntent != null) {
            appService = null;
            unbindService(serviceConnection);
        }

        super.onDestroy();

    }

    @OnClick(R.id.message_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 服务连接
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            AppService.AppBinder appBinder = (AppService.AppBinder) service;
            appService = appBinder.getService();
            appService.getRState(mTargetId, new AppService.onStatueListener() {
                @Override
                public void getStatueInfo(final int statueInfo) {
                    // A status of 0 hides the status icon and any other value shows it. Both
                    // changes go through runOnUiThread and re-check the field, which unbind may
                    // have cleared meanwhile.
                    if (statueInfo == 0) {
                        runOnUiThread(() -> {
                            if (messageStatue != null) {
                                messageStatue.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        if (messageStatue != null) {
                            runOnUiThread(() -> {
                                if (messageStatue != null) {
                                    messageStatue.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }
                }
            });

            appService.getSingleChat(mTargetId, new AppService.onChatUserListener() {
                @Override
                public void getSingleChat(ChatUserSingleBean obj) {
                    // Non-null user data is wrapped in a USER_COMPANY message, so the company line
                    // and cached friend info are updated on the Handler's thread; a null result is
                    // dropped.
                    if (obj != null) {
                        Message message = new Message();
                        message.what = USER_COMPANY;
                        message.obj = obj;
                        mHandler.sendMessage(message);
                    }
                }
            });

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the reference is dropped here; the binding itself is released in onDestroy.
            appService = null;
        }

    };
}
