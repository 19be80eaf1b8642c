/*
 * Assembles the objects behind the manufacturer "my" fragment. A Builder collects a
 * ManufacturerMyModule and the app-wide AppComponent, and the constructor wires four lazy
 * providers. inject then hands the fragment its presenter. Asking for the presenter pulls in the
 * module's contract model and view, and that model first needs the repository manager, Gson and
 * application from the app component. build must succeed before inject, and each provider creates
 * its object on the first get and keeps it.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.ManufacturerMyModule;
import zp.com.di.module.ManufacturerMyModule_ProvideManufacturerMyModelFactory;
import zp.com.di.module.ManufacturerMyModule_ProvideManufacturerMyViewFactory;
import zp.com.mvp.contract.ManufacturerMyContract;
import zp.com.mvp.model.ManufacturerMyModel;
import zp.com.mvp.model.ManufacturerMyModel_Factory;
import zp.com.mvp.model.ManufacturerMyModel_MembersInjector;
import zp.com.mvp.presenter.ManufacturerMyPresenter;
import zp.com.mvp.presenter.ManufacturerMyPresenter_MembersInjector;
import zp.com.mvp.ui.fragment.ManufacturerMyFragment;
import zp.com.mvp.ui.fragment.ManufacturerMyFragment_MembersInjector;

/**
 * Object graph of ManufacturerMyFragment (what Dagger generates for ManufacturerMyComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerManufacturerMyComponent implements ManufacturerMyComponent {
  /**
   * Source of the app-wide repository manager, Gson, application, error handler, app manager and
   * image loader. These are read when a model or presenter is first built, not here.
   */
  private final AppComponent appComponent;

  /**
   * Turns the concrete model into the contract type and supplies the view, which depends on this
   * module alone.
   */
  private final ManufacturerMyModule manufacturerMyModule;

  /**
   * Concrete model, constructed with the repository manager and then field-injected;
   * provideManufacturerMyModelProvider wraps it to expose it as the contract type.
   */
  private Provider<ManufacturerMyModel> manufacturerMyModelProvider;

  private Provider<ManufacturerMyContract.Model> provideManufacturerMyModelProvider;

  private Provider<ManufacturerMyContract.View> provideManufacturerMyViewProvider;

  /**
   * Root of the chain: its first get builds the presenter, which in turn calls both contract
   * providers.
   */
  private Provider<ManufacturerMyPresenter> manufacturerMyPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected missing or null
   * arguments.
   */
  private DaggerManufacturerMyComponent(ManufacturerMyModule manufacturerMyModuleParam, AppComponent appComponentParam) {
    this.manufacturerMyModule = manufacturerMyModuleParam;
    this.appComponent = appComponentParam;
    // Must run after both fields are assigned because the lambdas read them when first invoked;
    // only providers are created here, no model, view or presenter.
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // DoubleCheck.provider caches the lambda's first result, using locking, so every later get
    // returns that same model. The lambdas capture this, so a provider may name another assigned
    // later in this method, as long as none is called before initialize ends.
    this.manufacturerMyModelProvider = DoubleCheck.provider(() -> injectManufacturerMyModel(ManufacturerMyModel_Factory.newManufacturerMyModel(appComponent.repositoryManager())));
    this.provideManufacturerMyModelProvider = DoubleCheck.provider(() -> ManufacturerMyModule_ProvideManufacturerMyModelFactory.proxyProvideManufacturerMyModel(manufacturerMyModule, manufacturerMyModelProvider.get()));
    this.provideManufacturerMyViewProvider = DoubleCheck.provider(() -> ManufacturerMyModule_ProvideManufacturerMyViewFactory.proxyProvideManufacturerMyView(manufacturerMyModule));
    // The constructor receives model and view from their cached providers; the app-wide helpers
    // are field-injected only after it returns, so the constructor cannot use them.
    this.manufacturerMyPresenterProvider = DoubleCheck.provider(() -> injectManufacturerMyPresenter(new ManufacturerMyPresenter(provideManufacturerMyModelProvider.get(), provideManufacturerMyViewProvider.get())));
  }

  @Override
  public void inject(ManufacturerMyFragment manufacturerMyFragment) {
    // Sets just the presenter; injecting a second fragment through the same component gives it the
    // same cached presenter.
    injectManufacturerMyFragment(manufacturerMyFragment);
  }

  /**
   * Adds Gson and application to a model already built with the repository manager, returning the
   * same instance so the provider lambda can cache it.
   */
  private ManufacturerMyModel injectManufacturerMyModel(ManufacturerMyModel instance) {
    ManufacturerMyModel_MembersInjector.injectMGson(instance, appComponent.gson());
    ManufacturerMyModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private ManufacturerMyPresenter injectManufacturerMyPresenter(ManufacturerMyPresenter instance) {
    ManufacturerMyPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    ManufacturerMyPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    ManufacturerMyPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    ManufacturerMyPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private ManufacturerMyFragment injectManufacturerMyFragment(ManufacturerMyFragment instance) {
    // The first call triggers creation of presenter, model and view; later calls reuse all three.
    BaseFragment_MembersInjector.injectMPresenter(instance, manufacturerMyPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ManufacturerMyModule manufacturerMyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder manufacturerMyModule(ManufacturerMyModule manufacturerMyModule) {
      // checkNotNull throws NullPointerException straight away, so a null cannot slip through to
      // build.
      this.manufacturerMyModule = Preconditions.checkNotNull(manufacturerMyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ManufacturerMyComponent build() {
      // Throws IllegalStateException naming the module class if its setter was never called; the
      // app component is checked the same way next.
      Preconditions.checkBuilderRequirement(manufacturerMyModule, ManufacturerMyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerManufacturerMyComponent(manufacturerMyModule, appComponent);
    }
  }
}
