/*
 * Wires the ordinary-invoice fragment at FragmentScope by handing out the View given to its
 * constructor and by rebinding the graph-supplied InvOrdinaryModel to its contract interface.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

import zp.com.mvp.contract.InvOrdinaryContract;
import zp.com.mvp.model.InvOrdinaryModel;

@dagger.Module
public class InvOrdinaryModule {
    private InvOrdinaryContract.View view;

    /**
     * 构建InvOrdinaryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InvOrdinaryModule(InvOrdinaryContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    InvOrdinaryContract.View provideInvOrdinaryView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    InvOrdinaryContract.Model provideInvOrdinaryModel(InvOrdinaryModel model) {
        return model;
    }
}
