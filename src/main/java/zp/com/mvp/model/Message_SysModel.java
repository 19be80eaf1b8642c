/*
 * Supplies an activity-scoped model with no queries of its own. It holds the injected Gson and
 * Application only until onDestroy, which sets both to null after BaseModel's teardown, so any
 * later reader of these fields gets null.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import zp.com.mvp.contract.Message_SysContract;

@ActivityScope
public class Message_SysModel extends BaseModel implements Message_SysContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public Message_SysModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
