/*
 * Searches members by login name one page at a time and tells the server to open a chat with a
 * chosen member. Both calls share one chain: the model call runs on the IO scheduler, loading is
 * shown on subscribe and hidden in doFinally, results arrive on the main thread, and the
 * subscription is bound to the view's lifecycle. A successful response is passed to the view
 * through callBackChatList or callBackChatSuccess. An unsuccessful one shows the server's message
 * as a toast instead. Transport errors go to the RxErrorHandler.
 */
package zp.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import zp.com.mvp.contract.SearchFriendContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.ChatListBean;

/**
 * 找人：按登录名搜会员，发起会话
 */
@ActivityScope
public class SearchFriendPresenter extends BasePresenter<SearchFriendContract.Model, SearchFriendContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SearchFriendPresenter(SearchFriendContract.Model model, SearchFriendContract.View rootView) {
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
     * loginName and page go to the model as given; the caller keeps track of which page comes
     * next.
     */
    public void getMemberList(String loginName, int page) {
        mModel.getMemberList(loginName, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChatListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChatListBean> response) {
                        if (response.isSuccess()) {
                            // Only isSuccess is checked, so the data handed to the view may be
                            // null and the view has to cope with that.
                            mRootView.callBackChatList(response.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    /**
     * 告诉服务器要和 targetId 会话
     */
    public void getChatName(int targetId) {
        // The signed-in member's id is read from stored preferences under the key member_id on
        // every call, so it has to be saved there before a chat can be started.
        mModel.getChatName(targetId, DataHelper.getIntergerSF(mApplication, "member_id"))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.callBackChatSuccess();
                        } else {
                            // Server-side refusals are shown as a toast through the application
                            // context; callBackChatSuccess is not called.
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }
}
