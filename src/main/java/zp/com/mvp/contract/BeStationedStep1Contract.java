/*
 * Covers the first registration step: the model posts a RequestBody and fetches an agreement by a
 * type string, while the view gets the agreement string and, on success, an int company id.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.RegisterFreshUserOneBean;

/**
* 成为驻厂号码第一步
*/


public interface BeStationedStep1Contract {

    interface View extends IView {
        void agreementStr(String agreement);

        void memberIfoSuccess(int companyId);
    }

    interface Model extends IModel {
        Observable<BaseResponse<RegisterFreshUserOneBean>> registerFreshUserOne(RequestBody body);

        Observable<BaseResponse> getAgreement(String type);
    }
}
