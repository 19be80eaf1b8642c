/*
 * Implements EPCStructureSearch4_1Contract.Model with three pass-through requests.
 * getPartsInfoByPicNum, postAccessoriesBasket and deleteAccessories each take EPCService from the
 * repository manager and return its Observable unchanged. Gson and Application are field-injected
 * after construction and nulled in onDestroy. No other state is kept, so the three calls need no
 * particular order.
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

import zp.com.mvp.contract.EPCStructureSearch4_1Contract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.EPCAccessoriesBasket;
import zp.com.mvp.model.api.service.EPCService;

@ActivityScope
public class EPCPartsListModel extends BaseModel implements EPCStructureSearch4_1Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EPCPartsListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and after it both injected fields are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> getPartsInfoByPicNum(String picNum, String tid, String type, String vin) {
        // The arguments pass straight through in the order picNum, tid, type, vin. Nothing is
        // checked here.
        return mRepositoryManager.obtainRetrofitService(EPCService.class).getPartsInfoByPicNum(picNum,tid,type,vin);
    }


    @Override
    public Observable<BaseResponse<EPCAccessoriesBasket>> postAccessoriesBasket(RequestBody body) {
        // The body is sent unmodified. The reply type, a BaseResponse of EPCAccessoriesBasket,
        // comes from the service signature.
        return mRepositoryManager.obtainRetrofitService(EPCService.class).postAccessoriesBasket(body);
    }

    /**
     * The argument order is basketId, then id. Both are strings, so a swapped call still compiles.
     */
    @Override
    public Observable<BaseResponse> deleteAccessories(String basketId, String id){
        return mRepositoryManager.obtainRetrofitService(EPCService.class).deleteAccessories(basketId, id);
    }
}
