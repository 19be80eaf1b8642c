/*
 * Declares a view with two result callbacks, one for a RongInfoBean list and one for an
 * AppInfoBean, and a model with three Observable-returning calls whose BaseResponse payloads are
 * those two types plus a ChatUserSingleBean.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.AppInfoBean;
import zp.com.mvp.model.api.bean.ChatUserSingleBean;
import zp.com.mvp.model.api.bean.RongInfoBean;

public interface MainContract {
    interface View extends IView {
        void callBackRongInfo(List<RongInfoBean> list);
        void callBackAppVersion(AppInfoBean bean);
    }

    interface Model extends IModel {
        /**
         * The account ids travel inside a raw RequestBody, so their format is not checked at
         * compile time.
         */
        Observable<BaseResponse<List<RongInfoBean>>> getWyYxUserByAccIds(RequestBody body);
        Observable<BaseResponse<AppInfoBean>> getAppVsersion();
        Observable<BaseResponse<ChatUserSingleBean>> getSingleChatName(String imAccid);
    }
}
