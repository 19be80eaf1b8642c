/*
 * Model for step two of registration, forwarding two calls: the registration form goes to
 * RegisterService and the company name check goes to UpToSellerService. Each proxy is looked up
 * from the repository manager on every call. Both return the Retrofit Observable untouched, so the
 * request starts only when the caller subscribes.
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

import zp.com.mvp.contract.BeStationedStep2Contract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.RegisterFreshUserTwoBean;
import zp.com.mvp.model.api.bean.VerifyBean;
import zp.com.mvp.model.api.service.RegisterService;
import zp.com.mvp.model.api.service.UpToSellerService;

@ActivityScope
public class BeStationedStep2Model extends BaseModel implements BeStationedStep2Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BeStationedStep2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs before the injected references are dropped; the fields are null
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<RegisterFreshUserTwoBean>> registerFreshUserTwo(RequestBody params) {
        return mRepositoryManager.obtainRetrofitService(RegisterService.class).registerFreshUserTwo(params);
    }

    /**
     * The company name is passed as given, with no trimming or empty check here.
     */
    @Override
    public Observable<BaseResponse<VerifyBean>> verifyCompanyName(String companyName) {
        return mRepositoryManager.obtainRetrofitService(UpToSellerService.class).verifyCompanyName(companyName);
    }
}
