/*
 * Wires the parts-check activity: a builder takes the module and the app component, the
 * constructor sets up lazy caching providers, and inject() fills the activity's presenter and
 * RxPermissions fields. The contract model is backed by an AccessoriesBasketModel built from the
 * app repository manager. One cached view instance feeds both the presenter and the module's
 * RxPermissions factory. Objects are created during the first inject and reused by any later
 * inject on the same component.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.CheckPartsModule;
import zp.com.di.module.CheckPartsModule_ProvideCarListAdapterFactory;
import zp.com.di.module.CheckPartsModule_ProvideCheckPartsModelFactory;
import zp.com.di.module.CheckPartsModule_ProvideCheckPartsViewFactory;
import zp.com.di.module.CheckPartsModule_ProvideInquiryCarBeanListsFactory;
import zp.com.di.module.CheckPartsModule_ProvideLayoutManagerFactory;
import zp.com.di.module.CheckPartsModule_ProvideRxPermissionsFactory;
import zp.com.mvp.contract.CheckPartsContract;
import zp.com.mvp.model.AccessoriesBasketModel;
import zp.com.mvp.model.AccessoriesBasketModel_Factory;
import zp.com.mvp.model.AccessoriesBasketModel_MembersInjector;
import zp.com.mvp.presenter.CheckPartsPresenter;
import zp.com.mvp.presenter.CheckPartsPresenter_MembersInjector;
import zp.com.mvp.ui.activity.EPCCheckPartsActivity;
import zp.com.mvp.ui.activity.EPCCheckPartsActivity_MembersInjector;

/**
 * Object graph of EPCCheckPartsActivity (what Dagger generates for CheckPartsComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerCheckPartsComponent implements CheckPartsComponent {
  /**
   * Queried lazily for the repository manager and for the fields filled into the model and
   * presenter.
   */
  private final AppComponent appComponent;

  private final CheckPartsModule checkPartsModule;

  /**
   * Concrete model behind the contract model. It is built at most once per component, on first
   * need, and its Gson and application fields are set after construction.
   */
  private Provider<AccessoriesBasketModel> accessoriesBasketModelProvider;

  private Provider<CheckPartsContract.Model> provideCheckPartsModelProvider;

  private Provider<CheckPartsContract.View> provideCheckPartsViewProvider;

  private Provider<CheckPartsPresenter> checkPartsPresenterProvider;

  /**
   * Built from the view provider's cached instance, so the permissions object and the presenter
   * refer to the same view.
   */
  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerCheckPartsComponent(CheckPartsModule checkPartsModuleParam, AppComponent appComponentParam) {
    this.checkPartsModule = checkPartsModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // Each provider memoizes through DoubleCheck: the first get() builds, and later calls return
    // the stored object. Because the lambdas read the other provider fields at call time, these
    // assignments only need to complete before the first inject, which the constructor ensures.
    this.accessoriesBasketModelProvider = DoubleCheck.provider(() -> injectAccessoriesBasketModel(AccessoriesBasketModel_Factory.newAccessoriesBasketModel(appComponent.repositoryManager())));
    this.provideCheckPartsModelProvider = DoubleCheck.provider(() -> CheckPartsModule_ProvideCheckPartsModelFactory.proxyProvideCheckPartsModel(checkPartsModule, accessoriesBasketModelProvider.get()));
    this.provideCheckPartsViewProvider = DoubleCheck.provider(() -> CheckPartsModule_ProvideCheckPartsViewFactory.proxyProvideCheckPartsView(checkPartsModule));
    // The presenter constructor receives the contract model and the view.
    // injectCheckPartsPresenter then adds the error handler, app manager, image loader and
    // application.
    this.checkPartsPresenterProvider = DoubleCheck.provider(() -> injectCheckPartsPresenter(new CheckPartsPresenter(provideCheckPartsModelProvider.get(), provideCheckPartsViewProvider.get())));
    // Reuses provideCheckPartsViewProvider instead of calling the module again. If the presenter
    // has already resolved the view, no second view is produced.
    this.provideRxPermissionsProvider = DoubleCheck.provider(() -> CheckPartsModule_ProvideRxPermissionsFactory.proxyProvideRxPermissions(provideCheckPartsViewProvider.get()));
  }

  @Override
  public void inject(EPCCheckPartsActivity ePCCheckPartsActivity) {
    injectEPCCheckPartsActivity(ePCCheckPartsActivity);
  }

  private AccessoriesBasketModel injectAccessoriesBasketModel(AccessoriesBasketModel instance) {
    AccessoriesBasketModel_MembersInjector.injectMGson(instance, appComponent.gson());
    AccessoriesBasketModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * These four fields are injected only after construction, so they are not available from
   * injection inside the presenter's constructor.
   */
  private CheckPartsPresenter injectCheckPartsPresenter(CheckPartsPresenter instance) {
    CheckPartsPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    CheckPartsPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    CheckPartsPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    CheckPartsPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private EPCCheckPartsActivity injectEPCCheckPartsActivity(EPCCheckPartsActivity instance) {
    // Setting the presenter first resolves and caches the view, so the RxPermissions lookup on the
    // next line builds on that same view.
    BaseActivity_MembersInjector.injectMPresenter(instance, checkPartsPresenterProvider.get());
    EPCCheckPartsActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  public static final class Builder {
    private CheckPartsModule checkPartsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder checkPartsModule(CheckPartsModule checkPartsModule) {
      this.checkPartsModule = Preconditions.checkNotNull(checkPartsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException if either setter was skipped. The setters themselves throw
     * NullPointerException on null, so the constructor never receives a missing dependency.
     */
    public CheckPartsComponent build() {
      Preconditions.checkBuilderRequirement(checkPartsModule, CheckPartsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCheckPartsComponent(checkPartsModule, appComponent);
    }
  }
}
