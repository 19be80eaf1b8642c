/*
 * Model for the step-two status screen: it fetches company data by member id, submits the step-two
 * form and checks a company name. The first two calls go to RegisterService and the third to
 * UpToSellerService. Each proxy is looked up from the repository manager per call, and every
 * Observable is returned without subscribing, so nothing is sent until the caller subscribes.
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

import zp.com.mvp.contract.BeStationedStep2SatusContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.AutCompany;
import zp.com.mvp.model.api.bean.RegisterFreshUserTwoBean;
import zp.com.mvp.model.api.bean.VerifyBean;
import zp.com.mvp.model.api.service.RegisterService;
import zp.com.mvp.model.api.service.UpToSellerService;

/**
 * Scoped with ActivityScope, so a component carrying that scope hands out one shared instance.
 */
@ActivityScope
public class BeStationedStep2SatusModel extends BaseModel implements BeStationedStep2SatusContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BeStationedStep2SatusModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after the base cleanup; using the model afterwards would find
     * them null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * The contract method getCompanyInfo maps to RegisterService.getCompany. The memberId is
     * forwarded as given, with no range or zero check.
     */
    @Override
    public Observable<BaseResponse<AutCompany>> getCompanyInfo(int memberId) {
        return mRepositoryManager.obtainRetrofitService(RegisterService.class).getCompany(memberId);
    }

    /**
     * Uses the same RegisterService method as the step-two model, so both screens submit the form
     * through one endpoint.
     */
    @Override
    public Observable<BaseResponse<RegisterFreshUserTwoBean>> registerFreshUserTwo(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(RegisterService.class).registerFreshUserTwo(requestBody);
    }

    @Override
    public Observable<BaseResponse<VerifyBean>> verifyCompanyName(String companyName) {
        return mRepositoryManager.obtainRetrofitService(UpToSellerService.class).verifyCompanyName(companyName);
    }
}
