/*
 * Model annotated with ActivityScope that requests address data from the prouinceInfo call of
 * CommonService, obtained through the repository manager, and releases its injected Gson and
 * Application when destroyed.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import zp.com.mvp.contract.ProuinceInfoContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.AddressBean;
import zp.com.mvp.model.api.service.CommonService;

@ActivityScope
public class ProuincelnfoModel extends BaseModel implements ProuinceInfoContract.Model {

    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public ProuincelnfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first; the injected fields are then set to null, so they must not be read
     * after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Takes no arguments and returns the service's Observable as is, with no scheduling or mapping
     * added.
     */
    @Override
    public Observable<BaseResponse<AddressBean>> prouinceInfo() {
       return mRepositoryManager.obtainRetrofitService(CommonService.class).prouinceInfo();
    }
}
