/*
 * Binds the View passed to the constructor and the ManufacturerHomeModel to the manufacturer home
 * contract, both under FragmentScope, so each fragment component keeps one of each.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

import zp.com.mvp.contract.ManufacturerHomeContract;
import zp.com.mvp.model.ManufacturerHomeModel;

@dagger.Module
public class ManufacturerHomeModule {
    private ManufacturerHomeContract.View view;

    /**
     * 构建ManufacturerHomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ManufacturerHomeModule(ManufacturerHomeContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ManufacturerHomeContract.View provideManufacturerHomeView(){
        return this.view;
    }

    /**
     * The parameter comes from the graph, and this method only narrows it to the contract type.
     */
    @FragmentScope
    @Provides
    ManufacturerHomeContract.Model provideManufacturerHomeModel(ManufacturerHomeModel model){
        return model;
    }
}
