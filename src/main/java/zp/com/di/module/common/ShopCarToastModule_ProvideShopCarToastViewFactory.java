/*
 * Supplies Dagger with ShopCarToastContract.View by reading the module's view field through
 * provideShopCarToastView. It needs no provider.
 */
package zp.com.di.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.common.ShopCarToastContract;

public final class ShopCarToastModule_ProvideShopCarToastViewFactory implements Factory<ShopCarToastContract.View> {
  private final ShopCarToastModule module;

  public ShopCarToastModule_ProvideShopCarToastViewFactory(ShopCarToastModule module) {
    this.module = module;
  }

  @Override
  public ShopCarToastContract.View get() {
    return provideInstance(module);
  }

  public static ShopCarToastContract.View provideInstance(ShopCarToastModule module) {
    return proxyProvideShopCarToastView(module);
  }

  public static ShopCarToastModule_ProvideShopCarToastViewFactory create(ShopCarToastModule module) {
    return new ShopCarToastModule_ProvideShopCarToastViewFactory(module);
  }

  public static ShopCarToastContract.View proxyProvideShopCarToastView(ShopCarToastModule instance) {
    // This throws a NullPointerException when the module was built with the ViewNum-only
    // constructor, because the view field is then null.
    return Preconditions.checkNotNull(
        instance.provideShopCarToastView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
