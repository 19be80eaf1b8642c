/*
 * Declares nine view callbacks, eight for success and one for product failure, and seven model
 * calls that each return an Observable of BaseResponse, typed for product, address list, chat
 * service, second chat service and order conversion results.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import zp.com.mvp.model.api.assemble.AddSellerGoodsRequestBean;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.InquiryToOrderBean;
import zp.com.mvp.model.api.bean.ManagerAddressListBean;
import zp.com.mvp.model.api.bean.PChatService2Bean;
import zp.com.mvp.model.api.bean.PChatServiceBean;
import zp.com.mvp.model.api.bean.ProductBean;

public interface ProductDeatilsContract {
      interface View extends IView {
          void callBackAddSuccess();
          void callBackProductSuccess(ProductBean productBean);
          void callBackAddressSuccess(ManagerAddressListBean addressBean);
          void callBackPChatServiceSuccess(PChatServiceBean pChatService);
          void callBackAddressRegisterSuccess(String cityCode);
          void callBackPChatService2Success(PChatService2Bean bean);
          /**
           * Takes a reply String, while saveInquiryOrder returns an untyped BaseResponse, so that
           * String is not a declared payload of any call here.
           */
          void callBackInquiryOrderSuccess(String reply);
          void callBackOKOrderDescSuccess(InquiryToOrderBean bean);
          void callBackProductFail();
      }
      
      interface Model extends IModel {
          /**
           * Three ints in this order; swapping sellerGoodsId and isTax still compiles.
           */
          Observable<BaseResponse<ProductBean>> getProductInfo(int sellerGoodsId, int isTax, int type);
          Observable<BaseResponse<ManagerAddressListBean>> getAddressList();
          Observable<BaseResponse<PChatServiceBean>> getChatService(int sellerId);
          /**
           * Takes a typed AddSellerGoodsRequestBean rather than a raw RequestBody, unlike the two
           * submit calls below.
           */
          Observable<BaseResponse> addSellerGoods(AddSellerGoodsRequestBean requestBean);
          /**
           * Five int parameters in this order; any two swapped still compile, so call sites must
           * keep creatorType, isTax, sellerGoodsId, targetId, type.
           */
          Observable<BaseResponse<PChatService2Bean>> creatorDialogueTwo(int creatorType, int isTax, int sellerGoodsId, int targetId, int type);
          Observable<BaseResponse> saveInquiryOrder(RequestBody body);
          /**
           * Both submit calls take a raw RequestBody, so payload fields are unchecked at compile
           * time; only this one carries a typed InquiryToOrderBean result.
           */
          Observable<BaseResponse<InquiryToOrderBean>> postOrderProductSubmit(RequestBody requestBody);

      }
}
