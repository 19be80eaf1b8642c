/*
 * Activity-scoped model that backs SettingContract with two CommonService calls from the
 * repository manager. One fetches app version info as an AppInfoBean; the other, loginOut, returns
 * an untyped BaseResponse. The injected Gson and Application are cleared on destroy.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import zp.com.mvp.contract.SettingContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.AppInfoBean;
import zp.com.mvp.model.api.service.CommonService;

@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<AppInfoBean>> getAppVsersion() {
        // Nothing is sent until the returned Observable is subscribed, as with Retrofit's RxJava
        // call adapter.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAppVersion();
    }

    @Override
    public Observable<BaseResponse> loginOut() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).loginOut();
    }
}
