/*
 * Supplies the PartsAddressContract.Model binding by resolving a PartsAddressModel from its
 * provider and passing it to the module's providePartsAddressModel method. Control moves from
 * get() to provideInstance and then to proxyProvidePartsAddressModel, which null-checks the
 * result. The factory holds only the module and the provider, so each get() resolves the provider
 * and calls the module again.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.PartsAddressContract;
import zp.com.mvp.model.PartsAddressModel;

public final class PartsAddressModule_ProvidePartsAddressModelFactory
    implements Factory<PartsAddressContract.Model> {
  private final PartsAddressModule module;

  private final Provider<PartsAddressModel> modelProvider;

  public PartsAddressModule_ProvidePartsAddressModelFactory(
      PartsAddressModule module, Provider<PartsAddressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PartsAddressContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static PartsAddressContract.Model provideInstance(
      PartsAddressModule module, Provider<PartsAddressModel> modelProvider) {
    // The concrete model is fetched before the module method runs.
    return proxyProvidePartsAddressModel(module, modelProvider.get());
  }

  public static PartsAddressModule_ProvidePartsAddressModelFactory create(
      PartsAddressModule module, Provider<PartsAddressModel> modelProvider) {
    return new PartsAddressModule_ProvidePartsAddressModelFactory(module, modelProvider);
  }

  public static PartsAddressContract.Model proxyProvidePartsAddressModel(
      PartsAddressModule instance, PartsAddressModel model) {
    // A null result throws NullPointerException with this message rather than reaching the caller.
    return Preconditions.checkNotNull(
        instance.providePartsAddressModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
