/*
 * Activity-scoped model behind ShopCarContract that sends each request to a Retrofit service from
 * the repository manager. Order submission goes to OrderService, the address list to
 * CommonService, and chat service lookup and cart deletion to HomeService. The array overload of
 * deleteShopCartGoods joins its ids into one string before calling the service.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

import zp.com.mvp.contract.ShopCarContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.InquiryToOrderBean;
import zp.com.mvp.model.api.bean.ManagerAddressListBean;
import zp.com.mvp.model.api.bean.PChatServiceBean;
import zp.com.mvp.model.api.service.CommonService;
import zp.com.mvp.model.api.service.HomeService;
import zp.com.mvp.model.api.service.OrderService;

@ActivityScope
public class ShopCarModel extends BaseModel implements ShopCarContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<InquiryToOrderBean>> postOrderProductSubmit(RequestBody params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).postOrderProductSubmit(params);
    }

    @Override
    public Observable<BaseResponse<ManagerAddressListBean>> getAddressList() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAddressList();
    }

    @Override
    public Observable<BaseResponse<PChatServiceBean>> getChatService(int shopId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getChatService(shopId);
    }

    @Override
    public Observable<BaseResponse> deleteShopCartGoods(int id, int type) {
        // This overload sends an int id while the array overload sends a String, so the two reach
        // different HomeService overloads.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).deleteShopCartGoods(id, type);
    }

    @Override
    public Observable<BaseResponse> deleteShopCartGoods(Integer[] ids, int type) {
        // Join the ids into a comma-separated list
        StringBuffer stringBuffer = new StringBuffer();
        // Every id is appended with a trailing comma, so for ids {3, 7} the buffer becomes "3,7,"
        // before trimming.
        for (int i = 0; i < ids.length; i++) {
            stringBuffer.append(ids[i] + ",");
        }
        // Cutting the last character removes the final comma, giving "3,7". ids must hold at least
        // one element, because an empty array makes the end index -1 and substring throws
        // StringIndexOutOfBoundsException.
        String productIds = stringBuffer.substring(0, stringBuffer.length() - 1).toString();
        return mRepositoryManager.obtainRetrofitService(HomeService.class).deleteShopCartGoods(productIds, type);
    }
}
