/*
 * Presenter for the new-inquiry screen. It checks whether an address is set, fetches the company
 * for the view when it is, and submits an inquiry order. findIsAddress and the private
 * findCompanyById run in sequence: the second starts only from the first's success branch, so the
 * loading indicator shows and hides once for each request. submitInquiry turns the body into JSON
 * before the model call and reports through callBackSuccess or callBackFail. Every request shares
 * one RxJava pattern: an io-thread request, main-thread callbacks, a lifecycle-bound subscription,
 * and transport errors sent to RxErrorHandler.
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
import zp.com.mvp.contract.AddPartsContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.assemble.InquiryBodyBean;
import zp.com.mvp.model.api.bean.CompanyBean;

/**
 * 新增配件（询价）
 */
@ActivityScope
public class AddPartsPresenter extends BasePresenter<AddPartsContract.Model, AddPartsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public AddPartsPresenter(AddPartsContract.Model model, AddPartsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Nulls the injected helpers; a request subscribed after this would build its subscriber with
     * a null error handler.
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
     * 是否设置了地址：有地址时取公司地址给界面
     */
    public void findIsAddress() {
        // The first subscribeOn runs the request on io, and the second makes showLoading in
        // doOnSubscribe run on the main thread. RetryWithDelay(0, 2) permits no retries, so an
        // error reaches mErrorHandler on the first failure.
        mModel.findIsAddress()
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
                        // The data of this response is ignored, and only its success flag decides
                        // whether the company lookup follows.
                        if (response.isSuccess()) {
                            findCompanyById();
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    /**
     * Called only from findIsAddress's success branch. A failed response or null data is dropped
     * with no toast, so callBackAddressState only ever receives a non-null CompanyBean.
     */
    private void findCompanyById() {
        mModel.findCompanyById()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CompanyBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CompanyBean> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.callBackAddressState(response.getData());
                        }
                    }
                });
    }

    /**
     * 提交询价单；成功时把新询价单的 id 交给界面
     */
    public void submitInquiry(InquiryBodyBean inquiryBodyBean) {
        // The bean is serialized to a JSON string here, so the model receives text rather than the
        // object.
        mModel.saveInquiryOrder(GsonUtils.beanToJson(inquiryBodyBean))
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
                            // The data is untyped, so a numeric id is cut to an int before
                            // conversion: 57.0 gives "57", and 57.9 also gives "57". Any other
                            // object goes through String.valueOf, and a null id gives "null".
                            Object id = response.getData();
                            mRootView.callBackSuccess(id instanceof Number ? String.valueOf(((Number) id).intValue()) : String.valueOf(id));
                        } else {
                            // A failed submit goes to the view's callBackFail with the server
                            // message, whereas the address requests show a toast.
                            mRootView.callBackFail(response.getMsg());
                        }
                    }
                });
    }
}
