/*
 * Supplies the bean list by calling InquiryOrderModule.provideInquiryOrderList. That method builds
 * a new empty ArrayList on each call, so this factory holds no state of its own and any reuse
 * across requests comes from outside it.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import zp.com.mvp.model.api.bean.InquiryOrderListBean;

public final class InquiryOrderModule_ProvideInquiryOrderListFactory implements Factory<List<InquiryOrderListBean>> {
  private final InquiryOrderModule module;

  public InquiryOrderModule_ProvideInquiryOrderListFactory(InquiryOrderModule module) {
    this.module = module;
  }

  @Override
  public List<InquiryOrderListBean> get() {
    return provideInstance(module);
  }

  public static List<InquiryOrderListBean> provideInstance(InquiryOrderModule module) {
    return proxyProvideInquiryOrderList(module);
  }

  public static InquiryOrderModule_ProvideInquiryOrderListFactory create(InquiryOrderModule module) {
    return new InquiryOrderModule_ProvideInquiryOrderListFactory(module);
  }

  /**
   * Null is rejected with NullPointerException, although the shown module method always returns a
   * new list.
   */
  public static List<InquiryOrderListBean> proxyProvideInquiryOrderList(InquiryOrderModule instance) {
    return Preconditions.checkNotNull(instance.provideInquiryOrderList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
