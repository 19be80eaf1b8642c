/*
 * Builds and wires UpgradeToSellerActivity: one presenter over the Model and View from
 * UpgradeToSellerModule, plus an RxPermissions object made from that same View. The providers are
 * lazy and cached by DoubleCheck. inject sets the base presenter first, which builds model, view
 * and presenter, and then sets RxPermissions, which reuses the cached View. The repository
 * manager, Gson and the presenter services come from the AppComponent.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.UpgradeToSellerModule;
import zp.com.di.module.UpgradeToSellerModule_ProvideRxPermissionsFactory;
import zp.com.di.module.UpgradeToSellerModule_ProvideUpgradeToSellerModelFactory;
import zp.com.di.module.UpgradeToSellerModule_ProvideUpgradeToSellerViewFactory;
import zp.com.mvp.contract.UpgradeToSellerContract;
import zp.com.mvp.model.UpgradeToSellerModel;
import zp.com.mvp.model.UpgradeToSellerModel_Factory;
import zp.com.mvp.model.UpgradeToSellerModel_MembersInjector;
import zp.com.mvp.presenter.UpgradeToSellerPresenter;
import zp.com.mvp.presenter.UpgradeToSellerPresenter_MembersInjector;
import zp.com.mvp.ui.activity.UpgradeToSellerActivity;
import zp.com.mvp.ui.activity.UpgradeToSellerActivity_MembersInjector;

/**
 * Object graph of UpgradeToSellerActivity (what Dagger generates for UpgradeToSellerComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerUpgradeToSellerComponent implements UpgradeToSellerComponent {
  private final AppComponent appComponent;

  private final UpgradeToSellerModule upgradeToSellerModule;

  private Provider<UpgradeToSellerModel> upgradeToSellerModelProvider;

  private Provider<UpgradeToSellerContract.Model> provideUpgradeToSellerModelProvider;

  private Provider<UpgradeToSellerContract.View> provideUpgradeToSellerViewProvider;

  private Provider<UpgradeToSellerPresenter> upgradeToSellerPresenterProvider;

  /**
   * Depends only on the View binding, not on the module instance. Because the View is cached,
   * RxPermissions is made from the same object the presenter holds.
   */
  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerUpgradeToSellerComponent(UpgradeToSellerModule upgradeToSellerModuleParam, AppComponent appComponentParam) {
    this.upgradeToSellerModule = upgradeToSellerModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * All providers are assigned here before any get() can run; each lambda reads the other provider
   * fields only when it is first called.
   */
  private void initialize() {
    this.upgradeToSellerModelProvider = DoubleCheck.provider(() -> injectUpgradeToSellerModel(UpgradeToSellerModel_Factory.newUpgradeToSellerModel(appComponent.repositoryManager())));
    this.provideUpgradeToSellerModelProvider = DoubleCheck.provider(() -> UpgradeToSellerModule_ProvideUpgradeToSellerModelFactory.proxyProvideUpgradeToSellerModel(upgradeToSellerModule, upgradeToSellerModelProvider.get()));
    this.provideUpgradeToSellerViewProvider = DoubleCheck.provider(() -> UpgradeToSellerModule_ProvideUpgradeToSellerViewFactory.proxyProvideUpgradeToSellerView(upgradeToSellerModule));
    this.upgradeToSellerPresenterProvider = DoubleCheck.provider(() -> injectUpgradeToSellerPresenter(new UpgradeToSellerPresenter(provideUpgradeToSellerModelProvider.get(), provideUpgradeToSellerViewProvider.get())));
    this.provideRxPermissionsProvider = DoubleCheck.provider(() -> UpgradeToSellerModule_ProvideRxPermissionsFactory.proxyProvideRxPermissions(provideUpgradeToSellerViewProvider.get()));
  }

  @Override
  public void inject(UpgradeToSellerActivity upgradeToSellerActivity) {
    injectUpgradeToSellerActivity(upgradeToSellerActivity);
  }

  private UpgradeToSellerModel injectUpgradeToSellerModel(UpgradeToSellerModel instance) {
    UpgradeToSellerModel_MembersInjector.injectMGson(instance, appComponent.gson());
    UpgradeToSellerModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * The fields are set after the constructor has run, so the presenter constructor sees Model and
   * View but not these four services.
   */
  private UpgradeToSellerPresenter injectUpgradeToSellerPresenter(UpgradeToSellerPresenter instance) {
    UpgradeToSellerPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    UpgradeToSellerPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    UpgradeToSellerPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    UpgradeToSellerPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Presenter first, then RxPermissions. By the time RxPermissions is built, the View has already
   * been taken from the module, and the cached value is reused.
   */
  private UpgradeToSellerActivity injectUpgradeToSellerActivity(UpgradeToSellerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, upgradeToSellerPresenterProvider.get());
    UpgradeToSellerActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  public static final class Builder {
    private UpgradeToSellerModule upgradeToSellerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder upgradeToSellerModule(UpgradeToSellerModule upgradeToSellerModule) {
      this.upgradeToSellerModule = Preconditions.checkNotNull(upgradeToSellerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or the AppComponent was never set, checking the
     * module first.
     */
    public UpgradeToSellerComponent build() {
      Preconditions.checkBuilderRequirement(upgradeToSellerModule, UpgradeToSellerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUpgradeToSellerComponent(upgradeToSellerModule, appComponent);
    }
  }
}
