/*
 * Produces the inquiry car list by calling the module's provideInquiryCarBeanLists on every get(),
 * so unless something outside caches it, each call yields a new empty ArrayList.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import zp.com.mvp.model.api.bean.InquiryCarBean;

public final class IssueAnInquiryModule_ProvideInquiryCarBeanListsFactory implements Factory<List<InquiryCarBean>> {
  private final IssueAnInquiryModule module;

  public IssueAnInquiryModule_ProvideInquiryCarBeanListsFactory(IssueAnInquiryModule module) {
    this.module = module;
  }

  @Override
  public List<InquiryCarBean> get() {
    return provideInstance(module);
  }

  public static List<InquiryCarBean> provideInstance(IssueAnInquiryModule module) {
    return proxyProvideInquiryCarBeanLists(module);
  }

  public static IssueAnInquiryModule_ProvideInquiryCarBeanListsFactory create(
      IssueAnInquiryModule module) {
    return new IssueAnInquiryModule_ProvideInquiryCarBeanListsFactory(module);
  }

  public static List<InquiryCarBean> proxyProvideInquiryCarBeanLists(IssueAnInquiryModule instance) {
    // checkNotNull throws NullPointerException with the given message if the module returns null,
    // but the module method always returns a new list, so this check never fires for it.
    return Preconditions.checkNotNull(
        instance.provideInquiryCarBeanLists(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
