/*
 * Activity-scoped model for SearchProductContract that forwards a parameter map to
 * HomeService.get2BSearch through a Retrofit service from the repository manager, using the same
 * request mapping as SearchProductDescModel. Gson and Application are field-injected after
 * construction and cleared on destroy.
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

import zp.com.mvp.contract.SearchProductContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.SearchProductDescBean;
import zp.com.mvp.model.api.service.HomeService;

@ActivityScope
public class SearchProductModel extends BaseModel implements SearchProductContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchProductModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<SearchProductDescBean>>> get2BSearch(Map<String, Object> params) {
        // Keys are read by exact name, so "moduletype" and "kw" must match this spelling. A
        // missing key yields null, and a value of the wrong boxed type throws ClassCastException.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).get2BSearch((Integer) params.get("location"), (Integer) params.get("moduletype"), (String) params.get("kw"),
                (Integer) params.get("page"), (Integer) params.get("size"), (Integer) params.get("transactionType"), (Integer) params.get("locationType"),
                (Integer) params.get("stateType"), (Integer) params.get("isTax"));
    }
}
