/*
 * Model for a single request. postMatching forwards the caller's request body to
 * EPCService.postMatching, using the service taken from the repository manager, and returns its
 * Observable unchanged. Gson and Application are injected into fields after construction and
 * cleared in onDestroy.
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

import zp.com.mvp.contract.EPCPartsInfoContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.service.EPCService;

@ActivityScope
public class EPCPartsInfoModel extends BaseModel implements EPCPartsInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EPCPartsInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 零件匹配
     * @param req body
     */
    @Override
    public Observable<BaseResponse> postMatching(RequestBody req){
        // The body goes out exactly as the caller built it. No fields are added or checked here.
        return mRepositoryManager.obtainRetrofitService(EPCService.class).postMatching(req);
    }

}
