/*
 * Supplies the ManufacturerMessageContract.Model binding by calling the module's
 * provideManufacturerMessageModel with a ManufacturerMessageModel taken from the injected
 * provider. get hands both fields to provideInstance. provideInstance resolves the provider and
 * passes the model to proxyProvideManufacturerMessageModel, which calls the module and turns a
 * null result into a NullPointerException.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.ManufacturerMessageContract;
import zp.com.mvp.model.ManufacturerMessageModel;

public final class ManufacturerMessageModule_ProvideManufacturerMessageModelFactory implements Factory<ManufacturerMessageContract.Model> {
  private final ManufacturerMessageModule module;

  /**
   * Resolved again on every get call, so whether callers share one model depends on how this
   * provider is scoped.
   */
  private final Provider<ManufacturerMessageModel> modelProvider;

  public ManufacturerMessageModule_ProvideManufacturerMessageModelFactory(ManufacturerMessageModule module, Provider<ManufacturerMessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ManufacturerMessageContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ManufacturerMessageContract.Model provideInstance(ManufacturerMessageModule module, Provider<ManufacturerMessageModel> modelProvider) {
    return proxyProvideManufacturerMessageModel(module, modelProvider.get());
  }

  /**
   * Static wiring entry point; it only stores its arguments and does no work until get is called.
   */
  public static ManufacturerMessageModule_ProvideManufacturerMessageModelFactory create(ManufacturerMessageModule module, Provider<ManufacturerMessageModel> modelProvider) {
    return new ManufacturerMessageModule_ProvideManufacturerMessageModelFactory(module, modelProvider);
  }

  public static ManufacturerMessageContract.Model proxyProvideManufacturerMessageModel(ManufacturerMessageModule instance, ManufacturerMessageModel model) {
    // Throws NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(instance.provideManufacturerMessageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
