/*
 * Supplies Dagger with ShopCarToastContract.Model. It resolves a ShopCarToastModel from
 * modelProvider and passes it through the module's provideShopCarToastModel. get forwards to
 * provideInstance, and provideInstance forwards to proxyProvideShopCarToastModel, which rejects a
 * null result.
 */
package zp.com.di.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.common.ShopCarToastContract;
import zp.com.mvp.model.common.ShopCarToastModel;

public final class ShopCarToastModule_ProvideShopCarToastModelFactory implements Factory<ShopCarToastContract.Model> {
  private final ShopCarToastModule module;

  private final Provider<ShopCarToastModel> modelProvider;

  public ShopCarToastModule_ProvideShopCarToastModelFactory(ShopCarToastModule module,
      Provider<ShopCarToastModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShopCarToastContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ShopCarToastContract.Model provideInstance(ShopCarToastModule module,
      Provider<ShopCarToastModel> modelProvider) {
    // modelProvider.get runs on each call, so this factory itself keeps no instance between calls.
    return proxyProvideShopCarToastModel(module, modelProvider.get());
  }

  public static ShopCarToastModule_ProvideShopCarToastModelFactory create(ShopCarToastModule module,
      Provider<ShopCarToastModel> modelProvider) {
    return new ShopCarToastModule_ProvideShopCarToastModelFactory(module, modelProvider);
  }

  public static ShopCarToastContract.Model proxyProvideShopCarToastModel(ShopCarToastModule instance,
      ShopCarToastModel model) {
    // A null from the module is not returned to callers. It becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        instance.provideShopCarToastModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
