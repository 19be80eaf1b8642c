/*
 * Factory making RxPermissions for the AgainParts screen from the View that viewProvider supplies;
 * it keeps no module reference since the matching provide method is static.
 */
package zp.com.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.AgainPartsContract;

public final class AgainPartsModule_ProvideRxPermissionsFactory
    implements Factory<RxPermissions> {
  private final Provider<AgainPartsContract.View> viewProvider;

  public AgainPartsModule_ProvideRxPermissionsFactory(
      Provider<AgainPartsContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<AgainPartsContract.View> viewProvider) {
    // Each call resolves the View and then builds a fresh RxPermissions around its activity, which
    // must be a FragmentActivity.
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static AgainPartsModule_ProvideRxPermissionsFactory create(
      Provider<AgainPartsContract.View> viewProvider) {
    return new AgainPartsModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions proxyProvideRxPermissions(AgainPartsContract.View view) {
    // A null result fails with NullPointerException and this message.
    return Preconditions.checkNotNull(
        AgainPartsModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
