/*
 * Dagger module for the BeStationedStep2 screen that supplies three objects marked @ActivityScope:
 * the contract view handed to its constructor, an RxPermissions built from that view's activity,
 * and the contract Model. The view is held in a field so that the view provider can return it. The
 * static RxPermissions provider then receives that same view back as a dependency.
 */
package zp.com.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

import zp.com.mvp.contract.BeStationedStep2Contract;
import zp.com.mvp.model.BeStationedStep2Model;

@dagger.Module
public class BeStationedStep2Module {
    private BeStationedStep2Contract.View view;

    /**
     * 构建BeStationedStep2Module时,将BeStationedStep2Contract.View传入,以供BeStationedStep2Module.provideBeStationedStep2View()使用
     *
     * @param view
     */
    public BeStationedStep2Module(BeStationedStep2Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BeStationedStep2Contract.View provideBeStationedStep2View() {
        return this.view;
    }


    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(BeStationedStep2Contract.View view) {
        // The cast requires getActivity() to return a FragmentActivity, since any other activity
        // type fails here with a ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }


    @ActivityScope
    @Provides
    BeStationedStep2Contract.Model provideBeStationedStep2Model(BeStationedStep2Model model) {
        return model;
    }


}
