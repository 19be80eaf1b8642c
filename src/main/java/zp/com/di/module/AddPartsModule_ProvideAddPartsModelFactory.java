/*
 * Factory that yields AddPartsContract.Model: get() delegates to the static provideInstance, which
 * obtains an AddPartsModel from modelProvider and hands it to the module's provide method,
 * rejecting null. Nothing is cached here; each get() repeats the lookup.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.AddPartsContract;
import zp.com.mvp.model.AddPartsModel;

public final class AddPartsModule_ProvideAddPartsModelFactory implements Factory<AddPartsContract.Model> {
  private final AddPartsModule module;

  /**
   * Supplies the concrete model; it is queried once per get() call and not in the constructor.
   */
  private final Provider<AddPartsModel> modelProvider;

  public AddPartsModule_ProvideAddPartsModelFactory(
      AddPartsModule module, Provider<AddPartsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddPartsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static AddPartsContract.Model provideInstance(
      AddPartsModule module, Provider<AddPartsModel> modelProvider) {
    return proxyProvideAddPartsModel(module, modelProvider.get());
  }

  public static AddPartsModule_ProvideAddPartsModelFactory create(
      AddPartsModule module, Provider<AddPartsModel> modelProvider) {
    return new AddPartsModule_ProvideAddPartsModelFactory(module, modelProvider);
  }

  public static AddPartsContract.Model proxyProvideAddPartsModel(
      AddPartsModule instance, AddPartsModel model) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideAddPartsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
