/*
 * Serves as the model behind an EPC search screen. Each contract method gets the EPCService
 * Retrofit interface from the repository manager and returns that service's Observable unchanged,
 * without checking or converting any argument. Gson and Application arrive by field injection
 * after the constructor runs and are set back to null in onDestroy. The methods keep no state
 * between calls, so while the model is alive they can be called in any order.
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

import zp.com.mvp.contract.EPCIssSearchContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.EPCAccessoriesBasket;
import zp.com.mvp.model.api.service.EPCService;

@ActivityScope
public class EPCIssSearchModel extends BaseModel implements EPCIssSearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EPCIssSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. After this method both injected fields are null, so nothing
        // should read mGson or mApplication once the screen is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> getPartsInfoByPicNum(String picNum, String tid, String type, String vin) {
        // The arguments pass straight through in the order picNum, tid, type, vin. Nothing is
        // checked or converted here.
        return mRepositoryManager.obtainRetrofitService(EPCService.class).getPartsInfoByPicNum(picNum,tid,type,vin);
    }


    @Override
    public Observable<BaseResponse<EPCAccessoriesBasket>> postAccessoriesBasket(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(EPCService.class).postAccessoriesBasket(body);
    }

    /**
     * basketId goes first and id second. Both are plain strings, so a call site that swaps them
     * still compiles but sends each id in the other's place.
     */
    @Override
    public Observable<BaseResponse> deleteAccessories(String basketId, String id){
        return mRepositoryManager.obtainRetrofitService(EPCService.class).deleteAccessories(basketId, id);
    }

    @Override
    public Observable<BaseResponse> getEpcImageByPicPath(String picPath){
        return mRepositoryManager.obtainRetrofitService(EPCService.class).getEpcImageByPicPath(picPath);
    }
}
