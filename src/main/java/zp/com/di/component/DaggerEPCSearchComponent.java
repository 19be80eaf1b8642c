/*
 * Builds the object graph for one search screen from a module and the app component. The
 * constructor stores both and sets up lazy caching providers. When inject runs, the presenter
 * provider asks for the contract model, which wraps a concrete model made from the repository
 * manager, and then asks for the view from the module. Each object this code creates then has
 * framework fields filled from the app component before the presenter reaches the activity.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.EPCSearchModule;
import zp.com.di.module.EPCSearchModule_ProvideEPCSearchModelFactory;
import zp.com.di.module.EPCSearchModule_ProvideEPCSearchViewFactory;
import zp.com.mvp.contract.EPCSearchContract;
import zp.com.mvp.model.EPCSearchModel;
import zp.com.mvp.model.EPCSearchModel_Factory;
import zp.com.mvp.model.EPCSearchModel_MembersInjector;
import zp.com.mvp.presenter.EPCAddSearch0Presenter;
import zp.com.mvp.presenter.EPCAddSearch0Presenter_MembersInjector;
import zp.com.mvp.ui.activity.EPCAddSearch0Activity;
import zp.com.mvp.ui.activity.EPCAddSearch0Activity_MembersInjector;

/**
 * Object graph of EPCAddSearch0Activity (what Dagger generates for EPCSearchComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerEPCSearchComponent implements EPCSearchComponent {
  /**
   * Queried for the repository manager, Gson, application, error handler, app manager and image
   * loader, but only when a provider first runs.
   */
  private final AppComponent appComponent;

  /**
   * The provider lambdas read it for both the view and the contract-typed model.
   */
  private final EPCSearchModule ePCSearchModule;

  private Provider<EPCSearchModel> ePCSearchModelProvider;

  /**
   * Caches whatever the module's provide method returns when it is given the cached concrete
   * model.
   */
  private Provider<EPCSearchContract.Model> provideEPCSearchModelProvider;

  private Provider<EPCSearchContract.View> provideEPCSearchViewProvider;

  private Provider<EPCAddSearch0Presenter> ePCAddSearch0PresenterProvider;

  /**
   * Fields are set before initialize because the lambdas reach them through this once they are
   * invoked.
   */
  private DaggerEPCSearchComponent(EPCSearchModule ePCSearchModuleParam, AppComponent appComponentParam) {
    this.ePCSearchModule = ePCSearchModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is constructed here; DoubleCheck runs each lambda once, on the first get, and returns
   * that same object on every later call.
   */
  private void initialize() {
    this.ePCSearchModelProvider = DoubleCheck.provider(() -> injectEPCSearchModel(EPCSearchModel_Factory.newEPCSearchModel(appComponent.repositoryManager())));
    this.provideEPCSearchModelProvider = DoubleCheck.provider(() -> EPCSearchModule_ProvideEPCSearchModelFactory.proxyProvideEPCSearchModel(ePCSearchModule, ePCSearchModelProvider.get()));
    this.provideEPCSearchViewProvider = DoubleCheck.provider(() -> EPCSearchModule_ProvideEPCSearchViewFactory.proxyProvideEPCSearchView(ePCSearchModule));
    // For example, the first inject builds the model, the contract model, the view and the
    // presenter in that order; injecting the same activity again with this component hands it the
    // identical presenter.
    this.ePCAddSearch0PresenterProvider = DoubleCheck.provider(() -> injectEPCAddSearch0Presenter(new EPCAddSearch0Presenter(provideEPCSearchModelProvider.get(), provideEPCSearchViewProvider.get())));
  }

  @Override
  public void inject(EPCAddSearch0Activity ePCAddSearch0Activity) {
    injectEPCAddSearch0Activity(ePCAddSearch0Activity);
  }

  /**
   * Runs after the model's constructor, so Gson and the application are not supplied by this
   * component while that constructor runs.
   */
  private EPCSearchModel injectEPCSearchModel(EPCSearchModel instance) {
    EPCSearchModel_MembersInjector.injectMGson(instance, appComponent.gson());
    EPCSearchModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Adds the error handler, app manager, image loader and application after the model and view
   * have gone in through the constructor.
   */
  private EPCAddSearch0Presenter injectEPCAddSearch0Presenter(EPCAddSearch0Presenter instance) {
    EPCAddSearch0Presenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    EPCAddSearch0Presenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    EPCAddSearch0Presenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    EPCAddSearch0Presenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * The first call triggers the whole provider chain; later calls only read caches.
   */
  private EPCAddSearch0Activity injectEPCAddSearch0Activity(EPCAddSearch0Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, ePCAddSearch0PresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private EPCSearchModule ePCSearchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null right away with a NullPointerException.
     */
    public Builder ePCSearchModule(EPCSearchModule ePCSearchModule) {
      this.ePCSearchModule = Preconditions.checkNotNull(ePCSearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class if either setter was skipped; every successful
     * build yields a fresh component with empty caches.
     */
    public EPCSearchComponent build() {
      Preconditions.checkBuilderRequirement(ePCSearchModule, EPCSearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEPCSearchComponent(ePCSearchModule, appComponent);
    }
  }
}
