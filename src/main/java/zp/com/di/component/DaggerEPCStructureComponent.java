/*
 * Builds the object graph for the first structure screen. The builder passes a module and the app
 * component to the constructor, which installs lazy caching providers. The first inject pulls the
 * presenter, which needs the contract model and the view. The contract model wraps a concrete
 * model built from the repository manager, and the model and the presenter get app-wide fields
 * from the app component after they are constructed.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.EPCStructureModule;
import zp.com.di.module.EPCStructureModule_ProvideEPCStructureModelFactory;
import zp.com.di.module.EPCStructureModule_ProvideEPCStructureViewFactory;
import zp.com.mvp.contract.EPCStructureContract;
import zp.com.mvp.model.EPCStructureModel;
import zp.com.mvp.model.EPCStructureModel_Factory;
import zp.com.mvp.model.EPCStructureModel_MembersInjector;
import zp.com.mvp.presenter.EPCStructure1Presenter;
import zp.com.mvp.presenter.EPCStructure1Presenter_MembersInjector;
import zp.com.mvp.ui.activity.EPCStructure1Activity;
import zp.com.mvp.ui.activity.EPCStructure1Activity_MembersInjector;

/**
 * Object graph of EPCStructure1Activity (what Dagger generates for EPCStructureComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerEPCStructureComponent implements EPCStructureComponent {
  /**
   * Provides the repository manager, Gson, application, error handler, app manager and image
   * loader on demand, read only when a provider or helper runs.
   */
  private final AppComponent appComponent;

  /**
   * Gives the view and wraps the concrete model as the contract model; the lambdas reach it on
   * their first call.
   */
  private final EPCStructureModule ePCStructureModule;

  private Provider<EPCStructureModel> ePCStructureModelProvider;

  private Provider<EPCStructureContract.Model> provideEPCStructureModelProvider;

  /**
   * The view is produced by the module with no other binding as input, once per component.
   */
  private Provider<EPCStructureContract.View> provideEPCStructureViewProvider;

  /**
   * Backs inject; the presenter it builds first is reused for every later activity injected with
   * this component.
   */
  private Provider<EPCStructure1Presenter> ePCStructure1PresenterProvider;

  /**
   * Inputs are stored before initialize so the lambdas, which read them through this, find them
   * set.
   */
  private DaggerEPCStructureComponent(EPCStructureModule ePCStructureModuleParam, AppComponent appComponentParam) {
    this.ePCStructureModule = ePCStructureModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds no objects: each DoubleCheck runs its lambda on the first get and caches the result.
   * Since the lambdas read provider fields at call time, these lines could be reordered without
   * changing the result.
   */
  private void initialize() {
    this.ePCStructureModelProvider = DoubleCheck.provider(() -> injectEPCStructureModel(EPCStructureModel_Factory.newEPCStructureModel(appComponent.repositoryManager())));
    this.provideEPCStructureModelProvider = DoubleCheck.provider(() -> EPCStructureModule_ProvideEPCStructureModelFactory.proxyProvideEPCStructureModel(ePCStructureModule, ePCStructureModelProvider.get()));
    this.provideEPCStructureViewProvider = DoubleCheck.provider(() -> EPCStructureModule_ProvideEPCStructureViewFactory.proxyProvideEPCStructureView(ePCStructureModule));
    // For example, the first inject creates the concrete model, the contract model, the view and
    // the presenter in turn; a second inject reads only the presenter cache.
    this.ePCStructure1PresenterProvider = DoubleCheck.provider(() -> injectEPCStructure1Presenter(new EPCStructure1Presenter(provideEPCStructureModelProvider.get(), provideEPCStructureViewProvider.get())));
  }

  @Override
  public void inject(EPCStructure1Activity ePCStructure1Activity) {
    injectEPCStructure1Activity(ePCStructure1Activity);
  }

  /**
   * The model's constructor gets only the repository manager; Gson and the application come from
   * this component afterwards.
   */
  private EPCStructureModel injectEPCStructureModel(EPCStructureModel instance) {
    EPCStructureModel_MembersInjector.injectMGson(instance, appComponent.gson());
    EPCStructureModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * These four fields land after construction, so the presenter's constructor can use only the
   * model and the view.
   */
  private EPCStructure1Presenter injectEPCStructure1Presenter(EPCStructure1Presenter instance) {
    EPCStructure1Presenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    EPCStructure1Presenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    EPCStructure1Presenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    EPCStructure1Presenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Triggers the provider chain on the first call and uses the cached presenter after that.
   */
  private EPCStructure1Activity injectEPCStructure1Activity(EPCStructure1Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, ePCStructure1PresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private EPCStructureModule ePCStructureModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails immediately with NullPointerException if given null.
     */
    public Builder ePCStructureModule(EPCStructureModule ePCStructureModule) {
      this.ePCStructureModule = Preconditions.checkNotNull(ePCStructureModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * An unset input stays null, and checkBuilderRequirement throws IllegalStateException naming
     * its class. Each build creates a new component that shares no objects it creates with earlier
     * builds.
     */
    public EPCStructureComponent build() {
      Preconditions.checkBuilderRequirement(ePCStructureModule, EPCStructureModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEPCStructureComponent(ePCStructureModule, appComponent);
    }
  }
}
