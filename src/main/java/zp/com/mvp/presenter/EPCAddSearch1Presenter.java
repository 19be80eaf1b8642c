/*
 * Searches parts by keyword for a given vehicle, and adds parts to or removes them from the parts
 * basket. The search shows the loader; the two basket calls run silently. Every call runs the
 * model on an IO thread, delivers on the main thread, is tied to the view's lifecycle and sends
 * transport errors to the injected RxErrorHandler. Basket calls carry a list position through to
 * their view callbacks, so the view can update the row the user acted on.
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
import zp.com.mvp.contract.EPCSearchSingleContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.assemble.EPCAddBodyBean;
import zp.com.mvp.model.api.bean.EPCAccessoriesBasket;
import zp.com.mvp.model.api.bean.EPCPartsList;

/**
 * 询价选配件：按名称搜配件
 */
@ActivityScope
public class EPCAddSearch1Presenter extends BasePresenter<EPCSearchSingleContract.Model, EPCSearchSingleContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public EPCAddSearch1Presenter(EPCSearchSingleContract.Model model, EPCSearchSingleContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected references after the base teardown, so none may be used once the screen
     * is gone.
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
     * 按名称或编号搜配件
     */
    public void getPartsInfoByLikeName(String keyWord, String tid, String vin) {
        // keyWord, tid and vin go to the model unchanged, with no empty check here. The mainThread
        // subscribeOn runs showLoading on the main thread, and doFinally hides the loader on any
        // outcome.
        mModel.getPartsInfoByLikeName(keyWord, tid, vin)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    // super.onError keeps the error handler's default processing, then the view is
                    // told the search failed. So both a network error and an unsuccessful reply
                    // end in CallBackInputSearchFail.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.CallBackInputSearchFail();
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The response is raw, so its data has no element type. It is written
                            // back to JSON and parsed as an EPCPartsList array to get a typed
                            // list.
                            mRootView.CallBackInputSearchSuccess(GsonUtils.jsonToList(GsonUtils.objToJson(response.getData()), EPCPartsList[].class));
                        } else {
                            mRootView.CallBackInputSearchFail();
                        }
                    }
                });
    }

    /**
     * 加入配件篮
     */
    public void postAccessoriesBasket(int position, EPCAddBodyBean bodyBean) {
        // No loader for this call; the chain only switches threads, makes no retry and binds to
        // the lifecycle.
        mModel.postAccessoriesBasket(GsonUtils.beanToJson(bodyBean))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<EPCAccessoriesBasket>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<EPCAccessoriesBasket> response) {
                        if (response.isSuccess()) {
                            // position is passed through untouched, so the view can match the
                            // basket data to the row the user tapped.
                            mRootView.CallBackAddSuccess(position, response.getData());
                        } else {
                            // Only an unsuccessful reply reaches this; a transport error goes to
                            // the error handler alone, with no view callback.
                            mRootView.CallBackAddFail1();
                        }
                    }
                });
    }

    /**
     * 从配件篮删除
     */
    public void deleteAccessories(int position, String basketId, String id) {
        // basketId and id are passed to the model as given, and position is kept only for the
        // callback.
        mModel.deleteAccessories(basketId, id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The view is told to remove the row at position only after the server
                            // reports success; otherwise CallBackDeleteFail is called.
                            mRootView.CallBackDeleteSuccess(position);
                        } else {
                            mRootView.CallBackDeleteFail();
                        }
                    }
                });
    }
}
