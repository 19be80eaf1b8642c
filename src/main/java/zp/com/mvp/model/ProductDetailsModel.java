/*
 * Model annotated with FragmentScope that requests car style data for a goods id through the
 * HomeService Retrofit interface, which it gets from the repository manager; it drops its injected
 * Gson and Application references when destroyed.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import zp.com.mvp.contract.ProductDetailsContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.ServiceLabelBean;
import zp.com.mvp.model.api.service.HomeService;

@FragmentScope
public class ProductDetailsModel extends BaseModel implements ProductDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup before clearing the two injected fields; after this the fields are
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The service is looked up from the repository manager on each call, and goodsId is passed
     * unchanged.
     */
    @Override
    public Observable<BaseResponse<ServiceLabelBean>> findCarStyleByGoodsId(int goodsId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).findCarStyleByGoodsId(goodsId);
    }
}
