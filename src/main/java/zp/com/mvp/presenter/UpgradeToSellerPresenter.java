/*
 * Drives the seller-upgrade screen. Each public method starts one request through the injected
 * model, runs the network work on an IO thread and hands the answer back on the main thread. Every
 * handler follows one pattern: on a successful response its data goes to a view callback,
 * otherwise the server's message is shown as a toast through the Application. Stream errors skip
 * onNext and go to the RxErrorHandler. Each chain is bound to the view's lifecycle, so answers
 * that arrive after the view ends are not delivered.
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

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import zp.com.app.utils.GsonUtils;
import zp.com.mvp.contract.UpgradeToSellerContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.assemble.UpSellerBean;
import zp.com.mvp.model.api.bean.BankQueryBean;
import zp.com.mvp.model.api.bean.UpToSellerBankProBean;
import zp.com.mvp.model.api.bean.UpToSellerBean;
import zp.com.mvp.model.api.bean.VerifyBean;

/**
 * 升级为卖家：店铺名、结算银行、提交申请
 */
@ActivityScope
public class UpgradeToSellerPresenter extends BasePresenter<UpgradeToSellerContract.Model, UpgradeToSellerContract.View> {
    /**
     * Set after construction; every ErrorHandleSubscriber below uses it as the sink for stream
     * errors.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    /**
     * In this class it is used only as the Context for toasts when the server answers with a
     * failure.
     */
    @Inject
    Application mApplication;

    @Inject
    public UpgradeToSellerPresenter(UpgradeToSellerContract.Model model, UpgradeToSellerContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after the base cleanup means the presenter no longer holds the
        // Application and helpers once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void verifyShopName(String shopName) {
        // Unlike the other requests in this class, this one shows no loading indicator.
        mModel.verifyShopName(shopName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VerifyBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VerifyBean> response) {
                        if (response.isSuccess()) {
                            // A success with no data body reports 0 to the view; otherwise the
                            // server's verify value is passed on unchanged.
                            mRootView.callBackShopNameV(response.getData() == null ? 0 : response.getData().getVerify());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    public void getApplySellerStatus() {
        // The first subscribeOn puts the model request on an IO thread. The later
        // subscribeOn(mainThread) governs only doOnSubscribe, so showLoading runs on the UI
        // thread. RetryWithDelay takes a maximum retry count and then a delay in seconds, so with
        // 0 a failed request is not repeated. doFinally hides the indicator on completion, error
        // or disposal alike.
        mModel.getApplySellerStatus()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UpToSellerBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UpToSellerBean> response) {
                        if (response.isSuccess()) {
                            // The data is passed as-is, so the view receives null when the body is
                            // empty.
                            mRootView.callBackSellerStatus(response.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    public void getBankQuery(boolean isRefresh) {
        // Same chain as getApplySellerStatus. isRefresh is never read here; the subscriber only
        // captures it.
        mModel.getBankQuery()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BankQueryBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BankQueryBean>> response) {
                        if (response.isSuccess()) {
                            // The caller's own flag comes back untouched with the list, so the
                            // view can tell which kind of request this answer belongs to.
                            mRootView.callBackBankQuerySuccess(response.getData(), isRefresh);
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    public void tltbankProvinces() {
        // The province and city answers share the UpToSellerBankProBean type but go to separate
        // view callbacks.
        mModel.tltbankProvinces()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UpToSellerBankProBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UpToSellerBankProBean> response) {
                        if (response.isSuccess()) {
                            mRootView.callBackPronviceSuccess(response.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    public void tltbankCityByPCode(String provinceCode) {
        // provinceCode goes to the model unchanged; this method makes no check for null or empty.
        mModel.tltbankCityByPCode(provinceCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UpToSellerBankProBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UpToSellerBankProBean> response) {
                        if (response.isSuccess()) {
                            mRootView.callBackCitySuccess(response.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    public void submitApplySeller(UpSellerBean requestBean) {
        // GsonUtils turns the bean into a JSON string before the model sees it, so the fields are
        // sent exactly as that serializer writes them.
        mModel.submitApplySeller(GsonUtils.beanToJson(requestBean))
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
                            // Success carries nothing to the view; any response body is ignored.
                            mRootView.callBackSubmitSuccess();
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }
}
