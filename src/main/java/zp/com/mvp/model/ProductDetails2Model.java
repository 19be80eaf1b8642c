/*
 * Fragment-scoped model behind ProductDetails2Contract with one remote call. productInfo forwards
 * goodsId to HomeService.productInfo through the repository manager and returns the
 * ServiceLabel2Bean response Observable untouched. Gson and Application arrive by field injection
 * after the constructor and are set to null in onDestroy, though nothing here reads them.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import zp.com.mvp.contract.ProductDetails2Contract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.ServiceLabel2Bean;
import zp.com.mvp.model.api.service.HomeService;

@FragmentScope
public class ProductDetails2Model extends BaseModel implements ProductDetails2Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductDetails2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ServiceLabel2Bean>> productInfo(int goodsId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).productInfo(goodsId);
    }
}
