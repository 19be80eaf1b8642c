/*
 * Wires the presenter into the manufacturer home fragment. A model is built from the app
 * repository manager and given Gson and Application. The module exposes it as a Contract model and
 * supplies the view, and the presenter is constructed from both and then receives the app-wide
 * services. Callers build the component with the module and AppComponent, then call inject with
 * the fragment. Each provider creates its object on the first get() and reuses it afterwards.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.ManufacturerHomeModule;
import zp.com.di.module.ManufacturerHomeModule_ProvideManufacturerHomeModelFactory;
import zp.com.di.module.ManufacturerHomeModule_ProvideManufacturerHomeViewFactory;
import zp.com.mvp.contract.ManufacturerHomeContract;
import zp.com.mvp.model.ManufacturerHomeModel;
import zp.com.mvp.model.ManufacturerHomeModel_Factory;
import zp.com.mvp.model.ManufacturerHomeModel_MembersInjector;
import zp.com.mvp.presenter.ManufacturerHomePresenter;
import zp.com.mvp.presenter.ManufacturerHomePresenter_MembersInjector;
import zp.com.mvp.ui.fragment.ManufacturerHomeFragment;
import zp.com.mvp.ui.fragment.ManufacturerHomeFragment_MembersInjector;

/**
 * Object graph of ManufacturerHomeFragment (what Dagger generates for ManufacturerHomeComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerManufacturerHomeComponent implements ManufacturerHomeComponent {
  /**
   * Provides the repository manager, Gson and Application for the model and the error handler,
   * image loader and app manager for the presenter.
   */
  private final AppComponent appComponent;

  /**
   * Source of the Contract model and view used to construct the presenter.
   */
  private final ManufacturerHomeModule manufacturerHomeModule;

  /**
   * Raw model; read only by provideManufacturerHomeModelProvider, which hands it to the module.
   */
  private Provider<ManufacturerHomeModel> manufacturerHomeModelProvider;

  private Provider<ManufacturerHomeContract.Model> provideManufacturerHomeModelProvider;

  private Provider<ManufacturerHomeContract.View> provideManufacturerHomeViewProvider;

  private Provider<ManufacturerHomePresenter> manufacturerHomePresenterProvider;

  /**
   * Private, so only Builder.build can create an instance, after rejecting a missing module or
   * AppComponent.
   */
  private DaggerManufacturerHomeComponent(ManufacturerHomeModule manufacturerHomeModuleParam, AppComponent appComponentParam) {
    this.manufacturerHomeModule = manufacturerHomeModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The lambdas read the provider fields only when get() runs. The order of these assignments
   * therefore does not matter, as long as all of them are set before inject, which the constructor
   * ensures.
   */
  private void initialize() {
    this.manufacturerHomeModelProvider = DoubleCheck.provider(() -> injectManufacturerHomeModel(ManufacturerHomeModel_Factory.newManufacturerHomeModel(appComponent.repositoryManager())));
    this.provideManufacturerHomeModelProvider = DoubleCheck.provider(() -> ManufacturerHomeModule_ProvideManufacturerHomeModelFactory.proxyProvideManufacturerHomeModel(manufacturerHomeModule, manufacturerHomeModelProvider.get()));
    this.provideManufacturerHomeViewProvider = DoubleCheck.provider(() -> ManufacturerHomeModule_ProvideManufacturerHomeViewFactory.proxyProvideManufacturerHomeView(manufacturerHomeModule));
    // The first get() builds the Contract model, and with it the raw model, then the view, then
    // passes the new presenter through injectManufacturerHomePresenter.
    this.manufacturerHomePresenterProvider = DoubleCheck.provider(() -> injectManufacturerHomePresenter(new ManufacturerHomePresenter(provideManufacturerHomeModelProvider.get(), provideManufacturerHomeViewProvider.get())));
  }

  /**
   * Calling it again with another fragment hands that fragment the same cached presenter.
   */
  @Override
  public void inject(ManufacturerHomeFragment manufacturerHomeFragment) {
    injectManufacturerHomeFragment(manufacturerHomeFragment);
  }

  /**
   * Sets Gson and Application on the model after it was constructed with the repository manager.
   */
  private ManufacturerHomeModel injectManufacturerHomeModel(ManufacturerHomeModel instance) {
    ManufacturerHomeModel_MembersInjector.injectMGson(instance, appComponent.gson());
    ManufacturerHomeModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Adds four app-wide services after the constructor, in the order error handler, Application,
   * image loader, app manager.
   */
  private ManufacturerHomePresenter injectManufacturerHomePresenter(ManufacturerHomePresenter instance) {
    ManufacturerHomePresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    ManufacturerHomePresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    ManufacturerHomePresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    ManufacturerHomePresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    return instance;
  }

  /**
   * Fills only the base fragment's presenter slot; the first call triggers creation of the whole
   * chain.
   */
  private ManufacturerHomeFragment injectManufacturerHomeFragment(ManufacturerHomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, manufacturerHomePresenterProvider.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException on null; build throws IllegalStateException for an input
   * never set.
   */
  public static final class Builder {
    private ManufacturerHomeModule manufacturerHomeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder manufacturerHomeModule(ManufacturerHomeModule manufacturerHomeModule) {
      this.manufacturerHomeModule = Preconditions.checkNotNull(manufacturerHomeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Example: a builder given only appComponent fails at the first check, before any provider
     * exists.
     */
    public ManufacturerHomeComponent build() {
      Preconditions.checkBuilderRequirement(manufacturerHomeModule, ManufacturerHomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerManufacturerHomeComponent(manufacturerHomeModule, appComponent);
    }
  }
}
