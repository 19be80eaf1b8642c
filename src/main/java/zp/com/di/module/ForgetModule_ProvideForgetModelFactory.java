/*
 * Produces the ForgetContract.Model by taking a ForgetModel from the provider and routing it
 * through ForgetModule.provideForgetModel. The Model returned is whatever that method hands back,
 * after a null check.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.ForgetContract;
import zp.com.mvp.model.ForgetModel;

public final class ForgetModule_ProvideForgetModelFactory implements Factory<ForgetContract.Model> {
  private final ForgetModule module;

  /**
   * Queried once per get(); its own caching decides whether calls share one ForgetModel.
   */
  private final Provider<ForgetModel> modelProvider;

  public ForgetModule_ProvideForgetModelFactory(
      ForgetModule module, Provider<ForgetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ForgetContract.Model provideInstance(
      ForgetModule module, Provider<ForgetModel> modelProvider) {
    return proxyProvideForgetModel(module, modelProvider.get());
  }

  public static ForgetModule_ProvideForgetModelFactory create(
      ForgetModule module, Provider<ForgetModel> modelProvider) {
    return new ForgetModule_ProvideForgetModelFactory(module, modelProvider);
  }

  public static ForgetContract.Model proxyProvideForgetModel(
      ForgetModule instance, ForgetModel model) {
    // Throws NullPointerException with the message below if provideForgetModel yields null.
    return Preconditions.checkNotNull(
        instance.provideForgetModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
