/*
 * Prepares the start-up screen's data: the member's account info, and the names and avatars for
 * RongIM private conversations. getAccountInfo stores the member info in the CommonDataHelper
 * singleton and then asks the view to refresh its RongIM info. getConversationList asks
 * RongIMClient for the private conversation list, collects the target ids and passes them to
 * getWyYxUserByAccIds. That method looks the ids up on the server, stores the results in the same
 * singleton and hands them to the view. Each failure on that second path ends in
 * callBackRongInfo(null).
 */
package zp.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import zp.com.app.utils.GsonUtils;
import zp.com.mvp.contract.StartUPContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.MemberInfoBean;
import zp.com.mvp.model.api.bean.RongInfoBean;
import zp.com.mvp.ui.heleper.CommonDataHelper;

/**
 * 启动：会员信息、融云会话的联系人
 */
@ActivityScope
public class StartUPPresenter extends BasePresenter<StartUPContract.Model, StartUPContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public StartUPPresenter(StartUPContract.Model model, StartUPContract.View rootView) {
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
     * 登录后取会员信息，再让界面连接融云
     */
    public void getAccountInfo(String imToken) {
        // No loading indicator is shown; stream errors go only to the RxErrorHandler.
        mModel.memberInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MemberInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MemberInfoBean> response) {
                        if (response.isSuccess()) {
                            // Stored before the callback, so the singleton already holds the new
                            // member info when callBackRongInfoRefresh runs.
                            CommonDataHelper.getSingleton().setMemberInfoBean(response.getData());
                            mRootView.callBackRongInfoRefresh();
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    /**
     * 融云会话里的对方账号换成会员名称和头像
     */
    public void getConversationList() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                // Starts empty, so a null conversation list still leads to a server lookup with an
                // empty accids list.
                List<String> accIds = new ArrayList<>();
                if (conversations != null) {
                    for (Conversation conversation : conversations) {
                        accIds.add(conversation.getTargetId());
                    }
                }
                getWyYxUserByAccIds(accIds);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // A RongIM failure skips the server lookup and reports null to the view.
                mRootView.callBackRongInfo(null);
            }
        }, Conversation.ConversationType.PRIVATE);
    }

    private void getWyYxUserByAccIds(List<String> accIds) {
        // Sent as a JSON object whose single key accids holds the id list.
        Map<String, Object> map = new HashMap<>();
        map.put("accids", accIds);
        mModel.getWyYxUserByAccIds(GsonUtils.mapToJson(map))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RongInfoBean>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the RxErrorHandler process the error before the view
                        // is told there is no data.
                        super.onError(t);
                        mRootView.callBackRongInfo(null);
                    }

                    @Override
                    public void onNext(BaseResponse<List<RongInfoBean>> response) {
                        if (response.isSuccess()) {
                            // The list goes both to the singleton and to the view.
                            CommonDataHelper.getSingleton().setRongInfoBeans(response.getData());
                            mRootView.callBackRongInfo(response.getData());
                        } else {
                            // A non-success response shows no toast here, unlike getAccountInfo;
                            // the view just receives null.
                            mRootView.callBackRongInfo(null);
                        }
                    }
                });
    }
}
