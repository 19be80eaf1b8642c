/*
 * Defines an invoice screen whose view adds nothing to IView and whose model only fetches member
 * invoice info by int type.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.VoiceTypeBean;


public interface InvoiceContract {

    interface View extends IView {
    }

    interface Model extends IModel {
        Observable<BaseResponse<VoiceTypeBean>> getMemberInvoiceInfo(int type);
    }
}
