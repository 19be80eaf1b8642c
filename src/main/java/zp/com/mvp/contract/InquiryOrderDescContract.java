/*
 * Backs the inquiry order detail screen: the model loads details by order id, optionally with a
 * seller merchant id, fetches a chat service by shop id, and converts the inquiry to an order, and
 * each typed result has its own view callback.
 */
package zp.com.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.InquiryDescBean;
import zp.com.mvp.model.api.bean.InquiryToOrderBean;
import zp.com.mvp.model.api.bean.PChatServiceBean;

/**
* 询价单详情
*/


public interface InquiryOrderDescContract {

    interface View extends IView {
        Activity getActivity();

        void callBackSuccess(InquiryDescBean inquiryDescBean);

        /**
         * Gets a bare int state rather than a bean, separate from the full InquiryDescBean
         * delivered through callBackSuccess.
         */
        void callBackInquiryState(int state);

        void callBackPChatServiceSuccess(PChatServiceBean pChatServiceBean);

        void callBackIngToOrderBody(InquiryToOrderBean toOrderBean);
    }

    interface Model extends IModel {
        /**
         * Omits sellerMerchantId, and since overloads resolve by arity, a call with exactly two
         * ints always binds here.
         */
        Observable<BaseResponse<InquiryDescBean>> findInquiryOrderDetail(int orderId, int urlType);

        /**
         * This overload adds an int sellerMerchantId, and all three arguments are int, so swapped values
         * compile silently.
         */
        Observable<BaseResponse<InquiryDescBean>> findInquiryOrderDetail(int orderId, int sellerMerchantId, int urlType);

        Observable<BaseResponse<PChatServiceBean>> getChatService(int shopId);

        Observable<BaseResponse<InquiryToOrderBean>> inquiryToOrder(RequestBody body);
    }
}
