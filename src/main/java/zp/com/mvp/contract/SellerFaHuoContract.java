/*
 * Declares a view exposing its Activity and an RxPermissions instance with two result callbacks,
 * and a model whose two calls both return an untyped BaseResponse.
 */
package zp.com.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.SellerLogisticsBean;

public interface SellerFaHuoContract {
    interface View extends IView {
        void callBackDataSuccess(List<SellerLogisticsBean> list);
        void callBackFaHuoSuccess();
        Activity getActivity();
        RxPermissions getRxPermissions();
    }

    interface Model extends IModel {
        Observable<BaseResponse> getDeliveryCompanyList();
        /**
         * The payload is a raw RequestBody, so its fields are unchecked at compile time; success
         * comes back through the no-argument callBackFaHuoSuccess.
         */
        Observable<BaseResponse> orderShipments(RequestBody requestBody);
    }
}
