/*
 * Runs an EPC search with a parts basket: the model searches by keyword or by a list of ids, loads
 * images by path, and adds or deletes basket entries, while numbered view callbacks report each
 * outcome.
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
* EPC查询界面
*/


public interface EPCSearch2Contract {

    interface View extends IView {

        /**
         * Numeric suffixes group the callbacks: 0 and 1 each have a matching CallBackFail,
         * CallBackSuccess2 sits beside CallBackFail12, and CallBackDataSuccess3 has no failure
         * partner.
         */
        void CallBackDataSuccess0(List<EPCPartsList>  ePCPartsLists);

        void CallBackFail0();

        void CallBackSuccess1(int position, EPCAccessoriesBasket accessoriesBasket);
        void CallBackFail1();

        void CallBackSuccess2(int position);
        void CallBackFail12();

        void CallBackDataSuccess3(String  cartPartId);

    }

    interface Model extends IModel {
        /**
         * This takes a list of ids and a long tid, while getPartsInfoByLikeName takes
         * tid as a String.
         */
        Observable<BaseResponse> getPartsInfoByLikeNames(List<Integer> timerIds, long tid, String vin);

        /**
         * keyWord, tid and vin are all Strings, so the compiler does not check their order.
         */
        Observable<BaseResponse> getPartsInfoByLikeName(String keyWord,String tid,String vin);

        Observable<BaseResponse> getEpcImageByPicPath(String picPath);

        Observable<BaseResponse<EPCAccessoriesBasket>> postAccessoriesBasket(RequestBody requestBody);
        /**
         * basketId and id are both Strings, so passing them in the wrong order still compiles.
         */
        Observable<BaseResponse> deleteAccessories(String basketId,String id);
    }
}
