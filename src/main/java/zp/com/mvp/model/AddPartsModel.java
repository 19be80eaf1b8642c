/*
 * Forwards the inquiry requests of AddPartsContract to InquiryService: saving an inquiry order
 * from a request body, checking for an address and loading a company. Each method fetches the
 * service from the repository manager and returns its Observable unsubscribed. Gson and
 * Application arrive by field injection after construction and are cleared in onDestroy.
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

import zp.com.mvp.contract.AddPartsContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.CompanyBean;
import zp.com.mvp.model.api.service.InquiryService;

@ActivityScope
public class AddPartsModel extends BaseModel implements AddPartsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddPartsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the fields after base cleanup means any use of them later sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> saveInquiryOrder(RequestBody params) {
        // The request body passes through as given; the caller builds its content.
        return mRepositoryManager.obtainRetrofitService(InquiryService.class)
                .saveInquiryOrder(params);
    }

    @Override
    public Observable<BaseResponse> findIsAddress() {
        // Takes no arguments and returns an untyped BaseResponse, so the caller reads the answer
        // from the raw response.
        return mRepositoryManager.obtainRetrofitService(InquiryService.class)
                .findIsAddress();
    }

    @Override
    public Observable<BaseResponse<CompanyBean>> findCompanyById() {
        return mRepositoryManager.obtainRetrofitService(InquiryService.class)
                .findCompanyById();
    }
}
