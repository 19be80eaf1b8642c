/*
 * Supplies one query for a fragment-scoped screen. It gets the RongService Retrofit interface from
 * the repository manager and returns that service's Observable of a RongInfoBean list as it is.
 * The injected Gson and Application are never read by the query, and onDestroy sets both to null
 * after the base teardown.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

import zp.com.mvp.contract.ManufacturerMessageContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.RongInfoBean;
import zp.com.mvp.model.api.rong.RongService;

@FragmentScope
public class ManufacturerMessageModel extends BaseModel implements ManufacturerMessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ManufacturerMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
    *@param: [body]
    *@Description:根据用户的ID查询用户信息
    */
    @Override
    public Observable<BaseResponse<List<RongInfoBean>>> getWyYxUserByAccIds(RequestBody body) {
        // The request body is passed on with no checks here; any validation or mapping of it is
        // left to RongService.
        return mRepositoryManager.obtainRetrofitService(RongService.class).getWyYxUserByAccIds(body);
    }
}
