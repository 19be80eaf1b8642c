/*
 * Wires the parts-info activity's presenter from a module and the app-wide component. The concrete
 * model is made from the repository manager, given Gson and application, and wrapped by the module
 * as the contract model. The presenter is then constructed with that model and the module's view,
 * and its app-wide fields are filled in. Providers are created in the constructor but nothing is
 * instantiated until inject() first asks for the presenter. Later injects on this component reuse
 * it.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.EPCPartsInfoModule;
import zp.com.di.module.EPCPartsInfoModule_ProvideEPCPartsInfoModelFactory;
import zp.com.di.module.EPCPartsInfoModule_ProvideEPCPartsInfoViewFactory;
import zp.com.mvp.contract.EPCPartsInfoContract;
import zp.com.mvp.model.EPCPartsInfoModel;
import zp.com.mvp.model.EPCPartsInfoModel_Factory;
import zp.com.mvp.model.EPCPartsInfoModel_MembersInjector;
import zp.com.mvp.presenter.EPCPartsInfoPresenter;
import zp.com.mvp.presenter.EPCPartsInfoPresenter_MembersInjector;
import zp.com.mvp.ui.activity.EPCPartsInfoActivity;
import zp.com.mvp.ui.activity.EPCPartsInfoActivity_MembersInjector;

/**
 * Object graph of EPCPartsInfoActivity (what Dagger generates for EPCPartsInfoComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerEPCPartsInfoComponent implements EPCPartsInfoComponent {
  /**
   * Provides the repository manager, Gson, application, error handler, app manager and image
   * loader. None are fetched until a provider first resolves.
   */
  private final AppComponent appComponent;

  private final EPCPartsInfoModule ePCPartsInfoModule;

  private Provider<EPCPartsInfoModel> ePCPartsInfoModelProvider;

  private Provider<EPCPartsInfoContract.Model> provideEPCPartsInfoModelProvider;

  private Provider<EPCPartsInfoContract.View> provideEPCPartsInfoViewProvider;

  /**
   * Cached presenter provider. The only consumer is injectEPCPartsInfoActivity.
   */
  private Provider<EPCPartsInfoPresenter> ePCPartsInfoPresenterProvider;

  private DaggerEPCPartsInfoComponent(EPCPartsInfoModule ePCPartsInfoModuleParam, AppComponent appComponentParam) {
    this.ePCPartsInfoModule = ePCPartsInfoModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // DoubleCheck memoizes each lambda's result, so repeated get() calls return one object per
    // component. The lambdas read the provider fields when invoked, not when created, so the four
    // assignments must all complete before the first get(), which the constructor ensures.
    this.ePCPartsInfoModelProvider = DoubleCheck.provider(() -> injectEPCPartsInfoModel(EPCPartsInfoModel_Factory.newEPCPartsInfoModel(appComponent.repositoryManager())));
    this.provideEPCPartsInfoModelProvider = DoubleCheck.provider(() -> EPCPartsInfoModule_ProvideEPCPartsInfoModelFactory.proxyProvideEPCPartsInfoModel(ePCPartsInfoModule, ePCPartsInfoModelProvider.get()));
    this.provideEPCPartsInfoViewProvider = DoubleCheck.provider(() -> EPCPartsInfoModule_ProvideEPCPartsInfoViewFactory.proxyProvideEPCPartsInfoView(ePCPartsInfoModule));
    // Resolves the contract model (and with it the concrete model) before the view, then runs
    // member injection on the finished presenter.
    this.ePCPartsInfoPresenterProvider = DoubleCheck.provider(() -> injectEPCPartsInfoPresenter(new EPCPartsInfoPresenter(provideEPCPartsInfoModelProvider.get(), provideEPCPartsInfoViewProvider.get())));
  }

  @Override
  public void inject(EPCPartsInfoActivity ePCPartsInfoActivity) {
    injectEPCPartsInfoActivity(ePCPartsInfoActivity);
  }

  /**
   * Filled after construction, so the model's constructor cannot use these injected values.
   */
  private EPCPartsInfoModel injectEPCPartsInfoModel(EPCPartsInfoModel instance) {
    EPCPartsInfoModel_MembersInjector.injectMGson(instance, appComponent.gson());
    EPCPartsInfoModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Fills error handler, app manager, image loader and application after the presenter constructor
   * returns.
   */
  private EPCPartsInfoPresenter injectEPCPartsInfoPresenter(EPCPartsInfoPresenter instance) {
    EPCPartsInfoPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    EPCPartsInfoPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    EPCPartsInfoPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    EPCPartsInfoPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private EPCPartsInfoActivity injectEPCPartsInfoActivity(EPCPartsInfoActivity instance) {
    // Fetches the cached presenter, so injecting the activity twice through this component assigns
    // the same presenter both times.
    BaseActivity_MembersInjector.injectMPresenter(instance, ePCPartsInfoPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private EPCPartsInfoModule ePCPartsInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder ePCPartsInfoModule(EPCPartsInfoModule ePCPartsInfoModule) {
      this.ePCPartsInfoModule = Preconditions.checkNotNull(ePCPartsInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if a setter was never called. Each setter already throws
     * NullPointerException on null, so a built component always has both dependencies.
     */
    public EPCPartsInfoComponent build() {
      Preconditions.checkBuilderRequirement(ePCPartsInfoModule, EPCPartsInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEPCPartsInfoComponent(ePCPartsInfoModule, appComponent);
    }
  }
}
