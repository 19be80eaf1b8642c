/*
 * Supplies Dagger with PayContract.View by calling the module's providePayView. It holds nothing
 * except the module passed in through create or the constructor.
 */
package zp.com.di.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.common.PayContract;

public final class PayModule_ProvidePayViewFactory implements Factory<PayContract.View> {
  private final PayModule module;

  public PayModule_ProvidePayViewFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public PayContract.View get() {
    return provideInstance(module);
  }

  public static PayContract.View provideInstance(PayModule module) {
    return proxyProvidePayView(module);
  }

  public static PayModule_ProvidePayViewFactory create(PayModule module) {
    return new PayModule_ProvidePayViewFactory(module);
  }

  public static PayContract.View proxyProvidePayView(PayModule instance) {
    // A null view from the module throws a NullPointerException here and is never returned.
    return Preconditions.checkNotNull(
        instance.providePayView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
