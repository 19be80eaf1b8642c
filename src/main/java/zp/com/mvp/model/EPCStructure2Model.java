/*
 * Model for the second structure level. getSubAssemblyImage forwards its six string arguments, in
 * the same order, to EPCService and returns the resulting Observable untransformed. The injected
 * Gson and Application are not used by the request; onDestroy clears them after the base class
 * tears down.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import zp.com.mvp.contract.EPCStructure2Contract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.service.EPCService;

@ActivityScope
public class EPCStructure2Model extends BaseModel implements EPCStructure2Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EPCStructure2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> getSubAssemblyImage(String tid, String type, String vin, String assembly, String subAssembly, String subAssemblyId) {
        // None of the six strings is parsed here, so a bad value only shows up in the service
        // response.
        return mRepositoryManager.obtainRetrofitService(EPCService.class).getSubAssemblyImage(tid,type,vin,assembly,subAssembly,subAssemblyId);
    }


}
