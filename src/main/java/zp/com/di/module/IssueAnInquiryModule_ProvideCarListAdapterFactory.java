/*
 * Builds a CarListAdapter on each get() by pulling the car list from the stored Provider and
 * passing it to the module's provideCarListAdapter, rejecting a null result. create() and the
 * constructor only store the module and provider, and nothing is resolved until get() is called.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import zp.com.mvp.model.api.bean.InquiryCarBean;
import zp.com.mvp.ui.adapter.CarListAdapter;

public final class IssueAnInquiryModule_ProvideCarListAdapterFactory implements Factory<CarListAdapter> {
  private final IssueAnInquiryModule module;

  private final Provider<List<InquiryCarBean>> beansProvider;

  public IssueAnInquiryModule_ProvideCarListAdapterFactory(
      IssueAnInquiryModule module, Provider<List<InquiryCarBean>> beansProvider) {
    this.module = module;
    this.beansProvider = beansProvider;
  }

  @Override
  public CarListAdapter get() {
    return provideInstance(module, beansProvider);
  }

  public static CarListAdapter provideInstance(
      IssueAnInquiryModule module, Provider<List<InquiryCarBean>> beansProvider) {
    // The list is fetched at this call, so whether several adapters share one list depends on the
    // provider given to create().
    return proxyProvideCarListAdapter(module, beansProvider.get());
  }

  public static IssueAnInquiryModule_ProvideCarListAdapterFactory create(
      IssueAnInquiryModule module, Provider<List<InquiryCarBean>> beansProvider) {
    return new IssueAnInquiryModule_ProvideCarListAdapterFactory(module, beansProvider);
  }

  public static CarListAdapter proxyProvideCarListAdapter(
      IssueAnInquiryModule instance, List<InquiryCarBean> beans) {
    return Preconditions.checkNotNull(
        instance.provideCarListAdapter(beans), "Cannot return null from a non-@Nullable @Provides method");
  }
}
