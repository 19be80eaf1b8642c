/*
 * Model for step one of registration: each method fetches the RegisterService Retrofit proxy from
 * the repository manager and returns the call's Observable as is. Subscription, threading and
 * error handling are left to the caller.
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

import zp.com.mvp.contract.BeStationedStep1Contract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.RegisterFreshUserOneBean;
import zp.com.mvp.model.api.service.RegisterService;

@ActivityScope
public class BeStationedStep1Model extends BaseModel implements BeStationedStep1Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BeStationedStep1Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops the injected references so the model holds no
     * Application after the screen ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<RegisterFreshUserOneBean>> registerFreshUserOne(RequestBody params) {
        return mRepositoryManager.obtainRetrofitService(RegisterService.class).registerFreshUserOne(params);
    }

    /**
     * The type string is passed through unchecked, and the reply is a BaseResponse with no type
     * parameter.
     */
    @Override
    public Observable<BaseResponse> getAgreement(String type) {
        return mRepositoryManager.obtainRetrofitService(RegisterService.class).getAgreement(type);
    }
}
