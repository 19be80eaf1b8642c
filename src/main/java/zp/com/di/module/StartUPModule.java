/*
 * Supplies one activity-scoped graph with the startup view given at construction. Its model
 * interface is bound to the concrete StartUPModel, which the graph creates and passes in and which
 * is returned unchanged.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.StartUPContract;
import zp.com.mvp.model.StartUPModel;

@dagger.Module
public class StartUPModule {
    /**
     * Handed back as is by provideStartUPView; it is never reassigned after construction.
     */
    private StartUPContract.View view;

    /**
     * 构建StartUPModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StartUPModule(StartUPContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StartUPContract.View provideStartUPView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StartUPContract.Model provideStartUPModel(StartUPModel model) {
        return model;
    }
}
