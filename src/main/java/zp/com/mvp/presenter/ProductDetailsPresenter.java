/*
 * Loads the service label list linked to one goods id for a fragment and hands that list to the
 * view. findCarStyleByGoodsId runs the request on an IO thread, shows a loading state around it,
 * and delivers results on the main thread only while the fragment's lifecycle lasts. The injected
 * fields are cleared in onDestroy.
 */
package zp.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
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

import zp.com.mvp.contract.ProductDetailsContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.ServiceLabelBean;

/**
 * 商品详情：适用车型
 */
@FragmentScope
public class ProductDetailsPresenter extends BasePresenter<ProductDetailsContract.Model, ProductDetailsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ProductDetailsPresenter(ProductDetailsContract.Model model, ProductDetailsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so any later read of these fields returns null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void findCarStyleByGoodsId(int goodsId) {
        mModel.findCarStyleByGoodsId(goodsId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ServiceLabelBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ServiceLabelBean> response) {
                        // The view gets the list only for a successful response with non-null
                        // data. Otherwise nothing is shown or called back, and thrown errors are
                        // handled by RxErrorHandler alone.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.callBackServiceLabelListBeanSuccess(response.getData().getServiceLabelList());
                        }
                    }
                });
    }
}
