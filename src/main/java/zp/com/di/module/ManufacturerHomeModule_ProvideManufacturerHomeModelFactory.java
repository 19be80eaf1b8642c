/*
 * Obtains a ManufacturerHomeModel from the stored Provider and passes it through
 * ManufacturerHomeModule's provideManufacturerHomeModel, which returns it unchanged as the
 * contract's Model. No caching happens in this class: each get() calls the provider and the module
 * again, so any single-instance behavior comes from how the provider is wrapped.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.ManufacturerHomeContract;
import zp.com.mvp.model.ManufacturerHomeModel;

public final class ManufacturerHomeModule_ProvideManufacturerHomeModelFactory implements Factory<ManufacturerHomeContract.Model> {
  private final ManufacturerHomeModule module;

  private final Provider<ManufacturerHomeModel> modelProvider;

  public ManufacturerHomeModule_ProvideManufacturerHomeModelFactory(
      ManufacturerHomeModule module, Provider<ManufacturerHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ManufacturerHomeContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ManufacturerHomeContract.Model provideInstance(
      ManufacturerHomeModule module, Provider<ManufacturerHomeModel> modelProvider) {
    // The provider runs first, and if it throws, the module method is never reached.
    return proxyProvideManufacturerHomeModel(module, modelProvider.get());
  }

  public static ManufacturerHomeModule_ProvideManufacturerHomeModelFactory create(
      ManufacturerHomeModule module, Provider<ManufacturerHomeModel> modelProvider) {
    return new ManufacturerHomeModule_ProvideManufacturerHomeModelFactory(module, modelProvider);
  }

  public static ManufacturerHomeContract.Model proxyProvideManufacturerHomeModel(
      ManufacturerHomeModule instance, ManufacturerHomeModel model) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideManufacturerHomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
