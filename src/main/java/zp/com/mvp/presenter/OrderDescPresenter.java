/*
 * Backs the order-detail screen: it loads one order by number and changes its status, either
 * cancelling it or confirming receipt. Both requests run on the IO scheduler, deliver on the main
 * thread, show a loading indicator while they run, and are bound to the view's lifecycle so they
 * are dropped when the screen ends. A response with isSuccess goes to a view callback, while a
 * rejected response becomes a toast of the server message. Network errors bypass onNext and are
 * handled by the injected RxErrorHandler.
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

import zp.com.mvp.contract.OrderDescContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.OrderDescBean;

/**
 * 订单详情：取消订单、确认收货
 */
@ActivityScope
public class OrderDescPresenter extends BasePresenter<OrderDescContract.Model, OrderDescContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public OrderDescPresenter(OrderDescContract.Model model, OrderDescContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected helpers are released so the Application and the
        // others are no longer held.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getOrderInfo(String orderNo) {
        // The later subscribeOn(mainThread) only controls doOnSubscribe, so showLoading runs on
        // the UI thread while the request stays on IO. RetryWithDelay(0, 2) allows no retries.
        // doFinally hides the indicator on success, error or disposal.
        mModel.getOrderInfo(orderNo)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderDescBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderDescBean> response) {
                        if (response.isSuccess()) {
                            mRootView.callBackSuccess(response.getData());
                        } else {
                            // A rejected lookup shows a toast only; the detail callback does not
                            // run, so the screen keeps whatever it showed before.
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    /**
     * status 7 取消订单，5 确认收货
     */
    public void getCancelOrder(String orderId, int status) {
        // The status is sent as a string, for example 7 becomes "7". The orderId here is a
        // separate parameter from the orderNo used by getOrderInfo.
        mModel.getCancelOrder(orderId, String.valueOf(status))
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
                            // Cancel and confirm-receipt both end in this same callback with no
                            // data, so the view has to remember which status it asked for.
                            mRootView.callBackCancelBack();
                        } else {
                            // On rejection the order status is left unchanged on screen and only
                            // the server message is shown.
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }
}
