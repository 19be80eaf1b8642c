/*
 * Hands out the view the module was constructed with, by calling the module's provider method
 * through a static helper that refuses null. The module returns its stored field, so every get on
 * one module yields the same object.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.SellerFaHuoContract;

public final class SellerFaHuoModule_ProvideSellerFaHuoViewFactory implements Factory<SellerFaHuoContract.View> {
  private final SellerFaHuoModule module;

  public SellerFaHuoModule_ProvideSellerFaHuoViewFactory(SellerFaHuoModule module) {
    this.module = module;
  }

  @Override
  public SellerFaHuoContract.View get() {
    return provideInstance(module);
  }

  public static SellerFaHuoContract.View provideInstance(SellerFaHuoModule module) {
    return proxyProvideSellerFaHuoView(module);
  }

  public static SellerFaHuoModule_ProvideSellerFaHuoViewFactory create(SellerFaHuoModule module) {
    return new SellerFaHuoModule_ProvideSellerFaHuoViewFactory(module);
  }

  /** Proxies {@link SellerFaHuoModule#provideSellerFaHuoView()}. */
  public static SellerFaHuoContract.View proxyProvideSellerFaHuoView(SellerFaHuoModule instance) {
    // A module built with a null view makes this throw NullPointerException on the first get, not
    // when the module is constructed.
    return Preconditions.checkNotNull(
        instance.provideSellerFaHuoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
