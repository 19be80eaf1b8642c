/*
 * Keeps the View given at construction and binds it, together with the concrete EPCStructure3Model
 * as the contract Model, within one activity scope.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.EPCStructure3Contract;
import zp.com.mvp.model.EPCStructure3Model;

@dagger.Module
public class EPCStructure3Module {
    /**
     * Assigned once in the constructor; if it is null, requesting the View through its factory
     * throws.
     */
    private EPCStructure3Contract.View view;

    /**
     * 构建EPCStructure3Module时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public EPCStructure3Module(EPCStructure3Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EPCStructure3Contract.View provideEPCStructure3View() {
        return this.view;
    }


    @ActivityScope
    @Provides
    EPCStructure3Contract.Model provideEPCStructure3Model(EPCStructure3Model model) {
        return model;
    }
}
