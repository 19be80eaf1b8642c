/*
 * Resolves a LoginModel from the stored Provider and passes it to LoginModule's provideLoginModel
 * to expose it as LoginContract.Model. Construction only stores the module and provider, and the
 * model is fetched again on every get().
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.LoginContract;
import zp.com.mvp.model.LoginModel;

public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideLoginModelFactory(
      LoginModule module, Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static LoginContract.Model provideInstance(
      LoginModule module, Provider<LoginModel> modelProvider) {
    return proxyProvideLoginModel(module, modelProvider.get());
  }

  public static LoginModule_ProvideLoginModelFactory create(
      LoginModule module, Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideLoginModelFactory(module, modelProvider);
  }

  public static LoginContract.Model proxyProvideLoginModel(
      LoginModule instance, LoginModel model) {
    // Whatever provideLoginModel returns is checked, and a null becomes a NullPointerException
    // with this message, so callers of get() never receive null.
    return Preconditions.checkNotNull(
        instance.provideLoginModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
