/*
 * Yields the send-code contract's model. On each get the provider supplies a SendcodeModel, the
 * module's instance method returns it as the interface type, and a null result is rejected. The
 * module is held because the method is not static.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.SendcodeContract;
import zp.com.mvp.model.common.SendcodeModel;

public final class SendCodeModule_ProvideSendcodeModelFactory implements Factory<SendcodeContract.Model> {
  private final SendCodeModule module;
  private final Provider<SendcodeModel> modelProvider;

  public SendCodeModule_ProvideSendcodeModelFactory(SendCodeModule module, Provider<SendcodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SendcodeContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SendcodeContract.Model provideInstance(SendCodeModule module, Provider<SendcodeModel> modelProvider) {
    // The provider is asked first on every call; whether the model is new each time is up to that
    // provider.
    return proxyProvideSendcodeModel(module, modelProvider.get());
  }

  public static SendCodeModule_ProvideSendcodeModelFactory create(SendCodeModule module, Provider<SendcodeModel> modelProvider) {
    // Only stores its arguments; no model is requested until get is called.
    return new SendCodeModule_ProvideSendcodeModelFactory(module, modelProvider);
  }

  /** Proxies {@link SendCodeModule#provideSendcodeModel(SendcodeModel)}. */
  public static SendcodeContract.Model proxyProvideSendcodeModel(SendCodeModule instance, SendcodeModel model) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSendcodeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
