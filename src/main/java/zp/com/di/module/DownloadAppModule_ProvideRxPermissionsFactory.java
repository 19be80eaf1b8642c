/*
 * Supplies RxPermissions built for the DownloadAppContract view. The factory holds only a view
 * provider, not the module, because the proxy calls DownloadAppModule.provideRxPermissions
 * statically. Each get() resolves the view through viewProvider and passes it to that static
 * method.
 */
package zp.com.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.DownloadAppContract;

public final class DownloadAppModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<DownloadAppContract.View> viewProvider;

  public DownloadAppModule_ProvideRxPermissionsFactory(
      Provider<DownloadAppContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<DownloadAppContract.View> viewProvider) {
    // The view is fetched from viewProvider on every call, so provideRxPermissions receives
    // whatever view the provider returns at that moment.
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static DownloadAppModule_ProvideRxPermissionsFactory create(
      Provider<DownloadAppContract.View> viewProvider) {
    return new DownloadAppModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions proxyProvideRxPermissions(DownloadAppContract.View view) {
    // A null RxPermissions from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNull(
        DownloadAppModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
