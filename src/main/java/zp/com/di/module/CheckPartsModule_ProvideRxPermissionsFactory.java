/*
 * Factory that yields RxPermissions for CheckParts. It depends on a provider of the contract view,
 * not on the module, because the module method is static. Each get() fetches the view and passes
 * it through the proxy, which rejects null.
 */
package zp.com.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.CheckPartsContract;

public final class CheckPartsModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Fetched on each request, so the view's activity is read only when RxPermissions is needed.
   */
  private final Provider<CheckPartsContract.View> viewProvider;

  public CheckPartsModule_ProvideRxPermissionsFactory(Provider<CheckPartsContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<CheckPartsContract.View> viewProvider) {
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static CheckPartsModule_ProvideRxPermissionsFactory create(Provider<CheckPartsContract.View> viewProvider) {
    return new CheckPartsModule_ProvideRxPermissionsFactory(viewProvider);
  }

  /**
   * Proxies {@link CheckPartsModule#provideRxPermissions(CheckPartsContract.View)}.
   */
  public static RxPermissions proxyProvideRxPermissions(CheckPartsContract.View view) {
    // A static call on the module class, in which a non-FragmentActivity activity fails at the
    // cast.
    return Preconditions.checkNotNull(
            CheckPartsModule.provideRxPermissions(view),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
