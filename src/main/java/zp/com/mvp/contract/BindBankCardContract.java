/*
 * Models card binding as three calls, apply, confirm and resend SMS, where each posts a
 * RequestBody and gets back a BaseResponse with no type argument.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import zp.com.mvp.model.api.assemble.BaseResponse;

/**
* 绑定银行卡
*/


public interface BindBankCardContract {

    interface View extends IView {
        /**
         * Gets both an int code and a message, while the other two callbacks get only a String.
         */
        void callBackApplyBindBank(int code, String message);

        void callBackapplyBindBnakConfirm(String msg);

        void callBackAgainSendSms(String msg);
    }

    interface Model extends IModel {
        Observable<BaseResponse> applyBindBank(RequestBody body);

        Observable<BaseResponse> applyBindBnakConfirm(RequestBody body);

        Observable<BaseResponse> againSendSms(RequestBody body);
    }
}
