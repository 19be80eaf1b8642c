/*
 * Supplies Dagger with the UpgradeToSellerContract.View by calling the module's
 * provideUpgradeToSellerView. It needs no dependency beyond the module instance kept from
 * construction.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.UpgradeToSellerContract;

public final class UpgradeToSellerModule_ProvideUpgradeToSellerViewFactory implements Factory<UpgradeToSellerContract.View> {
  private final UpgradeToSellerModule module;

  public UpgradeToSellerModule_ProvideUpgradeToSellerViewFactory(UpgradeToSellerModule module) {
    this.module = module;
  }

  @Override
  public UpgradeToSellerContract.View get() {
    return provideInstance(module);
  }

  public static UpgradeToSellerContract.View provideInstance(UpgradeToSellerModule module) {
    return proxyProvideUpgradeToSellerView(module);
  }

  public static UpgradeToSellerModule_ProvideUpgradeToSellerViewFactory create(
      UpgradeToSellerModule module) {
    return new UpgradeToSellerModule_ProvideUpgradeToSellerViewFactory(module);
  }

  public static UpgradeToSellerContract.View proxyProvideUpgradeToSellerView(
      UpgradeToSellerModule instance) {
    // A null view from the module is not passed on to the object being injected. It stops here
    // with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideUpgradeToSellerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
