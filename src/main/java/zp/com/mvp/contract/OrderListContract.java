/*
 * Declares a view with a cancel callback and an Activity accessor, and a model with a paged order
 * list, offered with and without an extra status int, plus a cancel call.
 */
package zp.com.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.OrderBean;

public interface OrderListContract {
    interface View extends IView {
        void callBackCancelBack();
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseResponse<OrderBean>> getPurchaseOrderList(int page);
        /**
         * Overloads the one-argument form with an int status; both overloads emit
         * BaseResponse<OrderBean>.
         */
        Observable<BaseResponse<OrderBean>> getPurchaseOrderList(int page, int status);
        Observable<BaseResponse> getCancelOrder(String orderId, String status);
    }
}
