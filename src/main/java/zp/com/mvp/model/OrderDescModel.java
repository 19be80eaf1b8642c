/*
 * Provides the order-detail presenter with two requests, both made through OrderService obtained
 * from the inherited repository manager. Each returns the service's Observable unchanged. The
 * model is activity scoped, and its injected Gson and Application are cleared in onDestroy.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import zp.com.mvp.contract.OrderDescContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.OrderDescBean;
import zp.com.mvp.model.api.service.OrderService;

@ActivityScope
public class OrderDescModel extends BaseModel implements OrderDescContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderDescModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing after super.onDestroy leaves the model holding no injected references; later
        // use of these fields sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<OrderDescBean>> getOrderInfo(String orderNo) {
        // The service method is spelled getOrderiInfo, and orderNo is forwarded with no check for
        // null or empty.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getOrderiInfo(orderNo);
    }

    @Override
    public Observable<BaseResponse> getCancelOrder(String orderId, String status) {
        // Returns the raw BaseResponse, so the caller gets only the wrapper. Both arguments are
        // strings and go to the service as given.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getCancelOrder(orderId, status);
    }
}
