/*
 * Loads the shopping-cart detail for the view. getShopCardetail asks the model for it and shows
 * the view's loading state while the request runs. A successful reply is passed through
 * ProductDetailsHelper and the result goes to the view's callBackListSuccess. A reply that is not
 * a success shows its message through ArmsUtils.makeText, and errors go to the injected
 * RxErrorHandler. The four injected fields are set after construction and cleared in onDestroy.
 */
package zp.com.mvp.presenter.common;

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

import zp.com.mvp.contract.common.ShopCarToastContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.ShopCarBean;
import zp.com.mvp.ui.heleper.ProductDetailsHelper;

/**
 * 购物车明细（按工厂、店铺分组）
 */
@ActivityScope
public class ShopCarPresenter extends BasePresenter<ShopCarToastContract.Model, ShopCarToastContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ShopCarPresenter(ShopCarToastContract.Model model, ShopCarToastContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The injected fields are cleared after the base class has torn down, so the presenter keeps
     * no app-wide objects once its view is gone.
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
     * isTax and type are passed to the model unchanged. Each call starts a new request, and an
     * earlier one is not cancelled.
     */
    public void getShopCardetail(int isTax, int type) {
        // RxJava uses the subscribeOn nearest the source for the request, so the call runs on the
        // io scheduler. The later subscribeOn(mainThread) only moves doOnSubscribe, so showLoading
        // touches the view on the main thread.
        mModel.getShopCardetail(isTax, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopCarBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopCarBean> response) {
                        // Only a success reply reaches the view. Otherwise the server's message is
                        // shown and the view's list is left as it was.
                        if (response.isSuccess()) {
                            mRootView.callBackListSuccess(ProductDetailsHelper.getSingleton().setHandleData(response.getData()));
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }
}
