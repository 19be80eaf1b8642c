/*
 * Loads the parts basket page by page and deletes from it at three levels: one part, one car with
 * its parts, or the whole basket. Every request runs on an IO thread and is bound to the view's
 * lifecycle. The view's loader is shown on subscribe and hidden when the stream ends. Results
 * reach the view through success and failure callbacks and are not stored here.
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

import zp.com.mvp.contract.PartsBasketContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.EPCBasket;

/**
 * EPC 配件篮
 */
@ActivityScope
public class PartsBasketPresenter extends BasePresenter<PartsBasketContract.Model, PartsBasketContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PartsBasketPresenter(PartsBasketContract.Model model, PartsBasketContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void findBasketList(int page) {
        // Always requests 20 items per page and passes the page number through unchanged.
        mModel.findBasketList(page, 20)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<EPCBasket>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Lets the RxErrorHandler process the error first. It then sends the same
                        // CallBackFail the view gets for a rejected response, so both failure
                        // paths reach the view.
                        super.onError(t);
                        mRootView.CallBackFail();
                    }

                    @Override
                    public void onNext(BaseResponse<EPCBasket> response) {
                        if (response.isSuccess()) {
                            // The data is passed on without a null check, so the view may receive
                            // null on a success response.
                            mRootView.CallBackSuccess(response.getData());
                        } else {
                            mRootView.CallBackFail();
                        }
                    }
                });
    }

    /**
     * 删除一辆车里的一个配件
     */
    public void deleteAccessories(String basketId, String id) {
        mModel.deleteAccessories(basketId, id)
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
                            mRootView.CallBackSuccess2();
                        } else {
                            // Only a rejected response gives this callback. A thrown error goes to
                            // the RxErrorHandler alone.
                            mRootView.CallBackFail12();
                        }
                    }
                });
    }

    /**
     * 删除一辆车（及其全部配件）
     */
    public void deleteAccessoriesSingleCar(String basketId) {
        // Reuses the single-part request with an empty part id. For example,
        // deleteAccessoriesSingleCar("B1") sends basketId "B1" and id "".
        deleteAccessories(basketId, "");
    }

    /**
     * 清空配件篮
     */
    public void deleteAccessoriesAll() {
        // Sends both ids empty. The success and failure callbacks are the same as for a
        // single-part delete.
        deleteAccessories("", "");
    }
}
