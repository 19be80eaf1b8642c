/*
 * Holds the MainContract.View passed in and offers it, with the MainModel Dagger builds, to an
 * activity-scoped component under the contract interfaces.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.MainContract;
import zp.com.mvp.model.MainModel;

/**
 * 主页
 */
@dagger.Module
public class MainModule {
    private MainContract.View view;

    /**
     * 构建MainModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MainModule(MainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MainContract.View provideMainView() {
        return this.view;
    }

    /**
     * Returns the model unchanged, so a MainContract.Model request gets this MainModel, one per
     * component.
     */
    @ActivityScope
    @Provides
    MainContract.Model provideMainModel(MainModel model) {
        return model;
    }
}
