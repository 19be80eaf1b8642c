/*
 * Model that requests payment info from BankCardService. The repository manager arrives through
 * the constructor, while Gson and Application are field-injected afterwards and cleared in
 * onDestroy.
 */
package zp.com.mvp.model.common;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import zp.com.app.utils.AppUtils;
import zp.com.mvp.contract.common.PayContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.service.BankCardService;

@ActivityScope
public class PayModel extends BaseModel implements PayContract.Model{

    /**
     * Set by PayModel_MembersInjector after construction, so it is null inside the constructor.
     */
    @Inject
    Gson mGson;
    /**
     * Read by getWxAppPayInfo to compute the third request argument.
     */
    @Inject
    Application mApplication;
    @Inject
    public PayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected references, so getWxAppPayInfo must run before this; afterwards
     * mApplication is null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> getWxAppPayInfo(String payType) {
        // Sends the literal "Android", the caller's payType, the value AppUtils.getIPAddress
        // derives from mApplication, and true.
        return mRepositoryManager.obtainRetrofitService(BankCardService.class).getWxAppPayInfo("Android",
                payType,
                AppUtils.getIPAddress(mApplication),
                true);
    }
}
