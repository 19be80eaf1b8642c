/*
 * Supplies the ManufacturerMyContract.Model binding. get passes the module and the model provider
 * to provideInstance. provideInstance pulls a ManufacturerMyModel from the provider and forwards
 * it through proxyProvideManufacturerMyModel to the module's provideManufacturerMyModel. A null
 * result from that method ends in a NullPointerException.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.ManufacturerMyContract;
import zp.com.mvp.model.ManufacturerMyModel;

public final class ManufacturerMyModule_ProvideManufacturerMyModelFactory implements Factory<ManufacturerMyContract.Model> {
  private final ManufacturerMyModule module;

  /**
   * Queried once per get call; this factory keeps no instance of its own.
   */
  private final Provider<ManufacturerMyModel> modelProvider;

  public ManufacturerMyModule_ProvideManufacturerMyModelFactory(ManufacturerMyModule module, Provider<ManufacturerMyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ManufacturerMyContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ManufacturerMyContract.Model provideInstance(ManufacturerMyModule module, Provider<ManufacturerMyModel> modelProvider) {
    return proxyProvideManufacturerMyModel(module, modelProvider.get());
  }

  /**
   * Static constructor used for wiring; it does not call the module.
   */
  public static ManufacturerMyModule_ProvideManufacturerMyModelFactory create(ManufacturerMyModule module, Provider<ManufacturerMyModel> modelProvider) {
    return new ManufacturerMyModule_ProvideManufacturerMyModelFactory(module, modelProvider);
  }

  public static ManufacturerMyContract.Model proxyProvideManufacturerMyModel(ManufacturerMyModule instance, ManufacturerMyModel model) {
    // Null from the module raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideManufacturerMyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
