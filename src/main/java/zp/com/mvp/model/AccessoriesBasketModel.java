/*
 * Acts as the network model behind CheckPartsContract. Each method asks the repository manager for
 * a Retrofit service and forwards the call, returning the service's Observable unsubscribed, so
 * the caller picks threads and when to subscribe. Four calls go to EPCService and memberInfo goes
 * to CommonService. Gson and Application are set by field injection after construction and cleared
 * in onDestroy.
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

import zp.com.mvp.contract.CheckPartsContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.Company;
import zp.com.mvp.model.api.bean.EPCGetCarType_Bean;
import zp.com.mvp.model.api.bean.Epc_PtrBean;
import zp.com.mvp.model.api.bean.MemberInfoBean;
import zp.com.mvp.model.api.service.CommonService;
import zp.com.mvp.model.api.service.EPCService;

/**
 * Scoped to the activity component, so one component reuses a single instance.
 */
@ActivityScope
public class AccessoriesBasketModel extends BaseModel implements CheckPartsContract.Model {
    /**
     * Package-private so the members injector in this package can assign it directly. It is null
     * before injection and again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AccessoriesBasketModel(IRepositoryManager repositoryManager) {
        // BaseModel keeps the repository manager, and every request method reads it back as
        // mRepositoryManager.
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both references after base cleanup stops this model keeping them alive; any
        // later use of either field sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<EPCGetCarType_Bean>>> getCarIdByVin(String vin) {
        // No check is made here, so an empty or null VIN reaches the service unchanged.
        return mRepositoryManager.obtainRetrofitService(EPCService.class)
                .getCarIdByVin(vin);
    }

    @Override
    public Observable<BaseResponse<Epc_PtrBean>> findEpc() {
        return mRepositoryManager.obtainRetrofitService(EPCService.class)
                .findEpc();
    }

    @Override
    public Observable<BaseResponse<Company>> getCompanyInfo() {
        return mRepositoryManager.obtainRetrofitService(EPCService.class)
                .getCompanyInfo();
    }

    @Override
    public Observable<BaseResponse> share() {
        return mRepositoryManager.obtainRetrofitService(EPCService.class)
                .share();
    }

    @Override
    public Observable<BaseResponse<MemberInfoBean>> memberInfo() {
        // This is the only call in this model that uses CommonService rather than EPCService.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .memberInfo();
    }
}
