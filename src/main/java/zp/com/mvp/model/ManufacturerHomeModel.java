/*
 * Fragment-scoped model with three calls: recommended goods and recommended banners from
 * HomeService, the banner query keyed by a caller-supplied code, and an accessories count from
 * EPCService. Each method obtains its Retrofit interface from the repository manager held by
 * BaseModel and returns the response as an RxJava Observable without changing it.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import zp.com.mvp.contract.ManufacturerHomeContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.RecommendBannerBean;
import zp.com.mvp.model.api.bean.RecommendGoodsBean;
import zp.com.mvp.model.api.service.EPCService;
import zp.com.mvp.model.api.service.HomeService;

@FragmentScope
public class ManufacturerHomeModel extends BaseModel implements ManufacturerHomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ManufacturerHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then the injected Gson and Application are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<RecommendGoodsBean>>> getRecommendGoods() {

        return mRepositoryManager.obtainRetrofitService(HomeService.class).getRecommendGoods();
    }

    @Override
    public Observable<BaseResponse<List<RecommendBannerBean>>> getRecommendBanner(String code) {

        return  mRepositoryManager.obtainRetrofitService(HomeService.class).getRecommendBanner(code);
    }

    /**
     * The BaseResponse here is raw, so the payload type is not fixed by this signature.
     */
    @Override
    public Observable<BaseResponse> findAccessoriesCount() {
        return mRepositoryManager.obtainRetrofitService(EPCService.class).findAccessoriesCount();
    }
}
