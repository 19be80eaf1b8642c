/*
 * Factory that yields BeStationedStep2Contract.Model. get() calls provideInstance, which asks the
 * provider for a BeStationedStep2Model and passes it, with the module, to the proxy. The proxy
 * calls the module's provide method and turns a null result into a NullPointerException with the
 * given message. create() builds the factory from the same two inputs that the constructor takes.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.BeStationedStep2Contract;
import zp.com.mvp.model.BeStationedStep2Model;

public final class BeStationedStep2Module_ProvideBeStationedStep2ModelFactory implements Factory<BeStationedStep2Contract.Model> {
  private final BeStationedStep2Module module;

  /**
   * Supplies the argument that the module method needs, and it is queried once per get().
   */
  private final Provider<BeStationedStep2Model> modelProvider;

  public BeStationedStep2Module_ProvideBeStationedStep2ModelFactory(
      BeStationedStep2Module module, Provider<BeStationedStep2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BeStationedStep2Contract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static BeStationedStep2Contract.Model provideInstance(
      BeStationedStep2Module module, Provider<BeStationedStep2Model> modelProvider) {
    // The provider is called on every request, so whether the same model comes back depends on
    // that provider and not on this factory.
    return proxyProvideBeStationedStep2Model(module, modelProvider.get());
  }

  public static BeStationedStep2Module_ProvideBeStationedStep2ModelFactory create(
      BeStationedStep2Module module, Provider<BeStationedStep2Model> modelProvider) {
    return new BeStationedStep2Module_ProvideBeStationedStep2ModelFactory(module, modelProvider);
  }

  /** Proxies {@link BeStationedStep2Module#provideBeStationedStep2Model(BeStationedStep2Model)}. */
  public static BeStationedStep2Contract.Model proxyProvideBeStationedStep2Model(
      BeStationedStep2Module instance, BeStationedStep2Model model) {
    // Preconditions.checkNotNull returns the value unchanged when it is non-null, so a valid
    // result passes straight through.
    return Preconditions.checkNotNull(
            instance.provideBeStationedStep2Model(model),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
