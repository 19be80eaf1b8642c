/*
 * Returns the View stored in InquiryOrderDescModule, going from get() through provideInstance to
 * the proxy, which reads provideInquiryOrderDescView. No copy is made: the result is the very
 * object the module was constructed with, and a null one causes a NullPointerException here.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.InquiryOrderDescContract;

public final class InquiryOrderDescModule_ProvideInquiryOrderDescViewFactory
    implements Factory<InquiryOrderDescContract.View> {
  private final InquiryOrderDescModule module;

  public InquiryOrderDescModule_ProvideInquiryOrderDescViewFactory(InquiryOrderDescModule module) {
    this.module = module;
  }

  @Override
  public InquiryOrderDescContract.View get() {
    return provideInstance(module);
  }

  public static InquiryOrderDescContract.View provideInstance(InquiryOrderDescModule module) {
    return proxyProvideInquiryOrderDescView(module);
  }

  /**
   * Equivalent to the public constructor; the factory keeps only the module reference.
   */
  public static InquiryOrderDescModule_ProvideInquiryOrderDescViewFactory create(
      InquiryOrderDescModule module) {
    return new InquiryOrderDescModule_ProvideInquiryOrderDescViewFactory(module);
  }

  public static InquiryOrderDescContract.View proxyProvideInquiryOrderDescView(
      InquiryOrderDescModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInquiryOrderDescView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
