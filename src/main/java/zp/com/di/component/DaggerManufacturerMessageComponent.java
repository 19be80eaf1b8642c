/*
 * Wires the presenter into the manufacturer message fragment. The chain runs from a model created
 * with the app repository manager and given Gson and Application, through the module's Contract
 * model and view, to a presenter that then receives app-wide services. builder() gathers the
 * module and AppComponent, and build refuses to proceed if either is missing. inject fills the
 * fragment's presenter slot, building each object once on first use and reusing it afterwards.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.ManufacturerMessageModule;
import zp.com.di.module.ManufacturerMessageModule_ProvideManufacturerMessageModelFactory;
import zp.com.di.module.ManufacturerMessageModule_ProvideManufacturerMessageViewFactory;
import zp.com.mvp.contract.ManufacturerMessageContract;
import zp.com.mvp.model.ManufacturerMessageModel;
import zp.com.mvp.model.ManufacturerMessageModel_Factory;
import zp.com.mvp.model.ManufacturerMessageModel_MembersInjector;
import zp.com.mvp.presenter.ManufacturerMessagePresenter;
import zp.com.mvp.presenter.ManufacturerMessagePresenter_MembersInjector;
import zp.com.mvp.ui.fragment.ManufacturerMessageFragment;
import zp.com.mvp.ui.fragment.ManufacturerMessageFragment_MembersInjector;

/**
 * Object graph of ManufacturerMessageFragment (what Dagger generates for ManufacturerMessageComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerManufacturerMessageComponent implements ManufacturerMessageComponent {
  /**
   * Provides the repository manager, Gson and Application for the model, and the error handler,
   * image loader and app manager for the presenter.
   */
  private final AppComponent appComponent;

  /**
   * Supplies the Contract model and view that the presenter's constructor takes.
   */
  private final ManufacturerMessageModule manufacturerMessageModule;

  /**
   * Raw model; read only by provideManufacturerMessageModelProvider, which hands it to the module.
   */
  private Provider<ManufacturerMessageModel> manufacturerMessageModelProvider;

  private Provider<ManufacturerMessageContract.Model> provideManufacturerMessageModelProvider;

  private Provider<ManufacturerMessageContract.View> provideManufacturerMessageViewProvider;

  private Provider<ManufacturerMessagePresenter> manufacturerMessagePresenterProvider;

  /**
   * Private, so instances exist only after Builder.build has checked both inputs.
   */
  private DaggerManufacturerMessageComponent(ManufacturerMessageModule manufacturerMessageModuleParam, AppComponent appComponentParam) {
    this.manufacturerMessageModule = manufacturerMessageModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The lambdas look up the other provider fields only inside get(), so these assignments create
   * no objects and their order does not matter.
   */
  private void initialize() {
    this.manufacturerMessageModelProvider = DoubleCheck.provider(() -> injectManufacturerMessageModel(ManufacturerMessageModel_Factory.newManufacturerMessageModel(appComponent.repositoryManager())));
    this.provideManufacturerMessageModelProvider = DoubleCheck.provider(() -> ManufacturerMessageModule_ProvideManufacturerMessageModelFactory.proxyProvideManufacturerMessageModel(manufacturerMessageModule, manufacturerMessageModelProvider.get()));
    this.provideManufacturerMessageViewProvider = DoubleCheck.provider(() -> ManufacturerMessageModule_ProvideManufacturerMessageViewFactory.proxyProvideManufacturerMessageView(manufacturerMessageModule));
    // The first get() builds the Contract model, which pulls and injects the raw model, and the
    // view, then runs injectManufacturerMessagePresenter on the new presenter.
    this.manufacturerMessagePresenterProvider = DoubleCheck.provider(() -> injectManufacturerMessagePresenter(new ManufacturerMessagePresenter(provideManufacturerMessageModelProvider.get(), provideManufacturerMessageViewProvider.get())));
  }

  /**
   * Each call, including one with a different fragment, hands over the same cached presenter.
   */
  @Override
  public void inject(ManufacturerMessageFragment manufacturerMessageFragment) {
    injectManufacturerMessageFragment(manufacturerMessageFragment);
  }

  /**
   * Adds Gson and Application to the model that was already constructed with the repository
   * manager.
   */
  private ManufacturerMessageModel injectManufacturerMessageModel(ManufacturerMessageModel instance) {
    ManufacturerMessageModel_MembersInjector.injectMGson(instance, appComponent.gson());
    ManufacturerMessageModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Sets the error handler, Application, image loader and app manager after the constructor has
   * run.
   */
  private ManufacturerMessagePresenter injectManufacturerMessagePresenter(ManufacturerMessagePresenter instance) {
    ManufacturerMessagePresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    ManufacturerMessagePresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    ManufacturerMessagePresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    ManufacturerMessagePresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    return instance;
  }

  /**
   * Only the base fragment's presenter slot is set, and this get() triggers the whole chain the
   * first time.
   */
  private ManufacturerMessageFragment injectManufacturerMessageFragment(ManufacturerMessageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, manufacturerMessagePresenterProvider.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException on null, and build throws IllegalStateException for any
   * input left unset.
   */
  public static final class Builder {
    private ManufacturerMessageModule manufacturerMessageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder manufacturerMessageModule(ManufacturerMessageModule manufacturerMessageModule) {
      this.manufacturerMessageModule = Preconditions.checkNotNull(manufacturerMessageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Example: a builder given only manufacturerMessageModule passes the first check and fails on
     * the AppComponent check.
     */
    public ManufacturerMessageComponent build() {
      Preconditions.checkBuilderRequirement(manufacturerMessageModule, ManufacturerMessageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerManufacturerMessageComponent(manufacturerMessageModule, appComponent);
    }
  }
}
