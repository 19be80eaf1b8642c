/*
 * Resets a forgotten password in two chained requests. checkPwd sends the phone number and SMS
 * code, and only when that response succeeds does it call changePwd with the same phone and the
 * new password. A server-side failure at either step is shown as a toast of the response message,
 * and transport errors go to the RxErrorHandler with no view callback. The view learns of success
 * only through changPwdSuccess.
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

import zp.com.mvp.contract.ForgetContract;
import zp.com.mvp.model.api.assemble.BaseResponse;

/**
 * 忘记密码：校验短信验证码后设置新密码
 */
@ActivityScope
public class ForgetPresenter extends BasePresenter<ForgetContract.Model, ForgetContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ForgetPresenter(ForgetContract.Model model, ForgetContract.View rootView) {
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
     * The password is not sent in this first request; the callback holds it until the code is
     * accepted.
     */
    public void checkPwd(String phone, String code, String password) {
        // The first argument of RetryWithDelay is the retry count, so 0 means no repeat. Each of
        // the two steps shows and hides the loading indicator on its own.
        mModel.stepTwoSubmit(phone, code)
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
                            // Starting the second request from onNext makes the password change
                            // depend on the code check succeeding.
                            changePwd(phone, password);
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    /**
     * Private, so the password change can only be reached from checkPwd after a successful code
     * check.
     */
    private void changePwd(String phone, String password) {
        mModel.subChangePwd(phone, password)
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
                            mRootView.changPwdSuccess();
                        } else {
                            // mApplication supplies the Context for the toast, so it must have
                            // been injected by this point.
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }
}
