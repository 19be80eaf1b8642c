/*
 * Covers the second registration step: the model posts a RequestBody and checks a company name,
 * and the view gets an int company id through callBackCompanyNameV or a bare registerSuccess
 * signal.
 */
package zp.com.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.RegisterFreshUserTwoBean;
import zp.com.mvp.model.api.bean.VerifyBean;

/**
 * 成为驻厂号码第二步
 */


public interface BeStationedStep2Contract {

    interface View extends IView {
        /**
         * Exposes the host Activity; getRxPermissions pairs with it for work that needs both a
         * screen context and runtime permissions.
         */
        Activity getActivity();

        RxPermissions getRxPermissions();

        void callBackCompanyNameV(int companyId);

        void registerSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse<RegisterFreshUserTwoBean>> registerFreshUserTwo(RequestBody body);

        Observable<BaseResponse<VerifyBean>> verifyCompanyName(String companyName);
    }
}
