/*
 * Supplies the manufacturer message fragment's View, fixed at construction, and binds
 * ManufacturerMessageModel to the contract's Model, both under FragmentScope, so each component
 * keeps one instance of each.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

import zp.com.mvp.contract.ManufacturerMessageContract;
import zp.com.mvp.model.ManufacturerMessageModel;

@dagger.Module
public class ManufacturerMessageModule {
    private ManufacturerMessageContract.View view;

    /**
     * 构建ManufacturerMessageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ManufacturerMessageModule(ManufacturerMessageContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ManufacturerMessageContract.View provideManufacturerMessageView(){
        return this.view;
    }


    /**
     * The model arrives from the graph, and this method only exposes it under the contract type.
     */
    @FragmentScope
    @Provides
    ManufacturerMessageContract.Model provideManufacturerMessageModel(ManufacturerMessageModel model){
        return model;
    }
}
