/*
 * Binds the PartsAddress contract types for a fragment-scoped graph, returning the view given to
 * its constructor and exposing an injected PartsAddressModel as the Model interface.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

import zp.com.mvp.contract.PartsAddressContract;
import zp.com.mvp.model.PartsAddressModel;

@dagger.Module
public class PartsAddressModule {
    /**
     * Set only by the constructor and returned as is; a null value makes the view factory throw on
     * use.
     */
    private PartsAddressContract.View view;

    /**
     * 构建PartsAddressModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PartsAddressModule(PartsAddressContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    PartsAddressContract.View providePartsAddressView() {
        return this.view;
    }

    /**
     * The fragment scope asks Dagger for one model per component; this method only narrows the
     * concrete type to the contract.
     */
    @FragmentScope
    @Provides
    PartsAddressContract.Model providePartsAddressModel(PartsAddressModel model) {
        return model;
    }
}
