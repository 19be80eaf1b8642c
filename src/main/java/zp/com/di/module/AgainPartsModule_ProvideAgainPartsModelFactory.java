/*
 * Factory that builds AgainPartsContract.Model by pulling an AgainPartsModel from modelProvider
 * and passing it through the module's provide method, which returns it as the contract type. It
 * stores no result, so every get() repeats both steps.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.AgainPartsContract;
import zp.com.mvp.model.AgainPartsModel;

public final class AgainPartsModule_ProvideAgainPartsModelFactory implements Factory<AgainPartsContract.Model> {
  private final AgainPartsModule module;

  /**
   * Queried inside provideInstance rather than in the constructor, so creating the factory builds
   * no model.
   */
  private final Provider<AgainPartsModel> modelProvider;

  public AgainPartsModule_ProvideAgainPartsModelFactory(
      AgainPartsModule module, Provider<AgainPartsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AgainPartsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static AgainPartsContract.Model provideInstance(
      AgainPartsModule module, Provider<AgainPartsModel> modelProvider) {
    return proxyProvideAgainPartsModel(module, modelProvider.get());
  }

  public static AgainPartsModule_ProvideAgainPartsModelFactory create(
      AgainPartsModule module, Provider<AgainPartsModel> modelProvider) {
    return new AgainPartsModule_ProvideAgainPartsModelFactory(module, modelProvider);
  }

  public static AgainPartsContract.Model proxyProvideAgainPartsModel(
      AgainPartsModule instance, AgainPartsModel model) {
    // A null from the module raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideAgainPartsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
