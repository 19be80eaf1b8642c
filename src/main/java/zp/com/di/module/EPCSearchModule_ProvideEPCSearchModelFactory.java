/*
 * Supplies EPCSearchContract.Model to Dagger through EPCSearchModule.provideEPCSearchModel. get()
 * passes the stored module and provider to the static provideInstance. That method pulls an
 * EPCSearchModel from modelProvider and hands it to proxyProvideEPCSearchModel.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.EPCSearchContract;
import zp.com.mvp.model.EPCSearchModel;

public final class EPCSearchModule_ProvideEPCSearchModelFactory
    implements Factory<EPCSearchContract.Model> {
  private final EPCSearchModule module;

  private final Provider<EPCSearchModel> modelProvider;

  public EPCSearchModule_ProvideEPCSearchModelFactory(
      EPCSearchModule module, Provider<EPCSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EPCSearchContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static EPCSearchContract.Model provideInstance(
      EPCSearchModule module, Provider<EPCSearchModel> modelProvider) {
    // Each call queries modelProvider anew, so reuse of the model depends on how that provider was
    // built.
    return proxyProvideEPCSearchModel(module, modelProvider.get());
  }

  public static EPCSearchModule_ProvideEPCSearchModelFactory create(
      EPCSearchModule module, Provider<EPCSearchModel> modelProvider) {
    return new EPCSearchModule_ProvideEPCSearchModelFactory(module, modelProvider);
  }

  public static EPCSearchContract.Model proxyProvideEPCSearchModel(
      EPCSearchModule instance, EPCSearchModel model) {
    // The module returns its argument, so a null model from the provider is caught here as
    // NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideEPCSearchModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
