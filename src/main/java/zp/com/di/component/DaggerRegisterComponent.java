/*
 * Connects RegisterActivity to its presenter. inject() pulls a RegisterPresenter from a chain of
 * caching providers and stores it in the activity. The presenter is built from a contract model
 * and a view. The model wraps a RegisterModel made from the app-wide repository manager and then
 * filled with Gson and the Application. The view comes straight from RegisterModule. The Builder
 * must receive both the module and an AppComponent, and the constructor assigns every provider, so
 * inject() can run as soon as build() returns.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.RegisterModule;
import zp.com.di.module.RegisterModule_ProvideRegisterModelFactory;
import zp.com.di.module.RegisterModule_ProvideRegisterViewFactory;
import zp.com.mvp.contract.RegisterContract;
import zp.com.mvp.model.RegisterModel;
import zp.com.mvp.model.RegisterModel_Factory;
import zp.com.mvp.model.RegisterModel_MembersInjector;
import zp.com.mvp.presenter.RegisterPresenter;
import zp.com.mvp.presenter.RegisterPresenter_MembersInjector;
import zp.com.mvp.ui.activity.RegisterActivity;
import zp.com.mvp.ui.activity.RegisterActivity_MembersInjector;

/**
 * Object graph of RegisterActivity (what Dagger generates for RegisterComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerRegisterComponent implements RegisterComponent {
  /**
   * Source of all app-wide objects in this graph: the repository manager, Gson, Application, error
   * handler, app manager and image loader.
   */
  private final AppComponent appComponent;

  private final RegisterModule registerModule;

  /**
   * Caches the concrete model, and the contract-model provider reads it, so both hand out the same
   * RegisterModel.
   */
  private Provider<RegisterModel> registerModelProvider;

  private Provider<RegisterContract.Model> provideRegisterModelProvider;

  private Provider<RegisterContract.View> provideRegisterViewProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  /**
   * Reachable only through Builder.build(), which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerRegisterComponent(RegisterModule registerModuleParam, AppComponent appComponentParam) {
    this.registerModule = registerModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each lambda reads its sibling provider fields only when get() runs, so the order of these
   * assignments is free; all four must simply be set before the first inject(). DoubleCheck makes
   * the first get() build the object and every later get() return that same instance.
   */
  private void initialize() {
    this.registerModelProvider = DoubleCheck.provider(() -> injectRegisterModel(RegisterModel_Factory.newRegisterModel(appComponent.repositoryManager())));
    // The module receives a model that has already been built and field-injected, so it never sees
    // a RegisterModel without Gson or Application.
    this.provideRegisterModelProvider = DoubleCheck.provider(() -> RegisterModule_ProvideRegisterModelFactory.proxyProvideRegisterModel(registerModule, registerModelProvider.get()));
    this.provideRegisterViewProvider = DoubleCheck.provider(() -> RegisterModule_ProvideRegisterViewFactory.proxyProvideRegisterView(registerModule));
    this.registerPresenterProvider = DoubleCheck.provider(() -> injectRegisterPresenter(new RegisterPresenter(provideRegisterModelProvider.get(), provideRegisterViewProvider.get())));
  }

  /**
   * A second call, even for another activity, hands over the same cached presenter, because the
   * provider builds it only once per component.
   */
  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  /**
   * The constructor takes only the repository manager, so Gson and Application are set here,
   * before the model leaves the provider.
   */
  private RegisterModel injectRegisterModel(RegisterModel instance) {
    RegisterModel_MembersInjector.injectMGson(instance, appComponent.gson());
    RegisterModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * These four fields are set after the constructor has returned, so the presenter's constructor
   * body cannot rely on them.
   */
  private RegisterPresenter injectRegisterPresenter(RegisterPresenter instance) {
    RegisterPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    RegisterPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    RegisterPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    RegisterPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, registerPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder registerModule(RegisterModule registerModule) {
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type when either setter was never called; the
     * setters themselves throw NullPointerException on null.
     */
    public RegisterComponent build() {
      Preconditions.checkBuilderRequirement(registerModule, RegisterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRegisterComponent(registerModule, appComponent);
    }
  }
}
