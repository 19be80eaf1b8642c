/*
 * Supports a structure search with a basket: the model lists parts by picture number and adds or
 * deletes basket entries, and the view has a success and a failure callback for each of the three
 * calls.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.EPCAccessoriesBasket;
import zp.com.mvp.model.api.bean.EPCSinglePartsList;

/**
* 搜索
*/


public interface EPCStructureSearch4_1Contract {

    interface View extends IView {
        void CallBackSuccess(List<EPCSinglePartsList> epcSinglePartsLists);
        void CallBackFail();

        /**
         * Receives the row position together with the EPCAccessoriesBasket returned by
         * postAccessoriesBasket.
         */
        void CallBackSuccess1(int position,EPCAccessoriesBasket accessoriesBasket);
        void CallBackFail1();

        void CallBackSuccess2(int position);
        void CallBackFail12();
    }

    interface Model extends IModel {

        /**
         * Has the same four-String signature as in EPCStructure3Contract, so the same argument
         * order applies.
         */
        Observable<BaseResponse> getPartsInfoByPicNum(String picNum, String tid, String type, String vin);
        Observable<BaseResponse<EPCAccessoriesBasket>> postAccessoriesBasket(RequestBody  requestBody);
        Observable<BaseResponse> deleteAccessories(String basketId,String id);
    }
}
