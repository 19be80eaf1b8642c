/*
 * Fragment-scoped payment data layer behind PayZhangQiContract. Every method obtains the
 * BankCardService Retrofit interface from the repository manager and returns its Observable
 * unchanged. The calls cover bound bank cards, pay and payConfirm, and the getAPPay and
 * getWxAppPayInfo families. Only getWxAppPayInfo reads an injected field. pay and getAPPayType are
 * the only methods that do anything to an argument before forwarding it.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

import zp.com.app.utils.AppUtils;
import zp.com.app.utils.GsonUtils;
import zp.com.mvp.contract.PayZhangQiContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.assemble.PayRequestBean;
import zp.com.mvp.model.api.bean.APPayInfoBean;
import zp.com.mvp.model.api.bean.BindBankBean;
import zp.com.mvp.model.api.service.BankCardService;

@FragmentScope
public class PayZhangQiModel extends BaseModel implements PayZhangQiContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PayZhangQiModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<BindBankBean>>> getBindBank() {
        return mRepositoryManager.obtainRetrofitService(BankCardService.class).getBindBank();
    }

    @Override
    public Observable<BaseResponse> pay(PayRequestBean payRequestBean) {
        // The request bean is not sent directly; the service receives whatever
        // GsonUtils.beanToJson returns for it.
        return mRepositoryManager.obtainRetrofitService(BankCardService.class).pay(GsonUtils.beanToJson(payRequestBean));
    }

    @Override
    public Observable<BaseResponse> payConfirm(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(BankCardService.class).payConfirm(requestBody);
    }

    @Override
    public Observable<BaseResponse<APPayInfoBean>> getAPPayInfo(String orderNo) {
        return mRepositoryManager.obtainRetrofitService(BankCardService.class).getAPPayInfo(orderNo);
    }

    @Override
    public Observable<BaseResponse> getAPPayType(String orderNum, Object payType, String userName) {
        // payType is declared as Object but cast to String here. A non-String value throws
        // ClassCastException at the call itself, before any Observable exists, while null passes
        // the cast.
        return mRepositoryManager.obtainRetrofitService(BankCardService.class).getAPPayType(orderNum, (String) payType, userName);
    }

    @Override
    public Observable<BaseResponse> getAPPay(String orderNo, String payNo) {
        return mRepositoryManager.obtainRetrofitService(BankCardService.class).getAPPay(orderNo, payNo);
    }

    @Override
    public Observable<BaseResponse> getWxAppPayInfo(String orderNo) {
        // Sends the fixed string "Android", the order number, the value AppUtils.getIPAddress
        // returns for mApplication, and true. Because it reads mApplication, calling it after
        // onDestroy hands null to that helper.
        return mRepositoryManager.obtainRetrofitService(BankCardService.class).getWxAppPayInfo("Android", orderNo, AppUtils.getIPAddress(mApplication), true);
    }
}
