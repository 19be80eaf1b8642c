/*
 * Factory producing RxPermissions for the AddParts screen; it holds no module because the provide
 * method is static, and takes the View through viewProvider instead.
 */
package zp.com.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.AddPartsContract;

public final class AddPartsModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<AddPartsContract.View> viewProvider;

  public AddPartsModule_ProvideRxPermissionsFactory(Provider<AddPartsContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<AddPartsContract.View> viewProvider) {
    // The View is resolved first, so it must be available in the same graph; a new RxPermissions
    // is made on each call.
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static AddPartsModule_ProvideRxPermissionsFactory create(
      Provider<AddPartsContract.View> viewProvider) {
    return new AddPartsModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions proxyProvideRxPermissions(AddPartsContract.View view) {
    // Null results are rejected with NullPointerException.
    return Preconditions.checkNotNull(
        AddPartsModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
