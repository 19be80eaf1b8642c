/*
 * Backs the ordinary invoice form: the model fetches member invoice info by int type and saves a
 * map of fields, and the view receives invoice info or a save signal.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.VoiceInvoiceBean;
import zp.com.mvp.model.api.bean.VoiceTypeBean;

/**
* 普通发票
*/


public interface InvOrdinaryContract {

    interface View extends IView {
        void callBackInvoiceInfo(VoiceInvoiceBean invoiceInfo);

        void callBackPostInvoiceSave();
    }

    interface Model extends IModel {
        /**
         * Yields VoiceTypeBean, while callBackInvoiceInfo takes VoiceInvoiceBean.
         */
        Observable<BaseResponse<VoiceTypeBean>> getMemberInvoiceInfo(int type);

        /**
         * The map is String to Object, so the compiler does not check field names or value types.
         */
        Observable<BaseResponse> postInvoiceSave(Map<String, Object> map);
    }
}
