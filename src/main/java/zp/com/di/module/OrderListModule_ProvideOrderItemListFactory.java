/*
 * Supplies the List<OrderListBean> binding from an OrderListModule through get(), provideInstance
 * and proxyProvideOrderItemList. The module returns a new empty ArrayList on each call and this
 * factory caches nothing, so sharing one list across injection points rests on the binding's
 * fragment scope.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import zp.com.mvp.model.api.bean.OrderListBean;

public final class OrderListModule_ProvideOrderItemListFactory
    implements Factory<List<OrderListBean>> {
  private final OrderListModule module;

  public OrderListModule_ProvideOrderItemListFactory(OrderListModule module) {
    this.module = module;
  }

  @Override
  public List<OrderListBean> get() {
    return provideInstance(module);
  }

  public static List<OrderListBean> provideInstance(OrderListModule module) {
    return proxyProvideOrderItemList(module);
  }

  public static OrderListModule_ProvideOrderItemListFactory create(OrderListModule module) {
    return new OrderListModule_ProvideOrderItemListFactory(module);
  }

  public static List<OrderListBean> proxyProvideOrderItemList(OrderListModule instance) {
    // Throws NullPointerException with this message if the module yields null instead of a list.
    return Preconditions.checkNotNull(
        instance.provideOrderItemList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
