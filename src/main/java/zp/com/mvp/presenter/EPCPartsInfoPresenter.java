/*
 * Sends a matching request built from an EPCMchBodyBean and shows the matched part types on the
 * view. postMatching turns the bean into JSON and runs the call on an io thread. It shows and
 * hides loading on the main thread and binds the subscription to the view's lifecycle. A
 * successful response becomes a list of EPCPartsType. A refused response and a stream error both
 * end in showFail.
 */
package zp.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import zp.com.app.utils.GsonUtils;
import zp.com.mvp.contract.EPCPartsInfoContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.assemble.EPCMchBodyBean;
import zp.com.mvp.model.api.bean.EPCPartsType;

/**
 * EPC 圈选结果：匹配到的配件
 */
@ActivityScope
public class EPCPartsInfoPresenter extends BasePresenter<EPCPartsInfoContract.Model, EPCPartsInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * The model and view are supplied by the activity-scoped component; the base class exposes
     * them as mModel and mRootView.
     */
    @Inject
    public EPCPartsInfoPresenter(EPCPartsInfoContract.Model model, EPCPartsInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // After the base teardown the injected references are cleared, so the presenter stops
        // holding the Application once destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void postMatching(EPCMchBodyBean bodyBean) {
        // doOnSubscribe and doFinally bracket the whole request, and the second subscribeOn puts
        // showLoading on the main thread. RetryWithDelay(0, 2) retries zero times, so a failure
        // goes straight to the subscriber.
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
                    public void onError(Throwable t) {
                        // The RxErrorHandler handles the error before showFail, so one error
                        // triggers both the global handling and the view's fail state.
                        super.onError(t);
                        mRootView.showFail();
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The untyped data is written back to JSON and parsed against the
                            // EPCPartsType[] class to get a typed list.
                            List<EPCPartsType> list = GsonUtils.jsonToList(GsonUtils.objToJson(response.getData()), EPCPartsType[].class);
                            // The count passed with the list is just its size; a response holding
                            // three part types gives showEPCPartsType(list, 3).
                            mRootView.showEPCPartsType(list, list.size());
                        } else {
                            mRootView.showFail();
                        }
                    }
                });
    }
}
