/*
 * Supplies IssueAnInquiry2Contract.View by reading the View that IssueAnInquiry2Module keeps from
 * its constructor. Both entry points reach the same null-checked static proxy.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.IssueAnInquiry2Contract;

public final class IssueAnInquiry2Module_ProvideIssueAnInquiry2ViewFactory implements Factory<IssueAnInquiry2Contract.View> {
  private final IssueAnInquiry2Module module;

  public IssueAnInquiry2Module_ProvideIssueAnInquiry2ViewFactory(IssueAnInquiry2Module module) {
    this.module = module;
  }

  @Override
  public IssueAnInquiry2Contract.View get() {
    return provideInstance(module);
  }

  public static IssueAnInquiry2Contract.View provideInstance(IssueAnInquiry2Module module) {
    return proxyProvideIssueAnInquiry2View(module);
  }

  public static IssueAnInquiry2Module_ProvideIssueAnInquiry2ViewFactory create(
      IssueAnInquiry2Module module) {
    return new IssueAnInquiry2Module_ProvideIssueAnInquiry2ViewFactory(module);
  }

  public static IssueAnInquiry2Contract.View proxyProvideIssueAnInquiry2View(
      IssueAnInquiry2Module instance) {
    // A null View stored in the module is detected here, at the first request, and throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideIssueAnInquiry2View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
