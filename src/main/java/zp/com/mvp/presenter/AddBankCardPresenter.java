/*
 * Presenter for the add-bank-card screen that runs two independent server requests, a card-number
 * check and a bank-list fetch, and passes each successful payload to the view. Both methods build
 * the same RxJava chain. The request runs on an io thread. The loading indicator is shown on
 * subscribe and hidden in doFinally on the main thread. The subscription is tied to the view's
 * lifecycle. A response whose success flag is false becomes a toast of its message, while
 * transport errors go to the injected RxErrorHandler.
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

import zp.com.mvp.contract.AddBankCardContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.BankCarListBean;
import zp.com.mvp.model.api.bean.BankCheckBean;

/**
 * 添加银行卡：卡号校验、银行列表
 */
@ActivityScope
public class AddBankCardPresenter extends BasePresenter<AddBankCardContract.Model, AddBankCardContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public AddBankCardPresenter(AddBankCardContract.Model model, AddBankCardContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected helpers after the base teardown; checBank and getBankList read
     * mErrorHandler and mApplication, so they must not be started after this point.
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
     * Sends cardNo to the model unchanged; on success the response data is handed to
     * callBackCheckBank as received, with no null check.
     */
    public void checBank(String cardNo) {
        // The first subscribeOn puts the request on an io thread, and the later
        // subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the main thread.
        // RetryWithDelay(0, 2) allows zero retries, so the first failure goes straight to the
        // error handler.
        mModel.getBacnkCheck(cardNo)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BankCheckBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BankCheckBean> response) {
                        // isSuccess is the server's own flag, and a false value is a normal onNext
                        // rather than an Rx error, so it must be handled here.
                        if (response.isSuccess()) {
                            mRootView.callBackCheckBank(response.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    /**
     * Same chain as checBank but with no argument; hideLoading in doFinally runs on success, on
     * error and on disposal by the lifecycle binding.
     */
    public void getBankList() {
        mModel.getBankList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BankCarListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BankCarListBean> response) {
                        // On success the bank list data reaches callBackBankList unchecked;
                        // otherwise only the server message is shown.
                        if (response.isSuccess()) {
                            mRootView.callBackBankList(response.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }
}
