/*
 * Model for the third structure level, covering four operations: parts lookup by picture number,
 * adding to and deleting from the accessories basket, and image retrieval by picture path. Each
 * method makes one EPCService call through the repository manager and returns its Observable
 * unchanged. Gson and Application are injected but unused by these methods, and onDestroy drops
 * them after the base teardown.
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

import zp.com.mvp.contract.EPCStructure3Contract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.EPCAccessoriesBasket;
import zp.com.mvp.model.api.service.EPCService;

@ActivityScope
public class EPCStructure3Model extends BaseModel implements EPCStructure3Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EPCStructure3Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> getPartsInfoByPicNum(String picNum, String tid, String type, String vin) {
        // tid is passed on as a string, unlike EPCSearchSingleModel, which converts it to Long. A
        // non-numeric tid therefore does not throw here.
        return mRepositoryManager.obtainRetrofitService(EPCService.class).getPartsInfoByPicNum(picNum, tid, type, vin);
    }

    @Override
    public Observable<BaseResponse<EPCAccessoriesBasket>> postAccessoriesBasket(RequestBody requestBody) {
        // The caller builds the request body; it is forwarded untouched and the typed response
        // carries an EPCAccessoriesBasket.
        return mRepositoryManager.obtainRetrofitService(EPCService.class).postAccessoriesBasket(requestBody);
    }

    @Override
    public Observable<BaseResponse> deleteAccessories(String basketId, String id) {
        return mRepositoryManager.obtainRetrofitService(EPCService.class).deleteAccessories(basketId, id);
    }

    @Override
    public Observable<BaseResponse> getEpcImageByPicPath(String picPath) {
        // picPath is forwarded as given; this model builds no URL or path from it.
        return mRepositoryManager.obtainRetrofitService(EPCService.class).getEpcImageByPicPath(picPath);
    }
}
