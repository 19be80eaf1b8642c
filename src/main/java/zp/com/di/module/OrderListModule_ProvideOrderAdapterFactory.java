/*
 * Supplies the OrderAdapter binding by taking the order list from its provider and passing it to
 * the module's provideOrderAdapter method. A call runs from get() to provideInstance, which
 * resolves the list, then to proxyProvideOrderAdapter, which null-checks the adapter. The factory
 * keeps no adapter, so each get() resolves the list again and builds a new adapter through the
 * module.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import zp.com.mvp.model.api.bean.OrderListBean;
import zp.com.mvp.ui.adapter.OrderAdapter;

public final class OrderListModule_ProvideOrderAdapterFactory implements Factory<OrderAdapter> {
  private final OrderListModule module;

  private final Provider<List<OrderListBean>> beansProvider;

  public OrderListModule_ProvideOrderAdapterFactory(
      OrderListModule module, Provider<List<OrderListBean>> beansProvider) {
    this.module = module;
    this.beansProvider = beansProvider;
  }

  @Override
  public OrderAdapter get() {
    return provideInstance(module, beansProvider);
  }

  public static OrderAdapter provideInstance(
      OrderListModule module, Provider<List<OrderListBean>> beansProvider) {
    // The list is resolved before the adapter is built; with the fragment-scoped list binding this
    // is the same list other injection points get.
    return proxyProvideOrderAdapter(module, beansProvider.get());
  }

  public static OrderListModule_ProvideOrderAdapterFactory create(
      OrderListModule module, Provider<List<OrderListBean>> beansProvider) {
    return new OrderListModule_ProvideOrderAdapterFactory(module, beansProvider);
  }

  public static OrderAdapter proxyProvideOrderAdapter(
      OrderListModule instance, List<OrderListBean> beans) {
    // A null adapter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideOrderAdapter(beans),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
