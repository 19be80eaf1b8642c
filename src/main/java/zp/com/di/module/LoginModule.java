/*
 * Holds the LoginContract.View passed in and offers it, with the LoginModel Dagger builds, to an
 * activity-scoped component under the contract interfaces.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.LoginContract;
import zp.com.mvp.model.LoginModel;

/**
 * 登录
 */
@dagger.Module
public class LoginModule {
    private LoginContract.View view;

    /**
     * 构建LoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideLoginView() {
        return this.view;
    }

    /**
     * In DaggerStartUPComponent, this view and the model passed in here both feed the
     * LoginPresenter constructor.
     */
    @ActivityScope
    @Provides
    LoginContract.Model provideLoginModel(LoginModel model) {
        return model;
    }
}
