/*
 * Model for the start-up screen, with each method obtaining a Retrofit service from the repository
 * manager and returning that service's Observable unchanged. Subscription, threading and error
 * handling are left to the caller. Member info comes from CommonService, and user records looked
 * up by account IDs come from RongService. Gson and Application are set by field injection after
 * the constructor runs and are cleared again in onDestroy.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

import zp.com.mvp.contract.StartUPContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.MemberInfoBean;
import zp.com.mvp.model.api.bean.RongInfoBean;
import zp.com.mvp.model.api.rong.RongService;
import zp.com.mvp.model.api.service.CommonService;

/**
 * 启动页
 *
 */
@ActivityScope
public class StartUPModel extends BaseModel implements StartUPContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StartUPModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs first, and then the injected references are dropped so later
        // reads of mGson or mApplication see null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MemberInfoBean>> memberInfo() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).memberInfo();
    }

    @Override
    public Observable<BaseResponse<List<RongInfoBean>>> getWyYxUserByAccIds(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(RongService.class).getWyYxUserByAccIds(requestBody);
    }
}
