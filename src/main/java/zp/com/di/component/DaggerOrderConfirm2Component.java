/*
 * Wires the second order-confirm activity to three presenters, one per cooperating feature.
 * Builder collects OrderConfirm2Module, ShopCarToastModule, PayModule and the AppComponent.
 * initialize builds three parallel chains of four memoizing providers: a concrete model made from
 * the repository manager, the module's contract model, the module's view, and a presenter
 * combining them. inject fills the activity's base presenter, its numPresenter and its
 * payPresenter. Each chain is built lazily on the first get and shared afterwards. The shop-car
 * model differs from the other two in that no fields are injected into it after construction.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.OrderConfirm2Module;
import zp.com.di.module.OrderConfirm2Module_ProvideOrderConfirm2ModelFactory;
import zp.com.di.module.OrderConfirm2Module_ProvideOrderConfirm2ViewFactory;
import zp.com.di.module.common.PayModule;
import zp.com.di.module.common.PayModule_ProvidePayModelFactory;
import zp.com.di.module.common.PayModule_ProvidePayViewFactory;
import zp.com.di.module.common.ShopCarToastModule;
import zp.com.di.module.common.ShopCarToastModule_ProvideShopCarToastModelFactory;
import zp.com.di.module.common.ShopCarToastModule_ProvideShopCarToastViewFactory;
import zp.com.di.module.common.ShopCarToastModule_ProvideShopCarToastViewNumFactory;
import zp.com.mvp.contract.OrderConfirm2Contract;
import zp.com.mvp.contract.common.PayContract;
import zp.com.mvp.contract.common.ShopCarToastContract;
import zp.com.mvp.model.OrderConfirm2Model;
import zp.com.mvp.model.OrderConfirm2Model_Factory;
import zp.com.mvp.model.OrderConfirm2Model_MembersInjector;
import zp.com.mvp.model.common.PayModel;
import zp.com.mvp.model.common.PayModel_Factory;
import zp.com.mvp.model.common.PayModel_MembersInjector;
import zp.com.mvp.model.common.ShopCarToastModel;
import zp.com.mvp.model.common.ShopCarToastModel_Factory;
import zp.com.mvp.presenter.OrderConfirm2Presenter;
import zp.com.mvp.presenter.OrderConfirm2Presenter_MembersInjector;
import zp.com.mvp.presenter.common.PayPresenter;
import zp.com.mvp.presenter.common.PayPresenter_MembersInjector;
import zp.com.mvp.presenter.common.ShopCarNumPresenter;
import zp.com.mvp.presenter.common.ShopCarNumPresenter_MembersInjector;
import zp.com.mvp.ui.activity.OrderConfirm2Activity;
import zp.com.mvp.ui.activity.OrderConfirm2Activity_MembersInjector;

/**
 * Object graph of OrderConfirm2Activity (what Dagger generates for OrderConfirm2Component): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerOrderConfirm2Component implements OrderConfirm2Component {
  /**
   * App-wide source of the repository manager for all three models, and of Gson, application,
   * error handler, app manager and image loader.
   */
  private final AppComponent appComponent;

  /**
   * Adapts the order-confirm model to its contract and supplies the matching view.
   */
  private final OrderConfirm2Module orderConfirm2Module;

  /**
   * Supplies the shop-car contract model and a ViewNum view rather than a plain View.
   */
  private final ShopCarToastModule shopCarToastModule;

  /**
   * Supplies the pay contract model and view used by the pay presenter.
   */
  private final PayModule payModule;

  /**
   * Start of the order-confirm chain: concrete model, then contract model, view and presenter.
   */
  private Provider<OrderConfirm2Model> orderConfirm2ModelProvider;

  private Provider<OrderConfirm2Contract.Model> provideOrderConfirm2ModelProvider;

  private Provider<OrderConfirm2Contract.View> provideOrderConfirm2ViewProvider;

  private Provider<OrderConfirm2Presenter> orderConfirm2PresenterProvider;

  /**
   * Start of the shop-car chain; its model is built from the repository manager but receives no
   * further fields.
   */
  private Provider<ShopCarToastModel> shopCarToastModelProvider;

  private Provider<ShopCarToastContract.Model> provideShopCarToastModelProvider;

  /**
   * View typed as ShopCarToastContract.ViewNum, the one view binding here not named View.
   */
  private Provider<ShopCarToastContract.ViewNum> provideShopCarToastViewNumProvider;

  /**
   * Presenter for the shop-car chain; inject stores it in the activity's numPresenter field.
   */
  private Provider<ShopCarNumPresenter> shopCarNumPresenterProvider;

  /**
   * Start of the pay chain, mirroring the order-confirm one with PayModule.
   */
  private Provider<PayModel> payModelProvider;

  private Provider<PayContract.Model> providePayModelProvider;

  private Provider<PayContract.View> providePayViewProvider;

  /**
   * Injected into the activity's payPresenter field.
   */
  private Provider<PayPresenter> payPresenterProvider;

  /**
   * All four arguments arrive non-null, because Builder.build checks each before calling this
   * private constructor.
   */
  private DaggerOrderConfirm2Component(OrderConfirm2Module orderConfirm2ModuleParam, ShopCarToastModule shopCarToastModuleParam, PayModule payModuleParam, AppComponent appComponentParam) {
    this.orderConfirm2Module = orderConfirm2ModuleParam;
    this.shopCarToastModule = shopCarToastModuleParam;
    this.payModule = payModuleParam;
    this.appComponent = appComponentParam;
    // Called after all four fields are set, since the twelve lambdas read the modules and app
    // component when first run.
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // DoubleCheck caches each lambda's first result under a lock, so every model, view and
    // presenter is created at most once per component.
    this.orderConfirm2ModelProvider = DoubleCheck.provider(() -> injectOrderConfirm2Model(OrderConfirm2Model_Factory.newOrderConfirm2Model(appComponent.repositoryManager())));
    this.provideOrderConfirm2ModelProvider = DoubleCheck.provider(() -> OrderConfirm2Module_ProvideOrderConfirm2ModelFactory.proxyProvideOrderConfirm2Model(orderConfirm2Module, orderConfirm2ModelProvider.get()));
    this.provideOrderConfirm2ViewProvider = DoubleCheck.provider(() -> OrderConfirm2Module_ProvideOrderConfirm2ViewFactory.proxyProvideOrderConfirm2View(orderConfirm2Module));
    // The presenter is built from the cached contract model and view; the app-wide helpers are
    // added after the constructor returns.
    this.orderConfirm2PresenterProvider = DoubleCheck.provider(() -> injectOrderConfirm2Presenter(new OrderConfirm2Presenter(provideOrderConfirm2ModelProvider.get(), provideOrderConfirm2ViewProvider.get())));
    // The shop-car chain calls its model factory with the repository manager just like the others,
    // but the model then passes through an injector that sets nothing.
    this.shopCarToastModelProvider = DoubleCheck.provider(() -> injectShopCarToastModel(ShopCarToastModel_Factory.newShopCarToastModel(appComponent.repositoryManager())));
    this.provideShopCarToastModelProvider = DoubleCheck.provider(() -> ShopCarToastModule_ProvideShopCarToastModelFactory.proxyProvideShopCarToastModel(shopCarToastModule, shopCarToastModelProvider.get()));
    this.provideShopCarToastViewNumProvider = DoubleCheck.provider(() -> ShopCarToastModule_ProvideShopCarToastViewNumFactory.proxyProvideShopCarToastViewNum(shopCarToastModule));
    // Combines the shop-car contract model with the ViewNum view; the type names differ from the
    // module, so check both when renaming.
    this.shopCarNumPresenterProvider = DoubleCheck.provider(() -> injectShopCarNumPresenter(new ShopCarNumPresenter(provideShopCarToastModelProvider.get(), provideShopCarToastViewNumProvider.get())));
    this.payModelProvider = DoubleCheck.provider(() -> injectPayModel(PayModel_Factory.newPayModel(appComponent.repositoryManager())));
    this.providePayModelProvider = DoubleCheck.provider(() -> PayModule_ProvidePayModelFactory.proxyProvidePayModel(payModule, payModelProvider.get()));
    this.providePayViewProvider = DoubleCheck.provider(() -> PayModule_ProvidePayViewFactory.proxyProvidePayView(payModule));
    // The last of the three chains; none of them reads another's providers, so each is built only
    // when its own presenter is requested.
    this.payPresenterProvider = DoubleCheck.provider(() -> injectPayPresenter(new PayPresenter(providePayModelProvider.get(), providePayViewProvider.get())));
  }

  @Override
  public void inject(OrderConfirm2Activity orderConfirm2Activity) {
    // One inject call triggers all three presenter providers in turn, building all three chains on
    // the first call.
    injectOrderConfirm2Activity(orderConfirm2Activity);
  }

  /**
   * Gson and the application are set on the order-confirm model after its repository-manager
   * constructor has run.
   */
  private OrderConfirm2Model injectOrderConfirm2Model(OrderConfirm2Model instance) {
    OrderConfirm2Model_MembersInjector.injectMGson(instance, appComponent.gson());
    OrderConfirm2Model_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Returns the model unchanged; unlike the other two models, no Gson or application is set on it.
   */
  private ShopCarToastModel injectShopCarToastModel(ShopCarToastModel instance) {
    return instance;
  }

  /**
   * Same two fields as the order-confirm model: Gson, then application.
   */
  private PayModel injectPayModel(PayModel instance) {
    PayModel_MembersInjector.injectMGson(instance, appComponent.gson());
    PayModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Each of the three presenter injectors sets the same four app-wide services on a freshly
   * constructed presenter.
   */
  private OrderConfirm2Presenter injectOrderConfirm2Presenter(OrderConfirm2Presenter instance) {
    OrderConfirm2Presenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    OrderConfirm2Presenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    OrderConfirm2Presenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    OrderConfirm2Presenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * The shop-car presenter receives the same four helpers even though its model received none.
   */
  private ShopCarNumPresenter injectShopCarNumPresenter(ShopCarNumPresenter instance) {
    ShopCarNumPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    ShopCarNumPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    ShopCarNumPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    ShopCarNumPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private PayPresenter injectPayPresenter(PayPresenter instance) {
    PayPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    PayPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    PayPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    PayPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private OrderConfirm2Activity injectOrderConfirm2Activity(OrderConfirm2Activity instance) {
    // Order matters for timing only: the order-confirm chain is built first, then shop-car, then
    // pay, each on its first get.
    BaseActivity_MembersInjector.injectMPresenter(instance, orderConfirm2PresenterProvider.get());
    // Sets the activity's own numPresenter field, separate from the base presenter field set
    // above.
    OrderConfirm2Activity_MembersInjector.injectNumPresenter(instance, shopCarNumPresenterProvider.get());
    OrderConfirm2Activity_MembersInjector.injectPayPresenter(instance, payPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderConfirm2Module orderConfirm2Module;

    private ShopCarToastModule shopCarToastModule;

    private PayModule payModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder orderConfirm2Module(OrderConfirm2Module orderConfirm2Module) {
      // Null is rejected with NullPointerException immediately; the other setters follow the same
      // rule.
      this.orderConfirm2Module = Preconditions.checkNotNull(orderConfirm2Module);
      return this;
    }

    public Builder shopCarToastModule(ShopCarToastModule shopCarToastModule) {
      this.shopCarToastModule = Preconditions.checkNotNull(shopCarToastModule);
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

    public OrderConfirm2Component build() {
      // The four requirements are checked in order, and the first missing one throws
      // IllegalStateException naming its class, so no component is built with an absent module.
      Preconditions.checkBuilderRequirement(orderConfirm2Module, OrderConfirm2Module.class);
      Preconditions.checkBuilderRequirement(shopCarToastModule, ShopCarToastModule.class);
      Preconditions.checkBuilderRequirement(payModule, PayModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderConfirm2Component(orderConfirm2Module, shopCarToastModule, payModule, appComponent);
    }
  }
}
