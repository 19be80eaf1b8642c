/*
 * Serves an activity-scoped address screen with two calls. Each one gets CommonService from the
 * repository manager and returns its Observable unchanged: prouinceInfo yields an AddressBean, and
 * postAddressSave submits a key-value map. Neither call reads the injected Gson or Application,
 * which onDestroy releases.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import zp.com.mvp.contract.NewAddressContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.AddressBean;
import zp.com.mvp.model.api.service.CommonService;

@ActivityScope
public class NewAddressModel extends BaseModel implements NewAddressContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<AddressBean>> prouinceInfo() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).prouinceInfo();
    }

    /**
     * 新增or修改地址
     */
    @Override
    public Observable<BaseResponse> postAddressSave(Map<String, Object> map) {
        // The map is forwarded as given, with no key or null checks. The reply is a raw
        // BaseResponse with no typed payload.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).postAddressSave(map);
    }
}
