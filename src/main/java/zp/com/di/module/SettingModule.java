/*
 * Holds the SettingContract.View passed in and offers it, with the SettingModel Dagger builds, to
 * an activity-scoped component under the contract interfaces.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.SettingContract;
import zp.com.mvp.model.SettingModel;

/**
 * 设置
 */
@dagger.Module
public class SettingModule {
    private SettingContract.View view;

    /**
     * 构建SettingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SettingModule(SettingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SettingContract.View provideSettingView() {
        return this.view;
    }

    /**
     * Returns the model unchanged, so a SettingContract.Model request gets this SettingModel, one
     * per component.
     */
    @ActivityScope
    @Provides
    SettingContract.Model provideSettingModel(SettingModel model) {
        return model;
    }
}
