/*
 * Presenter for the second registration step that sends company details to the server and tells
 * the view when registration succeeds. registerCompany serializes the bean with GsonUtils and runs
 * the same RxJava chain as the other presenters. The request runs on io, loading is shown and
 * hidden on the main thread, and the subscription is bound to the view lifecycle. A failed
 * response is toasted, and transport errors go to RxErrorHandler.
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

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import zp.com.app.utils.GsonUtils;
import zp.com.mvp.contract.BeStationedStep2Contract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.assemble.RegisterCompanyBean;
import zp.com.mvp.model.api.bean.RegisterFreshUserTwoBean;

/**
 * 注册第二步
 */
@ActivityScope
public class BeStationedStep2Presenter extends BasePresenter<BeStationedStep2Contract.Model, BeStationedStep2Contract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public BeStationedStep2Presenter(BeStationedStep2Contract.Model model, BeStationedStep2Contract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the helper references; registerCompany reads mErrorHandler and mApplication, so it
     * must not be called after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 注册第二步：公司认证资料
     */
    public void registerCompany(RegisterCompanyBean bean) {
        // The bean becomes a JSON string before the model call. The later subscribeOn(mainThread)
        // makes showLoading run on the main thread, and RetryWithDelay(0, 2) allows no retries.
        mModel.registerFreshUserTwo(GsonUtils.beanToJson(bean))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RegisterFreshUserTwoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RegisterFreshUserTwoBean> response) {
                        if (response.isSuccess()) {
                            // The response data is not read; the view only learns that the step
                            // succeeded.
                            mRootView.registerSuccess();
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }
}
