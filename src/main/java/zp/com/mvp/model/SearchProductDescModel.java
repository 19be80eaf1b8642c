/*
 * Activity-scoped model that turns a search parameter map into a call to HomeService.get2BSearch,
 * obtained from the repository manager, and returns that Observable for the presenter to subscribe
 * to. Gson and Application are set by field injection after the constructor has run.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import zp.com.mvp.contract.SearchProductDescContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.SearchProductDescBean;
import zp.com.mvp.model.api.service.HomeService;

@ActivityScope
public class SearchProductDescModel extends BaseModel implements SearchProductDescContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchProductDescModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<SearchProductDescBean>>> getSearch(Map<String, Object> params) {
        // Each map value is cast before the request is built. A missing key passes null, while a
        // value of another type, such as a Long under "page", throws ClassCastException here.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).get2BSearch((Integer) params.get("location"), (Integer) params.get("moduletype"), (String) params.get("kw"),
                (Integer) params.get("page"), (Integer) params.get("size"), (Integer) params.get("transactionType"), (Integer) params.get("locationType"),
                (Integer) params.get("stateType"), (Integer) params.get("isTax"));
    }
}
