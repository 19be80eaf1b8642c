/*
 * Builds the object graph for a structure screen. After the builder supplies a module and the app
 * component, the constructor installs caching providers but creates nothing. The first inject
 * walks the chain: presenter, then contract model, then concrete model from the repository
 * manager, then the view from the module. The model and the presenter each receive framework
 * fields from the app component right after construction.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.EPCStructure2Module;
import zp.com.di.module.EPCStructure2Module_ProvideEPCStructure2ModelFactory;
import zp.com.di.module.EPCStructure2Module_ProvideEPCStructure2ViewFactory;
import zp.com.mvp.contract.EPCStructure2Contract;
import zp.com.mvp.model.EPCStructure2Model;
import zp.com.mvp.model.EPCStructure2Model_Factory;
import zp.com.mvp.model.EPCStructure2Model_MembersInjector;
import zp.com.mvp.presenter.EPCStructure2Presenter;
import zp.com.mvp.presenter.EPCStructure2Presenter_MembersInjector;
import zp.com.mvp.ui.activity.EPCStructure2Activity;
import zp.com.mvp.ui.activity.EPCStructure2Activity_MembersInjector;

/**
 * Object graph of EPCStructure2Activity (what Dagger generates for EPCStructure2Component): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerEPCStructure2Component implements EPCStructure2Component {
  /**
   * Queried only inside provider lambdas and injection helpers, for the repository manager, Gson,
   * application, error handler, app manager and image loader.
   */
  private final AppComponent appComponent;

  /**
   * Read by the lambdas to produce the view and to wrap the concrete model as the contract model.
   */
  private final EPCStructure2Module ePCStructure2Module;

  private Provider<EPCStructure2Model> ePCStructure2ModelProvider;

  /**
   * Wraps the cached concrete model through the module, so each contract-model request in this
   * component yields the one object built on the first call.
   */
  private Provider<EPCStructure2Contract.Model> provideEPCStructure2ModelProvider;

  private Provider<EPCStructure2Contract.View> provideEPCStructure2ViewProvider;

  /**
   * Feeds inject; one presenter is built on the first request and returned on each later one.
   */
  private Provider<EPCStructure2Presenter> ePCStructure2PresenterProvider;

  /**
   * Assigns both inputs ahead of initialize because the lambdas reference them through this when
   * first invoked.
   */
  private DaggerEPCStructure2Component(EPCStructure2Module ePCStructure2ModuleParam, AppComponent appComponentParam) {
    this.ePCStructure2Module = ePCStructure2ModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets up laziness only: each DoubleCheck calls its lambda once on the first get and caches the
   * result. Because the lambdas read the provider fields when they run, the order of these lines
   * does not limit the dependencies between providers.
   */
  private void initialize() {
    this.ePCStructure2ModelProvider = DoubleCheck.provider(() -> injectEPCStructure2Model(EPCStructure2Model_Factory.newEPCStructure2Model(appComponent.repositoryManager())));
    this.provideEPCStructure2ModelProvider = DoubleCheck.provider(() -> EPCStructure2Module_ProvideEPCStructure2ModelFactory.proxyProvideEPCStructure2Model(ePCStructure2Module, ePCStructure2ModelProvider.get()));
    this.provideEPCStructure2ViewProvider = DoubleCheck.provider(() -> EPCStructure2Module_ProvideEPCStructure2ViewFactory.proxyProvideEPCStructure2View(ePCStructure2Module));
    // For example, the first inject runs the model lambda, the contract model lambda, the view
    // lambda and then this one; a second inject triggers none of them.
    this.ePCStructure2PresenterProvider = DoubleCheck.provider(() -> injectEPCStructure2Presenter(new EPCStructure2Presenter(provideEPCStructure2ModelProvider.get(), provideEPCStructure2ViewProvider.get())));
  }

  @Override
  public void inject(EPCStructure2Activity ePCStructure2Activity) {
    injectEPCStructure2Activity(ePCStructure2Activity);
  }

  /**
   * Gson and the application are supplied after the constructor returns, so the constructor cannot
   * count on them being set by this component.
   */
  private EPCStructure2Model injectEPCStructure2Model(EPCStructure2Model instance) {
    EPCStructure2Model_MembersInjector.injectMGson(instance, appComponent.gson());
    EPCStructure2Model_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Framework fields are filled after the presenter already holds its model and view from the
   * constructor.
   */
  private EPCStructure2Presenter injectEPCStructure2Presenter(EPCStructure2Presenter instance) {
    EPCStructure2Presenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    EPCStructure2Presenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    EPCStructure2Presenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    EPCStructure2Presenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Sets the activity's presenter through the base activity's members injector, creating the
   * presenter chain if it does not yet exist.
   */
  private EPCStructure2Activity injectEPCStructure2Activity(EPCStructure2Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, ePCStructure2PresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private EPCStructure2Module ePCStructure2Module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected here with NullPointerException instead of surfacing later in build.
     */
    public Builder ePCStructure2Module(EPCStructure2Module ePCStructure2Module) {
      this.ePCStructure2Module = Preconditions.checkNotNull(ePCStructure2Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A skipped setter leaves null, which checkBuilderRequirement turns into an
     * IllegalStateException naming the class. Each build creates an independent component whose
     * caches start empty.
     */
    public EPCStructure2Component build() {
      Preconditions.checkBuilderRequirement(ePCStructure2Module, EPCStructure2Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEPCStructure2Component(ePCStructure2Module, appComponent);
    }
  }
}
