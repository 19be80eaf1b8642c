/*
 * Builds the dependency graph for OrderConfirmActivity and caches each object in it; the activity
 * receives an order-confirm presenter and a payment presenter. A caller passes both modules and
 * the AppComponent to Builder, whose build() refuses any that are missing, and the constructor
 * then sets up lazy providers in initialize(). Nothing is created until inject() runs. It asks for
 * each presenter, and each presenter asks its module for a contract model and a view. Each model
 * is built from the AppComponent's repository manager and then given Gson and the Application, so
 * later inject() calls on the same component reuse those objects.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.OrderConfirmModule;
import zp.com.di.module.OrderConfirmModule_ProvideOrderConfirmModelFactory;
import zp.com.di.module.OrderConfirmModule_ProvideOrderConfirmViewFactory;
import zp.com.di.module.common.PayModule;
import zp.com.di.module.common.PayModule_ProvidePayModelFactory;
import zp.com.di.module.common.PayModule_ProvidePayViewFactory;
import zp.com.mvp.contract.OrderConfirmContract;
import zp.com.mvp.contract.common.PayContract;
import zp.com.mvp.model.OrderConfirmModel;
import zp.com.mvp.model.OrderConfirmModel_Factory;
import zp.com.mvp.model.OrderConfirmModel_MembersInjector;
import zp.com.mvp.model.common.PayModel;
import zp.com.mvp.model.common.PayModel_Factory;
import zp.com.mvp.model.common.PayModel_MembersInjector;
import zp.com.mvp.presenter.OrderConfirmPresenter;
import zp.com.mvp.presenter.OrderConfirmPresenter_MembersInjector;
import zp.com.mvp.presenter.common.PayPresenter;
import zp.com.mvp.presenter.common.PayPresenter_MembersInjector;
import zp.com.mvp.ui.activity.OrderConfirmActivity;
import zp.com.mvp.ui.activity.OrderConfirmActivity_MembersInjector;

/**
 * Object graph of OrderConfirmActivity (what Dagger generates for OrderConfirmComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerOrderConfirmComponent implements OrderConfirmComponent {
  /**
   * Source of the app-wide services that every model and presenter here is filled from: repository
   * manager, Gson, Application, error handler, app manager and image loader.
   */
  private final AppComponent appComponent;

  private final OrderConfirmModule orderConfirmModule;

  private final PayModule payModule;

  /**
   * Holds the model after its fields are injected but before the module's provide method turns it
   * into the contract type; only provideOrderConfirmModelProvider reads it.
   */
  private Provider<OrderConfirmModel> orderConfirmModelProvider;

  private Provider<OrderConfirmContract.Model> provideOrderConfirmModelProvider;

  private Provider<OrderConfirmContract.View> provideOrderConfirmViewProvider;

  private Provider<OrderConfirmPresenter> orderConfirmPresenterProvider;

  private Provider<PayModel> payModelProvider;

  private Provider<PayContract.Model> providePayModelProvider;

  private Provider<PayContract.View> providePayViewProvider;

  private Provider<PayPresenter> payPresenterProvider;

  /**
   * Private, so an instance only comes from Builder.build(), which has already checked that none
   * of the three arguments is null.
   */
  private DaggerOrderConfirmComponent(OrderConfirmModule orderConfirmModuleParam, PayModule payModuleParam, AppComponent appComponentParam) {
    this.orderConfirmModule = orderConfirmModuleParam;
    this.payModule = payModuleParam;
    this.appComponent = appComponentParam;
    // initialize() has to run here because the provider lambdas read the module fields and each
    // other's provider fields when get() is called, so every field must be set before inject() can
    // be used.
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // DoubleCheck.provider makes the first get() build the object and every later get() return
    // that same instance, with locking so two threads can't build two. Example: calling inject()
    // on two activities with one component gives both the same OrderConfirmPresenter.
    this.orderConfirmModelProvider = DoubleCheck.provider(() -> injectOrderConfirmModel(OrderConfirmModel_Factory.newOrderConfirmModel(appComponent.repositoryManager())));
    // The module receives the model with its fields already injected, so whatever it returns as
    // the contract Model already has the Gson and Application set by injectOrderConfirmModel.
    this.provideOrderConfirmModelProvider = DoubleCheck.provider(() -> OrderConfirmModule_ProvideOrderConfirmModelFactory.proxyProvideOrderConfirmModel(orderConfirmModule, orderConfirmModelProvider.get()));
    this.provideOrderConfirmViewProvider = DoubleCheck.provider(() -> OrderConfirmModule_ProvideOrderConfirmViewFactory.proxyProvideOrderConfirmView(orderConfirmModule));
    // The presenter is constructed with the contract model and view first, and its fields are
    // injected only afterwards, so those fields are still unset while its constructor runs.
    this.orderConfirmPresenterProvider = DoubleCheck.provider(() -> injectOrderConfirmPresenter(new OrderConfirmPresenter(provideOrderConfirmModelProvider.get(), provideOrderConfirmViewProvider.get())));
    // The payment chain follows the same steps as the order chain but goes through payModule; the
    // two chains share only the AppComponent services, never a model or a view.
    this.payModelProvider = DoubleCheck.provider(() -> injectPayModel(PayModel_Factory.newPayModel(appComponent.repositoryManager())));
    this.providePayModelProvider = DoubleCheck.provider(() -> PayModule_ProvidePayModelFactory.proxyProvidePayModel(payModule, payModelProvider.get()));
    this.providePayViewProvider = DoubleCheck.provider(() -> PayModule_ProvidePayViewFactory.proxyProvidePayView(payModule));
    this.payPresenterProvider = DoubleCheck.provider(() -> injectPayPresenter(new PayPresenter(providePayModelProvider.get(), providePayViewProvider.get())));
  }

  @Override
  public void inject(OrderConfirmActivity orderConfirmActivity) {
    injectOrderConfirmActivity(orderConfirmActivity);
  }

  /**
   * Gson and the Application are read from the AppComponent here, and only the first get() of
   * orderConfirmModelProvider reaches this method.
   */
  private OrderConfirmModel injectOrderConfirmModel(OrderConfirmModel instance) {
    OrderConfirmModel_MembersInjector.injectMGson(instance, appComponent.gson());
    OrderConfirmModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private PayModel injectPayModel(PayModel instance) {
    PayModel_MembersInjector.injectMGson(instance, appComponent.gson());
    PayModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Sets the four framework fields in the same order and from the same sources that
   * injectPayPresenter uses.
   */
  private OrderConfirmPresenter injectOrderConfirmPresenter(OrderConfirmPresenter instance) {
    OrderConfirmPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    OrderConfirmPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    OrderConfirmPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    OrderConfirmPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private PayPresenter injectPayPresenter(PayPresenter instance) {
    PayPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    PayPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    PayPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    PayPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * The order-confirm presenter goes into the field declared on the base activity type, while the
   * payment presenter goes into a field set through the activity's own injector.
   */
  private OrderConfirmActivity injectOrderConfirmActivity(OrderConfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, orderConfirmPresenterProvider.get());
    OrderConfirmActivity_MembersInjector.injectPayPresenter(instance, payPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the three required inputs; the setters can be called in any order, and a later call
   * replaces an earlier value.
   */
  public static final class Builder {
    private OrderConfirmModule orderConfirmModule;

    private PayModule payModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder orderConfirmModule(OrderConfirmModule orderConfirmModule) {
      // checkNotNull throws NullPointerException at once for a null module, so a null never
      // reaches build().
      this.orderConfirmModule = Preconditions.checkNotNull(orderConfirmModule);
      return this;
    }

    public Builder payModule(PayModule payModule) {
      this.payModule = Preconditions.checkNotNull(payModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A requirement that was never set makes build() throw IllegalStateException naming that
     * class. Every call returns a new component with its own caches, so two builds give two
     * separate sets of presenters.
     */
    public OrderConfirmComponent build() {
      Preconditions.checkBuilderRequirement(orderConfirmModule, OrderConfirmModule.class);
      Preconditions.checkBuilderRequirement(payModule, PayModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderConfirmComponent(orderConfirmModule, payModule, appComponent);
    }
  }
}
