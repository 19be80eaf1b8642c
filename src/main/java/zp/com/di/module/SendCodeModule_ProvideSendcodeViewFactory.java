/*
 * Returns the view held by the given module, read through its provider method with a null check.
 * Repeated gets on one module return the same object.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.SendcodeContract;

public final class SendCodeModule_ProvideSendcodeViewFactory implements Factory<SendcodeContract.View> {
  private final SendCodeModule module;

  public SendCodeModule_ProvideSendcodeViewFactory(SendCodeModule module) {
    this.module = module;
  }

  @Override
  public SendcodeContract.View get() {
    return provideInstance(module);
  }

  public static SendcodeContract.View provideInstance(SendCodeModule module) {
    // Nothing is created here; the result is whatever the module was constructed with.
    return proxyProvideSendcodeView(module);
  }

  public static SendCodeModule_ProvideSendcodeViewFactory create(SendCodeModule module) {
    return new SendCodeModule_ProvideSendcodeViewFactory(module);
  }

  /** Proxies {@link SendCodeModule#provideSendcodeView()}. */
  public static SendcodeContract.View proxyProvideSendcodeView(SendCodeModule instance) {
    // If the module was built with a null view, this throws NullPointerException on the first
    // request.
    return Preconditions.checkNotNull(
        instance.provideSendcodeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
