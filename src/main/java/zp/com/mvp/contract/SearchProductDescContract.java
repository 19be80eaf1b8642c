package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.SearchProductDescBean;

public interface SearchProductDescContract {
      interface View extends IView {
          void callBackProductList(List<SearchProductDescBean> list);
      }
      
      interface Model extends IModel {
          /**
           * The parameter is a whole Map; its keys and values are unchecked at compile time.
           */
          Observable<BaseResponse<List<SearchProductDescBean>>> getSearch(Map<String, Object> params);

      }
}
