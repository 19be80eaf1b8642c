/*
 * Sends one change of cart quantity for a seller's goods and tells the view when the server
 * accepts it. The request runs on an IO thread and its answer comes back on the main thread.
 * Stream errors go to the injected RxErrorHandler, and a failed response is shown as a toast.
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

import zp.com.mvp.contract.common.ChangeShopCarGoodsNumContract;
import zp.com.mvp.model.api.assemble.BaseResponse;

/**
 * 修改购物车商品数量
 */
@ActivityScope
public class ChangeShopCarGoodsNumPresenter extends BasePresenter<ChangeShopCarGoodsNumContract.Model, ChangeShopCarGoodsNumContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ChangeShopCarGoodsNumPresenter(ChangeShopCarGoodsNumContract.Model model, ChangeShopCarGoodsNumContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after the base cleanup releases the Application and helpers the presenter
        // was holding.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The three ints reach the model exactly as given. This method shows no loading indicator and
     * checks no ranges, so the meaning and validation of joinNum and type rest with the model and
     * the server.
     */
    public void changeShopCartGoods(int joinNum, int sellerGoodsId, int type) {
        mModel.changeShopCartGoods(joinNum, sellerGoodsId, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // Only the fact of success reaches the view; any data in the response
                            // is ignored.
                            mRootView.callBackChangSuccess();
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }
}
