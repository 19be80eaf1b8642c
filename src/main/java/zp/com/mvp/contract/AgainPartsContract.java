/*
 * Defines the view and model for re-editing parts: the model loads an InquiryDescBean by int id
 * and a CompanyBean, and the view receives each through its own callback, while its Activity and
 * RxPermissions getters expose the host screen.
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
import zp.com.mvp.model.api.bean.InquiryDescBean;


public interface AgainPartsContract {

    interface View extends IView {
        Activity getActivity();

        RxPermissions getRxPermissions();

        void callBackFindInquiryOrderById(InquiryDescBean inquiryDescBean);

        void callBackAddressState(CompanyBean companyBean);

        void callBackSuccess(String str);
    }

    interface Model extends IModel {
        Observable<BaseResponse<CompanyBean>> findCompanyById();
        /**
         * The int id selects the inquiry order to load, and callBackFindInquiryOrderById takes the
         * resulting InquiryDescBean.
         */
        Observable<BaseResponse<InquiryDescBean>> findInquiryOrderById(int id);
        Observable<BaseResponse> findIsAddress();
        Observable<BaseResponse> saveInquiryOrder(RequestBody body);
    }
}
