/*
 * Returns the view stored in the given module through its provider method and fails on null. One
 * module always yields the same view object.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.SellerContract;

public final class SellerModule_ProvideSellerViewFactory implements Factory<SellerContract.View> {
  private final SellerModule module;

  public SellerModule_ProvideSellerViewFactory(SellerModule module) {
    this.module = module;
  }

  @Override
  public SellerContract.View get() {
    return provideInstance(module);
  }

  public static SellerContract.View provideInstance(SellerModule module) {
    // No provider is involved, so nothing is built per call; the result is just the module's
    // field.
    return proxyProvideSellerView(module);
  }

  public static SellerModule_ProvideSellerViewFactory create(SellerModule module) {
    return new SellerModule_ProvideSellerViewFactory(module);
  }

  /** Proxies {@link SellerModule#provideSellerView()}. */
  public static SellerContract.View proxyProvideSellerView(SellerModule instance) {
    // A module constructed with a null view throws NullPointerException here when the view is
    // first requested.
    return Preconditions.checkNotNull(
        instance.provideSellerView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
