/*
 * Model for the single-part search screen. Each request method turns its arguments into one call
 * on the EPCService proxy obtained from the repository manager and returns that call's Observable
 * unchanged, with no caching or mapping here. The injected Gson and Application are not read by
 * any request method in this class; they are only released in onDestroy.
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

import zp.com.mvp.contract.EPCSearchSingleContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.EPCAccessoriesBasket;
import zp.com.mvp.model.api.service.EPCService;

@ActivityScope
public class EPCSearchSingleModel extends BaseModel implements EPCSearchSingleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EPCSearchSingleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after the base teardown, so any use of mGson or mApplication after
        // onDestroy sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * tid must be a decimal long, for example "42" becomes 42L. A null or non-numeric value
     * throws NumberFormatException before any request is built.
     */
    @Override
    public Observable<BaseResponse> getPartsInfoByLikeName(String keyWord, String tid, String vin) {
        return mRepositoryManager.obtainRetrofitService(EPCService.class).getPartsInfoByLikeName(keyWord, Long.valueOf(tid), vin);
    }

    @Override
    public Observable<BaseResponse<EPCAccessoriesBasket>> postAccessoriesBasket(RequestBody requestBody) {
        // The request body goes to the service exactly as the caller built it; this model does no
        // encoding of its own.
        return mRepositoryManager.obtainRetrofitService(EPCService.class).postAccessoriesBasket(requestBody);
    }

    @Override
    public Observable<BaseResponse> deleteAccessories(String basketId, String id) {
        // Both ids are forwarded as strings in the order basketId, id, with no parsing or
        // validation here.
        return mRepositoryManager.obtainRetrofitService(EPCService.class).deleteAccessories(basketId,id);
    }

}
