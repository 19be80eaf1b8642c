/*
 * Serves as the network model for AddBankCardContract. It obtains BankCardService from the
 * repository manager on each call and forwards the bank list request and the card check, returning
 * each Observable unsubscribed. Gson and Application are injected after construction and cleared
 * in onDestroy.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import zp.com.mvp.contract.AddBankCardContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.BankCarListBean;
import zp.com.mvp.model.api.bean.BankCheckBean;
import zp.com.mvp.model.api.service.BankCardService;

@ActivityScope
public class AddBankCardModel extends BaseModel implements AddBankCardContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddBankCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After base cleanup both references are dropped, so either field reads null from here on.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<BankCarListBean>> getBankList() {
        return mRepositoryManager.obtainRetrofitService(BankCardService.class)
                .getBankList();
    }

    @Override
    public Observable<BaseResponse<BankCheckBean>> getBacnkCheck(String bankCard) {
        // The card string is forwarded unchanged; nothing here checks its format or whether it is
        // null.
        return mRepositoryManager.obtainRetrofitService(BankCardService.class)
                .getBacnkCheck(bankCard);
    }
}
