/*
 * Backs the inquiry order list: the model fetches orders described by a RequestBody and updates
 * one order's state by int id, and the view only reports a cancellation.
 */
package zp.com.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.InquiryOrderBean;

/**
* 询价单
*/


public interface InquiryOrderContract {

    interface View extends IView {
        Activity getActivity();

        void callBackCancelSuccess();
    }

    interface Model extends IModel {

        Observable<BaseResponse<InquiryOrderBean>> findInquiryOrderList(RequestBody body);

        /**
         * The int id is the only input, and callBackCancelSuccess takes no payload.
         */
        Observable<BaseResponse> updateStateById(int id);
    }
}
