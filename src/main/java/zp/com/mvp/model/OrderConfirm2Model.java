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

import zp.com.mvp.contract.OrderConfirm2Contract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.ContactInfoBean;
import zp.com.mvp.model.api.bean.ManagerAddressListBean;
import zp.com.mvp.model.api.bean.OderTaxBean;
import zp.com.mvp.model.api.bean.OrderConfirmBean;
import zp.com.mvp.model.api.bean.VoiceTypeBean;
import zp.com.mvp.model.api.service.CommonService;
import zp.com.mvp.model.api.service.OrderService;

/**
 * Activity-scoped model that draws on both OrderService and CommonService. Every method forwards
 * its arguments unchanged and adds no validation.
 */
@ActivityScope
public class OrderConfirm2Model extends BaseModel implements OrderConfirm2Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderConfirm2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The injected fields are nulled after base cleanup, so nothing here may use them once
        // destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
    *@param: [body]
    *@Description:购物车结算
    */
    @Override
    public Observable<BaseResponse<OrderConfirmBean>> postShopCarSubmit(RequestBody body) {
        // The method name differs from the service call, which is OrderService.postOrderSubmit.
        // The body is sent as is.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).postOrderSubmit(body);
    }

    /**
     * 查询最近的支付方式
     */
    @Override
    public Observable<BaseResponse<VoiceTypeBean>> getLasttimeVoiceInfo() {
        // Takes no arguments and returns the single VoiceTypeBean the service gives back.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getLasttimeVoiceInfo();
    }

    /**
     * 获取地址信息
     */
    @Override
    public Observable<BaseResponse<ManagerAddressListBean>> getAddressList() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAddressList();
    }
    /**
     *@param: goodsPrice 商品价格 isTax 是否含税 merchantId 商户id
     *@Description:获取服务费
     */
    @Override
    public Observable<BaseResponse<List<OderTaxBean>>> getAppTaxIne(String goodsPrice, String isTax, String merchantId) {
        // All three are Strings passed through untouched, so null or empty values reach the
        // service unchecked. The result is a list of OderTaxBean.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getAppTaxIne(goodsPrice,isTax,merchantId);
    }
    /**
    *@Description:获取订单联系人信息
    */
    @Override
    public Observable<BaseResponse<ContactInfoBean>> getContactInfo() {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getContactInfo();
    }
    /**
    *@param: [buyerName, buyerPhone]
    *@Description:修改订单联系人信息
    */
    @Override
    public Observable<BaseResponse> updateContactInfo(String buyerName, String buyerPhone) {
        // buyerName and buyerPhone go to the service as separate arguments with no format check here. The
        // response is an untyped BaseResponse.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).updateContactInfo(buyerName,buyerPhone);
    }
}
