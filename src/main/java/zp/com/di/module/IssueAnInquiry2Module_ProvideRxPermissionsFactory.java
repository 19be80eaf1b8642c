/*
 * Supplies RxPermissions by getting the View from viewProvider and passing it to the static
 * IssueAnInquiry2Module.provideRxPermissions. Because that method is static, this factory keeps no
 * module instance, only the provider. Each get resolves the View and then builds a new
 * RxPermissions from it.
 */
package zp.com.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.IssueAnInquiry2Contract;

public final class IssueAnInquiry2Module_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<IssueAnInquiry2Contract.View> viewProvider;

  public IssueAnInquiry2Module_ProvideRxPermissionsFactory(
      Provider<IssueAnInquiry2Contract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(
      Provider<IssueAnInquiry2Contract.View> viewProvider) {
    // The View is resolved on every call. Its Activity must be a FragmentActivity, or the module's
    // cast fails.
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static IssueAnInquiry2Module_ProvideRxPermissionsFactory create(
      Provider<IssueAnInquiry2Contract.View> viewProvider) {
    return new IssueAnInquiry2Module_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions proxyProvideRxPermissions(IssueAnInquiry2Contract.View view) {
    // The static module method is called directly, with no module instance. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(IssueAnInquiry2Module.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
