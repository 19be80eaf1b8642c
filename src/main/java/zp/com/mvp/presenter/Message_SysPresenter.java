/*
 * Loads pages of system-conversation messages through the RongIM client and hands them to the
 * view. getMessageHistoryList asks for up to 20 messages older than a given id. Its callback wraps
 * each message's content in a RongMessageBeanItem and appends it to the injected beanItems list.
 * That list lives across calls and is passed whole to the view each time. A request with -1 starts
 * over by clearing the list first.
 */
package zp.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import zp.com.mvp.contract.Message_SysContract;
import zp.com.mvp.model.api.rong.RongMessageBeanItem;
import zp.com.mvp.ui.adapter.RongMessageAdapter;

/**
 * 系统消息：融云本地的系统会话记录
 */
@ActivityScope
public class Message_SysPresenter extends BasePresenter<Message_SysContract.Model, Message_SysContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Page buffer shared across calls: it grows with every older page and is emptied only when a
     * -1 request succeeds.
     */
    @Inject
    List<RongMessageBeanItem> beanItems;
    @Inject
    RongMessageAdapter mAdapter;

    @Inject
    public Message_SysPresenter(Message_SysContract.Model model, Message_SysContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 取比 oldestMessageId 更早的一页系统消息（-1 从最新开始）
     */
    public void getMessageHistoryList(String targetId, int oldestMessageId) {
        // A null object name asks for messages of any type, and 20 is the page size. Example: the
        // first call uses -1 and gets the newest 20. The next call passes the id of the oldest
        // message shown and gets up to 20 older ones.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.SYSTEM, targetId, null, oldestMessageId, 20,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        // Only a first-page load clears the list. Example: -1 returning 20
                        // messages leaves 20 items, and a following page of 15 makes 35.
                        if (oldestMessageId == -1) {
                            beanItems.clear();
                        }
                        // An empty page adds nothing, but the unchanged list is still passed to
                        // the view.
                        for (Message message : messages) {
                            RongMessageBeanItem item = new RongMessageBeanItem();
                            item.setMessage(message.getContent());
                            beanItems.add(item);
                        }
                        mRootView.setMessageList(beanItems);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        // On failure the list stays as it was and the view only gets the failure
                        // signal.
                        mRootView.setMessageFail();
                    }
                });
    }
}
