/*
 * Supplies the ManufacturerPublishContract.Model binding by calling the module's
 * provideManufacturerPublishModel with a ManufacturerPublishModel taken from the injected
 * provider. get delegates to the static provideInstance. provideInstance resolves the provider and
 * routes the model through proxyProvideManufacturerPublishModel, which checks the module's result
 * for null.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.ManufacturerPublishContract;
import zp.com.mvp.model.ManufacturerPublishModel;

public final class ManufacturerPublishModule_ProvideManufacturerPublishModelFactory implements Factory<ManufacturerPublishContract.Model> {
  private final ManufacturerPublishModule module;

  /**
   * Read on every get call, so sharing of the model depends on this provider's own scoping.
   */
  private final Provider<ManufacturerPublishModel> modelProvider;

  public ManufacturerPublishModule_ProvideManufacturerPublishModelFactory(ManufacturerPublishModule module, Provider<ManufacturerPublishModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ManufacturerPublishContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ManufacturerPublishContract.Model provideInstance(ManufacturerPublishModule module, Provider<ManufacturerPublishModel> modelProvider) {
    return proxyProvideManufacturerPublishModel(module, modelProvider.get());
  }

  /**
   * Static wiring entry point that only stores the module and provider.
   */
  public static ManufacturerPublishModule_ProvideManufacturerPublishModelFactory create(ManufacturerPublishModule module, Provider<ManufacturerPublishModel> modelProvider) {
    return new ManufacturerPublishModule_ProvideManufacturerPublishModelFactory(module, modelProvider);
  }

  public static ManufacturerPublishContract.Model proxyProvideManufacturerPublishModel(ManufacturerPublishModule instance, ManufacturerPublishModel model) {
    // A null return from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideManufacturerPublishModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
