/*
 * Supplies Dagger with PayContract.Model. It resolves a PayModel from modelProvider and passes it
 * to the module's providePayModel. get, provideInstance and proxyProvidePayModel run in that
 * order, and the last step rejects a null result with a NullPointerException.
 */
package zp.com.di.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.common.PayContract;
import zp.com.mvp.model.common.PayModel;

public final class PayModule_ProvidePayModelFactory implements Factory<PayContract.Model> {
  private final PayModule module;

  private final Provider<PayModel> modelProvider;

  public PayModule_ProvidePayModelFactory(PayModule module, Provider<PayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static PayContract.Model provideInstance(PayModule module,
      Provider<PayModel> modelProvider) {
    // The provider is consulted on every call. Reuse of the PayModel therefore depends on that
    // provider's scope and not on this factory.
    return proxyProvidePayModel(module, modelProvider.get());
  }

  public static PayModule_ProvidePayModelFactory create(PayModule module,
      Provider<PayModel> modelProvider) {
    return new PayModule_ProvidePayModelFactory(module, modelProvider);
  }

  public static PayContract.Model proxyProvidePayModel(PayModule instance, PayModel model) {
    return Preconditions.checkNotNull(
        instance.providePayModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
