/*
 * Data layer for an inquiry step that works from a vehicle identification number at activity
 * scope. searchVin asks InquiryService for an inquiry car list, and getCarIdByVin asks EPCService
 * for a list of car-type beans. Both take the same vin string and return the service Observable
 * unchanged. Gson and Application are injected after construction and released in onDestroy.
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

import zp.com.mvp.contract.IssueAnInquiry2Contract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.EPCGetCarType_Bean;
import zp.com.mvp.model.api.bean.InquiryCarListBean;
import zp.com.mvp.model.api.service.EPCService;
import zp.com.mvp.model.api.service.InquiryService;

@ActivityScope
public class IssueAnInquiry2Model extends BaseModel implements IssueAnInquiry2Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IssueAnInquiry2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<InquiryCarListBean>> searchVin(String vin) {
        // The vin is forwarded without trimming or validation, so an empty or malformed value goes
        // to the server as is.
        return mRepositoryManager.obtainRetrofitService(InquiryService.class).searchVin(vin);
    }

    @Override
    public Observable<BaseResponse<List<EPCGetCarType_Bean>>> getCarIdByVin(String vin) {
        // This lookup uses EPCService rather than InquiryService, and its response wraps a list,
        // so a caller may receive zero, one or several car types for one vin.
        return mRepositoryManager.obtainRetrofitService(EPCService.class).getCarIdByVin(vin);
    }
}
