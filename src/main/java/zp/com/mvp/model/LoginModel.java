/*
 * Sends login requests. login takes an already built OkHttp RequestBody, obtains CommonService
 * from the repository manager held by BaseModel, and returns the server's BaseResponse carrying a
 * LoginBean as an RxJava Observable. Encoding the body is left to the caller.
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

import zp.com.mvp.contract.LoginContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.LoginBean;
import zp.com.mvp.model.api.service.CommonService;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected Gson and Application after base cleanup so the destroyed model keeps no
     * reference to them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<LoginBean>> login(RequestBody requestBody) {

        return mRepositoryManager.obtainRetrofitService(CommonService.class).login(requestBody);
    }
}
