/*
 * Binds the ManufacturerMyContract view and model for a fragment-scoped graph: the view is the
 * instance given to the constructor, and the model interface resolves to a ManufacturerMyModel
 * that Dagger builds and passes in.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

import zp.com.mvp.contract.ManufacturerMyContract;
import zp.com.mvp.model.ManufacturerMyModel;

@dagger.Module
public class ManufacturerMyModule {
    /**
     * Set only by the constructor and returned as is by the view binding.
     */
    private ManufacturerMyContract.View view;

    /**
     * 构建ManufacturerMyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ManufacturerMyModule(ManufacturerMyContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ManufacturerMyContract.View provideManufacturerMyView() {
        return this.view;
    }

    /**
     * Exposes the concrete model under the contract type without wrapping it.
     */
    @FragmentScope
    @Provides
    ManufacturerMyContract.Model provideManufacturerMyModel(ManufacturerMyModel model) {
        return model;
    }
}
