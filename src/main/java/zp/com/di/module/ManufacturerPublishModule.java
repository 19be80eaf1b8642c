/*
 * Binds the ManufacturerPublishContract view and model for a fragment-scoped graph. The view comes
 * from the constructor argument, and the model interface maps to a ManufacturerPublishModel
 * instance that Dagger creates and passes in.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

import zp.com.mvp.contract.ManufacturerPublishContract;
import zp.com.mvp.model.ManufacturerPublishModel;

@dagger.Module
public class ManufacturerPublishModule {
    /**
     * Assigned once in the constructor; provideManufacturerPublishView returns this exact
     * reference.
     */
    private ManufacturerPublishContract.View view;

    /**
     * 构建ManufacturerPublishModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ManufacturerPublishModule(ManufacturerPublishContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ManufacturerPublishContract.View provideManufacturerPublishView() {
        return this.view;
    }

    /**
     * Returns the injected model unchanged, typed as the contract interface.
     */
    @FragmentScope
    @Provides
    ManufacturerPublishContract.Model provideManufacturerPublishModel(ManufacturerPublishModel model) {
        return model;
    }
}
