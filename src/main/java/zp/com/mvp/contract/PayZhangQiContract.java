/*
 * Declares nine view callbacks and seven model calls; the model returns typed payloads only for
 * the BindBankBean list and the APPayInfoBean, and an untyped BaseResponse for the other five.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.assemble.PayRequestBean;
import zp.com.mvp.model.api.bean.APPayInfoBean;
import zp.com.mvp.model.api.bean.BindBankBean;
import zp.com.mvp.model.api.bean.PayBean;
import zp.com.mvp.model.api.bean.PayInfoBean;

public interface PayZhangQiContract {
    interface View extends IView {
        void callBackBindBankSuccess(List<BindBankBean> list);
        void callBackBindBankFail();
        void callBackPay(PayBean payBean);
        void callBackPayFail();
        void callBackWXAppPay(PayInfoBean payInfo);
        void callBackPayConfirm(PayBean body);
        void callBackAPPayInfo(APPayInfoBean payInfo);
        void callBackAPPayChangType();
        void callBackAPPayConfirm();
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<BindBankBean>>> getBindBank();
        Observable<BaseResponse> getAPPay(String insuranceId, String amount);
        Observable<BaseResponse> getWxAppPayInfo(String out_trade_no);
        Observable<BaseResponse<APPayInfoBean>> getAPPayInfo(String out_trade_no);
        /**
         * Takes a typed PayRequestBean, while payConfirm below takes a raw RequestBody whose
         * fields are unchecked at compile time.
         */
        Observable<BaseResponse> pay(PayRequestBean payRequestBean);
        Observable<BaseResponse> payConfirm(RequestBody requestBody);
        /**
         * version is typed Object, so any value compiles here; insuranceId and out_trade_no are
         * Strings, so swapping those two still compiles.
         */
        Observable<BaseResponse> getAPPayType(String insuranceId, Object version, String out_trade_no);
    }
}
