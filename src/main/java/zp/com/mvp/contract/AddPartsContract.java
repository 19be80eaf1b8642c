/*
 * Splits a parts screen into view and model sides: the view exposes its Activity and RxPermissions
 * and reports results as strings or a CompanyBean, while the model returns BaseResponse
 * observables.
 */
package zp.com.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.CompanyBean;


public interface AddPartsContract {

    interface View extends IView {
        Activity getActivity();

        RxPermissions getRxPermissions();

        void callBackSuccess(String str);

        void callBackAddressState(CompanyBean companyBean);

        void callBackFail(String str);
    }

    interface Model extends IModel {
        Observable<BaseResponse<CompanyBean>> findCompanyById();

        /**
         * Unlike findCompanyById, the response carries no type argument, so no payload class is
         * fixed by this signature.
         */
        Observable<BaseResponse> findIsAddress();

        Observable<BaseResponse> saveInquiryOrder(RequestBody body);
    }
}
