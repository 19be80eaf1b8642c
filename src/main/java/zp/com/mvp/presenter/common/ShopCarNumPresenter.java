/*
 * Fetches the number of goods in the cart and hands it to the view as an int. The request runs on
 * an IO thread with no loading indicator. The count is delivered on the main thread only while the
 * view's lifecycle lasts.
 */
package zp.com.mvp.presenter.common;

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

import zp.com.mvp.contract.common.ShopCarToastContract;
import zp.com.mvp.model.api.assemble.BaseResponse;

/**
 * 购物车商品数量
 */
@ActivityScope
public class ShopCarNumPresenter extends BasePresenter<ShopCarToastContract.Model, ShopCarToastContract.ViewNum> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ShopCarNumPresenter(ShopCarToastContract.Model model, ShopCarToastContract.ViewNum rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base cleanup.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getShopCarNum() {
        // The model always receives the fixed argument 1. Failed answers are dropped quietly, with
        // no toast and no callback.
        mModel.getShopCarNum(1)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The raw response data is an Object, so it is accepted only if it is some
                        // Number. For example, a Double 3.0 becomes 3 through intValue and 3.7 is
                        // cut down to 3, while null or a string gives no callback.
                        if (response.isSuccess() && response.getData() instanceof Number) {
                            mRootView.callBackNumSuccestt(((Number) response.getData()).intValue());
                        }
                    }
                });
    }
}
