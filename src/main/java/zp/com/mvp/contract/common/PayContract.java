/*
 * Fetches payment info for an order number and hands it to the view as a PayInfoBean.
 */
package zp.com.mvp.contract.common;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.PayInfoBean;

public interface PayContract {
    interface  View extends IView  {
        void callBackWXAppPay(PayInfoBean bean);
    }

    interface  Model extends IModel  {
        /**
         * Returns an untyped BaseResponse, so the caller must extract the PayInfoBean that
         * callBackWXAppPay expects.
         */
        Observable<BaseResponse> getWxAppPayInfo(String orderNumber);
    }
}
