/*
 * Supplies the RecyclerView.LayoutManager binding. It calls
 * ReceivingAddressModule.provideLayoutManager, which builds a LinearLayoutManager on the activity
 * of the module's view.
 */
package zp.com.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceivingAddressModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final ReceivingAddressModule module;

  public ReceivingAddressModule_ProvideLayoutManagerFactory(ReceivingAddressModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(module);
  }

  public static RecyclerView.LayoutManager provideInstance(ReceivingAddressModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static ReceivingAddressModule_ProvideLayoutManagerFactory create(
      ReceivingAddressModule module) {
    return new ReceivingAddressModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(ReceivingAddressModule instance) {
    // Each call builds a new manager from view.getActivity(), so the module's view must be
    // non-null here. A null manager is rejected with NullPointerException.
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
