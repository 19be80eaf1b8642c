/*
 * Produces the PayZhangQi contract model for the Dagger graph. It takes a PayZhangQiModel from the
 * stored provider and runs it through the module's provides method, which returns it unchanged
 * under the Model interface.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.PayZhangQiContract;
import zp.com.mvp.model.PayZhangQiModel;

public final class PayZhangQiModule_ProvidePayZhangQiModelFactory implements Factory<PayZhangQiContract.Model> {
  private final PayZhangQiModule module;

  private final Provider<PayZhangQiModel> modelProvider;

  public PayZhangQiModule_ProvidePayZhangQiModelFactory(PayZhangQiModule module,
      Provider<PayZhangQiModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayZhangQiContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Static, so other wiring can build the model without a factory instance. It reads the provider
   * each time it is called.
   */
  public static PayZhangQiContract.Model provideInstance(PayZhangQiModule module,
      Provider<PayZhangQiModel> modelProvider) {
    return proxyProvidePayZhangQiModel(module, modelProvider.get());
  }

  public static PayZhangQiModule_ProvidePayZhangQiModelFactory create(PayZhangQiModule module,
      Provider<PayZhangQiModel> modelProvider) {
    return new PayZhangQiModule_ProvidePayZhangQiModelFactory(module, modelProvider);
  }

  public static PayZhangQiContract.Model proxyProvidePayZhangQiModel(PayZhangQiModule instance,
      PayZhangQiModel model) {
    // A null from the module ends in NullPointerException here instead of a null model.
    return Preconditions.checkNotNull(
        instance.providePayZhangQiModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
