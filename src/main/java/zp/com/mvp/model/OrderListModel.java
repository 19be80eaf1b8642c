/*
 * Gives the order-list presenter its requests through OrderService obtained from the inherited
 * repository manager, returning each service Observable unchanged. Unlike the activity-scoped
 * models, this one is fragment scoped. Its injected Gson and Application are set to null in
 * onDestroy.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import zp.com.mvp.contract.OrderListContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.OrderBean;
import zp.com.mvp.model.api.service.OrderService;

@FragmentScope
public class OrderListModel extends BaseModel implements OrderListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are dropped after the base teardown, so this model holds no injected
        // references once destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<OrderBean>> getPurchaseOrderList(int page, int status) {
        // page and status are plain ints with no range checks, so zero or negative values reach
        // the service as they are.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getPurchaseOrderList(page, status);
    }

    @Override
    public Observable<BaseResponse<OrderBean>> getPurchaseOrderList(int page) {
        // This overload calls the service's one-argument version rather than supplying a default
        // status, so the service decides what an unfiltered list means.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getPurchaseOrderList(page);
    }


    @Override
    public Observable<BaseResponse> getCancelOrder(String orderId, String status) {
        // Both arguments are forwarded as strings, and the raw BaseResponse gives the caller only
        // the wrapper.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getCancelOrder(orderId,status);
    }
}
