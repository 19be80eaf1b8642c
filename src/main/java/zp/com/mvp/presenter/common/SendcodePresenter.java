/*
 * Sends SMS codes for registration and for a step of password recovery, and checks whether a phone
 * number or login name is still free. The two send methods show a loading indicator, report only
 * success to the view and toast the server's message on failure. The check shows no loading and no
 * toast, and turns each answer it receives into 1 or 0 for the view. In all three, stream errors
 * go to the RxErrorHandler, not to the view callbacks.
 */
package zp.com.mvp.presenter.common;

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

import zp.com.mvp.contract.SendcodeContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.AppInfoBean;

/**
 * 短信验证码：注册、找回密码；账号是否可用
 */
@ActivityScope
public class SendcodePresenter extends BasePresenter<SendcodeContract.Model, SendcodeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SendcodePresenter(SendcodeContract.Model model, SendcodeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the held Application and helpers once the base cleanup has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Uses the model's phoneCode. The view gets the same sendCodeSuccess callback as from
     * sendForgetCode, so it cannot tell the two sends apart.
     */
    public void sendRegisterCode(String phone) {
        mModel.phoneCode(phone)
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
                            // Only success is signalled; the response data is not read.
                            mRootView.sendCodeSuccess();
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    public void sendForgetCode(String phone, String step) {
        // phone and step go to stepPhoneCode unchanged; validation is left to the model and the
        // server.
        mModel.stepPhoneCode(phone, step)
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
                            mRootView.sendCodeSuccess();
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    /**
     * 登录名或手机号是否可用：可用回调 1，否则 0
     */
    public void checkVerifyMessage(String phone, String loginName, String type) {
        // No loading indicator here. On a stream error the view gets no callback at all, so it
        // must not wait on one.
        mModel.verifyMessage(phone, loginName, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AppInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AppInfoBean> response) {
                        // Any non-success answer counts as 0, whatever its message. The
                        // AppInfoBean data is never read.
                        mRootView.callBackCheckSuccess(response.isSuccess() ? 1 : 0);
                    }
                });
    }
}
