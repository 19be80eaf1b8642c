/*
 * Supplies InquiryOrderAdapter by first getting the bean list from beansProvider and then passing
 * it to InquiryOrderModule.provideInquiryOrderAdapter. The instance path (get and provideInstance)
 * resolves the list. The static proxy method takes an already resolved list, so a caller can build
 * an adapter over a list of its own.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import zp.com.mvp.model.api.bean.InquiryOrderListBean;
import zp.com.mvp.ui.adapter.InquiryOrderAdapter;

public final class InquiryOrderModule_ProvideInquiryOrderAdapterFactory implements Factory<InquiryOrderAdapter> {
  private final InquiryOrderModule module;

  private final Provider<List<InquiryOrderListBean>> beansProvider;

  public InquiryOrderModule_ProvideInquiryOrderAdapterFactory(InquiryOrderModule module,
      Provider<List<InquiryOrderListBean>> beansProvider) {
    this.module = module;
    this.beansProvider = beansProvider;
  }

  @Override
  public InquiryOrderAdapter get() {
    return provideInstance(module, beansProvider);
  }

  public static InquiryOrderAdapter provideInstance(InquiryOrderModule module,
      Provider<List<InquiryOrderListBean>> beansProvider) {
    // beansProvider.get() runs on each call. Whether successive adapters receive one shared list
    // therefore depends on the provider passed to create.
    return proxyProvideInquiryOrderAdapter(module, beansProvider.get());
  }

  public static InquiryOrderModule_ProvideInquiryOrderAdapterFactory create(InquiryOrderModule module,
      Provider<List<InquiryOrderListBean>> beansProvider) {
    return new InquiryOrderModule_ProvideInquiryOrderAdapterFactory(module, beansProvider);
  }

  public static InquiryOrderAdapter proxyProvideInquiryOrderAdapter(InquiryOrderModule instance,
      List<InquiryOrderListBean> beans) {
    // If the module returns a null adapter, this throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(instance.provideInquiryOrderAdapter(beans), "Cannot return null from a non-@Nullable @Provides method");
  }
}
