/*
 * Returns the View stored in the module through provideIssueAnInquiryView, with no other
 * dependency. The module only sets its View in the constructor, so the same View object comes back
 * on every get().
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.IssueAnInquiryContract;

public final class IssueAnInquiryModule_ProvideIssueAnInquiryViewFactory implements Factory<IssueAnInquiryContract.View> {
  private final IssueAnInquiryModule module;

  public IssueAnInquiryModule_ProvideIssueAnInquiryViewFactory(IssueAnInquiryModule module) {
    this.module = module;
  }

  @Override
  public IssueAnInquiryContract.View get() {
    return provideInstance(module);
  }

  public static IssueAnInquiryContract.View provideInstance(IssueAnInquiryModule module) {
    return proxyProvideIssueAnInquiryView(module);
  }

  public static IssueAnInquiryModule_ProvideIssueAnInquiryViewFactory create(
      IssueAnInquiryModule module) {
    return new IssueAnInquiryModule_ProvideIssueAnInquiryViewFactory(module);
  }

  public static IssueAnInquiryContract.View proxyProvideIssueAnInquiryView(
      IssueAnInquiryModule instance) {
    // If the module was built with a null View, this throws NullPointerException when the View is
    // first requested, not when the module is created.
    return Preconditions.checkNotNull(
        instance.provideIssueAnInquiryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
