/*
 * Looks up vehicle types for a VIN entered on the inquiry screen and passes the list to the view.
 * The single public method sends the VIN through the model on an io thread and shows a loading
 * indicator on the main thread while the request runs. It then either delivers the list or shows
 * the server's message. Injected fields are set after construction and cleared in onDestroy.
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

import zp.com.mvp.contract.IssueAnInquiry2Contract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.EPCGetCarType_Bean;

/**
 * 发布询价：VIN 查车型
 */
@ActivityScope
public class IssueAnInquiry2Presenter extends BasePresenter<IssueAnInquiry2Contract.Model, IssueAnInquiry2Contract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public IssueAnInquiry2Presenter(IssueAnInquiry2Contract.Model model, IssueAnInquiry2Contract.View rootView) {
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

    /**
     * The vin is passed to the model unchanged, with no trimming or length check, so any
     * validation must happen before this call. The second subscribeOn moves only doOnSubscribe to
     * the main thread; the request itself stays on io.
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
                        // On success the data is handed over as is, so the view may receive null
                        // or an empty list and must handle both.
                        if (response.isSuccess()) {
                            mRootView.callBackSuccess(response.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }
}
