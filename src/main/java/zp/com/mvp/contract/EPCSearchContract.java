/*
 * Serves the main EPC search screen: the model loads an EPC model, searches parts by keyword and
 * posts matching requests, and the view has two CallBackDataSuccess overloads plus separate
 * callbacks for matching success and failure.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.EPCGetImgAndType;
import zp.com.mvp.model.api.bean.EPCPartsList;
import zp.com.mvp.model.api.bean.EPCPartsType;

/**
* EPC查询界面
*/


public interface EPCSearchContract {

    interface View extends IView {
        /**
         * Overloaded by parameter type, so a List<EPCPartsList> argument picks this method and an
         * EPCGetImgAndType argument picks the next one.
         */
        void CallBackDataSuccess(List<EPCPartsList>  ePCPartsLists);
        void CallBackDataSuccess(EPCGetImgAndType ePCPartsList);
        void CallBackInputSearchSuccess( List<EPCPartsType>  epcPartsTypeList);

        void CallBackDataMatchingSuccess();
        void CallBackDataMatchingFail();
    }

    interface Model extends IModel {
        Observable<BaseResponse<EPCGetImgAndType>>   getEpcModel();
        Observable<BaseResponse>    getPartsInfoByLikeName(String keyWord,String tid,String vin);

        /**
         * Posts the RequestBody as is, and the outcome is reported through the parameterless
         * matching callbacks only.
         */
        Observable<BaseResponse>    postMatching( @Body RequestBody requestBody);
    }
}
