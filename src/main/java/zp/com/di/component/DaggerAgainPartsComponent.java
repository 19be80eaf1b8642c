/*
 * Assembles the objects AgainPartsActivity needs from two sources: AgainPartsModule supplies the
 * contract model and view, and the AppComponent supplies the repository manager and the shared
 * framework services. Construction runs from the repository manager to AgainPartsModel, through
 * the module's model binding, into an AgainPartsPresenter. The same view also feeds an
 * RxPermissions. Providers are memoized per component instance, and creation is deferred until
 * inject runs.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.AgainPartsModule;
import zp.com.di.module.AgainPartsModule_ProvideAgainPartsModelFactory;
import zp.com.di.module.AgainPartsModule_ProvideAgainPartsViewFactory;
import zp.com.di.module.AgainPartsModule_ProvideRxPermissionsFactory;
import zp.com.mvp.contract.AgainPartsContract;
import zp.com.mvp.model.AgainPartsModel;
import zp.com.mvp.model.AgainPartsModel_Factory;
import zp.com.mvp.model.AgainPartsModel_MembersInjector;
import zp.com.mvp.presenter.AgainPartsPresenter;
import zp.com.mvp.presenter.AgainPartsPresenter_MembersInjector;
import zp.com.mvp.ui.activity.AgainPartsActivity;
import zp.com.mvp.ui.activity.AgainPartsActivity_MembersInjector;

/**
 * Object graph of AgainPartsActivity (what Dagger generates for AgainPartsComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerAgainPartsComponent implements AgainPartsComponent {
  /**
   * Its accessors are called only inside provider lambdas, at the moment a model or presenter is
   * first built, not when the component is constructed.
   */
  private final AppComponent appComponent;

  private final AgainPartsModule againPartsModule;

  private Provider<AgainPartsModel> againPartsModelProvider;

  private Provider<AgainPartsContract.Model> provideAgainPartsModelProvider;

  private Provider<AgainPartsContract.View> provideAgainPartsViewProvider;

  private Provider<AgainPartsPresenter> againPartsPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerAgainPartsComponent(AgainPartsModule againPartsModuleParam, AppComponent appComponentParam) {
    this.againPartsModule = againPartsModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // Nothing runs here yet. The lambdas capture this and read sibling provider fields lazily, so
    // all five fields are assigned before any of them is dereferenced.
    this.againPartsModelProvider = DoubleCheck.provider(() -> injectAgainPartsModel(AgainPartsModel_Factory.newAgainPartsModel(appComponent.repositoryManager())));
    this.provideAgainPartsModelProvider = DoubleCheck.provider(() -> AgainPartsModule_ProvideAgainPartsModelFactory.proxyProvideAgainPartsModel(againPartsModule, againPartsModelProvider.get()));
    this.provideAgainPartsViewProvider = DoubleCheck.provider(() -> AgainPartsModule_ProvideAgainPartsViewFactory.proxyProvideAgainPartsView(againPartsModule));
    this.againPartsPresenterProvider = DoubleCheck.provider(() -> injectAgainPartsPresenter(new AgainPartsPresenter(provideAgainPartsModelProvider.get(), provideAgainPartsViewProvider.get())));
    // RxPermissions depends only on the view, so requesting it first would create the view but not
    // the model or presenter.
    this.provideRxPermissionsProvider = DoubleCheck.provider(() -> AgainPartsModule_ProvideRxPermissionsFactory.proxyProvideRxPermissions(provideAgainPartsViewProvider.get()));
  }

  @Override
  public void inject(AgainPartsActivity againPartsActivity) {
    // Repeated calls return cached objects, so injecting two activities through one component
    // would make them share a presenter.
    injectAgainPartsActivity(againPartsActivity);
  }

  private AgainPartsModel injectAgainPartsModel(AgainPartsModel instance) {
    AgainPartsModel_MembersInjector.injectMGson(instance, appComponent.gson());
    AgainPartsModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * The presenter constructor has already run with only its model and view. The error handler, app
   * manager, image loader and application are still unset inside that constructor.
   */
  private AgainPartsPresenter injectAgainPartsPresenter(AgainPartsPresenter instance) {
    AgainPartsPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    AgainPartsPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    AgainPartsPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    AgainPartsPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private AgainPartsActivity injectAgainPartsActivity(AgainPartsActivity instance) {
    // Presenter first, then permissions: the presenter's get() creates and caches the view, and
    // the permissions provider reuses that cached view.
    BaseActivity_MembersInjector.injectMPresenter(instance, againPartsPresenterProvider.get());
    AgainPartsActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  public static final class Builder {
    private AgainPartsModule againPartsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder againPartsModule(AgainPartsModule againPartsModule) {
      this.againPartsModule = Preconditions.checkNotNull(againPartsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AgainPartsComponent build() {
      // Both inputs are mandatory. A missing one makes build throw IllegalStateException instead
      // of failing later during injection.
      Preconditions.checkBuilderRequirement(againPartsModule, AgainPartsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAgainPartsComponent(againPartsModule, appComponent);
    }
  }
}
