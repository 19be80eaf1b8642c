/*
 * Loads the province, city and district data used by a region picker and stores it in the shared
 * CommonDataHelper singleton instead of passing it to the view. getProuinceInfo asks the model for
 * the data, does the work on the IO scheduler and delivers the result on the main thread. The
 * subscription is bound to the view's lifecycle, and errors go to the injected RxErrorHandler.
 * onDestroy runs the base teardown and then drops the injected references.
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

import zp.com.mvp.contract.ProuinceInfoContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.AddressBean;
import zp.com.mvp.ui.heleper.CommonDataHelper;

/**
 * 省市区数据（给地区选择器）
 */
@ActivityScope
public class ProuincelnfoPresenter extends BasePresenter<ProuinceInfoContract.Model, ProuinceInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ProuincelnfoPresenter(ProuinceInfoContract.Model model, ProuinceInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getProuinceInfo() {
        mModel.prouinceInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AddressBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AddressBean> response) {
                        // The cached address data is replaced only when the call succeeds and
                        // carries data; a failed or empty response keeps the previous value and
                        // shows nothing to the user.
                        if (response.isSuccess() && response.getData() != null) {
                            CommonDataHelper.getSingleton().setAddressBean(response.getData());
                        }
                    }
                });
    }
}
