/*
 * Holds the View passed in at construction and offers it, along with the concrete
 * EPCStructure2Model as the contract Model, to an activity-scoped component.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.EPCStructure2Contract;
import zp.com.mvp.model.EPCStructure2Model;

@dagger.Module
public class EPCStructure2Module {
    /**
     * Set only by the constructor; a null here makes the View factory throw on first request.
     */
    private EPCStructure2Contract.View view;

    /**
     * 构建EPCStructure2Module时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public EPCStructure2Module(EPCStructure2Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EPCStructure2Contract.View provideEPCStructure2View() {
        return this.view;
    }


    @ActivityScope
    @Provides
    EPCStructure2Contract.Model provideEPCStructure2Model(EPCStructure2Model model) {
        return model;
    }
}
