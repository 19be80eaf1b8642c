/*
 * Builds an RxPermissions helper from the View supplied by a Provider by calling the module's
 * static provideRxPermissions. Because that method is static, this factory holds no module
 * instance and needs only the View provider.
 */
package zp.com.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.IssueAnInquiryContract;

public final class IssueAnInquiryModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<IssueAnInquiryContract.View> viewProvider;

  public IssueAnInquiryModule_ProvideRxPermissionsFactory(
      Provider<IssueAnInquiryContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<IssueAnInquiryContract.View> viewProvider) {
    // The View is resolved at this call. provideRxPermissions casts its activity to
    // FragmentActivity, so any other activity type fails here with ClassCastException.
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static IssueAnInquiryModule_ProvideRxPermissionsFactory create(
      Provider<IssueAnInquiryContract.View> viewProvider) {
    return new IssueAnInquiryModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions proxyProvideRxPermissions(IssueAnInquiryContract.View view) {
    return Preconditions.checkNotNull(
        IssueAnInquiryModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
