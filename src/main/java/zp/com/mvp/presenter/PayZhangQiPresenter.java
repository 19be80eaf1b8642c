/*
 * Runs the payment flows for an order group. These cover loading bound bank cards, a two-step
 * quick payment, Wx app-pay info, and account-period payment with its credit info, type switch and
 * password-confirmed pay. Each method makes one model request on an IO thread and binds it to the
 * view's lifecycle. It shows the view's loader when the subscription starts, hides it when the
 * stream ends, and sends thrown errors to the RxErrorHandler. Results reach the view through named
 * callbacks, and most rejected responses show the server message as a toast. The presenter keeps
 * no payment state, so the view decides the order of calls and carries values such as the order
 * group code between them.
 */
package zp.com.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import zp.com.app.utils.GsonUtils;
import zp.com.mvp.contract.PayZhangQiContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.assemble.PayRequestBean;
import zp.com.mvp.model.api.bean.APPayInfoBean;
import zp.com.mvp.model.api.bean.BindBankBean;
import zp.com.mvp.model.api.bean.PayBean;
import zp.com.mvp.model.api.bean.PayInfoBean;

/**
 * 支付：账期、快捷支付（通联）、微信
 */
@FragmentScope
public class PayZhangQiPresenter extends BasePresenter<PayZhangQiContract.Model, PayZhangQiContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PayZhangQiPresenter(PayZhangQiContract.Model model, PayZhangQiContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown, so a destroyed presenter keeps
        // none of them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getBindBankState() {
        // The second subscribeOn makes showLoading run on the main thread, while the request stays
        // on the IO thread chosen first. doFinally hides the loader after success, error or
        // disposal.
        mModel.getBindBank()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BindBankBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BindBankBean>> response) {
                        // On success the card list is passed as received, and it may be empty or
                        // null. A rejected response gets its own callback and no toast.
                        if (response.isSuccess()) {
                            mRootView.callBackBindBankSuccess(response.getData());
                        } else {
                            mRootView.callBackBindBankFail();
                        }
                    }
                });
    }

    /**
     * 快捷支付：发起支付（发短信验证码）
     */
    public void bankPay(PayRequestBean payRequestBean) {
        // The request bean is handed to the model as an object. payConfirm, by contrast, first
        // turns the same kind of bean into a JSON string.
        mModel.pay(payRequestBean)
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
                            // The raw response carries untyped data, so it is written back to JSON
                            // with GsonUtils and parsed again as PayBean to get typed fields.
                            mRootView.callBackPay(new Gson().fromJson(GsonUtils.objToJson(response.getData()), PayBean.class));
                        } else {
                            // On rejection both the toast and callBackPayFail fire. payConfirm
                            // shares this failure path.
                            ArmsUtils.makeText(mApplication, response.getMsg());
                            mRootView.callBackPayFail();
                        }
                    }
                });
    }

    /**
     * 快捷支付：确认支付（带短信验证码）
     */
    public void payConfirm(PayRequestBean payRequestBean) {
        // Serializes the bean to JSON before calling the model. The success data is converted to
        // PayBean by the same JSON round trip as in bankPay.
        mModel.payConfirm(GsonUtils.beanToJson(payRequestBean))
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
                            mRootView.callBackPayConfirm(new Gson().fromJson(GsonUtils.objToJson(response.getData()), PayBean.class));
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                            mRootView.callBackPayFail();
                        }
                    }
                });
    }

    public void getWxAppPayInfo(String orderGroupCode) {
        mModel.getWxAppPayInfo(orderGroupCode)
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
                            // Converts the untyped data into PayInfoBean through JSON, as bankPay
                            // does for PayBean. A rejected response only shows a toast and gives
                            // the view no callback.
                            mRootView.callBackWXAppPay(new Gson().fromJson(GsonUtils.objToJson(response.getData()), PayInfoBean.class));
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    /**
     * 账期额度
     */
    public void getZhangQiPayInfo(String orderGroupCode) {
        // Loads the account-period info for one order group code and delivers it typed as
        // APPayInfoBean.
        mModel.getAPPayInfo(orderGroupCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<APPayInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<APPayInfoBean> response) {
                        if (response.isSuccess()) {
                            // The response is typed, so the data goes to the view directly with no
                            // null check.
                            mRootView.callBackAPPayInfo(response.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    /**
     * 订单改为账期支付
     */
    public void changPayType(int apId, Object orderGroupCode) {
        // Both ids are sent as strings. String.valueOf turns an apId of 12 into "12" and a null
        // orderGroupCode into the text "null". The third argument is a fixed value.
        mModel.getAPPayType(String.valueOf(apId), String.valueOf(orderGroupCode), "3")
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
                            // Success carries no data; the view is only told the switch went
                            // through.
                            mRootView.callBackAPPayChangType();
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    /**
     * 账期支付（支付密码）
     */
    public void postZhangQiPay(String orderGroupCode, String payPwd) {
        // The password is passed to the model as given. Success only signals the view and carries
        // no data.
        mModel.getAPPay(orderGroupCode, payPwd)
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
                            mRootView.callBackAPPayConfirm();
                        } else {
                            // A rejected payment only shows the server message. Unlike the
                            // quick-pay path, the view gets no failure callback.
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }
}
