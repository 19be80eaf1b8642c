/*
 * Builds the permission helper on each get by pulling the view from the supplied provider and
 * passing it to the module's static provider method, then rejecting a null result. No module
 * instance is held, because that method is static and needs nothing but the view.
 */
package zp.com.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.SellerFaHuoContract;

public final class SellerFaHuoModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<SellerFaHuoContract.View> viewProvider;

  public SellerFaHuoModule_ProvideRxPermissionsFactory(Provider<SellerFaHuoContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // Each call builds a new RxPermissions; reuse across calls depends only on how the caller
    // wraps this factory.
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<SellerFaHuoContract.View> viewProvider) {
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static SellerFaHuoModule_ProvideRxPermissionsFactory create(Provider<SellerFaHuoContract.View> viewProvider) {
    // Only wraps the provider; the view is not fetched until get runs.
    return new SellerFaHuoModule_ProvideRxPermissionsFactory(viewProvider);
  }

  /** Proxies {@link SellerFaHuoModule#provideRxPermissions(SellerFaHuoContract.View)}. */
  public static RxPermissions proxyProvideRxPermissions(SellerFaHuoContract.View view) {
    // A null from the module turns into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        SellerFaHuoModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
