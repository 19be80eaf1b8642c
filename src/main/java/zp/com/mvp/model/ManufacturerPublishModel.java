/*
 * Supplies a fragment-scoped model that makes no data calls of its own. It receives an injected
 * Gson and Application and nulls both in onDestroy after BaseModel's teardown, so anything reading
 * them after destruction gets null.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import zp.com.mvp.contract.ManufacturerPublishContract;

@FragmentScope
public class ManufacturerPublishModel extends BaseModel implements ManufacturerPublishContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ManufacturerPublishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
