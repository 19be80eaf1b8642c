/*
 * Model for the top structure level. getAssemblyByVinOrTid passes tid, type and vin unchanged to
 * EPCService and returns the Observable from the repository manager's service proxy. The injected
 * Gson and Application are not used by the request and are nulled in onDestroy once the base
 * teardown has run.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import zp.com.mvp.contract.EPCStructureContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.service.EPCService;

@ActivityScope
public class EPCStructureModel extends BaseModel implements EPCStructureContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EPCStructureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> getAssemblyByVinOrTid(String tid, String type, String vin) {
        // All three values stay strings and keep the same order as this method's parameters.
        return mRepositoryManager.obtainRetrofitService(EPCService.class).getAssemblyByVinOrTid(tid,type,vin);
    }

}
