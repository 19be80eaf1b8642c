/*
 * Loads the data for the "my" page: the member's account, the member's company, and order
 * statistics. getAccountInfo shows a loading indicator and also stores the member in the
 * CommonDataHelper singleton; the other two run without any indicator. Each request runs on an io
 * thread, delivers to the view on the main thread, sends errors to the injected RxErrorHandler,
 * and is bound to the view's lifecycle. Injected fields are set after construction and cleared in
 * onDestroy.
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

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import zp.com.mvp.contract.ManufacturerMyContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.AutCompany;
import zp.com.mvp.model.api.bean.MemberInfoBean;
import zp.com.mvp.model.api.bean.OrderStatisticsBean;
import zp.com.mvp.ui.heleper.CommonDataHelper;

/**
 * 我的：会员信息、认证信息、订单统计
 */
@FragmentScope
public class ManufacturerMyPresenter extends BasePresenter<ManufacturerMyContract.Model, ManufacturerMyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ManufacturerMyPresenter(ManufacturerMyContract.Model model, ManufacturerMyContract.View rootView) {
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

    public void getAccountInfo() {
        // The second subscribeOn moves only doOnSubscribe, and so showLoading, to the main thread;
        // the request itself runs on io, and doFinally hides the indicator however the stream
        // ends.
        mModel.memberInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MemberInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MemberInfoBean> response) {
                        if (response.isSuccess()) {
                            // The member is cached in the shared singleton before the view is
                            // told, so code run from callBackMemberInfo already sees the new
                            // value; a success with null data stores null there too.
                            CommonDataHelper.getSingleton().setMemberInfoBean(response.getData());
                            mRootView.callBackMemberInfo(response.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    /**
     * The memberId goes to the model as given. There is no loading indicator and no toast, so a
     * failure, or a success without data or company, ends with no view callback at all.
     */
    public void getCompanyInfo(int memberId) {
        mModel.getCompanyInfo(memberId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AutCompany>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AutCompany> response) {
                        if (response.isSuccess() && response.getData() != null && response.getData().getCompany() != null) {
                            mRootView.callBackCompanyInfo(response.getData().getCompany());
                        }
                    }
                });
    }

    public void getOrderStatistics() {
        mModel.getOrderStatistics()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderStatisticsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderStatisticsBean> response) {
                        // Success hands the statistics to the view unchecked, so null data reaches
                        // callBackOrderStatistics as null; a failure shows the server's message as
                        // a toast.
                        if (response.isSuccess()) {
                            mRootView.callBackOrderStatistics(response.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }
}
