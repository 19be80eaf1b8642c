/*
 * Data layer for a second invoice form at fragment scope, making the same two OrderService calls
 * as InvOrdinaryModel: postInvoiceSave with a caller-built map, and getMemberInvoiceInfo for an
 * invoice type. Results come back as unchanged service Observables. Gson and Application are
 * injected after construction and cleared in onDestroy.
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

import zp.com.mvp.contract.InvSpSContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.VoiceTypeBean;
import zp.com.mvp.model.api.service.OrderService;

@FragmentScope
public class InvSpSModel extends BaseModel implements InvSpSContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InvSpSModel(IRepositoryManager repositoryManager) {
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
        // The caller's map reaches the service untouched, so the caller supplies all request
        // fields.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).postInvoiceSave(map);
    }

    @Override
    public Observable<BaseResponse<VoiceTypeBean>> getMemberInvoiceInfo(int type) {
        // The type value is forwarded as given; which invoice data comes back depends entirely on
        // it.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getMemberInvoiceInfo(type);
    }
}
