/*
 * Runs a paged product search described by a SearchProductRequestBean and returns the matching
 * products to the view. getSearch copies nine fields of the bean into a map keyed by request
 * parameter names, then passes the map to the model. The call runs on the IO scheduler with
 * loading shown on subscribe and hidden in doFinally, and results arrive on the main thread under
 * the view's lifecycle. On success the list goes to callBackProductList. Otherwise the server's
 * message is shown as a toast, and transport errors go to the RxErrorHandler.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import zp.com.mvp.contract.SearchProductDescContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.assemble.SearchProductRequestBean;
import zp.com.mvp.model.api.bean.SearchProductDescBean;

/**
 * 搜索结果（分页）
 */
@ActivityScope
public class SearchProductDescPresenter extends BasePresenter<SearchProductDescContract.Model, SearchProductDescContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SearchProductDescPresenter(SearchProductDescContract.Model model, SearchProductDescContract.View rootView) {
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

    public void getSearch(SearchProductRequestBean requestBean) {
        // A new map is built on every call, so nothing carries over between searches; HashMap
        // keeps null values, so an unset bean field is put in as null.
        Map<String, Object> params = new HashMap<>();
        params.put("location", requestBean.getLocation());
        params.put("moduletype", requestBean.getModuletype());
        params.put("kw", requestBean.getKw());
        // page and size carry the paging; to load the next page the caller changes page in the
        // bean and calls getSearch again.
        params.put("page", requestBean.getPage());
        params.put("size", requestBean.getSize());
        params.put("transactionType", requestBean.getTransactionType());
        params.put("locationType", requestBean.getLocationType());
        params.put("stateType", requestBean.getStateType());
        params.put("isTax", requestBean.getIsTax());
        mModel.getSearch(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SearchProductDescBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SearchProductDescBean>> response) {
                        if (response.isSuccess()) {
                            // Only isSuccess is checked, so the list handed to the view may be
                            // null or empty.
                            mRootView.callBackProductList(response.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }
}
