/*
 * Fetches the sub-assembly diagram images for one vehicle and sub-assembly and hands them to the
 * view as a list of EPCTotalToTotalImg. The one request method runs the model call on an io
 * thread. It shows loading on the main thread before the call and hides it once the call ends, and
 * it binds the subscription to the view's lifecycle. A refused response and a stream error both
 * lead to CallBackDataFail; a stream error gets there only after the RxErrorHandler has handled
 * it.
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
import zp.com.mvp.contract.EPCStructure2Contract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.EPCTotalToTotalImg;

/**
 * EPC 结构：分总成图
 */
@ActivityScope
public class EPCStructure2Presenter extends BasePresenter<EPCStructure2Contract.Model, EPCStructure2Contract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * The model and view come from the activity-scoped component and are kept by the base class as
     * mModel and mRootView.
     */
    @Inject
    public EPCStructure2Presenter(EPCStructure2Contract.Model model, EPCStructure2Contract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the injected references are nulled, so the presenter no
        // longer holds the Application afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * All six arguments go to the model unchanged and in the same order; nothing here checks them
     * for null or empty values.
     */
    public void getSubAssemblyImage(String tid, String type, String vin, String assembly, String subAssembly, String subAssemblyId) {
        // The subscribeOn(mainThread) after doOnSubscribe runs showLoading on the main thread, and
        // the earlier subscribeOn(io) keeps the request on io. RetryWithDelay(0, 2) permits zero
        // retries, so the first error is final.
        mModel.getSubAssemblyImage(tid, type, vin, assembly, subAssembly, subAssemblyId)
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
                        // The global handler runs first so its handling is not skipped when the
                        // view is told of the failure.
                        super.onError(t);
                        mRootView.CallBackDataFail();
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The untyped data is written to JSON and read back against the
                            // EPCTotalToTotalImg[] class to produce the typed list.
                            mRootView.CallBackDataSuccess(GsonUtils.jsonToList(GsonUtils.objToJson(response.getData()), EPCTotalToTotalImg[].class));
                        } else {
                            mRootView.CallBackDataFail();
                        }
                    }
                });
    }
}
