/*
 * Supplies the detail bean list by calling the module's provideInquiryDescDetailLists through
 * provideInstance and the proxy method. That method builds a new empty ArrayList each time, so
 * repeated get() calls on this factory alone return distinct lists; a single shared list depends
 * on a caching wrapper around it.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import zp.com.mvp.model.api.bean.InquiryDescDetailListsBean;

public final class InquiryOrderDescModule_ProvideInquiryDescDetailListsFactory
    implements Factory<List<InquiryDescDetailListsBean>> {
  private final InquiryOrderDescModule module;

  public InquiryOrderDescModule_ProvideInquiryDescDetailListsFactory(
      InquiryOrderDescModule module) {
    this.module = module;
  }

  @Override
  public List<InquiryDescDetailListsBean> get() {
    return provideInstance(module);
  }

  public static List<InquiryDescDetailListsBean> provideInstance(InquiryOrderDescModule module) {
    return proxyProvideInquiryDescDetailLists(module);
  }

  public static InquiryOrderDescModule_ProvideInquiryDescDetailListsFactory create(
      InquiryOrderDescModule module) {
    return new InquiryOrderDescModule_ProvideInquiryDescDetailListsFactory(module);
  }

  public static List<InquiryDescDetailListsBean> proxyProvideInquiryDescDetailLists(
      InquiryOrderDescModule instance) {
    // The module returns a new ArrayList here, so this check cannot fail with the module as
    // written.
    return Preconditions.checkNotNull(
        instance.provideInquiryDescDetailLists(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
