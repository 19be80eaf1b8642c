/*
 * Declares a view taking a list of SearchProductDescBean and a model whose get2BSearch call takes
 * a String-to-Object map and returns that list inside BaseResponse.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.SearchProductDescBean;

public interface SearchProductContract {
      interface View extends IView {
          void callBackProductList(List<SearchProductDescBean> list);
      }
      
      interface Model extends IModel {
          Observable<BaseResponse<List<SearchProductDescBean>>> get2BSearch(Map<String, Object> map);

      }
}
