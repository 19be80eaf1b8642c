/*
 * Hands out the View held by EPCStructure3Module; every get() goes through provideInstance to the
 * proxy, which calls provideEPCStructure3View. Nothing is copied or cached here, and a null View
 * is turned into a NullPointerException at this point.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.EPCStructure3Contract;

public final class EPCStructure3Module_ProvideEPCStructure3ViewFactory
    implements Factory<EPCStructure3Contract.View> {
  private final EPCStructure3Module module;

  public EPCStructure3Module_ProvideEPCStructure3ViewFactory(EPCStructure3Module module) {
    this.module = module;
  }

  @Override
  public EPCStructure3Contract.View get() {
    return provideInstance(module);
  }

  public static EPCStructure3Contract.View provideInstance(EPCStructure3Module module) {
    return proxyProvideEPCStructure3View(module);
  }

  /**
   * Equivalent to the public constructor; only the module is stored.
   */
  public static EPCStructure3Module_ProvideEPCStructure3ViewFactory create(
      EPCStructure3Module module) {
    return new EPCStructure3Module_ProvideEPCStructure3ViewFactory(module);
  }

  public static EPCStructure3Contract.View proxyProvideEPCStructure3View(
      EPCStructure3Module instance) {
    return Preconditions.checkNotNull(
        instance.provideEPCStructure3View(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
