/*
 * Builds an InquiryOrderDescListAdapter from a list of detail beans: get() draws the list from
 * beansProvider and passes it to the module's provideInquiryOrderDescListAdapter, which wraps it
 * in a new adapter. The adapter therefore sees whatever list instance that provider yields, so
 * sharing data between the adapter and other consumers relies on the provider returning one list.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import zp.com.mvp.model.api.bean.InquiryDescDetailListsBean;
import zp.com.mvp.ui.adapter.InquiryOrderDescListAdapter;

public final class InquiryOrderDescModule_ProvideInquiryOrderDescListAdapterFactory
    implements Factory<InquiryOrderDescListAdapter> {
  private final InquiryOrderDescModule module;

  /**
   * Read on every get(); if it is the bare list factory, each call yields a fresh empty list.
   */
  private final Provider<List<InquiryDescDetailListsBean>> beansProvider;

  public InquiryOrderDescModule_ProvideInquiryOrderDescListAdapterFactory(
      InquiryOrderDescModule module, Provider<List<InquiryDescDetailListsBean>> beansProvider) {
    this.module = module;
    this.beansProvider = beansProvider;
  }

  @Override
  public InquiryOrderDescListAdapter get() {
    return provideInstance(module, beansProvider);
  }

  public static InquiryOrderDescListAdapter provideInstance(
      InquiryOrderDescModule module, Provider<List<InquiryDescDetailListsBean>> beansProvider) {
    return proxyProvideInquiryOrderDescListAdapter(module, beansProvider.get());
  }

  public static InquiryOrderDescModule_ProvideInquiryOrderDescListAdapterFactory create(
      InquiryOrderDescModule module, Provider<List<InquiryDescDetailListsBean>> beansProvider) {
    return new InquiryOrderDescModule_ProvideInquiryOrderDescListAdapterFactory(
        module, beansProvider);
  }

  public static InquiryOrderDescListAdapter proxyProvideInquiryOrderDescListAdapter(
      InquiryOrderDescModule instance, List<InquiryDescDetailListsBean> beans) {
    // The module always constructs a new adapter, so this null check does not trip with the module
    // as written.
    return Preconditions.checkNotNull(
        instance.provideInquiryOrderDescListAdapter(beans),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
