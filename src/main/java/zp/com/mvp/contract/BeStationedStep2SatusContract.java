/*
 * Adds a status view to the second registration step: the model fetches company info by int
 * memberId, checks a company name, and posts the same registration body as the plain second step,
 * while the view gets company info or a success signal.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.AutCompany;
import zp.com.mvp.model.api.bean.AutCompanyBean;
import zp.com.mvp.model.api.bean.RegisterFreshUserTwoBean;
import zp.com.mvp.model.api.bean.VerifyBean;

/**
 * 成为驻厂号码第二步状态
 */


public interface BeStationedStep2SatusContract {

    interface View extends IView {
        void callBackCompanyInfo(AutCompanyBean autCompanyBean);

        void registerSuccess();
    }

    interface Model extends IModel {
        /**
         * Yields AutCompany, while callBackCompanyInfo takes AutCompanyBean, so the two are
         * distinct types.
         */
        Observable<BaseResponse<AutCompany>> getCompanyInfo(int memberId);

        Observable<BaseResponse<VerifyBean>> verifyCompanyName(String companyName);

        Observable<BaseResponse<RegisterFreshUserTwoBean>> registerFreshUserTwo(RequestBody body);
    }
}
