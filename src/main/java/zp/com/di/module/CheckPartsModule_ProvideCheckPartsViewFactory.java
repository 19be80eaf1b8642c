/*
 * Factory that returns the CheckPartsContract.View stored in the given module. It goes through
 * provideInstance and the proxy, and it turns a null view into a NullPointerException.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.CheckPartsContract;

public final class CheckPartsModule_ProvideCheckPartsViewFactory implements Factory<CheckPartsContract.View> {
  private final CheckPartsModule module;

  public CheckPartsModule_ProvideCheckPartsViewFactory(CheckPartsModule module) {
    this.module = module;
  }

  @Override
  public CheckPartsContract.View get() {
    return provideInstance(module);
  }

  public static CheckPartsContract.View provideInstance(CheckPartsModule module) {
    return proxyProvideCheckPartsView(module);
  }

  public static CheckPartsModule_ProvideCheckPartsViewFactory create(CheckPartsModule module) {
    return new CheckPartsModule_ProvideCheckPartsViewFactory(module);
  }

  /** Proxies {@link CheckPartsModule#provideCheckPartsView()}. */
  public static CheckPartsContract.View proxyProvideCheckPartsView(CheckPartsModule instance) {
    // A module built with a null view fails here, on the first request.
    return Preconditions.checkNotNull(
            instance.provideCheckPartsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
