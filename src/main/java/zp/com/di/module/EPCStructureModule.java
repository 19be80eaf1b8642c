/*
 * Stores the View supplied at construction and provides it, plus the concrete EPCStructureModel as
 * the contract Model, to an activity-scoped component.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.EPCStructureContract;
import zp.com.mvp.model.EPCStructureModel;

@dagger.Module
public class EPCStructureModule {
    /**
     * Written only in the constructor; a null value makes the View factory throw when first asked.
     */
    private EPCStructureContract.View view;

    /**
     * 构建EPCStructureModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public EPCStructureModule(EPCStructureContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EPCStructureContract.View provideEPCStructureView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    EPCStructureContract.Model provideEPCStructureModel(EPCStructureModel model) {
        return model;
    }
}
