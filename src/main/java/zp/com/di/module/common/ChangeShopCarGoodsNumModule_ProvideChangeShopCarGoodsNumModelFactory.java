/*
 * Supplies Dagger with ChangeShopCarGoodsNumContract.Model. It takes a ChangeShopCarGoodsNumModel
 * from modelProvider and runs it through the module's provideChangeShopCarGoodsNumModel. create
 * and the constructor only store the module and the provider, and every resolution happens later
 * inside get.
 */
package zp.com.di.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.common.ChangeShopCarGoodsNumContract;
import zp.com.mvp.model.common.ChangeShopCarGoodsNumModel;

public final class ChangeShopCarGoodsNumModule_ProvideChangeShopCarGoodsNumModelFactory implements Factory<ChangeShopCarGoodsNumContract.Model> {
  private final ChangeShopCarGoodsNumModule module;

  private final Provider<ChangeShopCarGoodsNumModel> modelProvider;

  public ChangeShopCarGoodsNumModule_ProvideChangeShopCarGoodsNumModelFactory(
      ChangeShopCarGoodsNumModule module, Provider<ChangeShopCarGoodsNumModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeShopCarGoodsNumContract.Model get() {
    // The static path get uses is also open to direct callers. They can pass their own module and
    // provider without building a factory.
    return provideInstance(module, modelProvider);
  }

  public static ChangeShopCarGoodsNumContract.Model provideInstance(
      ChangeShopCarGoodsNumModule module,
      Provider<ChangeShopCarGoodsNumModel> modelProvider) {
    // The provider is read at this point, once per call, so a new model can come back each time
    // unless the provider is scoped.
    return proxyProvideChangeShopCarGoodsNumModel(module, modelProvider.get());
  }

  public static ChangeShopCarGoodsNumModule_ProvideChangeShopCarGoodsNumModelFactory create(
      ChangeShopCarGoodsNumModule module,
      Provider<ChangeShopCarGoodsNumModel> modelProvider) {
    return new ChangeShopCarGoodsNumModule_ProvideChangeShopCarGoodsNumModelFactory(module, modelProvider);
  }

  public static ChangeShopCarGoodsNumContract.Model proxyProvideChangeShopCarGoodsNumModel(
      ChangeShopCarGoodsNumModule instance, ChangeShopCarGoodsNumModel model) {
    // A null return from the module's method is rejected with a NullPointerException, so no caller
    // ever receives a null Model.
    return Preconditions.checkNotNull(
        instance.provideChangeShopCarGoodsNumModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
