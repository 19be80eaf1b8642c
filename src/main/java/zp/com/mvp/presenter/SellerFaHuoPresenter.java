/*
 * Loads the delivery company list and submits a seller's shipment, reporting each result to the
 * view. Both chains send the request on the io scheduler, deliver on the main thread and end with
 * the view's lifecycle. A failed response becomes a toast of the server message, using the
 * injected Application, and stream errors go to the injected RxErrorHandler. The company list
 * loads with no loading indicator, while the shipment submit shows one for its whole run.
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
import zp.com.mvp.contract.SellerFaHuoContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.assemble.SellerRequestBean;
import zp.com.mvp.model.api.bean.SellerLogisticsBean;

/**
 * 卖家发货：物流公司、提交发货
 */
@ActivityScope
public class SellerFaHuoPresenter extends BasePresenter<SellerFaHuoContract.Model, SellerFaHuoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SellerFaHuoPresenter(SellerFaHuoContract.Model model, SellerFaHuoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected references after the base cleanup, so the presenter does not keep them
     * once the view is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getDeliveryCompanyList() {
        // retryWhen gets a retry count of 0 and a 2-second delay, so a failed request reaches the
        // error handler without being repeated.
        mModel.getDeliveryCompanyList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // BaseResponse is raw here, so getData() has no element type. The data
                            // is written back to JSON and parsed as a SellerLogisticsBean array to
                            // get a typed list.
                            mRootView.callBackDataSuccess(GsonUtils.jsonToList(GsonUtils.objToJson(response.getData()), SellerLogisticsBean[].class));
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    public void orderShipments(SellerRequestBean requestBean) {
        // The bean is sent as JSON. The second subscribeOn makes the doOnSubscribe that shows
        // loading run on the main thread, while the request stays on io. doFinally hides the
        // loading view after success, error or disposal.
        mModel.orderShipments(GsonUtils.beanToJson(requestBean))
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
                            mRootView.callBackFaHuoSuccess();
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }
}
