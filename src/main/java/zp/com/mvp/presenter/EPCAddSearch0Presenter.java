/*
 * Loads the car-model image with its categories and posts a circled-area matching request for the
 * EPC search screen. Both calls run the model on an IO thread, show the loader on the main thread
 * and deliver on the main thread. Both also hide the loader in doFinally and are disposed with the
 * view's lifecycle. Failure handling differs: getModel toasts the server message, while
 * postMatching reports failure through its own view callback.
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
import zp.com.mvp.contract.EPCSearchContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.assemble.EPCMchBodyBean;
import zp.com.mvp.model.api.bean.EPCGetImgAndType;

/**
 * EPC 圈选找配件：车型图和分类、圈选匹配
 */
@ActivityScope
public class EPCAddSearch0Presenter extends BasePresenter<EPCSearchContract.Model, EPCSearchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public EPCAddSearch0Presenter(EPCSearchContract.Model model, EPCSearchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Releases the injected references after the base teardown; later calls must not rely on them.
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
     * Takes no arguments. With RetryWithDelay(0, 2) it makes no retry, and the data reaches
     * CallBackDataSuccess with no null check here.
     */
    public void getModel() {
        mModel.getEpcModel()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<EPCGetImgAndType>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<EPCGetImgAndType> response) {
                        if (response.isSuccess()) {
                            mRootView.CallBackDataSuccess(response.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    /**
     * The body bean is serialized to JSON before the model sees it; loader handling and threading
     * match getModel.
     */
    public void postMatching(EPCMchBodyBean bodyBean) {
        mModel.postMatching(GsonUtils.beanToJson(bodyBean))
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
                            mRootView.CallBackDataMatchingSuccess();
                        } else {
                            // A reply with success false calls the fail callback instead of
                            // toasting. A transport error never reaches onNext and goes only to
                            // the error handler, so in that case the view gets neither matching
                            // callback.
                            mRootView.CallBackDataMatchingFail();
                        }
                    }
                });
    }
}
