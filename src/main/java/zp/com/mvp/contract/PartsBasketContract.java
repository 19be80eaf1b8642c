/*
 * Declares a view with two success and two failure callbacks, and a model that pages an EPCBasket
 * by pageNumber and pageSize, fetches a count and deletes an entry.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.EPCBasket;

public interface PartsBasketContract {
    interface View extends IView {
        void CallBackSuccess(EPCBasket basket);
        void CallBackFail();
        void CallBackSuccess2();
        void CallBackFail12();
    }

    interface Model extends IModel {
        Observable<BaseResponse<EPCBasket>> findBasketList(int pageNumber, int pageSize);
        Observable<BaseResponse> findAccessoriesCount();
        /**
         * Takes basketId and id as two Strings, so swapping them still compiles.
         */
        Observable<BaseResponse> deleteAccessories(String basketId, String id);
    }
}
