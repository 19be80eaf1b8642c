/*
 * Supplies the View kept in EPCStructureModule: each get() passes through provideInstance and the
 * proxy, which reads provideEPCStructureView. The only work added is the null check, which throws
 * NullPointerException when the module holds no View.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.EPCStructureContract;

public final class EPCStructureModule_ProvideEPCStructureViewFactory
    implements Factory<EPCStructureContract.View> {
  private final EPCStructureModule module;

  public EPCStructureModule_ProvideEPCStructureViewFactory(EPCStructureModule module) {
    this.module = module;
  }

  @Override
  public EPCStructureContract.View get() {
    return provideInstance(module);
  }

  public static EPCStructureContract.View provideInstance(EPCStructureModule module) {
    return proxyProvideEPCStructureView(module);
  }

  /**
   * Same outcome as the public constructor; keeps only the module.
   */
  public static EPCStructureModule_ProvideEPCStructureViewFactory create(
      EPCStructureModule module) {
    return new EPCStructureModule_ProvideEPCStructureViewFactory(module);
  }

  public static EPCStructureContract.View proxyProvideEPCStructureView(
      EPCStructureModule instance) {
    return Preconditions.checkNotNull(
        instance.provideEPCStructureView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
