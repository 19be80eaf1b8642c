/*
 * Returns the PayZhangQi view stored in its PayZhangQiModule whenever the Dagger graph asks,
 * routing get through provideInstance to the proxy method.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.PayZhangQiContract;

public final class PayZhangQiModule_ProvidePayZhangQiViewFactory implements Factory<PayZhangQiContract.View> {
  private final PayZhangQiModule module;

  public PayZhangQiModule_ProvidePayZhangQiViewFactory(PayZhangQiModule module) {
    this.module = module;
  }

  @Override
  public PayZhangQiContract.View get() {
    return provideInstance(module);
  }

  public static PayZhangQiContract.View provideInstance(PayZhangQiModule module) {
    return proxyProvidePayZhangQiView(module);
  }

  public static PayZhangQiModule_ProvidePayZhangQiViewFactory create(PayZhangQiModule module) {
    return new PayZhangQiModule_ProvidePayZhangQiViewFactory(module);
  }

  public static PayZhangQiContract.View proxyProvidePayZhangQiView(PayZhangQiModule instance) {
    // The view is the object given to the module's constructor. If that was null, this check
    // throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        instance.providePayZhangQiView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
