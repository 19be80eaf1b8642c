/*
 * Performs a VIN lookup. searchVin obtains the InquiryService interface from the repository
 * manager held by BaseModel, passes the code through unchanged, and returns the server's
 * BaseResponse as an RxJava Observable.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import zp.com.mvp.contract.IssueAnInquiryContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.InquiryCarListBean;
import zp.com.mvp.model.api.service.InquiryService;

@ActivityScope
public class IssueAnInquiryModel extends BaseModel implements IssueAnInquiryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IssueAnInquiryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then nulls the injected Gson and Application so the model no
     * longer holds them after teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<InquiryCarListBean>> searchVin(String vinCode) {
        return mRepositoryManager.obtainRetrofitService(InquiryService.class).searchVin(vinCode);
    }
}
