/*
 * Sets the quantity of one cart item through the model and tells the view when the change
 * succeeds.
 */
package zp.com.mvp.contract.common;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import zp.com.mvp.model.api.assemble.BaseResponse;

public interface ChangeShopCarGoodsNumContract {
    interface  View extends IView  {
        void callBackChangSuccess();
    }

    interface  Model extends IModel  {
        /**
         * Takes three ints in a row, so swapping goodsNum, companyId or goodsId still compiles;
         * call sites must keep this order.
         */
        Observable<BaseResponse> changeShopCartGoods(int goodsNum,int companyId,int goodsId);
    }
}
