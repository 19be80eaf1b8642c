/*
 * Activity-scoped data layer behind PartsBasketContract. Each method asks the repository manager
 * for the EPCService Retrofit interface and returns that call's Observable with no operators
 * added. Nothing here subscribes or picks a scheduler, so error handling and threading belong to
 * the caller. Gson and Application are set as fields after construction and cleared in onDestroy;
 * no method here reads them.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import zp.com.mvp.contract.PartsBasketContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.EPCBasket;
import zp.com.mvp.model.api.service.EPCService;

@ActivityScope
public class PartsBasketModel extends BaseModel implements PartsBasketContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PartsBasketModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<EPCBasket>> findBasketList(int page_no, int page_size) {
        return mRepositoryManager.obtainRetrofitService(EPCService.class).findBasketList(page_no, page_size);
    }

    @Override
    public Observable<BaseResponse> deleteAccessories(String basketId, String id) {
        return mRepositoryManager.obtainRetrofitService(EPCService.class).deleteAccessories(basketId, id);
    }

    @Override
    public Observable<BaseResponse> findAccessoriesCount() {
        return mRepositoryManager.obtainRetrofitService(EPCService.class).findAccessoriesCount();
    }
}
