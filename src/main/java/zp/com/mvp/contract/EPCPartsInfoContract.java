/*
 * Shows EPC part types with an int price on the view side, backed by a model with a single
 * matching call that posts a RequestBody.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.EPCPartsType;

/**
* epc配件信息
*/


public interface EPCPartsInfoContract {

    interface View extends IView {
        /**
         * The price is an int, so any fractional amount has to be scaled or rounded before it
         * arrives here.
         */
        void showEPCPartsType(List<EPCPartsType> ePCPartsTypeList, int price);
        void showFail();
    }

    interface Model extends IModel {
        Observable<BaseResponse>postMatching(@Body RequestBody requestBody);
    }
}
