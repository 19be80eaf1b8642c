/*
 * Builds the presenter for OrderManagerActivity on demand. Builder requires an OrderManagerModule
 * and the AppComponent. initialize() stores caching providers that chain together: the model comes
 * from the repository manager and gets Gson and the Application, the module adapts it to the
 * contract model and supplies the view, and the presenter is constructed from both before its
 * framework fields are set. inject() hands the presenter to the activity; the first call does all
 * the construction and later calls reuse it.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.OrderManagerModule;
import zp.com.di.module.OrderManagerModule_ProvideOrderManagerModelFactory;
import zp.com.di.module.OrderManagerModule_ProvideOrderManagerViewFactory;
import zp.com.mvp.contract.OrderManagerContract;
import zp.com.mvp.model.OrderManagerModel;
import zp.com.mvp.model.OrderManagerModel_Factory;
import zp.com.mvp.model.OrderManagerModel_MembersInjector;
import zp.com.mvp.presenter.OrderManagerPresenter;
import zp.com.mvp.presenter.OrderManagerPresenter_MembersInjector;
import zp.com.mvp.ui.activity.OrderManagerActivity;
import zp.com.mvp.ui.activity.OrderManagerActivity_MembersInjector;

/**
 * Object graph of OrderManagerActivity (what Dagger generates for OrderManagerComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerOrderManagerComponent implements OrderManagerComponent {
  private final AppComponent appComponent;

  private final OrderManagerModule orderManagerModule;

  /**
   * Model after field injection, read only by provideOrderManagerModelProvider.
   */
  private Provider<OrderManagerModel> orderManagerModelProvider;

  private Provider<OrderManagerContract.Model> provideOrderManagerModelProvider;

  private Provider<OrderManagerContract.View> provideOrderManagerViewProvider;

  /**
   * Top of the chain; asking it for the presenter is what causes the model and view to be built.
   */
  private Provider<OrderManagerPresenter> orderManagerPresenterProvider;

  private DaggerOrderManagerComponent(OrderManagerModule orderManagerModuleParam, AppComponent appComponentParam) {
    this.orderManagerModule = orderManagerModuleParam;
    this.appComponent = appComponentParam;
    // Called last in the constructor, once both inputs are stored, because the provider lambdas
    // read orderManagerModule and appComponent when they first run.
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // DoubleCheck keeps the first result, so however many times the module provider asks, the
    // model factory and injectOrderManagerModel run only once per component.
    this.orderManagerModelProvider = DoubleCheck.provider(() -> injectOrderManagerModel(OrderManagerModel_Factory.newOrderManagerModel(appComponent.repositoryManager())));
    this.provideOrderManagerModelProvider = DoubleCheck.provider(() -> OrderManagerModule_ProvideOrderManagerModelFactory.proxyProvideOrderManagerModel(orderManagerModule, orderManagerModelProvider.get()));
    this.provideOrderManagerViewProvider = DoubleCheck.provider(() -> OrderManagerModule_ProvideOrderManagerViewFactory.proxyProvideOrderManagerView(orderManagerModule));
    // The model provider is asked before the view provider because they are the constructor
    // arguments in that order; neither depends on the other.
    this.orderManagerPresenterProvider = DoubleCheck.provider(() -> injectOrderManagerPresenter(new OrderManagerPresenter(provideOrderManagerModelProvider.get(), provideOrderManagerViewProvider.get())));
  }

  @Override
  public void inject(OrderManagerActivity orderManagerActivity) {
    injectOrderManagerActivity(orderManagerActivity);
  }

  private OrderManagerModel injectOrderManagerModel(OrderManagerModel instance) {
    OrderManagerModel_MembersInjector.injectMGson(instance, appComponent.gson());
    OrderManagerModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * The error handler, app manager, image loader and Application are set after construction and
   * taken fresh from the AppComponent on this single call.
   */
  private OrderManagerPresenter injectOrderManagerPresenter(OrderManagerPresenter instance) {
    OrderManagerPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    OrderManagerPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    OrderManagerPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    OrderManagerPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private OrderManagerActivity injectOrderManagerActivity(OrderManagerActivity instance) {
    // The presenter is stored through the base-activity injector, which is the only member this
    // graph sets on the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, orderManagerPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderManagerModule orderManagerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException straight away, and a second call replaces the
     * first module.
     */
    public Builder orderManagerModule(OrderManagerModule orderManagerModule) {
      this.orderManagerModule = Preconditions.checkNotNull(orderManagerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException unless both inputs were set; each call gives an independent
     * component with its own presenter.
     */
    public OrderManagerComponent build() {
      Preconditions.checkBuilderRequirement(orderManagerModule, OrderManagerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderManagerComponent(orderManagerModule, appComponent);
    }
  }
}
