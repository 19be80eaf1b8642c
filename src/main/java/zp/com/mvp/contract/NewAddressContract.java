/*
 * Declares a model that fetches an AddressBean and saves an address from a String-to-Object map,
 * and a view with one callback for each of those two results.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.AddressBean;

public interface NewAddressContract {
    interface View extends IView {
        void callBackProvinceList(AddressBean addressBean);
        void callBackChangeSuccess();
    }
    
    interface Model extends IModel {
        Observable<BaseResponse<AddressBean>> prouinceInfo();
        Observable<BaseResponse> postAddressSave(Map<String, Object> map);
    }
}
