/*
 * Loads the parts shown on one exploded diagram and lets the user add them to or remove them from
 * a parts basket. getPartsInfoByPicNum shows the loading state and reports either a parsed list of
 * EPCSinglePartsList items or a failure. The two basket calls pass the caller's list position
 * through to the view and report only server-side failures. All requests run on IO, deliver on the
 * main thread and are tied to the view's lifecycle.
 */
package zp.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import zp.com.app.utils.GsonUtils;
import zp.com.mvp.contract.EPCStructureSearch4_1Contract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.assemble.EPCAddBodyBean;
import zp.com.mvp.model.api.bean.EPCAccessoriesBasket;
import zp.com.mvp.model.api.bean.EPCSinglePartsList;

/**
 * EPC 配件列表（按图号）
 */
@ActivityScope
public class EPCStructureSearch4_1Presenter extends BasePresenter<EPCStructureSearch4_1Contract.Model, EPCStructureSearch4_1Contract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public EPCStructureSearch4_1Presenter(EPCStructureSearch4_1Contract.Model model, EPCStructureSearch4_1Contract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected helpers only after the base teardown has run.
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
     * 爆炸图上的配件
     */
    public void getPartsInfoByPicNum(String picNum, String tid, String type, String vin) {
        // With RetryWithDelay(0, 2) the request is not retried, since the first argument is the
        // retry count. showLoading runs on the main thread because the later subscribeOn governs
        // doOnSubscribe. doFinally hides the indicator on completion, on error or on lifecycle
        // disposal.
        mModel.getPartsInfoByPicNum(picNum, tid, type, vin)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Network errors reach RxErrorHandler through super and are also shown as
                        // CallBackFail, the same callback used for an unsuccessful response.
                        super.onError(t);
                        mRootView.CallBackFail();
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // getData() is untyped here, so it goes through a JSON round trip to
                            // become EPCSinglePartsList objects.
                            mRootView.CallBackSuccess(GsonUtils.jsonToList(GsonUtils.objToJson(response.getData()), EPCSinglePartsList[].class));
                        } else {
                            mRootView.CallBackFail();
                        }
                    }
                });
    }

    /**
     * 加入配件篮
     */
    public void postAccessoriesBasket(int position, EPCAddBodyBean bodyBean) {
        // The bean is sent as a JSON string. The returned basket entry and the unchanged position
        // reach CallBackSuccess1, an unsuccessful response calls CallBackFail1, and transport
        // errors produce no view callback.
        mModel.postAccessoriesBasket(GsonUtils.beanToJson(bodyBean))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<EPCAccessoriesBasket>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<EPCAccessoriesBasket> response) {
                        if (response.isSuccess()) {
                            mRootView.CallBackSuccess1(position, response.getData());
                        } else {
                            mRootView.CallBackFail1();
                        }
                    }
                });
    }

    /**
     * 从配件篮删除
     */
    public void deleteAccessories(int position, String basketId, String id) {
        // Removes the entry identified by basketId and id with no loading indicator. Success
        // returns position through CallBackSuccess2, and an unsuccessful response calls
        // CallBackFail12.
        mModel.deleteAccessories(basketId, id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.CallBackSuccess2(position);
                        } else {
                            mRootView.CallBackFail12();
                        }
                    }
                });
    }
}
