/*
 * Activity-scoped product detail data layer. Each method picks one Retrofit interface from the
 * repository manager and returns its Observable with no extra operators. HomeService serves the
 * product, chat and add-goods calls, CommonService serves addresses, OrderService serves order
 * submit and InquiryService serves inquiry save. Only addSellerGoods reshapes its input; the rest
 * pass arguments through in declared order. The injected Gson and Application are released in
 * onDestroy and are not used by these calls.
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

import zp.com.app.utils.GsonUtils;
import zp.com.mvp.contract.ProductDeatilsContract;
import zp.com.mvp.model.api.assemble.AddSellerGoodsRequestBean;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.InquiryToOrderBean;
import zp.com.mvp.model.api.bean.ManagerAddressListBean;
import zp.com.mvp.model.api.bean.PChatService2Bean;
import zp.com.mvp.model.api.bean.PChatServiceBean;
import zp.com.mvp.model.api.bean.ProductBean;
import zp.com.mvp.model.api.service.CommonService;
import zp.com.mvp.model.api.service.HomeService;
import zp.com.mvp.model.api.service.InquiryService;
import zp.com.mvp.model.api.service.OrderService;

@ActivityScope
public class ProductDeatilsModel extends BaseModel implements ProductDeatilsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductDeatilsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ProductBean>> getProductInfo(int sellerGoodsId, int isTax, int type) {
        // The three int arguments go through by position. Swapping sellerGoodsId, isTax or
        // type still compiles but sends the wrong values.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getProductInfo( sellerGoodsId,isTax, type);
    }

    @Override
    public Observable<BaseResponse<PChatServiceBean>> getChatService(int sellerId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getChatService(sellerId);
    }

    @Override
    public Observable<BaseResponse<PChatService2Bean>> creatorDialogueTwo(int creatorType, int isTax, int sellerGoodsId, int targetId, int type) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).creatorDialogueTwo(creatorType, isTax, sellerGoodsId, targetId, type);
    }

    @Override
    public Observable<BaseResponse> addSellerGoods(AddSellerGoodsRequestBean bean) {
        // The bean is split: its body goes through GsonUtils.objToJson and its type is sent as a
        // separate argument. A null bean throws NullPointerException here, before any request.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).addSellerGoods(GsonUtils.objToJson(bean.getBody()), bean.getType());
    }

    @Override
    public Observable<BaseResponse<ManagerAddressListBean>> getAddressList() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAddressList();
    }

    @Override
    public Observable<BaseResponse<InquiryToOrderBean>> postOrderProductSubmit(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).postOrderProductSubmit(requestBody);
    }

    @Override
    public Observable<BaseResponse> saveInquiryOrder(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(InquiryService.class).saveInquiryOrder(requestBody);
    }
}
