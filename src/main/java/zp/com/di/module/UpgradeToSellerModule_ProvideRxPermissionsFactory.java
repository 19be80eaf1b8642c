/*
 * Creates the permission helper on each get by pulling the view from the supplied provider and
 * passing it to the module's static method, then rejecting a null result. Only the view provider
 * is held, because that static method needs no module instance.
 */
package zp.com.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.UpgradeToSellerContract;

public final class UpgradeToSellerModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<UpgradeToSellerContract.View> viewProvider;

  public UpgradeToSellerModule_ProvideRxPermissionsFactory(Provider<UpgradeToSellerContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // Every call yields a new RxPermissions; any reuse depends on how this factory is wrapped by
    // its caller.
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<UpgradeToSellerContract.View> viewProvider) {
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static UpgradeToSellerModule_ProvideRxPermissionsFactory create(Provider<UpgradeToSellerContract.View> viewProvider) {
    // Only wraps the provider; the view is not fetched until get.
    return new UpgradeToSellerModule_ProvideRxPermissionsFactory(viewProvider);
  }

  /** Proxies {@link UpgradeToSellerModule#provideRxPermissions(UpgradeToSellerContract.View)}. */
  public static RxPermissions proxyProvideRxPermissions(UpgradeToSellerContract.View view) {
    // A null from the module turns into NullPointerException with this message.
    return Preconditions.checkNotNull(
        UpgradeToSellerModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
