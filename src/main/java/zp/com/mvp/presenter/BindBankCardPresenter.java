/*
 * Drives bank-card binding through three requests: apply, confirm, and resend of the SMS code.
 * Each takes a BindBankRequestBean serialized to JSON. All three share one Rx chain that calls the
 * model on an IO thread, shows and hides the loader on the main thread, delivers on the main
 * thread and is disposed with the view's lifecycle. On success the response data is turned into a
 * string and handed to a view callback. On failure the server message is toasted, and transport
 * errors go to the injected RxErrorHandler. No order between the three calls is enforced here; the
 * view decides when each is made.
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
import zp.com.mvp.contract.BindBankCardContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.assemble.BindBankRequestBean;

/**
 * 绑定银行卡（快捷支付签约）
 */
@ActivityScope
public class BindBankCardPresenter extends BasePresenter<BindBankCardContract.Model, BindBankCardContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    /**
     * Context for the toast shown when any of the three replies reports failure.
     */
    @Inject
    Application mApplication;

    @Inject
    public BindBankCardPresenter(BindBankCardContract.Model model, BindBankCardContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected references after the base teardown, so none of them may be used once the
     * screen is gone.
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
     * RetryWithDelay(0, 2) permits zero retries, so one failed call ends the chain. doOnSubscribe
     * sits below the mainThread subscribeOn, so showLoading runs on the main thread. doFinally
     * hides the loader whether the call succeeds, fails or is disposed.
     */
    public void applyBindBank(BindBankRequestBean bean) {
        mModel.applyBindBank(GsonUtils.beanToJson(bean))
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
                            // A null data field becomes an empty string, so the view never gets
                            // null; otherwise String.valueOf passes on the data object's text
                            // form. The first argument is always the literal 1 here.
                            mRootView.callBackApplyBindBank(1, response.getData() == null ? "" : String.valueOf(response.getData()));
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    /**
     * Same chain as applyBindBank; only the model method and the success callback differ.
     */
    public void applyBindBnakConfirm(BindBankRequestBean bean) {
        mModel.applyBindBnakConfirm(GsonUtils.beanToJson(bean))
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
                            // Same null-to-empty mapping as the apply step, so the confirm
                            // callback also never receives null.
                            mRootView.callBackapplyBindBnakConfirm(response.getData() == null ? "" : String.valueOf(response.getData()));
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    /**
     * Calls the model's againSendSms, still with a loader. The success data reaches the view as a
     * string, with null mapped to empty.
     */
    public void sendAgainCode(BindBankRequestBean bean) {
        mModel.againSendSms(GsonUtils.beanToJson(bean))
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
                            mRootView.callBackAgainSendSms(response.getData() == null ? "" : String.valueOf(response.getData()));
                        } else {
                            // The toast is the only feedback for a failed reply here;
                            // callBackAgainSendSms is not called.
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }
}
