/*
 * Factory that returns the View held by one BeStationedStep1Module; get() routes through
 * provideInstance to proxyProvideBeStationedView, which invokes the module and rejects null. It
 * holds only the module, since the provide method takes no arguments.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.BeStationedStep1Contract;

public final class BeStationedStep1Module_ProvideBeStationedViewFactory
    implements Factory<BeStationedStep1Contract.View> {
  private final BeStationedStep1Module module;

  public BeStationedStep1Module_ProvideBeStationedViewFactory(BeStationedStep1Module module) {
    this.module = module;
  }

  @Override
  public BeStationedStep1Contract.View get() {
    return provideInstance(module);
  }

  public static BeStationedStep1Contract.View provideInstance(BeStationedStep1Module module) {
    return proxyProvideBeStationedView(module);
  }

  public static BeStationedStep1Module_ProvideBeStationedViewFactory create(
      BeStationedStep1Module module) {
    return new BeStationedStep1Module_ProvideBeStationedViewFactory(module);
  }

  public static BeStationedStep1Contract.View proxyProvideBeStationedView(
      BeStationedStep1Module instance) {
    // When the module was built with a null view, this throws NullPointerException rather than
    // injecting null.
    return Preconditions.checkNotNull(
        instance.provideBeStationedView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
