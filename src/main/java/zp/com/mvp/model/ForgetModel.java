/*
 * Model for the forgotten-password flow. It sends the verification step and the new-password
 * submission to ForgetService through the repository manager and returns each Observable
 * untransformed. Gson and Application are field-injected but not read by either request; onDestroy
 * clears them after the base teardown.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import zp.com.mvp.contract.ForgetContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.service.ForgetService;

@ActivityScope
public class ForgetModel extends BaseModel implements ForgetContract.Model {

    @Inject
    public ForgetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> stepTwoSubmit(String userName, String code) {
        // The service receives code first and userName second, the reverse of this method's
        // parameters. Any change to either signature must keep this mapping matched.
        return mRepositoryManager.obtainRetrofitService(ForgetService.class).stepTwoSubmit(code,userName);
    }

    @Override
    public Observable<BaseResponse> subChangePwd(String phone, String pwd) {
        // Again reversed: pwd is passed before phone, so the service's parameter order differs
        // from this method's.
        return mRepositoryManager.obtainRetrofitService(ForgetService.class).subChangePwd(pwd,phone);
    }
}
