/*
 * Data layer for an inquiry-order detail screen at activity scope, covering loading the detail,
 * turning an inquiry into an order and looking up a chat service for a member. Each method fetches
 * a Retrofit interface from the repository manager, InquiryService for the first three and
 * HomeService for the chat lookup, and returns its Observable without transforming it. The
 * injected Gson and Application are set after construction and dropped in onDestroy.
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

import zp.com.mvp.contract.InquiryOrderDescContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.InquiryDescBean;
import zp.com.mvp.model.api.bean.InquiryToOrderBean;
import zp.com.mvp.model.api.bean.PChatServiceBean;
import zp.com.mvp.model.api.service.HomeService;
import zp.com.mvp.model.api.service.InquiryService;

@ActivityScope
public class InquiryOrderDescModel extends BaseModel implements InquiryOrderDescContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InquiryOrderDescModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Overload that also passes sellerMerchantId. Each findInquiryOrderDetail variant calls its
     * own service method, so the chosen overload decides which parameters reach the server.
     */
    @Override
    public Observable<BaseResponse<InquiryDescBean>> findInquiryOrderDetail(int id, int sellerMerchantId, int urlType) {
        return mRepositoryManager.obtainRetrofitService(InquiryService.class).findInquiryOrderDetail(id, sellerMerchantId, urlType);
    }

    @Override
    public Observable<BaseResponse<InquiryDescBean>> findInquiryOrderDetail(int id, int urlType) {
        // Variant without a merchant id. Both overloads return the same response type, so a caller
        // can switch between them without changing how it handles the result.
        return mRepositoryManager.obtainRetrofitService(InquiryService.class).findInquiryOrderDetail(id, urlType);
    }

    @Override
    public Observable<BaseResponse<InquiryToOrderBean>> inquiryToOrder(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(InquiryService.class).inquiryToOrder(requestBody);
    }

    @Override
    public Observable<BaseResponse<PChatServiceBean>> getChatService(int memberId) {
        // Unlike the other methods, this one goes through HomeService, because the chat lookup is
        // declared there rather than on InquiryService.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getChatService(memberId);
    }
}
