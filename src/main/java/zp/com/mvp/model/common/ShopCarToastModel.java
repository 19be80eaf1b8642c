/*
 * Model behind the shopping-cart toast dialog. It forwards a cart-detail lookup and a cart-count
 * request to HomeService through the injected repository manager.
 */
package zp.com.mvp.model.common;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import zp.com.mvp.contract.common.ShopCarToastContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.ShopCarBean;
import zp.com.mvp.model.api.service.HomeService;

/**
 * Toast框
 */

@ActivityScope
public class ShopCarToastModel extends BaseModel implements ShopCarToastContract.Model {

    @Inject
    public ShopCarToastModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Passes productId and modelId through unchanged; the reply is parsed as ShopCarBean.
     */
    @Override
    public Observable<BaseResponse<ShopCarBean>> getShopCardetail(int productId, int modelId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getShopCardetail(productId, modelId);
    }

    @Override
    public Observable<BaseResponse> getShopCarNum(int num) {
        // Sends the single num value; the reply is an untyped BaseResponse.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getShopCarNum(num);
    }
}
