/*
 * Holds the ForgetContract.View passed in and offers it, together with the ForgetModel that Dagger
 * builds, to an activity-scoped component under the contract interfaces.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.ForgetContract;
import zp.com.mvp.model.ForgetModel;

/**
 * 忘记密码
 */
@dagger.Module
public class ForgetModule {
    private ForgetContract.View view;

    /**
     * 构建ForgetModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ForgetModule(ForgetContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ForgetContract.View provideForgetView() {
        return this.view;
    }

    /**
     * Binds the concrete model to the interface, so a presenter asking for ForgetContract.Model
     * gets this ForgetModel.
     */
    @ActivityScope
    @Provides
    ForgetContract.Model provideForgetModel(ForgetModel model) {
        return model;
    }
}
