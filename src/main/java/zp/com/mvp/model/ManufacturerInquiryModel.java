/*
 * Fragment-scoped model with no request methods of its own: it takes the repository manager
 * through its constructor and Gson and Application by field injection.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import zp.com.mvp.contract.ManufacturerInquiryContract;

@FragmentScope
public class ManufacturerInquiryModel extends BaseModel implements ManufacturerInquiryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ManufacturerInquiryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup first, then both injected fields are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
