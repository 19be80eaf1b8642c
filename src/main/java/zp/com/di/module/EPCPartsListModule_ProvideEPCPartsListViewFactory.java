/*
 * Supplies EPCStructureSearch4_1Contract.View by reading the view EPCPartsListModule holds. get()
 * delegates to the static provideInstance, which calls proxyProvideEPCPartsListView, so the null
 * check applies on both paths.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.EPCStructureSearch4_1Contract;

public final class EPCPartsListModule_ProvideEPCPartsListViewFactory
    implements Factory<EPCStructureSearch4_1Contract.View> {
  private final EPCPartsListModule module;

  public EPCPartsListModule_ProvideEPCPartsListViewFactory(EPCPartsListModule module) {
    this.module = module;
  }

  @Override
  public EPCStructureSearch4_1Contract.View get() {
    return provideInstance(module);
  }

  public static EPCStructureSearch4_1Contract.View provideInstance(EPCPartsListModule module) {
    return proxyProvideEPCPartsListView(module);
  }

  public static EPCPartsListModule_ProvideEPCPartsListViewFactory create(
      EPCPartsListModule module) {
    return new EPCPartsListModule_ProvideEPCPartsListViewFactory(module);
  }

  public static EPCStructureSearch4_1Contract.View proxyProvideEPCPartsListView(
      EPCPartsListModule instance) {
    // If EPCPartsListModule was constructed with null, requesting the View throws
    // NullPointerException carrying this message instead of handing out null.
    return Preconditions.checkNotNull(
        instance.provideEPCPartsListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
