/*
 * Serves the top EPC structure level: the model fetches assemblies by tid, type and vin, and the
 * view receives a title with a list of EPCTotalToTotal.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.EPCTotalToTotal;

/**
* EPC结构
*/


public interface EPCStructureContract {

    interface View extends IView {

        /**
         * Has no failure callback, unlike the second and third structure levels.
         */
        void CallBackDataSuccess(String title, List<EPCTotalToTotal> epcTotalToTotalList);

    }

    interface Model extends IModel {

        Observable<BaseResponse> getAssemblyByVinOrTid(String tid, String type, String vin);
    }
}
