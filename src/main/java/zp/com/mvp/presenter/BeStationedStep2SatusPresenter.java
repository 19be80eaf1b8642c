/*
 * Sends the company's certification data for registration step two, and loads a member's existing
 * company details so the view can show them. Both requests use the same Rx chain. The model call
 * runs on an IO thread. The loader is shown and hidden on the main thread, and results arrive on
 * the main thread. The subscription ends with the view's lifecycle, and transport errors go to the
 * injected RxErrorHandler. The injected fields hold values only between member injection and
 * onDestroy, which nulls them.
 */
package zp.com.mvp.presenter;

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

import zp.com.app.utils.GsonUtils;
import zp.com.mvp.contract.BeStationedStep2SatusContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.assemble.RegisterCompanyBean;
import zp.com.mvp.model.api.bean.AutCompany;
import zp.com.mvp.model.api.bean.RegisterFreshUserTwoBean;

/**
 * 重新提交认证资料
 */
@ActivityScope
public class BeStationedStep2SatusPresenter extends BasePresenter<BeStationedStep2SatusContract.Model, BeStationedStep2SatusContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber, so network and parse failures are handled centrally
     * and never reach onNext.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    /**
     * Used only as the context for the failure toast in registerCompany.
     */
    @Inject
    Application mApplication;

    @Inject
    public BeStationedStep2SatusPresenter(BeStationedStep2SatusContract.Model model, BeStationedStep2SatusContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references, so nothing in this class
     * may use them after the screen is destroyed.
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
     * 注册第二步：公司认证资料
     */
    public void registerCompany(RegisterCompanyBean bean) {
        // The bean is turned into JSON before the model sees it. The later mainThread subscribeOn
        // makes showLoading run on the main thread, while the earlier io one keeps the network
        // call off it. RetryWithDelay(0, 2) allows zero retries, so one failure goes straight to
        // the error handler. doFinally hides the loader on success, error or disposal alike.
        mModel.registerFreshUserTwo(GsonUtils.beanToJson(bean))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RegisterFreshUserTwoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RegisterFreshUserTwoBean> response) {
                        // registerSuccess is called only for a successful reply; any other reply
                        // shows the server message as a toast instead.
                        if (response.isSuccess()) {
                            mRootView.registerSuccess();
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    /**
     * Same chain as registerCompany, but the memberId is passed straight to the model, and failure
     * gets no toast.
     */
    public void getCompanyInfo(int memberId) {
        mModel.getCompanyInfo(memberId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AutCompany>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AutCompany> response) {
                        // Each level is checked before use. A successful reply with no data or no
                        // company is dropped silently, and so is an unsuccessful reply, so the
                        // view only ever receives a non-null company.
                        if (response.isSuccess() && response.getData() != null && response.getData().getCompany() != null) {
                            mRootView.callBackCompanyInfo(response.getData().getCompany());
                        }
                    }
                });
    }
}
