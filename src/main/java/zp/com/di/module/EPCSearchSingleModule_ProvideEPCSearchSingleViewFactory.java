/*
 * Supplies the search screen's contract View by asking the stored module for it on each get(). The
 * chain of get, provideInstance and proxy adds nothing but a null check, so a module holding a
 * null View fails here with a NullPointerException instead of later in the presenter.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.EPCSearchSingleContract;

public final class EPCSearchSingleModule_ProvideEPCSearchSingleViewFactory
    implements Factory<EPCSearchSingleContract.View> {
  private final EPCSearchSingleModule module;

  public EPCSearchSingleModule_ProvideEPCSearchSingleViewFactory(EPCSearchSingleModule module) {
    this.module = module;
  }

  @Override
  public EPCSearchSingleContract.View get() {
    return provideInstance(module);
  }

  public static EPCSearchSingleContract.View provideInstance(EPCSearchSingleModule module) {
    return proxyProvideEPCSearchSingleView(module);
  }

  /**
   * Gives the same result as the public constructor; both only keep the module.
   */
  public static EPCSearchSingleModule_ProvideEPCSearchSingleViewFactory create(
      EPCSearchSingleModule module) {
    return new EPCSearchSingleModule_ProvideEPCSearchSingleViewFactory(module);
  }

  public static EPCSearchSingleContract.View proxyProvideEPCSearchSingleView(
      EPCSearchSingleModule instance) {
    return Preconditions.checkNotNull(
        instance.provideEPCSearchSingleView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
