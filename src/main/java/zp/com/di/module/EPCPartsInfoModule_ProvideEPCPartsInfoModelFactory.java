/*
 * Supplies EPCPartsInfoContract.Model to Dagger through
 * EPCPartsInfoModule.provideEPCPartsInfoModel. get() hands the stored module and provider to the
 * static provideInstance. That method first resolves an EPCPartsInfoModel from modelProvider and
 * then calls proxyProvideEPCPartsInfoModel with it.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.EPCPartsInfoContract;
import zp.com.mvp.model.EPCPartsInfoModel;

public final class EPCPartsInfoModule_ProvideEPCPartsInfoModelFactory
    implements Factory<EPCPartsInfoContract.Model> {
  private final EPCPartsInfoModule module;

  private final Provider<EPCPartsInfoModel> modelProvider;

  public EPCPartsInfoModule_ProvideEPCPartsInfoModelFactory(
      EPCPartsInfoModule module, Provider<EPCPartsInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EPCPartsInfoContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static EPCPartsInfoContract.Model provideInstance(
      EPCPartsInfoModule module, Provider<EPCPartsInfoModel> modelProvider) {
    // The model is obtained before the module method runs; an exception from modelProvider
    // propagates straight out of get().
    return proxyProvideEPCPartsInfoModel(module, modelProvider.get());
  }

  public static EPCPartsInfoModule_ProvideEPCPartsInfoModelFactory create(
      EPCPartsInfoModule module, Provider<EPCPartsInfoModel> modelProvider) {
    return new EPCPartsInfoModule_ProvideEPCPartsInfoModelFactory(module, modelProvider);
  }

  public static EPCPartsInfoContract.Model proxyProvideEPCPartsInfoModel(
      EPCPartsInfoModule instance, EPCPartsInfoModel model) {
    // Because the module returns the argument it was given, a null model from the provider ends
    // here as NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideEPCPartsInfoModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
