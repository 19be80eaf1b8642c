/*
 * Factory that produces AddBankCardContract.Model on each get() call: it asks modelProvider for an
 * AddBankCardModel, passes it to the module's provide method and rejects a null result. It caches
 * nothing, so any once-per-scope behaviour has to come from whatever wraps it.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.AddBankCardContract;
import zp.com.mvp.model.AddBankCardModel;

public final class AddBankCardModule_ProvideAddBankCardModelFactory implements Factory<AddBankCardContract.Model> {
  private final AddBankCardModule module;

  private final Provider<AddBankCardModel> modelProvider;

  public AddBankCardModule_ProvideAddBankCardModelFactory(
      AddBankCardModule module, Provider<AddBankCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddBankCardContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static AddBankCardContract.Model provideInstance(
      AddBankCardModule module, Provider<AddBankCardModel> modelProvider) {
    // A new provider lookup happens on every call, before the module method runs.
    return proxyProvideAddBankCardModel(module, modelProvider.get());
  }

  public static AddBankCardModule_ProvideAddBankCardModelFactory create(
      AddBankCardModule module, Provider<AddBankCardModel> modelProvider) {
    return new AddBankCardModule_ProvideAddBankCardModelFactory(module, modelProvider);
  }

  public static AddBankCardContract.Model proxyProvideAddBankCardModel(
      AddBankCardModule instance, AddBankCardModel model) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAddBankCardModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
