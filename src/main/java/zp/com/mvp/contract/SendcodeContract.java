/*
 * Declares what a phone code screen uses: the model requests codes and checks a code, and the view
 * hears when a step passes or a code is sent.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.AppInfoBean;

public interface SendcodeContract {
    interface  View extends IView  {
        /**
         * The step arrives here as an int, but stepPhoneCode takes it as a String, so the caller
         * converts between the two.
         */
        void callBackCheckSuccess(int step);
        void sendCodeSuccess();
    }
    interface  Model extends IModel  {
        Observable<BaseResponse> stepPhoneCode(String phone, String step);

        Observable<BaseResponse> phoneCode(String phone);
        Observable<BaseResponse<AppInfoBean>> verifyMessage(String phone, String code, String type);
    }
}
