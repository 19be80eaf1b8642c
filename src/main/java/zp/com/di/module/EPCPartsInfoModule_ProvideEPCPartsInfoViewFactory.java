/*
 * Supplies EPCPartsInfoContract.View by returning the view that EPCPartsInfoModule stored at
 * construction. Both the instance get() and the static provideInstance route to
 * proxyProvideEPCPartsInfoView, which adds the null check.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.EPCPartsInfoContract;

public final class EPCPartsInfoModule_ProvideEPCPartsInfoViewFactory
    implements Factory<EPCPartsInfoContract.View> {
  private final EPCPartsInfoModule module;

  public EPCPartsInfoModule_ProvideEPCPartsInfoViewFactory(EPCPartsInfoModule module) {
    this.module = module;
  }

  @Override
  public EPCPartsInfoContract.View get() {
    return provideInstance(module);
  }

  public static EPCPartsInfoContract.View provideInstance(EPCPartsInfoModule module) {
    return proxyProvideEPCPartsInfoView(module);
  }

  public static EPCPartsInfoModule_ProvideEPCPartsInfoViewFactory create(
      EPCPartsInfoModule module) {
    return new EPCPartsInfoModule_ProvideEPCPartsInfoViewFactory(module);
  }

  public static EPCPartsInfoContract.View proxyProvideEPCPartsInfoView(
      EPCPartsInfoModule instance) {
    // A module built with a null view fails here with NullPointerException rather than injecting
    // null.
    return Preconditions.checkNotNull(
        instance.provideEPCPartsInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
