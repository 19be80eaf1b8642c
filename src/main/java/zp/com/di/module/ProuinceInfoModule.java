/*
 * Binds the ProuinceInfo view given to the constructor and the injected ProuincelnfoModel at
 * activity scope, exposing each under its ProuinceInfoContract interface.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import zp.com.mvp.contract.ProuinceInfoContract;
import zp.com.mvp.model.ProuincelnfoModel;

@Module
public class ProuinceInfoModule {
    private ProuinceInfoContract.View view;

    public ProuinceInfoModule(ProuinceInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProuinceInfoContract.View provideProuinceInfoView() {
        return this.view;
    }

    /**
     * The parameter type is the ProuincelnfoModel class imported above, so renaming either type
     * means updating this method.
     */
    @ActivityScope
    @Provides
    ProuinceInfoContract.Model provideProuinceInfoModel(ProuincelnfoModel model) {
        return model;
    }
}
