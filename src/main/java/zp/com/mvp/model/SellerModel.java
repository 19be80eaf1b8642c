/*
 * Activity-scoped model that loads one page of the seller list from OrderService via the
 * repository manager and returns the Observable without subscribing. Gson and Application are
 * field-injected and nulled on destroy.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import zp.com.mvp.contract.SellerContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.service.OrderService;

@ActivityScope
public class SellerModel extends BaseModel implements SellerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SellerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> getSellerList(int page) {
        // Only the page comes from the caller; the second argument is always 8, so changing it
        // here affects every request.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getSellerList(page, 8);
    }
}
