/*
 * Factory that yields RxPermissions for the BeStationedStep2 screen. It takes a provider of the
 * contract view rather than the module, because the module's provideRxPermissions is static. Each
 * get() fetches the view and passes it through the proxy, which rejects a null result.
 */
package zp.com.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.BeStationedStep2Contract;

public final class BeStationedStep2Module_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * The source of the view whose activity backs the RxPermissions.
   */
  private final Provider<BeStationedStep2Contract.View> viewProvider;

  public BeStationedStep2Module_ProvideRxPermissionsFactory(Provider<BeStationedStep2Contract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<BeStationedStep2Contract.View> viewProvider) {
    // The view is fetched at request time, so its activity must already be available when
    // RxPermissions is requested.
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static BeStationedStep2Module_ProvideRxPermissionsFactory create(Provider<BeStationedStep2Contract.View> viewProvider) {
    return new BeStationedStep2Module_ProvideRxPermissionsFactory(viewProvider);
  }

  /** Proxies {@link BeStationedStep2Module#provideRxPermissions(BeStationedStep2Contract.View)}. */
  public static RxPermissions proxyProvideRxPermissions(BeStationedStep2Contract.View view) {
    // This is a static call, so no module instance is involved; a non-FragmentActivity view fails
    // inside the module method.
    return Preconditions.checkNotNull(
            BeStationedStep2Module.provideRxPermissions(view),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
