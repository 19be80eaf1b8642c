/*
 * Backs the EPC vehicle lookup screen. It resolves a VIN to car types, fetches the lookup count
 * data, loads company and member info, and records a share. Only getSearchVin shows a loading
 * indicator; the other four requests run silently and just deliver results. Every request calls
 * the model on an IO thread, delivers on the main thread, is disposed with the view's lifecycle
 * and sends transport errors to the injected RxErrorHandler. A reply with success false is toasted
 * with the server message. getAccountInfo also writes the member info into the CommonDataHelper
 * singleton, which is state shared beyond this presenter.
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

import zp.com.mvp.contract.CheckPartsContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.Company;
import zp.com.mvp.model.api.bean.EPCGetCarType_Bean;
import zp.com.mvp.model.api.bean.Epc_PtrBean;
import zp.com.mvp.model.api.bean.MemberInfoBean;
import zp.com.mvp.ui.heleper.CommonDataHelper;

/**
 * EPC 查车：VIN 查车型、查询次数、认证状态、分享
 */
@ActivityScope
public class CheckPartsPresenter extends BasePresenter<CheckPartsContract.Model, CheckPartsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    /**
     * Toast context for failed replies in all five requests.
     */
    @Inject
    Application mApplication;

    @Inject
    public CheckPartsPresenter(CheckPartsContract.Model model, CheckPartsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references after the base teardown, so no request started afterwards can
     * use them.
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
     * The VIN is passed to the model unchanged, with no format or empty check here. The mainThread
     * subscribeOn puts showLoading on the main thread, doFinally hides it on success, error or
     * disposal, and RetryWithDelay(0, 2) allows zero retries.
     */
    public void getSearchVin(String vin) {
        mModel.getCarIdByVin(vin)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<EPCGetCarType_Bean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<EPCGetCarType_Bean>> response) {
                        if (response.isSuccess()) {
                            // The list is forwarded as received, null or empty included, so the
                            // view must handle both.
                            mRootView.callBackSuccess(response.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    /**
     * There is no doOnSubscribe or doFinally, so this query shows no loader. The view sees only
     * the result callback or, on failure, a toast.
     */
    public void findEpc() {
        mModel.findEpc()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Epc_PtrBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Epc_PtrBean> response) {
                        if (response.isSuccess()) {
                            mRootView.callBackNumSuccess(response.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    /**
     * Runs silently like findEpc; the company data goes to callCompanyInfo with no null check.
     */
    public void getCompanyInfo() {
        mModel.getCompanyInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Company>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Company> response) {
                        if (response.isSuccess()) {
                            mRootView.callCompanyInfo(response.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    /**
     * Runs silently. It fetches the member info that is both cached and shown.
     */
    public void getAccountInfo() {
        mModel.memberInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MemberInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MemberInfoBean> response) {
                        if (response.isSuccess()) {
                            // The singleton is updated before the view callback, so code reading
                            // CommonDataHelper inside callBackMemberInfo already sees the new
                            // value; a null data value is stored as is.
                            CommonDataHelper.getSingleton().setMemberInfoBean(response.getData());
                            mRootView.callBackMemberInfo(response.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    /**
     * 分享成功后增加查询次数
     */
    public void share() {
        // The reply body is never read. Only its success flag decides between showShareSuccess and
        // a toast.
        mModel.share()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showShareSuccess();
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }
}
