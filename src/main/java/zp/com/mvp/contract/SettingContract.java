/*
 * Pairs a settings view with a model that fetches app info and logs out, with one view callback
 * for each model call.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.AppInfoBean;

public interface SettingContract {
    interface  View extends IView  {
        void callBackAppSuccess(AppInfoBean appInfoBean);
        void callBackLoginOutSuccess();

    }

    interface Model extends IModel  {
        /**
         * Unlike loginOut, this carries a typed AppInfoBean payload, which is the type
         * callBackAppSuccess receives.
         */
        Observable<BaseResponse<AppInfoBean>> getAppVsersion();

        Observable<BaseResponse> loginOut();
    }
}
