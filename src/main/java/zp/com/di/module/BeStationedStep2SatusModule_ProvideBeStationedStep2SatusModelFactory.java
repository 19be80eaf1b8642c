/*
 * Factory that yields BeStationedStep2SatusContract.Model. get() calls provideInstance, which
 * pulls a BeStationedStep2SatusModel from the provider and passes it, with the module, to the
 * proxy. The proxy calls the module's provide method and throws a NullPointerException with the
 * given message if the result is null. create() is the static way to build the factory from a
 * module and a provider.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.BeStationedStep2SatusContract;
import zp.com.mvp.model.BeStationedStep2SatusModel;

public final class BeStationedStep2SatusModule_ProvideBeStationedStep2SatusModelFactory implements Factory<BeStationedStep2SatusContract.Model> {
  private final BeStationedStep2SatusModule module;

  /**
   * Queried once on every get(), and the value it returns becomes the argument of the module
   * method.
   */
  private final Provider<BeStationedStep2SatusModel> modelProvider;

  public BeStationedStep2SatusModule_ProvideBeStationedStep2SatusModelFactory(
      BeStationedStep2SatusModule module,
      Provider<BeStationedStep2SatusModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BeStationedStep2SatusContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static BeStationedStep2SatusContract.Model provideInstance(
      BeStationedStep2SatusModule module, Provider<BeStationedStep2SatusModel> modelProvider) {
    // No result is cached here, so each request goes back to the provider and then to the module.
    return proxyProvideBeStationedStep2SatusModel(module, modelProvider.get());
  }

  public static BeStationedStep2SatusModule_ProvideBeStationedStep2SatusModelFactory create(
      BeStationedStep2SatusModule module, Provider<BeStationedStep2SatusModel> modelProvider) {
    return new BeStationedStep2SatusModule_ProvideBeStationedStep2SatusModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link BeStationedStep2SatusModule#provideBeStationedStep2SatusModel(BeStationedStep2SatusModel)}.
   */
  public static BeStationedStep2SatusContract.Model proxyProvideBeStationedStep2SatusModel(
      BeStationedStep2SatusModule instance, BeStationedStep2SatusModel model) {
    // The module method returns its argument, so this check only fails when the provider itself
    // yields null.
    return Preconditions.checkNotNull(
        instance.provideBeStationedStep2SatusModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
