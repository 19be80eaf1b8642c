/*
 * Supplies the RecyclerView.LayoutManager binding from an OrderListModule, with get() and
 * provideInstance both ending in proxyProvideLayoutManager. The module builds a new
 * LinearLayoutManager on each call, and this factory keeps no copy, so each get() yields a new
 * object.
 */
package zp.com.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderListModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final OrderListModule module;

  public OrderListModule_ProvideLayoutManagerFactory(OrderListModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(module);
  }

  public static RecyclerView.LayoutManager provideInstance(OrderListModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static OrderListModule_ProvideLayoutManagerFactory create(OrderListModule module) {
    return new OrderListModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(OrderListModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
