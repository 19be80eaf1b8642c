/*
 * Declares an empty view and a model whose one call, prouinceInfo, takes no arguments and returns
 * an Observable of BaseResponse<AddressBean>.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.AddressBean;

public interface ProuinceInfoContract {
      interface View extends IView {
          
      }
      
      interface Model extends IModel {
          Observable<BaseResponse<AddressBean>> prouinceInfo();
      }
}
