/*
 * Backs AgainPartsContract with the same three InquiryService calls as AddPartsModel, plus loading
 * one inquiry order by its int id. Each method obtains the service from the repository manager per
 * call and returns the Observable unsubscribed. Gson and Application are set by field injection
 * and cleared in onDestroy.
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

import zp.com.mvp.contract.AgainPartsContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.CompanyBean;
import zp.com.mvp.model.api.bean.InquiryDescBean;
import zp.com.mvp.model.api.service.InquiryService;

/**
 * One instance per activity component that carries this scope.
 */
@ActivityScope
public class AgainPartsModel extends BaseModel implements AgainPartsContract.Model {
    /**
     * Null until field injection runs, and null again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AgainPartsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are released after the base cleanup, so later reads of either field give
        // null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> saveInquiryOrder(RequestBody params) {
        // Same call as in AddPartsModel; the caller builds the body.
        return mRepositoryManager.obtainRetrofitService(InquiryService.class)
                .saveInquiryOrder(params);
    }

    @Override
    public Observable<BaseResponse> findIsAddress() {
        return mRepositoryManager.obtainRetrofitService(InquiryService.class)
                .findIsAddress();
    }

    @Override
    public Observable<BaseResponse<CompanyBean>> findCompanyById() {
        return mRepositoryManager.obtainRetrofitService(InquiryService.class)
                .findCompanyById();
    }

    @Override
    public Observable<BaseResponse<InquiryDescBean>> findInquiryOrderById(int id) {
        // The id is passed as is; zero or a negative value is not filtered here.
        return mRepositoryManager.obtainRetrofitService(InquiryService.class)
                .findInquiryOrderById(id);
    }
}
