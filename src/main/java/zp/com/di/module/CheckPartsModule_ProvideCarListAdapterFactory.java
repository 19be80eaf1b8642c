/*
 * Factory that yields the CarListAdapter for CheckParts. get() pulls the InquiryCarBean list from
 * its provider and passes it, with the module, to the proxy, which calls provideCarListAdapter. A
 * null adapter is turned into a NullPointerException with the given message.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import zp.com.mvp.model.api.bean.InquiryCarBean;
import zp.com.mvp.ui.adapter.CarListAdapter;

public final class CheckPartsModule_ProvideCarListAdapterFactory implements Factory<CarListAdapter> {
  private final CheckPartsModule module;

  /**
   * Supplies the list that the adapter is built on, so whatever list this provider returns is the
   * one the adapter receives.
   */
  private final Provider<List<InquiryCarBean>> beansProvider;

  public CheckPartsModule_ProvideCarListAdapterFactory(
      CheckPartsModule module, Provider<List<InquiryCarBean>> beansProvider) {
    this.module = module;
    this.beansProvider = beansProvider;
  }

  @Override
  public CarListAdapter get() {
    return provideInstance(module, beansProvider);
  }

  public static CarListAdapter provideInstance(
      CheckPartsModule module, Provider<List<InquiryCarBean>> beansProvider) {
    // The list is requested anew on each call, so scoping of the list decides whether every
    // adapter shares one instance.
    return proxyProvideCarListAdapter(module, beansProvider.get());
  }

  public static CheckPartsModule_ProvideCarListAdapterFactory create(
      CheckPartsModule module, Provider<List<InquiryCarBean>> beansProvider) {
    return new CheckPartsModule_ProvideCarListAdapterFactory(module, beansProvider);
  }

  /** Proxies {@link CheckPartsModule#provideCarListAdapter(List)}. */
  public static CarListAdapter proxyProvideCarListAdapter(
      CheckPartsModule instance, List<InquiryCarBean> beans) {
    // The module always constructs a new adapter, so this check never sees null from it.
    return Preconditions.checkNotNull(
            instance.provideCarListAdapter(beans),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
