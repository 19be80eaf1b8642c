/*
 * Supplies the List<ManagerAddressBean> binding. It calls ReceivingAddressModule.provideAddresList
 * through proxyProvideAddresList and rejects a null result with NullPointerException.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import zp.com.mvp.model.api.bean.ManagerAddressBean;

public final class ReceivingAddressModule_ProvideAddresListFactory implements Factory<List<ManagerAddressBean>> {
  private final ReceivingAddressModule module;

  public ReceivingAddressModule_ProvideAddresListFactory(ReceivingAddressModule module) {
    this.module = module;
  }

  @Override
  public List<ManagerAddressBean> get() {
    return provideInstance(module);
  }

  public static List<ManagerAddressBean> provideInstance(ReceivingAddressModule module) {
    // Nothing is cached here. Because the module builds a new ArrayList each time, two get() calls
    // on a bare factory yield two distinct empty lists, and sharing one list depends on how the
    // component wraps this factory.
    return proxyProvideAddresList(module);
  }

  public static ReceivingAddressModule_ProvideAddresListFactory create(
      ReceivingAddressModule module) {
    return new ReceivingAddressModule_ProvideAddresListFactory(module);
  }

  public static List<ManagerAddressBean> proxyProvideAddresList(
      ReceivingAddressModule instance) {
    return Preconditions.checkNotNull(instance.provideAddresList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
