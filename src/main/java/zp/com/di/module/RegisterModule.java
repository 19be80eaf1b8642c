/*
 * Holds the RegisterContract.View passed in and offers it, with the RegisterModel Dagger builds,
 * to an activity-scoped component under the contract interfaces.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.RegisterContract;
import zp.com.mvp.model.RegisterModel;

/**
 * 注册
 */
@dagger.Module
public class RegisterModule {
    private RegisterContract.View view;

    /**
     * 构建RegisterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RegisterModule(RegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterContract.View provideRegisterView() {
        return this.view;
    }

    /**
     * Returns the model unchanged, so a presenter asking for RegisterContract.Model gets this
     * RegisterModel, one per component.
     */
    @ActivityScope
    @Provides
    RegisterContract.Model provideRegisterModel(RegisterModel model) {
        return model;
    }
}
