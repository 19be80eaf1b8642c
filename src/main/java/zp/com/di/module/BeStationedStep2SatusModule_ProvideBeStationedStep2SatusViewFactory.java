/*
 * Factory that returns the BeStationedStep2SatusContract.View stored in the given module. get()
 * goes through provideInstance and the proxy to the module's provide method. A null view is turned
 * into a NullPointerException carrying the stated message.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.BeStationedStep2SatusContract;

public final class BeStationedStep2SatusModule_ProvideBeStationedStep2SatusViewFactory implements Factory<BeStationedStep2SatusContract.View> {
  private final BeStationedStep2SatusModule module;

  public BeStationedStep2SatusModule_ProvideBeStationedStep2SatusViewFactory(
      BeStationedStep2SatusModule module) {
    // Keeps the module whose stored view every get() returns.
    this.module = module;
  }

  @Override
  public BeStationedStep2SatusContract.View get() {
    return provideInstance(module);
  }

  public static BeStationedStep2SatusContract.View provideInstance(
      BeStationedStep2SatusModule module) {
    return proxyProvideBeStationedStep2SatusView(module);
  }

  public static BeStationedStep2SatusModule_ProvideBeStationedStep2SatusViewFactory create(
      BeStationedStep2SatusModule module) {
    return new BeStationedStep2SatusModule_ProvideBeStationedStep2SatusViewFactory(module);
  }

  /**
   * Proxies {@link BeStationedStep2SatusModule#provideBeStationedStep2SatusView()}.
   */
  public static BeStationedStep2SatusContract.View proxyProvideBeStationedStep2SatusView(
      BeStationedStep2SatusModule instance) {
    // Fails on request, not at construction, when the module was built with a null view.
    return Preconditions.checkNotNull(
        instance.provideBeStationedStep2SatusView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
