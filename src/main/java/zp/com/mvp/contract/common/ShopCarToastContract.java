/*
 * Offers two view roles over one model. View receives the cart as a list of ShopCarFactoryBean
 * entries and ViewNum receives an item count, so a screen can implement only the role it shows.
 */
package zp.com.mvp.contract.common;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.assemble.ShopCarFactoryBean;
import zp.com.mvp.model.api.bean.ShopCarBean;

public interface ShopCarToastContract {
    interface  View extends IView  {
        void callBackListSuccess(List<ShopCarFactoryBean> list);
    }
    interface  ViewNum extends IView  {
        void callBackNumSuccestt(int num);
    }
    interface  Model extends IModel  {
        /**
         * Returns a ShopCarBean rather than the list View expects, so the caller reshapes it.
         * getShopCarNum is untyped, so its count is also unpacked before callBackNumSuccestt.
         */
        Observable<BaseResponse<ShopCarBean>> getShopCardetail(int isSeller, int hasMsg);

        Observable<BaseResponse> getShopCarNum(int hasMsg);
    }
}
