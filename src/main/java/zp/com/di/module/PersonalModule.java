/*
 * Provides the personal screen's view, model and an RxPermissions instance at activity scope. The
 * permissions object depends on the view, so the view bound here must be able to return its
 * activity.
 */
package zp.com.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

import zp.com.mvp.contract.PersonalContract;
import zp.com.mvp.model.PersonalModel;

@Module
public class PersonalModule {
    private PersonalContract.View view;

    public PersonalModule(PersonalContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PersonalContract.View providePersonalView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PersonalContract.Model providePersonalModel(PersonalModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(PersonalContract.View view) {
        // The cast fails with ClassCastException unless getActivity returns a FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
