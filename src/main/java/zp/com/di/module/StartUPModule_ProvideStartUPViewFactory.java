/*
 * Returns the startup view from the given module's provider method and rejects null. One module
 * yields the same view every time.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.StartUPContract;

public final class StartUPModule_ProvideStartUPViewFactory implements Factory<StartUPContract.View> {
  private final StartUPModule module;

  public StartUPModule_ProvideStartUPViewFactory(StartUPModule module) {
    this.module = module;
  }

  @Override
  public StartUPContract.View get() {
    return provideInstance(module);
  }

  public static StartUPContract.View provideInstance(StartUPModule module) {
    // No provider is involved; the result is the module's stored view.
    return proxyProvideStartUPView(module);
  }

  public static StartUPModule_ProvideStartUPViewFactory create(StartUPModule module) {
    return new StartUPModule_ProvideStartUPViewFactory(module);
  }

  /** Proxies {@link StartUPModule#provideStartUPView()}. */
  public static StartUPContract.View proxyProvideStartUPView(StartUPModule instance) {
    // A module built with a null view makes this throw NullPointerException when first asked.
    return Preconditions.checkNotNull(
        instance.provideStartUPView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
