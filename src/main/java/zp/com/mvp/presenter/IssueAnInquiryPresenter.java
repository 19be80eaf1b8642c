/*
 * Drives the inquiry screen's VIN search. getSearchVin asks the model for cars matching a VIN. On
 * a response that carries data, it replaces the shared car list, pushes the list into the injected
 * adapter, and tells the view the search succeeded. The list and adapter arrive by field
 * injection, so both must be set before the first search. onDestroy releases the framework fields
 * after the base class cleanup.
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

import zp.com.mvp.contract.IssueAnInquiryContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.InquiryCarBean;
import zp.com.mvp.model.api.bean.InquiryCarListBean;
import zp.com.mvp.ui.adapter.CarListAdapter;

@ActivityScope
public class IssueAnInquiryPresenter extends BasePresenter<IssueAnInquiryContract.Model, IssueAnInquiryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Serves as the adapter's backing list; each successful search clears and refills this same
     * object rather than swapping in a new one.
     */
    @Inject
    List<InquiryCarBean> data;

    @Inject
    CarListAdapter listAdapter;

    @Inject
    public IssueAnInquiryPresenter(IssueAnInquiryContract.Model model, IssueAnInquiryContract.View rootView) {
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

    public void getSearchVin(String vin) {
        // The first subscribeOn puts the request on the io scheduler; the later
        // subscribeOn(mainThread) only affects the doOnSubscribe above it, so showLoading runs on
        // the main thread. RetryWithDelay(0, 2) allows no retries, so a failure goes straight to
        // mErrorHandler, and doFinally hides the loading view after success, error or disposal.
        mModel.searchVin(vin).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InquiryCarListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<InquiryCarListBean> price) {
                        // A null data body counts as failure: the response message is shown as a
                        // toast, and the list and adapter keep their previous contents.
                        if (price.getData()!=null){
                            data.clear();
                            data.addAll(price.getData().getCars());
                            listAdapter.setNewData(data);
                            mRootView.callBackSuccess();
                        }else {
                            ArmsUtils.makeText(mApplication,price.getMsg());
                        }

                    }
                });
    }

}
