/*
 * Supplies ReceivingAddressContract.View by returning the view that ReceivingAddressModule
 * received in its constructor. get() leads through provideInstance to
 * proxyProvideReceivingAddressView.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.ReceivingAddressContract;

public final class ReceivingAddressModule_ProvideReceivingAddressViewFactory implements Factory<ReceivingAddressContract.View> {
  private final ReceivingAddressModule module;

  public ReceivingAddressModule_ProvideReceivingAddressViewFactory(
      ReceivingAddressModule module) {
    this.module = module;
  }

  @Override
  public ReceivingAddressContract.View get() {
    return provideInstance(module);
  }

  public static ReceivingAddressContract.View provideInstance(ReceivingAddressModule module) {
    return proxyProvideReceivingAddressView(module);
  }

  public static ReceivingAddressModule_ProvideReceivingAddressViewFactory create(
      ReceivingAddressModule module) {
    return new ReceivingAddressModule_ProvideReceivingAddressViewFactory(module);
  }

  public static ReceivingAddressContract.View proxyProvideReceivingAddressView(
      ReceivingAddressModule instance) {
    // The module hands back its stored view as is. A module built with a null view therefore makes
    // every call throw NullPointerException with this message rather than inject null.
    return Preconditions.checkNotNull(instance.provideReceivingAddressView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
