/*
 * Shows a system conversation's message history in a pull-to-refresh list, and opens an inquiry
 * detail screen when an enquiry item is tapped. initData reads the title and target id from the
 * intent, asks the presenter for history, builds the adapter and registers for unread-count
 * changes. The presenter answers through setMessageList or setMessageFail, and both of these stop
 * the refresh spinner. Refresh and load-more both call getMessageHistoryList with the target id
 * and oldestMessageId. Unread counts are forwarded on the event bus, and the observer is removed
 * in onDestroy.
 */
package zp.com.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import zp.com.R;
import zp.com.app.Constant;
import zp.com.app.utils.EventBusUtils;
import zp.com.di.component.DaggerMessage_SysComponent;
import zp.com.di.module.Message_SysModule;
import zp.com.mvp.contract.Message_SysContract;
import zp.com.mvp.model.api.rong.RongMessageBeanItem;
import zp.com.mvp.presenter.Message_SysPresenter;
import zp.com.mvp.ui.adapter.RongMessageAdapter;
import zp.com.rong.MyCustomEnquiryMessage;

public class Message_SysActivity extends BaseActivity<Message_SysPresenter> implements
        IUnReadMessageObserver, Message_SysContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rcy_Sys)
    RecyclerView rcySys;
    @BindView(R.id.ref_view)
    SwipeRefreshLayout refView;

    private RongMessageAdapter mAdapter;
    private String mTargetId;
    private String mTitle;
    /**
     * Paging cursor passed to the presenter on every history request.
     */
    private int oldestMessageId = -1;
    /**
     * Starting list handed to the adapter; later results replace the adapter's data through
     * setNewData instead of being added here.
     */
    private List<RongMessageBeanItem> beanItems = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module holding this view,
        // then injects the presenter into mPresenter.
        DaggerMessage_SysComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .message_SysModule(new Message_SysModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_sys;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        refView.setOnRefreshListener(this);
        // Both extras are read before onRefresh because the request uses mTargetId; if an extra is
        // missing, the field is null.
        mTitle = getIntent().getStringExtra("rong_conversation_title");
        mTargetId = getIntent().getStringExtra("rong_conversation_targetId");

        setTitle(mTitle);
        onRefresh();
        mAdapter = new RongMessageAdapter(beanItems);
        ArmsUtils.configRecyclerView(rcySys, new LinearLayoutManager(this));
        rcySys.setAdapter(mAdapter);

        //注册未读消息数监听
        RongIM.getInstance().addUnReadMessageCountChangedObserver(this, Constant.CONVERSATIONS_TYPES);
        //先将未读消息数清空为0
        RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.SYSTEM, mTargetId,null);

        // Items are read from the adapter's current data, which setMessageList replaces; they are
        // not read from beanItems.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RongMessageBeanItem item = mAdapter.getData().get(position);
                // Only FIRST_ENQUIRY items open a screen. Their message is cast to
                // MyCustomEnquiryMessage to get the inquiry id, which is passed as an int together
                // with a seller merchant id of 0.
                if(item.getItemType()==RongMessageBeanItem.FIRST_ENQUIRY){
                    MyCustomEnquiryMessage message = (MyCustomEnquiryMessage) item.getMessage();
                    Intent intent =new Intent(Message_SysActivity.this, InquiryOrderDescActivity.class);
                    intent.putExtra("Inq_id",message.getInquiryId().intValue());
                    intent.putExtra("Inq_sellerMerchantId",0);
                    launchActivity(intent);
                }
            }
        });


    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh spinner; both the success path and the failure path call this.
        refView.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setMessageList(List<RongMessageBeanItem> beanItems) {
        hideLoading();
        // A null or empty result leaves the list as it is, so a refresh that returns nothing keeps
        // the messages already shown.
        if (beanItems != null && beanItems.size() > 0) {
            mAdapter.setNewData(beanItems);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setMessageFail() {
        hideLoading();
    }

    @Override
    public void onRefresh() {
        // Refresh always requests with a cursor of -1, whatever value load-more used before.
        oldestMessageId = -1;
        mPresenter.getMessageHistoryList(mTargetId, oldestMessageId);
    }

    @Override
    public void onLoadMoreRequested() {
        Timber.w("当前状态：" + mTargetId + "  baseMessageId:" + oldestMessageId);
        mPresenter.getMessageHistoryList(mTargetId, oldestMessageId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销未读消息数监听
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(this);
    }

    @Override
    public void onCountChanged(int i) {
        // Forwards the new unread total under the tag "rong_readmessage" to event-bus subscribers
        // listening on that tag.
        EventBusUtils.getInstance().sendEventBus(i, "rong_readmessage");
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
