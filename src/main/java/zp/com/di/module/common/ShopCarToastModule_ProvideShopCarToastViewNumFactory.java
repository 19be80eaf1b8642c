/*
 * Supplies Dagger with ShopCarToastContract.ViewNum by reading the module's viewNum field through
 * provideShopCarToastViewNum. It needs only the module.
 */
package zp.com.di.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.common.ShopCarToastContract;

public final class ShopCarToastModule_ProvideShopCarToastViewNumFactory implements Factory<ShopCarToastContract.ViewNum> {
  private final ShopCarToastModule module;

  public ShopCarToastModule_ProvideShopCarToastViewNumFactory(ShopCarToastModule module) {
    this.module = module;
  }

  @Override
  public ShopCarToastContract.ViewNum get() {
    return provideInstance(module);
  }

  public static ShopCarToastContract.ViewNum provideInstance(ShopCarToastModule module) {
    return proxyProvideShopCarToastViewNum(module);
  }

  public static ShopCarToastModule_ProvideShopCarToastViewNumFactory create(
      ShopCarToastModule module) {
    return new ShopCarToastModule_ProvideShopCarToastViewNumFactory(module);
  }

  public static ShopCarToastContract.ViewNum proxyProvideShopCarToastViewNum(
      ShopCarToastModule instance) {
    // This throws a NullPointerException when the module was built with the View-only constructor,
    // because the viewNum field is then null and this check rejects it.
    return Preconditions.checkNotNull(
        instance.provideShopCarToastViewNum(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
