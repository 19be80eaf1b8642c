/*
 * Handles password recovery: the model submits a phone with a captcha and a phone with a new
 * password, and the view only learns of success.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import zp.com.mvp.model.api.assemble.BaseResponse;

/**
* 忘记密码
*/


public interface ForgetContract {

    interface View extends IView {

        void changPwdSuccess();
    }

    interface Model extends IModel {

        Observable<BaseResponse> stepTwoSubmit(String phone, String captcha);

        Observable<BaseResponse> subChangePwd(String phone, String password);
    }
}
