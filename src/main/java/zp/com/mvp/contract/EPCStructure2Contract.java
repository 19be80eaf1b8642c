/*
 * Serves the second EPC structure level: the model fetches sub-assembly images by six String keys,
 * and the view gets a list of EPCTotalToTotalImg or a bare failure.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.EPCTotalToTotalImg;

/**
* EPC结构2
*/


public interface EPCStructure2Contract {

    interface View extends IView {

        void CallBackDataSuccess(List<EPCTotalToTotalImg> epcTotalToTotalImgList);

        void CallBackDataFail();

    }

    interface Model extends IModel {
        /**
         * All six parameters are Strings, so the argument order has to match this declaration
         * exactly.
         */
        Observable<BaseResponse> getSubAssemblyImage(String tid, String type, String vin,String assembly,String subAssembly,String subAssemblyId);
    }
}
