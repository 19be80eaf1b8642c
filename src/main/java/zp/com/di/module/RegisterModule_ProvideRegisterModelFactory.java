/*
 * Supplies RegisterContract.Model by taking a RegisterModel from modelProvider and passing it to
 * RegisterModule.provideRegisterModel, then rejecting a null result with NullPointerException.
 * get() delegates to the static provideInstance, which calls proxyProvideRegisterModel, so every
 * path shares the same null check.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.RegisterContract;
import zp.com.mvp.model.RegisterModel;

public final class RegisterModule_ProvideRegisterModelFactory implements Factory<RegisterContract.Model> {
  private final RegisterModule module;

  /**
   * Queried afresh on each get(). Reuse of one model depends on this provider, not on the factory.
   */
  private final Provider<RegisterModel> modelProvider;

  public RegisterModule_ProvideRegisterModelFactory(
      RegisterModule module, Provider<RegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static RegisterContract.Model provideInstance(
      RegisterModule module, Provider<RegisterModel> modelProvider) {
    // The model is obtained before the module is called. If the provider throws, the module is
    // never reached.
    return proxyProvideRegisterModel(module, modelProvider.get());
  }

  public static RegisterModule_ProvideRegisterModelFactory create(
      RegisterModule module, Provider<RegisterModel> modelProvider) {
    return new RegisterModule_ProvideRegisterModelFactory(module, modelProvider);
  }

  public static RegisterContract.Model proxyProvideRegisterModel(
      RegisterModule instance, RegisterModel model) {
    return Preconditions.checkNotNull(instance.provideRegisterModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
