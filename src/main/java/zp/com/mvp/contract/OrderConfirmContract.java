/*
 * Pairs six view success callbacks and one failure callback with six model calls, each returning
 * an Observable of BaseResponse, typed for the address list, contact info, last-used invoice data,
 * submit result and tax list.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.ContactInfoBean;
import zp.com.mvp.model.api.bean.ManagerAddressListBean;
import zp.com.mvp.model.api.bean.OderTaxBean;
import zp.com.mvp.model.api.bean.OrderConfirmBean;
import zp.com.mvp.model.api.bean.VoiceInvoiceBean;
import zp.com.mvp.model.api.bean.VoiceTypeBean;

public interface OrderConfirmContract {
      interface View extends IView {
          void callBackAddressSuccess(ManagerAddressListBean addressBean);
          void callBackConfirmSuccess(OrderConfirmBean confirmBean);
          void callBackContactInfoSuccess(ContactInfoBean bean);
          void callBackUpdateContactInfoSuccess();
          /**
           * Takes a position int besides the VoiceInvoiceBean, while getLasttimeVoiceInfo emits a
           * VoiceTypeBean, so the index and the single invoice entry come from outside that call's
           * declared payload.
           */
          void callBackgetLasttimeSuccess(int position, VoiceInvoiceBean lastTimeSuccess);
          void callBackgetLasttimeFail();
          void callBackOderTaxPrice(List<OderTaxBean> oderTaxBeans);
      }
      
      interface Model extends IModel {
          Observable<BaseResponse<VoiceTypeBean>> getLasttimeVoiceInfo();
          Observable<BaseResponse<ContactInfoBean>> getContactInfo();
          /**
           * Returns an untyped BaseResponse; its matching view callback,
           * callBackUpdateContactInfoSuccess, takes no arguments.
           */
          Observable<BaseResponse> updateContactInfo(String buyerName, String buyerPhone);
          Observable<BaseResponse<ManagerAddressListBean>> getAddressList();
          /**
           * Differs from OrderConfirm2Contract only here: the submit call is
           * postOrderInquirySubmit instead of postShopCarSubmit, with the same RequestBody input
           * and OrderConfirmBean result.
           */
          Observable<BaseResponse<OrderConfirmBean>> postOrderInquirySubmit(RequestBody requestBody);
          /**
           * All three are Strings, so swapped arguments still compile.
           */
          Observable<BaseResponse<List<OderTaxBean>>> getAppTaxIne(String goodsPrice, String isTax, String merchantId);

      }
}
