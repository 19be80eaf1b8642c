/*
 * Model that declares no methods beyond onDestroy. It holds injected Gson and Application
 * references from construction until onDestroy clears them after the base cleanup.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import zp.com.mvp.contract.DownloadAppContract;

@ActivityScope
public class DownloadAppModel extends BaseModel implements DownloadAppContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DownloadAppModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs before the two references are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
