/*
 * Returns the cart view stored in the given module, read through its provider method with a null
 * check. One module always gives back the same view.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.ShopCarContract;

public final class ShopCarModule_ProvideShopCarViewFactory implements Factory<ShopCarContract.View> {
  private final ShopCarModule module;

  public ShopCarModule_ProvideShopCarViewFactory(ShopCarModule module) {
    this.module = module;
  }

  @Override
  public ShopCarContract.View get() {
    return provideInstance(module);
  }

  public static ShopCarContract.View provideInstance(ShopCarModule module) {
    // Nothing is created per call; the view is the module's constructor argument.
    return proxyProvideShopCarView(module);
  }

  public static ShopCarModule_ProvideShopCarViewFactory create(ShopCarModule module) {
    return new ShopCarModule_ProvideShopCarViewFactory(module);
  }

  /** Proxies {@link ShopCarModule#provideShopCarView()}. */
  public static ShopCarContract.View proxyProvideShopCarView(ShopCarModule instance) {
    // A module made with a null view causes NullPointerException here on first use.
    return Preconditions.checkNotNull(
        instance.provideShopCarView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
