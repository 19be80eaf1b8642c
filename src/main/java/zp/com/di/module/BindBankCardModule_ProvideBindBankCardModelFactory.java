/*
 * Factory that yields BindBankCardContract.Model. get() calls provideInstance, which fetches a
 * BindBankCardModel from the provider and sends it, with the module, to the proxy. The proxy calls
 * the module method and rejects a null result with a NullPointerException. create() builds the
 * factory from a module and a provider.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.BindBankCardContract;
import zp.com.mvp.model.BindBankCardModel;

public final class BindBankCardModule_ProvideBindBankCardModelFactory implements Factory<BindBankCardContract.Model> {
  private final BindBankCardModule module;

  private final Provider<BindBankCardModel> modelProvider;

  public BindBankCardModule_ProvideBindBankCardModelFactory(
      BindBankCardModule module, Provider<BindBankCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BindBankCardContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static BindBankCardContract.Model provideInstance(
      BindBankCardModule module, Provider<BindBankCardModel> modelProvider) {
    // A new call to the provider is made on every request, and nothing is held by this factory.
    return proxyProvideBindBankCardModel(module, modelProvider.get());
  }

  public static BindBankCardModule_ProvideBindBankCardModelFactory create(
      BindBankCardModule module, Provider<BindBankCardModel> modelProvider) {
    return new BindBankCardModule_ProvideBindBankCardModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link BindBankCardModule#provideBindBankCardModel(BindBankCardModel)}.
   */
  public static BindBankCardContract.Model proxyProvideBindBankCardModel(
      BindBankCardModule instance, BindBankCardModel model) {
    // A non-null value is returned as it is, so the check adds no wrapping.
    return Preconditions.checkNotNull(
            instance.provideBindBankCardModel(model),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
