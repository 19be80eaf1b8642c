/*
 * Declares a view with a delete-success callback and an Activity accessor, and a model that
 * fetches a ManagerAddressListBean and deletes an address by int id, returning an untyped
 * BaseResponse.
 */
package zp.com.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.ManagerAddressListBean;

public interface ReceivingAddressContract {
    interface View extends IView {
        void callBackDeleteSuccess();
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseResponse<ManagerAddressListBean>> getAddressList();
        Observable<BaseResponse> deleteAddress(int id);
    }
}
