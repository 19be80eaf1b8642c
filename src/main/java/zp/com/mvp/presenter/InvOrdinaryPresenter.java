/*
 * Presenter for the ordinary-invoice screen: it loads the member's saved invoice details and
 * submits edited ones. Each public method sends one request through the injected model on an io
 * thread and shows a loading indicator from subscription until the stream ends. It hands results
 * to the view on the main thread and sends errors to the injected RxErrorHandler. Each stream is
 * bound to the view's lifecycle, so it is dropped when the view goes away. The four injected
 * fields are set after construction and cleared in onDestroy.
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

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import zp.com.mvp.contract.InvOrdinaryContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.assemble.InvoiceRequestBean;
import zp.com.mvp.model.api.bean.VoiceTypeBean;

/**
 * 普通发票
 */
@FragmentScope
public class InvOrdinaryPresenter extends BasePresenter<InvOrdinaryContract.Model, InvOrdinaryContract.View> {
    /**
     * Receives stream errors through each ErrorHandleSubscriber below; it is set by member
     * injection, not by the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public InvOrdinaryPresenter(InvOrdinaryContract.Model model, InvOrdinaryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references so the presenter keeps none
     * of them past the view's life.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getMemberInvoiceInfo() {
        // The first subscribeOn puts the request on an io thread; the later
        // subscribeOn(mainThread) affects only doOnSubscribe, so showLoading runs on the main
        // thread. RetryWithDelay takes the retry limit (0) and the delay in seconds (2). The
        // argument 0 is what sets this request apart from the one InvSpSPresenter sends with 1.
        mModel.getMemberInvoiceInfo(0)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VoiceTypeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VoiceTypeBean> response) {
                        // Each link of the chain is checked before use, so a success with no data
                        // or no memberInvoice ends without any view callback, and a failed
                        // response shows no message either.
                        if (response.isSuccess() && response.getData() != null && response.getData().getMemberInvoice() != null) {
                            mRootView.callBackInvoiceInfo(response.getData().getMemberInvoice());
                        }
                    }
                });
    }

    public void saveInvOrdinaryInfo(InvoiceRequestBean requestBean) {
        // Copies the eight request fields under the key names sent to the model; a getter that
        // returns null is stored as a null value, which HashMap accepts.
        Map<String, Object> map = new HashMap<>();
        map.put("id", requestBean.getId());
        map.put("type", requestBean.getType());
        map.put("invHeader", requestBean.getInvHeader());
        map.put("idCode", requestBean.getIdCode());
        map.put("registerAddress", requestBean.getRegisterAddress());
        map.put("registerPhone", requestBean.getRegisterPhone());
        map.put("bankName", requestBean.getBankName());
        map.put("account", requestBean.getAccount());
        mModel.postInvoiceSave(map)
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
                        // Only a success reaches callBackPostInvoiceSave; otherwise the server's
                        // message is shown as a toast through the application context.
                        if (response.isSuccess()) {
                            mRootView.callBackPostInvoiceSave();
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }
}
