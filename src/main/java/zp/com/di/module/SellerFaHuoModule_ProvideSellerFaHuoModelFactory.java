/*
 * Delivers the contract's model by asking the model provider for a concrete SellerFaHuoModel and
 * handing it to the module's instance method, which returns it unchanged as the interface type.
 * The module is stored because that method is not static. The static helpers let the same lookup
 * run without building a factory object.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.SellerFaHuoContract;
import zp.com.mvp.model.SellerFaHuoModel;

public final class SellerFaHuoModule_ProvideSellerFaHuoModelFactory implements Factory<SellerFaHuoContract.Model> {
  private final SellerFaHuoModule module;
  private final Provider<SellerFaHuoModel> modelProvider;

  public SellerFaHuoModule_ProvideSellerFaHuoModelFactory(SellerFaHuoModule module, Provider<SellerFaHuoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SellerFaHuoContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SellerFaHuoContract.Model provideInstance(SellerFaHuoModule module, Provider<SellerFaHuoModel> modelProvider) {
    // The provider is queried on every call, so whether the model is shared or fresh is decided by
    // that provider, not here.
    return proxyProvideSellerFaHuoModel(module, modelProvider.get());
  }

  public static SellerFaHuoModule_ProvideSellerFaHuoModelFactory create(SellerFaHuoModule module, Provider<SellerFaHuoModel> modelProvider) {
    return new SellerFaHuoModule_ProvideSellerFaHuoModelFactory(module, modelProvider);
  }

  /** Proxies {@link SellerFaHuoModule#provideSellerFaHuoModel(SellerFaHuoModel)}. */
  public static SellerFaHuoContract.Model proxyProvideSellerFaHuoModel(SellerFaHuoModule instance, SellerFaHuoModel model) {
    // If the module returns null, the caller gets a NullPointerException with this message instead
    // of the null.
    return Preconditions.checkNotNull(
        instance.provideSellerFaHuoModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
