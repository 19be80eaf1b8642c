/*
 * Declares a view taking a list of Address_AreaBean and a model whose one call takes pid and type
 * Strings and returns an Observable of BaseResponse; both arguments are Strings, so swapping them
 * still compiles.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.Address_AreaBean;
import zp.com.mvp.model.api.bean.PrpDataBean;

public interface PartsAddressContract {
    interface View extends IView {
        void callBackAdressList(List<Address_AreaBean> data);
    }

    interface Model extends IModel {
        /**
         * Returns a PrpDataBean, while the View takes a List of Address_AreaBean.
         */
        Observable<BaseResponse<PrpDataBean>> getProuinceInfo(String pid, String type);
    }
}
