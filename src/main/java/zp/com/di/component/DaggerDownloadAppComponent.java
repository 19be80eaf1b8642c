/*
 * Builds the download screen's dependency chain and injects the activity's presenter and
 * RxPermissions. The model comes from the app repository manager plus Gson and application, and
 * the module wraps it as the contract model. The presenter is constructed from that model and the
 * module's view, then filled with app-wide services. RxPermissions is made from the same cached
 * view. All objects are created lazily on the first inject and kept for the lifetime of this
 * component instance.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.DownloadAppModule;
import zp.com.di.module.DownloadAppModule_ProvideDownloadAppModelFactory;
import zp.com.di.module.DownloadAppModule_ProvideDownloadAppViewFactory;
import zp.com.di.module.DownloadAppModule_ProvideRxPermissionsFactory;
import zp.com.mvp.contract.DownloadAppContract;
import zp.com.mvp.model.DownloadAppModel;
import zp.com.mvp.model.DownloadAppModel_Factory;
import zp.com.mvp.model.DownloadAppModel_MembersInjector;
import zp.com.mvp.presenter.DownloadAppPresenter;
import zp.com.mvp.presenter.DownloadAppPresenter_MembersInjector;
import zp.com.mvp.ui.activity.DownloadAppActivity;
import zp.com.mvp.ui.activity.DownloadAppActivity_MembersInjector;

/**
 * Object graph of DownloadAppActivity (what Dagger generates for DownloadAppComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerDownloadAppComponent implements DownloadAppComponent {
  /**
   * Holds the app-wide services. Each is fetched only inside a provider lambda or member-injection
   * helper.
   */
  private final AppComponent appComponent;

  private final DownloadAppModule downloadAppModule;

  /**
   * Backs provideDownloadAppModelProvider. The module method receives this concrete model and
   * returns it as DownloadAppContract.Model.
   */
  private Provider<DownloadAppModel> downloadAppModelProvider;

  private Provider<DownloadAppContract.Model> provideDownloadAppModelProvider;

  private Provider<DownloadAppContract.View> provideDownloadAppViewProvider;

  /**
   * Read by injectDownloadAppActivity. Being cached, it gives every activity injected through this
   * component the same presenter.
   */
  private Provider<DownloadAppPresenter> downloadAppPresenterProvider;

  /**
   * Depends only on the view provider, not on the presenter, so it can be resolved in either order
   * without creating a second view.
   */
  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerDownloadAppComponent(DownloadAppModule downloadAppModuleParam, AppComponent appComponentParam) {
    this.downloadAppModule = downloadAppModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // Lambdas here run lazily and capture this, so fields assigned further down are already set by
    // the time any get() happens. DoubleCheck then stores each first result for reuse.
    this.downloadAppModelProvider = DoubleCheck.provider(() -> injectDownloadAppModel(DownloadAppModel_Factory.newDownloadAppModel(appComponent.repositoryManager())));
    this.provideDownloadAppModelProvider = DoubleCheck.provider(() -> DownloadAppModule_ProvideDownloadAppModelFactory.proxyProvideDownloadAppModel(downloadAppModule, downloadAppModelProvider.get()));
    this.provideDownloadAppViewProvider = DoubleCheck.provider(() -> DownloadAppModule_ProvideDownloadAppViewFactory.proxyProvideDownloadAppView(downloadAppModule));
    // Builds the contract model before the view because of argument order. Field injection follows
    // only after the constructor returns.
    this.downloadAppPresenterProvider = DoubleCheck.provider(() -> injectDownloadAppPresenter(new DownloadAppPresenter(provideDownloadAppModelProvider.get(), provideDownloadAppViewProvider.get())));
    this.provideRxPermissionsProvider = DoubleCheck.provider(() -> DownloadAppModule_ProvideRxPermissionsFactory.proxyProvideRxPermissions(provideDownloadAppViewProvider.get()));
  }

  @Override
  public void inject(DownloadAppActivity downloadAppActivity) {
    injectDownloadAppActivity(downloadAppActivity);
  }

  private DownloadAppModel injectDownloadAppModel(DownloadAppModel instance) {
    DownloadAppModel_MembersInjector.injectMGson(instance, appComponent.gson());
    DownloadAppModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Fills the error handler, app manager, image loader and application after construction. Code in
   * the presenter's constructor cannot use these injected values.
   */
  private DownloadAppPresenter injectDownloadAppPresenter(DownloadAppPresenter instance) {
    DownloadAppPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    DownloadAppPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    DownloadAppPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    DownloadAppPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private DownloadAppActivity injectDownloadAppActivity(DownloadAppActivity instance) {
    // The presenter is assigned before RxPermissions. Both routes reach
    // provideDownloadAppViewProvider, which returns one cached view.
    BaseActivity_MembersInjector.injectMPresenter(instance, downloadAppPresenterProvider.get());
    DownloadAppActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  public static final class Builder {
    private DownloadAppModule downloadAppModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder downloadAppModule(DownloadAppModule downloadAppModule) {
      this.downloadAppModule = Preconditions.checkNotNull(downloadAppModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Requires both setters to have run, otherwise IllegalStateException. Passing null to a setter
     * throws NullPointerException immediately.
     */
    public DownloadAppComponent build() {
      Preconditions.checkBuilderRequirement(downloadAppModule, DownloadAppModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDownloadAppComponent(downloadAppModule, appComponent);
    }
  }
}
