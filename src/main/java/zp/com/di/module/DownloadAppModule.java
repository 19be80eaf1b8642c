/*
 * Dagger module for the DownloadApp screen that supplies three objects marked @ActivityScope: the
 * contract view given to its constructor, an RxPermissions built from that view's activity, and
 * the contract Model backed by DownloadAppModel. The static RxPermissions method receives the view
 * from Dagger rather than reading the field.
 */
package zp.com.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

import zp.com.mvp.contract.DownloadAppContract;
import zp.com.mvp.model.DownloadAppModel;

@dagger.Module
public class DownloadAppModule {
    private DownloadAppContract.View view;

    /**
     * 构建DownloadAppModule时,将DownloadAppContract.View传入,以供DownloadAppModule.provideDownloadAppView()使用
     *
     * @param view
     */
    public DownloadAppModule(DownloadAppContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DownloadAppContract.View provideDownloadAppView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(DownloadAppContract.View view) {
        // Requires the activity to be a FragmentActivity, otherwise the cast throws a
        // ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @ActivityScope
    @Provides
    DownloadAppContract.Model provideDownloadAppModel(DownloadAppModel model) {
        return model;
    }

}
