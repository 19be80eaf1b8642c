/*
 * Dagger component, scoped to one activity, that injects DownloadAppActivity from
 * DownloadAppModule and the dependencies AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.DownloadAppModule;
import zp.com.mvp.ui.activity.DownloadAppActivity;

/**
 * 下载安卓
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = DownloadAppModule.class)
public interface DownloadAppComponent {

    /**
     * Fills the activity's injected fields, so it must run before any of them is read.
     */
    void inject(DownloadAppActivity activity);
}
