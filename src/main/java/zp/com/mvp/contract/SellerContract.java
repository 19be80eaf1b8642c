/*
 * Declares a view taking a list of SellerListBean and a model whose paged getSellerList returns an
 * untyped BaseResponse rather than that list.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.SellerListBean;

public interface SellerContract {
    interface View extends IView {
        void callBackDataSuccess(List<SellerListBean> list);
    }

    interface Model extends IModel {
        Observable<BaseResponse> getSellerList(int page);

    }
}
