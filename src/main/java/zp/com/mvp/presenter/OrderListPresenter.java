/*
 * Loads the paged purchase-order list into a shared OrderAdapter and sends cancel or
 * confirm-receipt requests for one order. Every request uses the same chain. The model call runs
 * on an IO thread, the view's loading indicator is shown on the main thread when the subscription
 * starts and hidden when it ends, and the subscription is tied to the view's lifecycle. Thrown
 * errors go to the injected RxErrorHandler. Successful list pages flow into setData, which
 * replaces the adapter contents, appends to them or ends load-more.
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

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import zp.com.mvp.contract.OrderListContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.OrderBean;
import zp.com.mvp.model.api.bean.OrderListBean;
import zp.com.mvp.ui.adapter.OrderAdapter;

/**
 * 采购订单列表（每页 10 条）
 */
@FragmentScope
public class OrderListPresenter extends BasePresenter<OrderListContract.Model, OrderListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    List<OrderListBean> orderItems;
    /**
     * This is the adapter that setData writes pages into, so list results reach the screen without
     * a separate view callback.
     */
    @Inject
    OrderAdapter mAdapter;

    @Inject
    public OrderListPresenter(OrderListContract.Model model, OrderListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown, so the destroyed presenter no
        // longer holds the Application or the other shared objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getPurchaseOrderList(int page) {
        // The first subscribeOn picks the IO thread for the request. The second makes the
        // doOnSubscribe step, which touches the view, run on the main thread. doFinally hides the
        // loader after success, error or disposal alike.
        mModel.getPurchaseOrderList(page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderBean> response) {
                        // A rejected response, or one without data, leaves the adapter untouched,
                        // so its load-more state stays as it was.
                        if (response.isSuccess() && response.getData() != null) {
                            setData(page, response.getData().getList());
                        }
                    }
                });
    }

    /**
     * Same as the single-argument version but also sends a status filter. The page rule in setData
     * is unchanged.
     */
    public void getPurchaseOrderList(int page, int status) {
        mModel.getPurchaseOrderList(page, status)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderBean> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            setData(page, response.getData().getList());
                        }
                    }
                });
    }

    /**
     * status 7 取消订单，5 确认收货
     */
    public void getCancelOrder(String orderId, int status) {
        // The status is sent as its decimal string, so 7 becomes "7".
        mModel.getCancelOrder(orderId, String.valueOf(status))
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
                            mRootView.callBackCancelBack();
                        } else {
                            // Shows the server's message as a toast through the Application
                            // context. The view gets no callback in this case.
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    /**
     * 第 1 页替换列表，之后的页追加；空页表示没有更多
     */
    private void setData(int page, List<OrderListBean> list) {
        // Worked cases: page 1 with any list, even null or empty, replaces the data. Page 3 with
        // 10 items appends them. Page 3 with an empty or null list, or any page of 0 or less, ends
        // load-more.
        if (page == 1) {
            mAdapter.setNewData(list);
            mAdapter.loadMoreComplete();
        } else if (page > 1 && list != null && list.size() > 0) {
            mAdapter.addData(list);
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }
}
