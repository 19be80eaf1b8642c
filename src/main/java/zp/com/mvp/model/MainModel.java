/*
 * Offers three remote calls, each obtaining its Retrofit interface from the repository manager in
 * BaseModel and returning an RxJava Observable of a BaseResponse. The first is the app version
 * from CommonService. The second is a single chat user looked up by IM account id from
 * ChatService. The third is a list of users for several account ids from RongService. No call
 * transforms its input or output.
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

import zp.com.mvp.contract.MainContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.AppInfoBean;
import zp.com.mvp.model.api.bean.ChatUserSingleBean;
import zp.com.mvp.model.api.bean.RongInfoBean;
import zp.com.mvp.model.api.rong.RongService;
import zp.com.mvp.model.api.service.ChatService;
import zp.com.mvp.model.api.service.CommonService;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After base cleanup, nulls Gson and Application so the destroyed model holds neither.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<AppInfoBean>> getAppVsersion() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAppVersion();
    }

    @Override
    public Observable<BaseResponse<ChatUserSingleBean>> getSingleChatName(String imAccid) {
        return mRepositoryManager.obtainRetrofitService(ChatService.class).getSingleChatName(imAccid);
    }

    /**
     * The caller builds the request body that carries the ids; it is forwarded untouched.
     */
    @Override
    public Observable<BaseResponse<List<RongInfoBean>>> getWyYxUserByAccIds(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(RongService.class).getWyYxUserByAccIds(requestBody);
    }
}
