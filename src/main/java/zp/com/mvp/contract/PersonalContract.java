/*
 * Declares a view exposing its Activity and an RxPermissions instance with a no-argument success
 * callback, and a model that sends a headImage String and returns an untyped BaseResponse.
 */
package zp.com.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import zp.com.mvp.model.api.assemble.BaseResponse;

public interface PersonalContract {
    interface View extends IView {
        void callBackUpSuccess();
        Activity getActivity();
        RxPermissions getRxPermissions();
    }

    interface Model extends IModel {
        Observable<BaseResponse> updateHeadImage(String headImage);
    }
}
