/*
 * Drives the order-confirm screen for inquiry-and-quote orders: address list, contact details,
 * last invoice details, goods tax, and submission of the inquiry order. Each method asks the model
 * for a stream, runs it on the IO scheduler, observes on the main thread and binds it to the
 * view's lifecycle. A response with isSuccess goes to a view callback, and any other response
 * becomes a toast of the server message. Transport errors never reach onNext and are handled by
 * the injected RxErrorHandler. Loading indicators wrap every call except getContactInfo and
 * getLasttimeVoiceInfo.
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

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import zp.com.app.utils.GsonUtils;
import zp.com.mvp.contract.OrderConfirmContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.assemble.ODCRequestBean;
import zp.com.mvp.model.api.bean.ContactInfoBean;
import zp.com.mvp.model.api.bean.ManagerAddressListBean;
import zp.com.mvp.model.api.bean.OderTaxBean;
import zp.com.mvp.model.api.bean.OrderConfirmBean;
import zp.com.mvp.model.api.bean.VoiceTypeBean;

/**
 * 确认订单（询价报价）
 */
@ActivityScope
public class OrderConfirmPresenter extends BasePresenter<OrderConfirmContract.Model, OrderConfirmContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public OrderConfirmPresenter(OrderConfirmContract.Model model, OrderConfirmContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the helper references are cleared so the Application
        // and the others are no longer held by this presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getAddressList() {
        // The first subscribeOn(io) sets the request thread. The second subscribeOn(mainThread)
        // only affects doOnSubscribe above it, so showLoading is called on the UI thread. With a
        // retry limit of 0 in RetryWithDelay, the first failure passes through without a delay.
        // doFinally runs hideLoading on completion, error or lifecycle disposal.
        mModel.getAddressList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ManagerAddressListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ManagerAddressListBean> response) {
                        if (response.isSuccess()) {
                            mRootView.callBackAddressSuccess(response.getData());
                        } else {
                            // A non-success response shows a toast only, through the Application
                            // context; the address callback is not called.
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    public void getContactInfo() {
        // Runs without the loading overlay, so it can overlap other requests on this screen.
        mModel.getContactInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContactInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContactInfoBean> response) {
                        if (response.isSuccess()) {
                            mRootView.callBackContactInfoSuccess(response.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    public void updateContactInfo(String name, String phone) {
        // The raw BaseResponse is enough because only the success flag matters here.
        mModel.updateContactInfo(name, phone)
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
                            mRootView.callBackUpdateContactInfoSuccess();
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    /**
     * 上次开票信息；type 是发票类型（0 普通，1 专用）
     */
    public void getLasttimeVoiceInfo() {
        mModel.getLasttimeVoiceInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VoiceTypeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VoiceTypeBean> response) {
                        // Three cases reach the fail callback: server rejection, null data, or
                        // null memberInvoice. A transport error calls neither callback.
                        if (response.isSuccess() && response.getData() != null && response.getData().getMemberInvoice() != null) {
                            mRootView.callBackgetLasttimeSuccess(response.getData().getType(), response.getData().getMemberInvoice());
                        } else {
                            mRootView.callBackgetLasttimeFail();
                        }
                    }
                });
    }

    /**
     * 商品税费
     */
    public void getAppTaxIne(String goodsPrice, int isTax, int merchantId) {
        // The two ints become strings before the call; for example isTax 0 and merchantId 7 are
        // sent as "0" and "7".
        mModel.getAppTaxIne(goodsPrice, String.valueOf(isTax), String.valueOf(merchantId))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OderTaxBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<OderTaxBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.callBackOderTaxPrice(response.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    /**
     * 提交订单
     */
    public void postOrderInquirySubmit(ODCRequestBean odc) {
        // Serialises the request bean to JSON with GsonUtils and submits it to the inquiry-order
        // endpoint, unlike the cart variant's submit.
        mModel.postOrderInquirySubmit(GsonUtils.beanToJson(odc))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderConfirmBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderConfirmBean> response) {
                        if (response.isSuccess()) {
                            // The view gets the confirmed order data only on success; otherwise
                            // the server message is toasted and the screen stays.
                            mRootView.callBackConfirmSuccess(response.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }
}
