/*
 * Presenter for the first registration step that sends the member details to the server and
 * reports the new member's id to the view. registerMember serializes the bean to JSON, runs the
 * request on an io thread with loading shown and hidden on the main thread, and binds the
 * subscription to the view lifecycle. A failed response becomes a toast of its message, and
 * transport errors go to RxErrorHandler.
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
import zp.com.mvp.contract.BeStationedStep1Contract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.assemble.RegisterMemberBean;
import zp.com.mvp.model.api.bean.RegisterFreshUserOneBean;

/**
 * 注册第一步：会员信息
 */
@ActivityScope
public class BeStationedStep1Presenter extends BasePresenter<BeStationedStep1Contract.Model, BeStationedStep1Contract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public BeStationedStep1Presenter(BeStationedStep1Contract.Model model, BeStationedStep1Contract.View rootView) {
        super(model, rootView);
    }

    /**
     * Nulls the injected helpers; registerMember uses mErrorHandler and mApplication, so it must
     * not run after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void registerMember(RegisterMemberBean registerMemberBean) {
        // The second subscribeOn moves doOnSubscribe's showLoading to the main thread while the
        // request stays on io. RetryWithDelay(0, 2) allows no retry, so a failed registration is
        // never resent.
        mModel.registerFreshUserOne(GsonUtils.beanToJson(registerMemberBean))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RegisterFreshUserOneBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RegisterFreshUserOneBean> response) {
                        if (response.isSuccess()) {
                            // On success the data and its member are both read without null
                            // checks, so a success response must contain them. Only the member id
                            // reaches memberIfoSuccess.
                            mRootView.memberIfoSuccess(response.getData().getMember().getId());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }
}
