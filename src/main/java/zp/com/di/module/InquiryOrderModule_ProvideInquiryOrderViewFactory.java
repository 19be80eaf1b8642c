/*
 * Supplies InquiryOrderContract.View by reading the View held by InquiryOrderModule through
 * provideInquiryOrderView. get and provideInstance both end at the null-checked static proxy.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.InquiryOrderContract;

public final class InquiryOrderModule_ProvideInquiryOrderViewFactory implements Factory<InquiryOrderContract.View> {
  private final InquiryOrderModule module;

  public InquiryOrderModule_ProvideInquiryOrderViewFactory(InquiryOrderModule module) {
    this.module = module;
  }

  @Override
  public InquiryOrderContract.View get() {
    return provideInstance(module);
  }

  public static InquiryOrderContract.View provideInstance(InquiryOrderModule module) {
    return proxyProvideInquiryOrderView(module);
  }

  public static InquiryOrderModule_ProvideInquiryOrderViewFactory create(InquiryOrderModule module) {
    return new InquiryOrderModule_ProvideInquiryOrderViewFactory(module);
  }

  public static InquiryOrderContract.View proxyProvideInquiryOrderView(InquiryOrderModule instance) {
    // The module stores whatever View its constructor received. A null passed there is caught only
    // here, as a NullPointerException, at the first request.
    return Preconditions.checkNotNull(instance.provideInquiryOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
