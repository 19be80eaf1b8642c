/*
 * Wires the InvSpS fragment at FragmentScope. It returns the View passed to its constructor and
 * exposes the graph-supplied InvSpSModel as InvSpSContract.Model.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

import zp.com.mvp.contract.InvSpSContract;
import zp.com.mvp.model.InvSpSModel;

@dagger.Module
public class InvSpSModule {
    private InvSpSContract.View view;

    /**
     * 构建InvSpSModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InvSpSModule(InvSpSContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    InvSpSContract.View provideInvSpSView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    InvSpSContract.Model provideInvSpSModel(InvSpSModel model) {
        return model;
    }
}
