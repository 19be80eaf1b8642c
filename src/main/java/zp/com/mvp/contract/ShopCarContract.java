/*
 * Declares what a cart screen uses: a chat service lookup by shop, the address list, order
 * submission from a request body and deletion of cart goods. Each has a view callback for success.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.InquiryToOrderBean;
import zp.com.mvp.model.api.bean.ManagerAddressListBean;
import zp.com.mvp.model.api.bean.PChatServiceBean;

public interface ShopCarContract {
    interface  View extends IView  {
        void callBackPChatServiceSuccess(PChatServiceBean chatServiceBean);
        void callBackDefaultAddressSuccess(ManagerAddressListBean listGoods);
        /**
         * No model method in this contract produces this city code.
         */
        void callBackAddressRegisterSuccess(String cityCode);
        void callBackOKOrderDescSuccess(InquiryToOrderBean bean);
        void callBackDeleteGoodsSuccess();
    }

    interface Model extends IModel  {
        Observable<BaseResponse<PChatServiceBean>> getChatService(int shopId);

        Observable<BaseResponse<ManagerAddressListBean>> getAddressList();

        /**
         * The caller builds the whole request body; the InquiryToOrderBean in the reply is the
         * type callBackOKOrderDescSuccess takes.
         */
        Observable<BaseResponse<InquiryToOrderBean>> postOrderProductSubmit(RequestBody params);

        /**
         * Two overloads share this name: this one takes an id array plus a type.
         */
        Observable<BaseResponse> deleteShopCartGoods(Integer[] ids, int type);

        /**
         * This is the single-id overload. An int argument binds here, while a null first argument
         * can only bind to the Integer[] overload.
         */
        Observable<BaseResponse> deleteShopCartGoods(int id, int type);
    }
}
