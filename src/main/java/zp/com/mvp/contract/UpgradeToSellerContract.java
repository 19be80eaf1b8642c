/*
 * Describes an upgrade-to-seller flow. The model checks a shop name, reads the current application
 * status, lists banks, loads provinces and then cities by an id, and submits the application as a
 * request body. The view has one callback per result and must also hand out its RxPermissions and
 * Activity.
 */
package zp.com.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.BankQueryBean;
import zp.com.mvp.model.api.bean.UpToSellerBankProBean;
import zp.com.mvp.model.api.bean.UpToSellerBean;
import zp.com.mvp.model.api.bean.VerifyBean;

public interface UpgradeToSellerContract {
    interface  View extends IView  {
        /**
         * Takes the outcome as a bare int, not the VerifyBean that verifyShopName returns, so the
         * caller unpacks it first.
         */
        void callBackShopNameV(int verify);
        void callBackSellerStatus(UpToSellerBean toSellerBean);
        /**
         * getBankQuery has no such flag, so the caller sets isRefresh and passes it along with the
         * list.
         */
        void callBackBankQuerySuccess(List<BankQueryBean> listGoods, boolean isRefresh);
        void callBackPronviceSuccess(UpToSellerBankProBean proBean);
        void callBackCitySuccess(UpToSellerBankProBean proBean);
        void callBackSubmitSuccess();
        RxPermissions getRxPermissions();
        Activity getActivity();
    }

    interface  Model extends IModel  {

        Observable<BaseResponse<VerifyBean>> verifyShopName(String name);

        Observable<BaseResponse<UpToSellerBean>> getApplySellerStatus();

        Observable<BaseResponse<List<BankQueryBean>>> getBankQuery();

        Observable<BaseResponse<UpToSellerBankProBean>> tltbankProvinces();

        /**
         * Takes a String id. Province and city replies share the UpToSellerBankProBean type but go
         * to separate view callbacks.
         */
        Observable<BaseResponse<UpToSellerBankProBean>> tltbankCityByPCode(String id);

        Observable<BaseResponse> submitApplySeller(RequestBody params);
    }
}
