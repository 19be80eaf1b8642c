/*
 * Yields the cart contract's model. Each get pulls a ShopCarModel from the provider, runs it
 * through the module's instance method to get the interface type, and rejects null. The module is
 * kept because that method is not static.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.ShopCarContract;
import zp.com.mvp.model.ShopCarModel;

public final class ShopCarModule_ProvideShopCarModelFactory implements Factory<ShopCarContract.Model> {
  private final ShopCarModule module;
  private final Provider<ShopCarModel> modelProvider;

  public ShopCarModule_ProvideShopCarModelFactory(ShopCarModule module, Provider<ShopCarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShopCarContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ShopCarContract.Model provideInstance(ShopCarModule module, Provider<ShopCarModel> modelProvider) {
    // The provider is asked before the module on every call, so construction errors in the model
    // appear here first.
    return proxyProvideShopCarModel(module, modelProvider.get());
  }

  public static ShopCarModule_ProvideShopCarModelFactory create(ShopCarModule module, Provider<ShopCarModel> modelProvider) {
    // Just stores its arguments; nothing is built until get.
    return new ShopCarModule_ProvideShopCarModelFactory(module, modelProvider);
  }

  /** Proxies {@link ShopCarModule#provideShopCarModel(ShopCarModel)}. */
  public static ShopCarContract.Model proxyProvideShopCarModel(ShopCarModule instance, ShopCarModel model) {
    // A null from the module is turned into NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideShopCarModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
