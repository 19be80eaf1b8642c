/*
 * Gives the parts-address presenter one request: region data fetched through InquiryService, which
 * is obtained from the inherited repository manager and returned as the service's Observable
 * unchanged. The model is fragment scoped, and its injected Gson and Application are cleared in
 * onDestroy.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import zp.com.mvp.contract.PartsAddressContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.PrpDataBean;
import zp.com.mvp.model.api.service.InquiryService;

@FragmentScope
public class PartsAddressModel extends BaseModel implements PartsAddressContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PartsAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, so later reads of either field return null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<PrpDataBean>>  getProuinceInfo(String pid, String type) {
        // pid and type go to the service as given, with no null or empty check; the service method
        // is spelled getProuinceInfo.
        return mRepositoryManager.obtainRetrofitService(InquiryService.class).getProuinceInfo(pid,type);
    }
}
