/*
 * Declares a view that receives a list of RongInfoBean and a model whose single call posts a
 * RequestBody and returns an Observable of BaseResponse wrapping that same list type.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.RongInfoBean;

public interface ManufacturerMessageContract {
    interface View extends IView {
        void callBackRongInfo(List<RongInfoBean> list);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<RongInfoBean>>> getWyYxUserByAccIds(RequestBody body);
    }
}
