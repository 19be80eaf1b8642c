/*
 * Model for binding a bank card, with three calls. Each forwards the caller's request body to
 * BankCardService through a Retrofit proxy fetched from the repository manager per call. Every
 * call returns an Observable of a BaseResponse with no type parameter, so the caller gets no typed
 * payload, and the request starts only on subscription.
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

import zp.com.mvp.contract.BindBankCardContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.service.BankCardService;

@ActivityScope
public class BindBankCardModel extends BaseModel implements BindBankCardContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BindBankCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then the injected fields are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> applyBindBnakConfirm(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(BankCardService.class).applyBindBnakConfirm(requestBody);

    }

    /**
     * The body is forwarded unchanged; this class adds nothing to it.
     */
    @Override
    public Observable<BaseResponse> againSendSms(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(BankCardService.class).againSendSms(requestBody);

    }

    @Override
    public Observable<BaseResponse> applyBindBank(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(BankCardService.class).applyBindBank(requestBody);
    }
}
