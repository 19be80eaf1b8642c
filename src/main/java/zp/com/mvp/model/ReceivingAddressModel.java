/*
 * Model annotated with ActivityScope for receiving addresses: it fetches the address list and
 * deletes an address by id through CommonService, obtained from the repository manager, and clears
 * its injected Gson and Application on destroy.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import zp.com.mvp.contract.ReceivingAddressContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.ManagerAddressListBean;
import zp.com.mvp.model.api.service.CommonService;

@ActivityScope
public class ReceivingAddressModel extends BaseModel implements ReceivingAddressContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReceivingAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the base cleanup, then nulls both injected fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The service is looked up from the repository manager on each call.
     */
    @Override
    public Observable<BaseResponse<ManagerAddressListBean>> getAddressList() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAddressList();
    }

    /**
     * Passes id unchanged to the service's deletedAddress call; the response is the untyped
     * BaseResponse.
     */
    @Override
    public Observable<BaseResponse> deleteAddress(int id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deletedAddress(id);
    }
}
