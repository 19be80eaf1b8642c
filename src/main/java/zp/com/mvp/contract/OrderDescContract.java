package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.OrderDescBean;

public interface OrderDescContract {
      interface View extends IView {
          void callBackSuccess(OrderDescBean bean);
          void callBackCancelBack();
      }
      
      interface Model extends IModel {
          Observable<BaseResponse<OrderDescBean>> getOrderInfo(String orderNumber);
          /**
           * Both ids are Strings in this order, so swapping orderId and status still compiles; no
           * typed payload returns.
           */
          Observable<BaseResponse> getCancelOrder(String orderId, String status);
      }
}
