/*
 * Returns the View kept in ManufacturerInquiryModule through provideManufacturerInquiryView on
 * each get(). It depends on the module alone, and because the module only sets the View in its
 * constructor, every call yields the same object.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.ManufacturerInquiryContract;

public final class ManufacturerInquiryModule_ProvideManufacturerInquiryViewFactory implements Factory<ManufacturerInquiryContract.View> {
  private final ManufacturerInquiryModule module;

  public ManufacturerInquiryModule_ProvideManufacturerInquiryViewFactory(
      ManufacturerInquiryModule module) {
    this.module = module;
  }

  @Override
  public ManufacturerInquiryContract.View get() {
    return provideInstance(module);
  }

  public static ManufacturerInquiryContract.View provideInstance(ManufacturerInquiryModule module) {
    return proxyProvideManufacturerInquiryView(module);
  }

  public static ManufacturerInquiryModule_ProvideManufacturerInquiryViewFactory create(
      ManufacturerInquiryModule module) {
    return new ManufacturerInquiryModule_ProvideManufacturerInquiryViewFactory(module);
  }

  public static ManufacturerInquiryContract.View proxyProvideManufacturerInquiryView(
      ManufacturerInquiryModule instance) {
    // This is where a View that was null at module construction finally surfaces, as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideManufacturerInquiryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
