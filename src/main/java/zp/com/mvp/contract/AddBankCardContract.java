/*
 * Pairs a bank-card view with a model: the model's two calls return BaseResponse observables whose
 * payload types, BankCheckBean and BankCarListBean, are the types the view's two callbacks take.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.BankCarListBean;
import zp.com.mvp.model.api.bean.BankCheckBean;

/**
* 添加银行卡
*/


public interface AddBankCardContract {

    interface View extends IView {
        void callBackCheckBank(BankCheckBean bankCheckBean);
        void callBackBankList(BankCarListBean bankCarListBean);
    }

    interface Model extends IModel {
        /**
         * Takes the card number as a String, and its BankCheckBean is what callBackCheckBank
         * receives.
         */
        Observable<BaseResponse<BankCheckBean>> getBacnkCheck(String bankCardNo);

        Observable<BaseResponse<BankCarListBean>> getBankList();
    }
}
