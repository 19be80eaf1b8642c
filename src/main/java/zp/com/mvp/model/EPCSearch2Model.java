/*
 * Covers several requests. It searches parts by name, searches by a list of Integer timerIds,
 * loads an EPC picture by path, and adds to or removes from an accessories basket, each through
 * the EPCService interface taken from the repository manager. Only getPartsInfoByLikeName does any
 * work of its own, turning the string tid into a Long before the request. Gson and Application are
 * field-injected after construction and cleared in onDestroy.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

import zp.com.mvp.contract.EPCSearch2Contract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.EPCAccessoriesBasket;
import zp.com.mvp.model.api.service.EPCService;

@ActivityScope
public class EPCSearch2Model extends BaseModel implements EPCSearch2Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EPCSearch2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. Afterwards mGson and mApplication are null, so neither may be
        // read once the screen is gone.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse> getPartsInfoByLikeName(String keyWord, String tid, String vin) {
        // tid is parsed before any request is made, so "12" becomes 12L. Null, empty or
        // non-numeric text throws NumberFormatException right here, not through the Observable.
        return mRepositoryManager.obtainRetrofitService(EPCService.class).getPartsInfoByLikeName(keyWord, Long.valueOf(tid), vin);
    }



    @Override
    public Observable<BaseResponse> getEpcImageByPicPath(String picPath){
        return mRepositoryManager.obtainRetrofitService(EPCService.class).getEpcImageByPicPath(picPath);
    }


    @Override
    public Observable<BaseResponse<EPCAccessoriesBasket>> postAccessoriesBasket(RequestBody body) {
        // The body is forwarded unmodified. The service types the reply as a basket response.
        return mRepositoryManager.obtainRetrofitService(EPCService.class).postAccessoriesBasket(body);
    }

    /**
     * basketId comes before id. These are both strings, so swapping them still compiles.
     */
    @Override
    public Observable<BaseResponse> deleteAccessories(String basketId, String id) {
        return mRepositoryManager.obtainRetrofitService(EPCService.class).deleteAccessories(basketId, id);
    }

    /**
     * tid is already a long, so unlike getPartsInfoByLikeName nothing is parsed and no
     * NumberFormatException can occur here.
     */
    @Override
    public Observable<BaseResponse> getPartsInfoByLikeNames(List<Integer> timerIds, long tid, String vin) {
        // timerIds is neither checked nor changed here, so an empty or null list reaches the
        // service as is.
        return mRepositoryManager.obtainRetrofitService(EPCService.class).getPartsInfoByLikeNames(timerIds, tid, vin);
    }
}
