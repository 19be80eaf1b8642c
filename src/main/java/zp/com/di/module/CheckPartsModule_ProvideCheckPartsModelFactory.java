/*
 * Factory that yields CheckPartsContract.Model backed by an AccessoriesBasketModel. get() calls
 * provideInstance, which takes the model from the provider and passes it, with the module, to the
 * proxy. The proxy calls the module method and throws a NullPointerException if the result is
 * null.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.CheckPartsContract;
import zp.com.mvp.model.AccessoriesBasketModel;

public final class CheckPartsModule_ProvideCheckPartsModelFactory implements Factory<CheckPartsContract.Model> {
  private final CheckPartsModule module;

  /**
   * The source of the AccessoriesBasketModel, queried once per get().
   */
  private final Provider<AccessoriesBasketModel> modelProvider;

  public CheckPartsModule_ProvideCheckPartsModelFactory(
      CheckPartsModule module, Provider<AccessoriesBasketModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CheckPartsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static CheckPartsContract.Model provideInstance(
      CheckPartsModule module, Provider<AccessoriesBasketModel> modelProvider) {
    // Nothing is stored here, so each request reaches the provider again.
    return proxyProvideCheckPartsModel(module, modelProvider.get());
  }

  public static CheckPartsModule_ProvideCheckPartsModelFactory create(
      CheckPartsModule module, Provider<AccessoriesBasketModel> modelProvider) {
    return new CheckPartsModule_ProvideCheckPartsModelFactory(module, modelProvider);
  }

  /** Proxies {@link CheckPartsModule#provideCheckPartsModel(AccessoriesBasketModel)}. */
  public static CheckPartsContract.Model proxyProvideCheckPartsModel(
      CheckPartsModule instance, AccessoriesBasketModel model) {
    // Because the module returns its argument, null only arises if the provider yields null.
    return Preconditions.checkNotNull(
            instance.provideCheckPartsModel(model),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
