/*
 * Dagger module for the AgainParts screen that supplies the View passed to its constructor, the
 * Model bound to AgainPartsModel, and an RxPermissions made from the View's activity, each once
 * per activity-scoped component.
 */
package zp.com.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

import zp.com.mvp.contract.AgainPartsContract;
import zp.com.mvp.model.AgainPartsModel;

@dagger.Module
public class AgainPartsModule {
    private AgainPartsContract.View view;

    /**
     * 构建AgainPartsModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public AgainPartsModule(AgainPartsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AgainPartsContract.View provideAgainPartsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(AgainPartsContract.View view) {
        return new RxPermissions(((FragmentActivity) view.getActivity()));
    }

    @ActivityScope
    @Provides
    AgainPartsContract.Model provideAgainPartsModel(AgainPartsModel model) {
        return model;
    }
}
