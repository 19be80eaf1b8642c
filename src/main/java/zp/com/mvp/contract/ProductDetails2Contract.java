/*
 * Declares a view that takes product info as a String and a model whose one call takes an int
 * goodsId and returns BaseResponse<ServiceLabel2Bean>.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.ServiceLabel2Bean;

public interface ProductDetails2Contract {
      interface View extends IView {
          void callBackProductInfoSuccess(String productInfo);
      }
      
      interface Model extends IModel {
          Observable<BaseResponse<ServiceLabel2Bean>> productInfo(int goodsId);
      }
}
