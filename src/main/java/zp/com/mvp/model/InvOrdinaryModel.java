/*
 * Data layer for an invoice form at fragment scope: postInvoiceSave forwards the caller's map to
 * OrderService, and getMemberInvoiceInfo asks OrderService for invoice data of a given type. Both
 * return the service Observable unchanged. Gson and Application arrive by field injection after
 * construction and are nulled in onDestroy.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import zp.com.mvp.contract.InvOrdinaryContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.VoiceTypeBean;
import zp.com.mvp.model.api.service.OrderService;

@FragmentScope
public class InvOrdinaryModel extends BaseModel implements InvOrdinaryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InvOrdinaryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> postInvoiceSave(Map<String, Object> map) {
        // The map is passed on as is; nothing is added or checked here, so the caller decides
        // exactly which keys and values the service receives.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).postInvoiceSave(map);
    }

    @Override
    public Observable<BaseResponse<VoiceTypeBean>> getMemberInvoiceInfo(int type) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getMemberInvoiceInfo(type);
    }
}
