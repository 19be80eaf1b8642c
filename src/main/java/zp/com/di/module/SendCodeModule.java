/*
 * Binds one activity-scoped graph's view to the object passed at construction. Its model interface
 * is bound to the concrete SendcodeModel, which the graph builds and hands in and which comes back
 * unchanged.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.SendcodeContract;
import zp.com.mvp.model.common.SendcodeModel;

@dagger.Module
public class SendCodeModule {
    /**
     * Returned as is by provideSendcodeView; it is never replaced after construction.
     */
    private SendcodeContract.View view;

    /**
     * 构建SendCodeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SendCodeModule(SendcodeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SendcodeContract.View provideSendcodeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SendcodeContract.Model provideSendcodeModel(SendcodeModel model) {
        return model;
    }
}
