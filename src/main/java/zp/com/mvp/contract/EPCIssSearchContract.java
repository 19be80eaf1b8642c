/*
 * Searches parts by picture number and manages a basket: the model looks up parts, loads an image
 * by path, and adds or deletes basket entries, while the view has success and failure callbacks
 * for the lookup, the add and the delete.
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
* 查询
*/


public interface EPCIssSearchContract {

    interface View extends IView {
        void CallBackSuccess(List<EPCSinglePartsList> partsLists);
        void CallBackFail();
        /**
         * Carries the int position together with the EPCAccessoriesBasket that
         * postAccessoriesBasket yields.
         */
        void CallBackAddSuccess(int position,EPCAccessoriesBasket accessoriesBasket);
        void CallBackAddFail1();

        void CallBackDeleteSuccess(int position);
        void CallBackDeleteFail();

        void CallBackDataSuccess3(String str);
    }

    interface Model extends IModel {
        Observable<BaseResponse> getPartsInfoByPicNum(String picNum, String tid, String type, String vin);
        Observable<BaseResponse> getEpcImageByPicPath(String picPath);

        Observable<BaseResponse<EPCAccessoriesBasket>> postAccessoriesBasket(RequestBody requestBody);
        /**
         * Both ids are Strings, so basketId and id can be swapped without a compile error.
         */
        Observable<BaseResponse> deleteAccessories(String basketId,String id);
    }
}
