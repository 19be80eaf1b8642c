/*
 * Activity-scoped model behind PersonalContract with a single remote call. updateHeadImage passes
 * the head image string to CommonService through the repository manager and returns the Observable
 * without subscribing. The injected Gson and Application are cleared in onDestroy, and no method
 * here reads them.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import zp.com.mvp.contract.PersonalContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.service.CommonService;

@ActivityScope
public class PersonalModel extends BaseModel implements PersonalContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> updateHeadImage(String headImage) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updateHeadImage(headImage);
    }
}
