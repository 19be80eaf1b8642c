/*
 * Builds the parts-basket model for the Dagger graph on request. get forwards to provideInstance,
 * which pulls a PartsBasketModel from the held provider and passes it through the module's
 * provides method, rejecting a null result.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.PartsBasketContract;
import zp.com.mvp.model.PartsBasketModel;

public final class PartsBasketModule_ProvidePartsBasketModelFactory implements Factory<PartsBasketContract.Model> {
  private final PartsBasketModule module;

  private final Provider<PartsBasketModel> modelProvider;

  public PartsBasketModule_ProvidePartsBasketModelFactory(PartsBasketModule module,
      Provider<PartsBasketModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PartsBasketContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Calls modelProvider.get() on every invocation. Whether a fresh PartsBasketModel is made each
   * time depends on the provider passed in, not on this factory.
   */
  public static PartsBasketContract.Model provideInstance(PartsBasketModule module,
      Provider<PartsBasketModel> modelProvider) {
    return proxyProvidePartsBasketModel(module, modelProvider.get());
  }

  public static PartsBasketModule_ProvidePartsBasketModelFactory create(PartsBasketModule module,
      Provider<PartsBasketModel> modelProvider) {
    return new PartsBasketModule_ProvidePartsBasketModelFactory(module, modelProvider);
  }

  public static PartsBasketContract.Model proxyProvidePartsBasketModel(PartsBasketModule instance,
      PartsBasketModel model) {
    // Throws NullPointerException with the given message if the module returns null, so callers
    // never receive a null model.
    return Preconditions.checkNotNull(
        instance.providePartsBasketModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
