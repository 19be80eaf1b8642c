/*
 * Dagger module for the AddParts screen that provides its View, given at construction, its Model,
 * and an RxPermissions built from the View's activity, each cached once per activity-scoped
 * component.
 */
package zp.com.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

import zp.com.mvp.contract.AddPartsContract;
import zp.com.mvp.model.AddPartsModel;

@dagger.Module
public class AddPartsModule {
    private AddPartsContract.View view;

    /**
     * 构建AddPartsModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public AddPartsModule(AddPartsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddPartsContract.View provideAddPartsView() {
        return this.view;
    }

    /**
     * Static because it needs no module state; the View's activity must be a FragmentActivity or
     * the cast throws ClassCastException.
     */
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(AddPartsContract.View view) {
        return new RxPermissions(((FragmentActivity) view.getActivity()));
    }

    @ActivityScope
    @Provides
    AddPartsContract.Model provideAddPartsModel(AddPartsModel model) {
        return model;
    }
}
