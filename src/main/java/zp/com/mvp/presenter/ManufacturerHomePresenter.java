/*
 * Loads the data for the home page: banner images for a position, recommended goods, and a count
 * shown on the page. The three requests share no state and can be started in any order. Each runs
 * on an io thread, delivers to the view on the main thread, sends errors to the injected
 * RxErrorHandler, and is bound to the view's lifecycle. Only the goods request shows a loading
 * indicator. A failure response produces a toast for banners and goods, but nothing for the count.
 */
package zp.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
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

import zp.com.mvp.contract.ManufacturerHomeContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.RecommendBannerBean;
import zp.com.mvp.model.api.bean.RecommendGoodsBean;

/**
 * 首页：轮播图、推荐商品、配件篮数量
 */
@FragmentScope
public class ManufacturerHomePresenter extends BasePresenter<ManufacturerHomeContract.Model, ManufacturerHomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ManufacturerHomePresenter(ManufacturerHomeContract.Model model, ManufacturerHomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references so none outlive the view.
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
     * The position string is passed to the model unchanged. No loading indicator is shown, so a
     * banner failure surfaces only as the server's toast message.
     */
    public void getRecommendBanner(String position) {
        mModel.getRecommendBanner(position)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RecommendBannerBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<RecommendBannerBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.callBackRecommendBannerSuccess(response.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    public void getRecommendGoods() {
        // The later subscribeOn(mainThread) makes showLoading run on the main thread while the
        // request stays on io; doFinally hides the indicator on completion, error or disposal
        // alike.
        mModel.getRecommendGoods()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RecommendGoodsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<RecommendGoodsBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.callBackRecommendSuccess(response.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    public void findAccessoriesCount() {
        // Subscribes with a raw BaseResponse, so the data arrives as an untyped Object and must be
        // checked before use.
        mModel.findAccessoriesCount()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The instanceof test skips null or non-numeric data instead of throwing;
                        // a numeric value is truncated by intValue, so 3.0 gives 3 and 2.9 gives
                        // 2.
                        if (response.isSuccess() && response.getData() instanceof Number) {
                            mRootView.callBackEPCStructureNumSuccess(((Number) response.getData()).intValue());
                        }
                    }
                });
    }
}
