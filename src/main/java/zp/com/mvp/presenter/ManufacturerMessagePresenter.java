/*
 * Fragment-scoped presenter that connects a ManufacturerMessageContract model and view through
 * BasePresenter. After the constructor runs, ManufacturerMessagePresenter_MembersInjector assigns
 * its four framework references, and onDestroy drops them.
 */
package zp.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import zp.com.mvp.contract.ManufacturerMessageContract;

@FragmentScope
public class ManufacturerMessagePresenter extends BasePresenter<ManufacturerMessageContract.Model, ManufacturerMessageContract.View> {
    /**
     * Left package-private with no initializer, so it remains null until the injector in this
     * package sets it after construction.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ManufacturerMessagePresenter(ManufacturerMessageContract.Model model, ManufacturerMessageContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // BasePresenter cleanup runs first; the references are then set to null so the presenter
        // keeps none of them after destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
