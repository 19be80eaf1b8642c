/*
 * Data layer for an inquiry-order list at fragment scope: each method gets the InquiryService
 * Retrofit interface from the repository manager and returns its Observable unchanged, so
 * subscribing, threading and error handling stay with the caller. Gson and Application are set
 * after construction and cleared in onDestroy, so they hold values only between injection and
 * teardown.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

import zp.com.app.utils.GsonUtils;
import zp.com.mvp.contract.InquiryOrderContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.InquiryOrderBean;
import zp.com.mvp.model.api.service.InquiryService;

@FragmentScope
public class InquiryOdrderModel extends BaseModel implements InquiryOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InquiryOdrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the fields drops the model's references to the application and the Gson instance
        // once it is torn down; any later use of them here would hit null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<InquiryOrderBean>> findInquiryOrderList(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(InquiryService.class).findInquiryOrderList(requestBody);
    }

    @Override
    public Observable<BaseResponse> updateStateById(int id) {
        // The id goes into a one-entry map under the key "id", e.g. id 7 gives {id=7}, and
        // GsonUtils.mapToJson turns that map into the argument updateStateById receives.
        Map<String,Object> map=new HashMap<>();
        map.put("id",id);
        return mRepositoryManager.obtainRetrofitService(InquiryService.class).updateStateById(GsonUtils.mapToJson(map));
    }
}
