/*
 * Hands out the View held by ForgetModule: get() calls provideInstance, which calls the proxy,
 * which reads provideForgetView and throws NullPointerException if the result is null.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.ForgetContract;

public final class ForgetModule_ProvideForgetViewFactory implements Factory<ForgetContract.View> {
  private final ForgetModule module;

  public ForgetModule_ProvideForgetViewFactory(ForgetModule module) {
    this.module = module;
  }

  @Override
  public ForgetContract.View get() {
    return provideInstance(module);
  }

  public static ForgetContract.View provideInstance(ForgetModule module) {
    return proxyProvideForgetView(module);
  }

  /**
   * Static creator equivalent to the public constructor; it only stores the module.
   */
  public static ForgetModule_ProvideForgetViewFactory create(ForgetModule module) {
    return new ForgetModule_ProvideForgetViewFactory(module);
  }

  public static ForgetContract.View proxyProvideForgetView(ForgetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideForgetView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
