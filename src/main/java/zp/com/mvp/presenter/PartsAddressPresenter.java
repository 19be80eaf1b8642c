/*
 * Fetches one level of a province, city and district hierarchy and passes the entries to the view.
 * getPrInfo runs the model request on an IO thread and shows and hides the view's loader on the
 * main thread. It ties the call to the view's lifecycle and sends thrown errors to the
 * RxErrorHandler.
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

import zp.com.mvp.contract.PartsAddressContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.PrpDataBean;

/**
 * 询价收货地区：省、市、区逐级
 */
@FragmentScope
public class PartsAddressPresenter extends BasePresenter<PartsAddressContract.Model, PartsAddressContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PartsAddressPresenter(PartsAddressContract.Model model, PartsAddressContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown, so a destroyed presenter holds
        // none of them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * type 1 省，2 市，3 区；pid 是上一级的编码
     */
    public void getPrInfo(String pid, String type) {
        // The second subscribeOn makes showLoading run on the main thread, while the request
        // itself stays on the IO thread chosen first.
        mModel.getProuinceInfo(pid, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PrpDataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PrpDataBean> response) {
                        // Only a successful response with data reaches the view. Otherwise the
                        // view gets no list callback, and only the loader is hidden.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.callBackAdressList(response.getData().getProData());
                        }
                    }
                });
    }
}
