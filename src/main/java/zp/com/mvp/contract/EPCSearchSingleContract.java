/*
 * Handles a single-field parts search with a basket: the model searches by keyword, tid and vin
 * and adds or deletes basket entries, and the search, add and delete each have a success and a
 * failure callback on the view.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.EPCAccessoriesBasket;
import zp.com.mvp.model.api.bean.EPCPartsList;

/**
* 搜索
*/


public interface EPCSearchSingleContract {

    interface View extends IView {
        void CallBackInputSearchSuccess( List<EPCPartsList>  epcPartsTypeList);
        void CallBackInputSearchFail();
        /**
         * Gets the row position together with the EPCAccessoriesBasket that postAccessoriesBasket
         * yields.
         */
        void CallBackAddSuccess(int position,EPCAccessoriesBasket accessoriesBasket);
        void CallBackAddFail1();

        void CallBackDeleteSuccess(int position);
        void CallBackDeleteFail();
    }

    interface Model extends IModel {
        Observable<BaseResponse>    getPartsInfoByLikeName(String keyWord,String tid,String vin);

        Observable<BaseResponse<EPCAccessoriesBasket>> postAccessoriesBasket(RequestBody requestBody);
        /**
         * basketId and id are both Strings, so the compiler will not catch them passed in the
         * wrong order.
         */
        Observable<BaseResponse> deleteAccessories(String basketId,String id);
    }
}
