/*
 * Wires the presenter into the manufacturer inquiry fragment. A model made from the app repository
 * manager gets Gson and Application, the module wraps it as a Contract model and adds a view, and
 * the presenter built from both then gets the app-wide services. builder() collects the module and
 * AppComponent, and build checks that both were set. inject passes the fragment through the chain,
 * creating each object once on the first call and returning the cached one after that.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.ManufacturerInquiryModule;
import zp.com.di.module.ManufacturerInquiryModule_ProvideManufacturerInquiryModelFactory;
import zp.com.di.module.ManufacturerInquiryModule_ProvideManufacturerInquiryViewFactory;
import zp.com.mvp.contract.ManufacturerInquiryContract;
import zp.com.mvp.model.ManufacturerInquiryModel;
import zp.com.mvp.model.ManufacturerInquiryModel_Factory;
import zp.com.mvp.model.ManufacturerInquiryModel_MembersInjector;
import zp.com.mvp.presenter.ManufacturerInquiryPresenter;
import zp.com.mvp.presenter.ManufacturerInquiryPresenter_MembersInjector;
import zp.com.mvp.ui.fragment.ManufacturerInquiryFragment;
import zp.com.mvp.ui.fragment.ManufacturerInquiryFragment_MembersInjector;

/**
 * Object graph of ManufacturerInquiryFragment (what Dagger generates for ManufacturerInquiryComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerManufacturerInquiryComponent implements ManufacturerInquiryComponent {
  /**
   * Supplies the repository manager and Gson for the model, and the error handler, image loader
   * and app manager for the presenter; both also get its Application.
   */
  private final AppComponent appComponent;

  /**
   * Source of the Contract model and view passed to the presenter's constructor.
   */
  private final ManufacturerInquiryModule manufacturerInquiryModule;

  /**
   * Raw model; only provideManufacturerInquiryModelProvider reads it, handing it to the module.
   */
  private Provider<ManufacturerInquiryModel> manufacturerInquiryModelProvider;

  private Provider<ManufacturerInquiryContract.Model> provideManufacturerInquiryModelProvider;

  private Provider<ManufacturerInquiryContract.View> provideManufacturerInquiryViewProvider;

  private Provider<ManufacturerInquiryPresenter> manufacturerInquiryPresenterProvider;

  /**
   * Private, so the only route to an instance is Builder.build, which has already checked both
   * inputs.
   */
  private DaggerManufacturerInquiryComponent(ManufacturerInquiryModule manufacturerInquiryModuleParam, AppComponent appComponentParam) {
    this.manufacturerInquiryModule = manufacturerInquiryModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is a lambda that reads its dependencies' fields only when get() runs, so nothing
   * is created during construction.
   */
  private void initialize() {
    this.manufacturerInquiryModelProvider = DoubleCheck.provider(() -> injectManufacturerInquiryModel(ManufacturerInquiryModel_Factory.newManufacturerInquiryModel(appComponent.repositoryManager())));
    this.provideManufacturerInquiryModelProvider = DoubleCheck.provider(() -> ManufacturerInquiryModule_ProvideManufacturerInquiryModelFactory.proxyProvideManufacturerInquiryModel(manufacturerInquiryModule, manufacturerInquiryModelProvider.get()));
    this.provideManufacturerInquiryViewProvider = DoubleCheck.provider(() -> ManufacturerInquiryModule_ProvideManufacturerInquiryViewFactory.proxyProvideManufacturerInquiryView(manufacturerInquiryModule));
    // On its first get() the presenter provider asks for the Contract model, which creates and
    // injects the raw model, and for the view, then sets members through
    // injectManufacturerInquiryPresenter.
    this.manufacturerInquiryPresenterProvider = DoubleCheck.provider(() -> injectManufacturerInquiryPresenter(new ManufacturerInquiryPresenter(provideManufacturerInquiryModelProvider.get(), provideManufacturerInquiryViewProvider.get())));
  }

  /**
   * A second call with a different fragment receives the same presenter, because the provider is
   * cached.
   */
  @Override
  public void inject(ManufacturerInquiryFragment manufacturerInquiryFragment) {
    injectManufacturerInquiryFragment(manufacturerInquiryFragment);
  }

  /**
   * Adds Gson and Application to the model that was built from the repository manager.
   */
  private ManufacturerInquiryModel injectManufacturerInquiryModel(ManufacturerInquiryModel instance) {
    ManufacturerInquiryModel_MembersInjector.injectMGson(instance, appComponent.gson());
    ManufacturerInquiryModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Sets the error handler, Application, image loader and app manager after construction.
   */
  private ManufacturerInquiryPresenter injectManufacturerInquiryPresenter(ManufacturerInquiryPresenter instance) {
    ManufacturerInquiryPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    ManufacturerInquiryPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    ManufacturerInquiryPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    ManufacturerInquiryPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    return instance;
  }

  /**
   * Only the base fragment's presenter field is set; this get() is what starts building the chain
   * on the first call.
   */
  private ManufacturerInquiryFragment injectManufacturerInquiryFragment(ManufacturerInquiryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, manufacturerInquiryPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter throws NullPointerException on null; build throws IllegalStateException for any
   * input that was never set.
   */
  public static final class Builder {
    private ManufacturerInquiryModule manufacturerInquiryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder manufacturerInquiryModule(ManufacturerInquiryModule manufacturerInquiryModule) {
      this.manufacturerInquiryModule = Preconditions.checkNotNull(manufacturerInquiryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Example: calling build() on a fresh builder fails on the module check, so the AppComponent
     * check is never reached.
     */
    public ManufacturerInquiryComponent build() {
      Preconditions.checkBuilderRequirement(manufacturerInquiryModule, ManufacturerInquiryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerManufacturerInquiryComponent(manufacturerInquiryModule, appComponent);
    }
  }
}
