/*
 * Supplies the AddressAdapter binding. provideInstance first takes the address list from
 * beansProvider, then proxyProvideAddressAdapter passes it to
 * ReceivingAddressModule.provideAddressAdapter, which wraps it in a new AddressAdapter, and a null
 * result throws NullPointerException.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import zp.com.mvp.model.api.bean.ManagerAddressBean;
import zp.com.mvp.ui.adapter.AddressAdapter;

public final class ReceivingAddressModule_ProvideAddressAdapterFactory implements Factory<AddressAdapter> {
  private final ReceivingAddressModule module;

  /**
   * Whichever provider the component passes here decides whether the adapter shares its list with
   * other injection targets or gets one of its own.
   */
  private final Provider<List<ManagerAddressBean>> beansProvider;

  public ReceivingAddressModule_ProvideAddressAdapterFactory(
      ReceivingAddressModule module, Provider<List<ManagerAddressBean>> beansProvider) {
    this.module = module;
    this.beansProvider = beansProvider;
  }

  @Override
  public AddressAdapter get() {
    return provideInstance(module, beansProvider);
  }

  public static AddressAdapter provideInstance(
      ReceivingAddressModule module, Provider<List<ManagerAddressBean>> beansProvider) {
    // The list is fetched once per get(), before the module is called.
    return proxyProvideAddressAdapter(module, beansProvider.get());
  }

  public static ReceivingAddressModule_ProvideAddressAdapterFactory create(
      ReceivingAddressModule module, Provider<List<ManagerAddressBean>> beansProvider) {
    return new ReceivingAddressModule_ProvideAddressAdapterFactory(module, beansProvider);
  }

  public static AddressAdapter proxyProvideAddressAdapter(
      ReceivingAddressModule instance, List<ManagerAddressBean> beans) {
    return Preconditions.checkNotNull(instance.provideAddressAdapter(beans), "Cannot return null from a non-@Nullable @Provides method");
  }
}
