/*
 * Dagger module for the BeStationedStep2Satus screen that supplies two objects marked
 * @ActivityScope: the contract view passed to its constructor and the contract Model. The view is
 * kept in a field so that its provide method can return it later.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.BeStationedStep2SatusContract;
import zp.com.mvp.model.BeStationedStep2SatusModel;

@dagger.Module
public class BeStationedStep2SatusModule {
    /**
     * Stays null if the constructor is given null, and the matching factory then fails on the
     * first request for the view.
     */
    private BeStationedStep2SatusContract.View view;

    /**
     * 构建BeStationedStep2SatusModule时,将BeStationedStep2SatusContract.View传入,以供BeStationedStep2SatusModule.provideBeStationedStep2SatusView()使用
     *
     * @param view
     */
    public BeStationedStep2SatusModule(BeStationedStep2SatusContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BeStationedStep2SatusContract.View provideBeStationedStep2SatusView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BeStationedStep2SatusContract.Model provideBeStationedStep2SatusModel(BeStationedStep2SatusModel model) {
        return model;
    }

}
