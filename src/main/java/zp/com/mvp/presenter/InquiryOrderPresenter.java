/*
 * Loads the inquiry order list page by page and sends a state change for a single order, passing
 * results from the model to the view and the list adapter. Each request runs on an IO thread and
 * shows the loading indicator on the main thread when subscribed. The indicator is hidden when the
 * stream completes, fails or is disposed, and each stream is tied to the view's lifecycle. List
 * pages reach the adapter through setData, which replaces the data on page 1 and appends later
 * pages. Request errors go to the injected RxErrorHandler through ErrorHandleSubscriber.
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
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;

import zp.com.app.utils.GsonUtils;
import zp.com.mvp.contract.InquiryOrderContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.InquiryOrderBean;
import zp.com.mvp.model.api.bean.InquiryOrderListBean;
import zp.com.mvp.ui.adapter.InquiryOrderAdapter;

@FragmentScope
public class InquiryOrderPresenter extends BasePresenter<InquiryOrderContract.Model, InquiryOrderContract.View> {
    /**
     * The fields below are assigned by InquiryOrderPresenter_MembersInjector after construction,
     * so they are still null inside the constructor.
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
    List<InquiryOrderListBean> beanItems;
    @Inject
    InquiryOrderAdapter mAdapter;

    @Inject
    public InquiryOrderPresenter(InquiryOrderContract.Model model, InquiryOrderContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then clears four injected references; beanItems and
        // mAdapter stay assigned.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;

    }

    /**
     * The request sends state as inquiryState and page as page, with pageSize fixed at 20 on every
     * call.
     */
    public void getInquiryOrderList(int state,int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("inquiryState", state);
        params.put("page",page);
        params.put("pageSize", 20);
        RequestBody body = GsonUtils.mapToJson(params);
        mModel.findInquiryOrderList(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InquiryOrderBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<InquiryOrderBean> inquiryOrderBeanBaseResponse) {
                        // A null response or null data skips setData, so the adapter content and
                        // its load-more state stay unchanged.
                        if (inquiryOrderBeanBaseResponse != null && inquiryOrderBeanBaseResponse.getData() != null) {
                            setData(page,inquiryOrderBeanBaseResponse.getData().getModelList());
                        }
                    }
                });
    }
    /**
     * Sends the id through the model. A success response triggers callBackCancelSuccess on the
     * view; any other response shows its message as a toast through mApplication.
     */
    public void updateStateById(int id){
        mModel.updateStateById(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if(baseResponse.isSuccess()){
                            mRootView.callBackCancelSuccess();
                        }else {
                            ArmsUtils.makeText(mApplication,baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Picks the adapter action from the page number and row count. Example: page 1 with 5 rows
     * replaces the data and reports load complete; page 3 with 20 rows appends them; page 3 with 0
     * rows calls loadMoreEnd. Page 1 with an empty list still replaces the data and reports load
     * complete. Any page below 1 also falls through to loadMoreEnd.
     */
    private void setData(int page, List<InquiryOrderListBean> list) {
        if (page == 1) {
            mAdapter.setNewData(list);
            mAdapter.loadMoreComplete();
        } else if (page > 1 && list.size() > 0) {
            mAdapter.addData(list);
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }


    }
}
