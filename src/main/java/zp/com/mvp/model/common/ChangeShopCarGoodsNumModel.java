/*
 * Thin model that forwards a shopping-cart quantity change to HomeService through the injected
 * repository manager.
 */
package zp.com.mvp.model.common;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import zp.com.mvp.contract.common.ChangeShopCarGoodsNumContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.service.HomeService;

/**
 * 修改商品型号数量
 */

@ActivityScope
public class ChangeShopCarGoodsNumModel extends BaseModel implements ChangeShopCarGoodsNumContract.Model {

    @Inject
    public ChangeShopCarGoodsNumModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> changeShopCartGoods(int brokerId, int id, int num) {
        // All three ints go to the server unchanged; zero or negative num values are not checked
        // here.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).changeShopCartGoods(brokerId, id, num);
    }
}
