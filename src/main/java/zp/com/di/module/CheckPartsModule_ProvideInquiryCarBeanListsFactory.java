/*
 * Factory that yields the InquiryCarBean list through the module's provideInquiryCarBeanLists.
 * get() goes through provideInstance and the proxy, and the proxy checks the result for null.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import zp.com.mvp.model.api.bean.InquiryCarBean;

public final class CheckPartsModule_ProvideInquiryCarBeanListsFactory implements Factory<List<InquiryCarBean>> {
  private final CheckPartsModule module;

  public CheckPartsModule_ProvideInquiryCarBeanListsFactory(CheckPartsModule module) {
    this.module = module;
  }

  @Override
  public List<InquiryCarBean> get() {
    return provideInstance(module);
  }

  public static List<InquiryCarBean> provideInstance(CheckPartsModule module) {
    // The module creates a new empty ArrayList on every call, so two direct requests through this
    // factory give separate lists.
    return proxyProvideInquiryCarBeanLists(module);
  }

  public static CheckPartsModule_ProvideInquiryCarBeanListsFactory create(CheckPartsModule module) {
    return new CheckPartsModule_ProvideInquiryCarBeanListsFactory(module);
  }

  /** Proxies {@link CheckPartsModule#provideInquiryCarBeanLists()}. */
  public static List<InquiryCarBean> proxyProvideInquiryCarBeanLists(CheckPartsModule instance) {
    return Preconditions.checkNotNull(
            instance.provideInquiryCarBeanLists(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
