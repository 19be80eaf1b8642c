/*
 * Gives OrderListFragment its presenter and a list adapter, both from one graph that is built
 * lazily. Builder takes the OrderListModule and the AppComponent, initialize() registers providers
 * that cache their first result, and inject() asks for the presenter and then the adapter.
 * Building the presenter pulls in its model and view, then its framework fields, the item list and
 * the adapter. Because the list and adapter providers cache, the presenter and the fragment hold
 * the same adapter, and the presenter holds the same list object the module used to build that
 * adapter.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import zp.com.di.module.OrderListModule;
import zp.com.di.module.OrderListModule_ProvideLayoutManagerFactory;
import zp.com.di.module.OrderListModule_ProvideOrderAdapterFactory;
import zp.com.di.module.OrderListModule_ProvideOrderItemListFactory;
import zp.com.di.module.OrderListModule_ProvideOrderListModelFactory;
import zp.com.di.module.OrderListModule_ProvideOrderListViewFactory;
import zp.com.mvp.contract.OrderListContract;
import zp.com.mvp.model.OrderListModel;
import zp.com.mvp.model.OrderListModel_Factory;
import zp.com.mvp.model.OrderListModel_MembersInjector;
import zp.com.mvp.model.api.bean.OrderListBean;
import zp.com.mvp.presenter.OrderListPresenter;
import zp.com.mvp.presenter.OrderListPresenter_MembersInjector;
import zp.com.mvp.ui.adapter.OrderAdapter;
import zp.com.mvp.ui.fragment.OrderListFragment;
import zp.com.mvp.ui.fragment.OrderListFragment_MembersInjector;

/**
 * Object graph of OrderListFragment (what Dagger generates for OrderListComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerOrderListComponent implements OrderListComponent {
  private final AppComponent appComponent;

  private final OrderListModule orderListModule;

  /**
   * Model after field injection, read only by provideOrderListModelProvider.
   */
  private Provider<OrderListModel> orderListModelProvider;

  private Provider<OrderListContract.Model> provideOrderListModelProvider;

  private Provider<OrderListContract.View> provideOrderListViewProvider;

  private Provider<OrderListPresenter> orderListPresenterProvider;

  /**
   * The module's list, cached after its first creation and handed both to the adapter provider and
   * to the presenter's injected items.
   */
  private Provider<List<OrderListBean>> provideOrderItemListProvider;

  /**
   * Adapter built from the cached list and shared by the presenter and the fragment.
   */
  private Provider<OrderAdapter> provideOrderAdapterProvider;

  private DaggerOrderListComponent(OrderListModule orderListModuleParam, AppComponent appComponentParam) {
    this.orderListModule = orderListModuleParam;
    this.appComponent = appComponentParam;
    // Providers must exist before inject() because the lambdas read one another's fields at get()
    // time.
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    this.orderListModelProvider = DoubleCheck.provider(() -> injectOrderListModel(OrderListModel_Factory.newOrderListModel(appComponent.repositoryManager())));
    this.provideOrderListModelProvider = DoubleCheck.provider(() -> OrderListModule_ProvideOrderListModelFactory.proxyProvideOrderListModel(orderListModule, orderListModelProvider.get()));
    this.provideOrderListViewProvider = DoubleCheck.provider(() -> OrderListModule_ProvideOrderListViewFactory.proxyProvideOrderListView(orderListModule));
    this.orderListPresenterProvider = DoubleCheck.provider(() -> injectOrderListPresenter(new OrderListPresenter(provideOrderListModelProvider.get(), provideOrderListViewProvider.get())));
    // The list provider depends only on the module, not on the model or view; the adapter lambda
    // reads it, so the first get() of either the presenter or the adapter creates the list.
    this.provideOrderItemListProvider = DoubleCheck.provider(() -> OrderListModule_ProvideOrderItemListFactory.proxyProvideOrderItemList(orderListModule));
    // Trace: injectOrderListPresenter asks for the list first, which caches it; asking for the
    // adapter next runs this lambda, which gets that cached list and passes it to
    // proxyProvideOrderAdapter.
    this.provideOrderAdapterProvider = DoubleCheck.provider(() -> OrderListModule_ProvideOrderAdapterFactory.proxyProvideOrderAdapter(orderListModule, provideOrderItemListProvider.get()));
  }

  @Override
  public void inject(OrderListFragment orderListFragment) {
    injectOrderListFragment(orderListFragment);
  }

  private OrderListModel injectOrderListModel(OrderListModel instance) {
    OrderListModel_MembersInjector.injectMGson(instance, appComponent.gson());
    OrderListModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Besides the four framework fields, the presenter receives the item list and the adapter. The
   * list is fetched first, so the adapter built on the following line wraps that same list object.
   */
  private OrderListPresenter injectOrderListPresenter(OrderListPresenter instance) {
    OrderListPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    OrderListPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    OrderListPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    OrderListPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    OrderListPresenter_MembersInjector.injectOrderItems(instance, provideOrderItemListProvider.get());
    OrderListPresenter_MembersInjector.injectMAdapter(instance, provideOrderAdapterProvider.get());
    return instance;
  }

  private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
    // Asking for the presenter already builds the adapter, so the adapter lookup on the next line
    // returns the cached instance that the presenter also holds.
    BaseFragment_MembersInjector.injectMPresenter(instance, orderListPresenterProvider.get());
    OrderListFragment_MembersInjector.injectAdapter(instance, provideOrderAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderListModule orderListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module is rejected here with NullPointerException, so build() only has to detect
     * modules that were never set.
     */
    public Builder orderListModule(OrderListModule orderListModule) {
      this.orderListModule = Preconditions.checkNotNull(orderListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either input is missing; each call creates a separate graph,
     * so fragments injected from different components don't share an adapter or list.
     */
    public OrderListComponent build() {
      Preconditions.checkBuilderRequirement(orderListModule, OrderListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderListComponent(orderListModule, appComponent);
    }
  }
}
