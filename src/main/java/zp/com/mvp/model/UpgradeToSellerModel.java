/*
 * Data layer for the upgrade-to-seller flow, where every method fetches UpToSellerService from the
 * repository manager and returns its Observable directly. No caching, mapping or error handling
 * happens here. The calls read the current application status, submit the application, list bank
 * provinces and the cities under a given province code, list banks, and check a shop name. Gson
 * and Application arrive by field injection after construction and are nulled in onDestroy.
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

import okhttp3.RequestBody;

import zp.com.mvp.contract.UpgradeToSellerContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.BankQueryBean;
import zp.com.mvp.model.api.bean.UpToSellerBankProBean;
import zp.com.mvp.model.api.bean.UpToSellerBean;
import zp.com.mvp.model.api.bean.VerifyBean;
import zp.com.mvp.model.api.service.UpToSellerService;

/**
 * 升级为卖家
 *
 */
@ActivityScope
public class UpgradeToSellerModel extends BaseModel implements UpgradeToSellerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UpgradeToSellerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs before the injected fields are cleared, and the service methods
        // below do not read those fields.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UpToSellerBean>> getApplySellerStatus() {
        return mRepositoryManager.obtainRetrofitService(UpToSellerService.class).getApplySellerStatus();
    }

    @Override
    public Observable<BaseResponse> submitApplySeller(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(UpToSellerService.class).submitApplySeller(requestBody);
    }

    @Override
    public Observable<BaseResponse<UpToSellerBankProBean>> tltbankProvinces() {
        return mRepositoryManager.obtainRetrofitService(UpToSellerService.class).tltbankProvinces();
    }

    @Override
    public Observable<BaseResponse<UpToSellerBankProBean>> tltbankCityByPCode(String pCode) {
        return mRepositoryManager.obtainRetrofitService(UpToSellerService.class).tltbankCityByPCode(pCode);
    }

    @Override
    public Observable<BaseResponse<List<BankQueryBean>>> getBankQuery() {
        return mRepositoryManager.obtainRetrofitService(UpToSellerService.class).getBankQuery();
    }

    @Override
    public Observable<BaseResponse<VerifyBean>> verifyShopName(String shopName) {
        return mRepositoryManager.obtainRetrofitService(UpToSellerService.class).verifyShopName(shopName);
    }
}
