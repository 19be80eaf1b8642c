/*
 * Declares a view taking a list of ServiceLabelListBean and a model that, given an int goodsId,
 * returns an Observable of BaseResponse wrapping a single ServiceLabelBean rather than that list.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.ServiceLabelBean;
import zp.com.mvp.model.api.bean.ServiceLabelListBean;

public interface ProductDetailsContract {
      interface View extends IView {
          void callBackServiceLabelListBeanSuccess(List<ServiceLabelListBean> list);
      }
      
      interface Model extends IModel {
          Observable<BaseResponse<ServiceLabelBean>> findCarStyleByGoodsId(int goodsId);
      }
}
