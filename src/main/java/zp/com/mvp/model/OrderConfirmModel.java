/*
 * Gives the order-confirmation presenter its network calls. Each method gets a service interface
 * from the inherited repository manager through obtainRetrofitService and returns that service's
 * Observable as it is, adding no threading, mapping or error handling. Most calls go to
 * OrderService; the address list goes to CommonService. The instance is activity scoped. Gson and
 * Application are field-injected after construction and set back to null in onDestroy.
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

import zp.com.mvp.contract.OrderConfirmContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.ContactInfoBean;
import zp.com.mvp.model.api.bean.ManagerAddressListBean;
import zp.com.mvp.model.api.bean.OderTaxBean;
import zp.com.mvp.model.api.bean.OrderConfirmBean;
import zp.com.mvp.model.api.bean.VoiceTypeBean;
import zp.com.mvp.model.api.service.CommonService;
import zp.com.mvp.model.api.service.OrderService;

@ActivityScope
public class OrderConfirmModel extends BaseModel implements OrderConfirmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderConfirmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the injected references are dropped, so any use
        // of mGson or mApplication after this point sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<VoiceTypeBean>> getLasttimeVoiceInfo() {
        // Takes no arguments; whatever decides which record counts as the last one is left to the
        // service.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getLasttimeVoiceInfo();
    }

    @Override
    public Observable<BaseResponse<OrderConfirmBean>> postOrderInquirySubmit(RequestBody body) {
        // The model's name postOrderInquirySubmit maps to the service's postOrderSubmit. The body
        // passes through untouched, so its content type and encoding are set by whoever built it.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).postOrderSubmit(body);
    }

    //获取地址选择列表
    @Override
    public Observable<BaseResponse<ManagerAddressListBean>> getAddressList() {
        // Unlike every other method in this class, this one asks for CommonService.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAddressList();
    }


    @Override
    public Observable<BaseResponse<List<OderTaxBean>>> getAppTaxIne(String goodsPrice, String isTax, String merchantId) {
        // The three strings are passed in the same order with no parsing or checks, so a null or
        // non-numeric goodsPrice reaches the service unchanged.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getAppTaxIne(goodsPrice,isTax,merchantId);
    }

    @Override
    public Observable<BaseResponse<ContactInfoBean>> getContactInfo() {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getContactInfo();
    }

    @Override
    public Observable<BaseResponse> updateContactInfo(String buyerName, String buyerPhone) {
        // The raw BaseResponse type carries no typed payload, so callers can read only the
        // wrapper's own fields.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).updateContactInfo(buyerName,buyerPhone);
    }
}
