/*
 * Dagger module for the first BeStationed step that supplies the View passed to its constructor
 * and binds the Model to BeStationedStep1Model, one of each per activity-scoped component.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.BeStationedStep1Contract;
import zp.com.mvp.model.BeStationedStep1Model;

@dagger.Module
public class BeStationedStep1Module {
    private BeStationedStep1Contract.View view;

    /**
     * 构建BeStationedStep1Module时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public BeStationedStep1Module(BeStationedStep1Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BeStationedStep1Contract.View provideBeStationedView() {
        return this.view;
    }

    /**
     * Exposes the concrete model only through the contract interface.
     */
    @ActivityScope
    @Provides
    BeStationedStep1Contract.Model provideBeStationedModel(BeStationedStep1Model model) {
        return model;
    }
}
