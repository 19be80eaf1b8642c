/*
 * Backs the inquiry-issuing screen: the model looks up a VIN, and the view exposes its Activity
 * and RxPermissions and receives the result through an overloaded callBackSuccess.
 */
package zp.com.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.EPCGetCarType_Bean;
import zp.com.mvp.model.api.bean.InquiryCarListBean;

/**
* 发询价单
*/


public interface IssueAnInquiry2Contract {

    interface View extends IView {
        Activity getActivity();

        RxPermissions getRxPermissions();

        /**
         * Marked deprecated together with searchVin; the List overload below pairs with
         * getCarIdByVin instead.
         */
        @Deprecated
        void callBackSuccess(InquiryCarListBean carListBean);

        void callBackSuccess(List<EPCGetCarType_Bean> list);
    }

    interface Model extends IModel {
        @Deprecated
        Observable<BaseResponse<InquiryCarListBean>> searchVin(String vin);

        /**
         * Takes the VIN as a String and yields the same List<EPCGetCarType_Bean> that the
         * non-deprecated callBackSuccess takes.
         */
        Observable<BaseResponse<List<EPCGetCarType_Bean>>> getCarIdByVin(String vin);
    }
}
