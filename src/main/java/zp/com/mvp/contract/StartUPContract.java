/*
 * Builds on the manufacturer message contract, adding a member info request to the model and a
 * refresh callback to the view.
 */
package zp.com.mvp.contract;

import io.reactivex.Observable;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.MemberInfoBean;

public interface StartUPContract {
    /**
     * Inherits every callback of ManufacturerMessageContract.View, so an implementer must supply
     * those as well.
     */
    interface  View extends ManufacturerMessageContract.View  {
        void callBackRongInfoRefresh();
    }
    interface  Model extends ManufacturerMessageContract.Model  {
        Observable<BaseResponse<MemberInfoBean>> memberInfo();
    }
}
