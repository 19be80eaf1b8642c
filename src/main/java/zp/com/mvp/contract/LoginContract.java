/*
 * Defines a login exchange: the model sends an OkHttp RequestBody and returns an Observable of
 * BaseResponse<LoginBean>, while the view has separate success and failure callbacks that each
 * take a String.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.LoginBean;

public interface LoginContract {
    interface View extends IView {
        void loginSuccess(String user);
        void loginFail(String msg);
    }

    interface Model extends IModel {
        Observable<BaseResponse<LoginBean>> login(RequestBody body);
    }
}
