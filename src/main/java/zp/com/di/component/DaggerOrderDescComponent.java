/*
 * Wires the one presenter of OrderDescActivity. Builder collects the OrderDescModule and the
 * AppComponent, the constructor installs lazy providers that cache their first result, and
 * inject() asks for the presenter, which asks the module for the contract model and the view. The
 * model starts from the AppComponent's repository manager and receives Gson and the Application
 * before the module sees it. Objects are built on the first inject() call and reused by later
 * calls on the same component.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.OrderDescModule;
import zp.com.di.module.OrderDescModule_ProvideOrderDescModelFactory;
import zp.com.di.module.OrderDescModule_ProvideOrderDescViewFactory;
import zp.com.mvp.contract.OrderDescContract;
import zp.com.mvp.model.OrderDescModel;
import zp.com.mvp.model.OrderDescModel_Factory;
import zp.com.mvp.model.OrderDescModel_MembersInjector;
import zp.com.mvp.presenter.OrderDescPresenter;
import zp.com.mvp.presenter.OrderDescPresenter_MembersInjector;
import zp.com.mvp.ui.activity.OrderDescActivity;
import zp.com.mvp.ui.activity.OrderDescActivity_MembersInjector;

/**
 * Object graph of OrderDescActivity (what Dagger generates for OrderDescComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerOrderDescComponent implements OrderDescComponent {
  private final AppComponent appComponent;

  private final OrderDescModule orderDescModule;

  /**
   * The model after field injection; only provideOrderDescModelProvider reads it.
   */
  private Provider<OrderDescModel> orderDescModelProvider;

  private Provider<OrderDescContract.Model> provideOrderDescModelProvider;

  private Provider<OrderDescContract.View> provideOrderDescViewProvider;

  private Provider<OrderDescPresenter> orderDescPresenterProvider;

  private DaggerOrderDescComponent(OrderDescModule orderDescModuleParam, AppComponent appComponentParam) {
    this.orderDescModule = orderDescModuleParam;
    this.appComponent = appComponentParam;
    // The providers are set here, before any caller can reach inject(), because each lambda reads
    // the other provider fields only when get() runs.
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // On the first get(), the repository manager is passed to the model's factory and the result
    // gets its fields filled; every later get() returns that same model.
    this.orderDescModelProvider = DoubleCheck.provider(() -> injectOrderDescModel(OrderDescModel_Factory.newOrderDescModel(appComponent.repositoryManager())));
    // The module receives the injected model instance and decides what is exposed as
    // OrderDescContract.Model.
    this.provideOrderDescModelProvider = DoubleCheck.provider(() -> OrderDescModule_ProvideOrderDescModelFactory.proxyProvideOrderDescModel(orderDescModule, orderDescModelProvider.get()));
    this.provideOrderDescViewProvider = DoubleCheck.provider(() -> OrderDescModule_ProvideOrderDescViewFactory.proxyProvideOrderDescView(orderDescModule));
    // The constructor arguments come first; injectOrderDescPresenter then sets the error handler,
    // app manager, image loader and Application, so none of those is available inside the
    // constructor.
    this.orderDescPresenterProvider = DoubleCheck.provider(() -> injectOrderDescPresenter(new OrderDescPresenter(provideOrderDescModelProvider.get(), provideOrderDescViewProvider.get())));
  }

  @Override
  public void inject(OrderDescActivity orderDescActivity) {
    injectOrderDescActivity(orderDescActivity);
  }

  private OrderDescModel injectOrderDescModel(OrderDescModel instance) {
    OrderDescModel_MembersInjector.injectMGson(instance, appComponent.gson());
    OrderDescModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private OrderDescPresenter injectOrderDescPresenter(OrderDescPresenter instance) {
    OrderDescPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    OrderDescPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    OrderDescPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    OrderDescPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private OrderDescActivity injectOrderDescActivity(OrderDescActivity instance) {
    // The activity gets one object from this graph, the presenter, through the base-activity
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, orderDescPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderDescModule orderDescModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module fails here with NullPointerException instead of later in build().
     */
    public Builder orderDescModule(OrderDescModule orderDescModule) {
      this.orderDescModule = Preconditions.checkNotNull(orderDescModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module or AppComponent makes build() throw IllegalStateException; each successful
     * call gives a fresh graph with its own cached instances.
     */
    public OrderDescComponent build() {
      Preconditions.checkBuilderRequirement(orderDescModule, OrderDescModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderDescComponent(orderDescModule, appComponent);
    }
  }
}
