/*
 * Looks up parts: the model fetches member info, car types by VIN, an EPC record and company info,
 * and makes a share call, and each typed result has a view callback of the same type, with
 * showShareSuccess covering the share.
 */
package zp.com.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.Company;
import zp.com.mvp.model.api.bean.EPCGetCarType_Bean;
import zp.com.mvp.model.api.bean.Epc_PtrBean;
import zp.com.mvp.model.api.bean.MemberInfoBean;

/**
* 查配件
*/


public interface CheckPartsContract {

    interface View extends IView {
        Activity getActivity();

        RxPermissions getRxPermissions();

        void callBackMemberInfo(MemberInfoBean memberInfoBean);

        void callBackSuccess(List<EPCGetCarType_Bean> list);

        void callBackNumSuccess(Epc_PtrBean epc);

        void callCompanyInfo(Company company);

        void showShareSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse<MemberInfoBean>> memberInfo();

        /**
         * Yields a List of EPCGetCarType_Bean, the same list type that callBackSuccess takes.
         */
        Observable<BaseResponse<List<EPCGetCarType_Bean>>> getCarIdByVin(String vin);

        Observable<BaseResponse<Epc_PtrBean>> findEpc();

        Observable<BaseResponse<Company>> getCompanyInfo();

        /**
         * Returns a response with no type argument, and showShareSuccess takes no arguments, so no
         * payload reaches the view.
         */
        Observable<BaseResponse> share();
    }
}
