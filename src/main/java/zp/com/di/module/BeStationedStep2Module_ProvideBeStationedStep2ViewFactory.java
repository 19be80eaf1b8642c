/*
 * Factory that returns the BeStationedStep2Contract.View held by the given module. get(),
 * provideInstance and the proxy form a chain that ends in the module's provide method. A null view
 * fails there with a NullPointerException instead of being handed on to dependants.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.BeStationedStep2Contract;

public final class BeStationedStep2Module_ProvideBeStationedStep2ViewFactory implements Factory<BeStationedStep2Contract.View> {
  private final BeStationedStep2Module module;

  public BeStationedStep2Module_ProvideBeStationedStep2ViewFactory(BeStationedStep2Module module) {
    this.module = module;
  }

  @Override
  public BeStationedStep2Contract.View get() {
    return provideInstance(module);
  }

  public static BeStationedStep2Contract.View provideInstance(BeStationedStep2Module module) {
    return proxyProvideBeStationedStep2View(module);
  }

  public static BeStationedStep2Module_ProvideBeStationedStep2ViewFactory create(BeStationedStep2Module module) {
    return new BeStationedStep2Module_ProvideBeStationedStep2ViewFactory(module);
  }

  /** Proxies {@link BeStationedStep2Module#provideBeStationedStep2View()}. */
  public static BeStationedStep2Contract.View proxyProvideBeStationedStep2View(BeStationedStep2Module instance) {
    // A module built with a null view fails at this point, on the first request for the view.
    return Preconditions.checkNotNull(
            instance.provideBeStationedStep2View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
