/*
 * Builds the object graph for another structure screen from a module and the app component. The
 * constructor wraps four lambdas in caching providers and builds nothing. On inject, the presenter
 * provider requests the contract model, whose provider wraps a concrete model made from the
 * repository manager, and then the view from the module. After construction, the model and the
 * presenter have framework fields set from the app component.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.EPCStructure3Module;
import zp.com.di.module.EPCStructure3Module_ProvideEPCStructure3ModelFactory;
import zp.com.di.module.EPCStructure3Module_ProvideEPCStructure3ViewFactory;
import zp.com.mvp.contract.EPCStructure3Contract;
import zp.com.mvp.model.EPCStructure3Model;
import zp.com.mvp.model.EPCStructure3Model_Factory;
import zp.com.mvp.model.EPCStructure3Model_MembersInjector;
import zp.com.mvp.presenter.EPCStructure3Presenter;
import zp.com.mvp.presenter.EPCStructure3Presenter_MembersInjector;
import zp.com.mvp.ui.activity.EPCStructure3Activity;
import zp.com.mvp.ui.activity.EPCStructure3Activity_MembersInjector;

/**
 * Object graph of EPCStructure3Activity (what Dagger generates for EPCStructure3Component): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerEPCStructure3Component implements EPCStructure3Component {
  /**
   * Supplies the repository manager, Gson, application, error handler, app manager and image
   * loader whenever a provider or helper first needs them.
   */
  private final AppComponent appComponent;

  /**
   * Needed by two lambdas: one that returns the view and one that converts the concrete model to
   * the contract type.
   */
  private final EPCStructure3Module ePCStructure3Module;

  /**
   * The concrete model built from the repository manager; it is created once per component.
   */
  private Provider<EPCStructure3Model> ePCStructure3ModelProvider;

  private Provider<EPCStructure3Contract.Model> provideEPCStructure3ModelProvider;

  private Provider<EPCStructure3Contract.View> provideEPCStructure3ViewProvider;

  /**
   * Every inject through this component reuses the presenter that this provider creates on its
   * first get.
   */
  private Provider<EPCStructure3Presenter> ePCStructure3PresenterProvider;

  /**
   * The fields must hold values before any get, and they are assigned before initialize, which
   * only defines the lambdas.
   */
  private DaggerEPCStructure3Component(EPCStructure3Module ePCStructure3ModuleParam, AppComponent appComponentParam) {
    this.ePCStructure3Module = ePCStructure3ModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck defers each lambda to its first get and then keeps returning the first result. The
   * lambdas read provider fields when they run, so the sequence here is not a dependency order.
   */
  private void initialize() {
    this.ePCStructure3ModelProvider = DoubleCheck.provider(() -> injectEPCStructure3Model(EPCStructure3Model_Factory.newEPCStructure3Model(appComponent.repositoryManager())));
    this.provideEPCStructure3ModelProvider = DoubleCheck.provider(() -> EPCStructure3Module_ProvideEPCStructure3ModelFactory.proxyProvideEPCStructure3Model(ePCStructure3Module, ePCStructure3ModelProvider.get()));
    this.provideEPCStructure3ViewProvider = DoubleCheck.provider(() -> EPCStructure3Module_ProvideEPCStructure3ViewFactory.proxyProvideEPCStructure3View(ePCStructure3Module));
    // The model chain resolves first, then the view, because arguments are evaluated left to
    // right; member injection of the presenter comes last.
    this.ePCStructure3PresenterProvider = DoubleCheck.provider(() -> injectEPCStructure3Presenter(new EPCStructure3Presenter(provideEPCStructure3ModelProvider.get(), provideEPCStructure3ViewProvider.get())));
  }

  @Override
  public void inject(EPCStructure3Activity ePCStructure3Activity) {
    injectEPCStructure3Activity(ePCStructure3Activity);
  }

  /**
   * Runs after the model's constructor, so this component has not yet supplied Gson or the
   * application while that constructor executes.
   */
  private EPCStructure3Model injectEPCStructure3Model(EPCStructure3Model instance) {
    EPCStructure3Model_MembersInjector.injectMGson(instance, appComponent.gson());
    EPCStructure3Model_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Supplies the error handler, app manager, image loader and application once the constructor has
   * the model and the view.
   */
  private EPCStructure3Presenter injectEPCStructure3Presenter(EPCStructure3Presenter instance) {
    EPCStructure3Presenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    EPCStructure3Presenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    EPCStructure3Presenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    EPCStructure3Presenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * The first call builds the whole chain; later calls hand the activity the cached presenter.
   */
  private EPCStructure3Activity injectEPCStructure3Activity(EPCStructure3Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, ePCStructure3PresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private EPCStructure3Module ePCStructure3Module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws NullPointerException on null straight away.
     */
    public Builder ePCStructure3Module(EPCStructure3Module ePCStructure3Module) {
      this.ePCStructure3Module = Preconditions.checkNotNull(ePCStructure3Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Requires both setters: a null field makes checkBuilderRequirement throw
     * IllegalStateException naming the class. A new build yields a separate graph with its own
     * instances.
     */
    public EPCStructure3Component build() {
      Preconditions.checkBuilderRequirement(ePCStructure3Module, EPCStructure3Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEPCStructure3Component(ePCStructure3Module, appComponent);
    }
  }
}
