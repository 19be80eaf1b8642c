/*
 * Activity-scoped model that forwards two requests to OrderService from the repository manager:
 * orderShipments with a caller-built request body, and the delivery company list. Both return
 * untyped BaseResponse Observables, so the subscriber reads the payload.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

import zp.com.mvp.contract.SellerFaHuoContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.service.OrderService;

@ActivityScope
public class SellerFaHuoModel extends BaseModel implements SellerFaHuoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SellerFaHuoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> orderShipments(RequestBody params) {
        // The RequestBody is passed through unchanged, so its content type and encoding are
        // whatever the caller set.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).orderShipments(params);
    }

    @Override
    public Observable<BaseResponse> getDeliveryCompanyList() {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getDeliveryCompanyList();
    }
}
