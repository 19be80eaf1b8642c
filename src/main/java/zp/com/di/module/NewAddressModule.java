/*
 * Binds the NewAddressContract view and model for an activity-scoped graph. The view is the
 * constructor argument, and the model interface resolves to a NewAddressModel instance that Dagger
 * builds.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.NewAddressContract;
import zp.com.mvp.model.NewAddressModel;

@dagger.Module
public class NewAddressModule {
    /**
     * Assigned once in the constructor and returned as is by provideNewAddressView.
     */
    private NewAddressContract.View view;

    /**
     * 构建NewAddressModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewAddressModule(NewAddressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewAddressContract.View provideNewAddressView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NewAddressContract.Model provideNewAddressModel(NewAddressModel model) {
        return model;
    }
}
