/*
 * Backs the main screen with two background lookups: the current app version, and the profile
 * entries for a single messaging account id. Neither shows a loading indicator. Both run on an io
 * thread and deliver to the view on the main thread, send errors to the injected RxErrorHandler,
 * and are bound to the view's lifecycle. A response that is not a success is dropped silently,
 * with no callback and no toast. Injected fields are set after construction and cleared in
 * onDestroy.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import zp.com.app.utils.GsonUtils;
import zp.com.mvp.contract.MainContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.AppInfoBean;
import zp.com.mvp.model.api.bean.RongInfoBean;

/**
 * 主页：版本检查、新消息发送人的名称和头像
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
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

    public void getAppVersion() {
        // Runs without showLoading, so the check stays invisible to the user; RetryWithDelay takes
        // the retry limit (0) and the delay in seconds (2).
        mModel.getAppVsersion()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AppInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AppInfoBean> response) {
                        if (response.isSuccess()) {
                            mRootView.callBackAppVersion(response.getData());
                        }
                    }
                });
    }

    public void getRongInfo(String accId) {
        // Wraps the one id in a list under the key "accids", so accId "abc" gives the map
        // {accids=[abc]}. GsonUtils.mapToJson then turns that map into the string argument of
        // getWyYxUserByAccIds. A null accId is added to the list as null.
        Map<String, Object> map = new HashMap<>();
        List<String> accIds = new ArrayList<>();
        accIds.add(accId);
        map.put("accids", accIds);
        mModel.getWyYxUserByAccIds(GsonUtils.mapToJson(map))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RongInfoBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<RongInfoBean>> response) {
                        // Success hands the list over unchecked, so the view may get null or an
                        // empty list.
                        if (response.isSuccess()) {
                            mRootView.callBackRongInfo(response.getData());
                        }
                    }
                });
    }
}
