/*
 * Supplies three read calls for a fragment-scoped screen. Each one gets a Retrofit service
 * interface from the repository manager and returns its Observable unchanged: order statistics
 * from OrderService, member info from CommonService and company info from RegisterService. Nothing
 * is cached or transformed here. The injected Gson and Application are held only so that onDestroy
 * can release them.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import zp.com.mvp.contract.ManufacturerMyContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.AutCompany;
import zp.com.mvp.model.api.bean.MemberInfoBean;
import zp.com.mvp.model.api.bean.OrderStatisticsBean;
import zp.com.mvp.model.api.service.CommonService;
import zp.com.mvp.model.api.service.OrderService;
import zp.com.mvp.model.api.service.RegisterService;

@FragmentScope
public class ManufacturerMyModel extends BaseModel implements ManufacturerMyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ManufacturerMyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // None of this class's queries read these fields, so clearing them after the base teardown
        // only drops the references.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 厂商获取订单统计数据
     */
    @Override
    public Observable<BaseResponse<OrderStatisticsBean>> getOrderStatistics() {
        // No parameters are sent from here, so nothing in this method chooses whose statistics
        // come back.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getOrderStatistics();
    }

    /**
     * 获取会员信息
     */
    @Override
    public Observable<BaseResponse<MemberInfoBean>> memberInfo() {
        // The service is looked up again on every call rather than kept in a field.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).memberInfo();
    }

    /**
    *@param: [memberId 会员ID]
    *@Description:获取渠道商与厂商的公司信息
    */
    @Override
    public Observable<BaseResponse<AutCompany>> getCompanyInfo(int memberId) {
        // memberId is passed straight to RegisterService.getCompany. Zero or negative ids are not
        // rejected here.
        return mRepositoryManager.obtainRetrofitService(RegisterService.class).getCompany(memberId);
    }
}
