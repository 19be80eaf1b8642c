/*
 * Supplies EPCStructureSearch4_1Contract.Model to Dagger using
 * EPCPartsListModule.provideEPCPartsListModel. get() passes the held module and EPCPartsListModel
 * provider to the static provideInstance. That method resolves the model and forwards it to
 * proxyProvideEPCPartsListModel. The module returns it as is, so the contract Model is the
 * EPCPartsListModel instance.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.EPCStructureSearch4_1Contract;
import zp.com.mvp.model.EPCPartsListModel;

public final class EPCPartsListModule_ProvideEPCPartsListModelFactory
    implements Factory<EPCStructureSearch4_1Contract.Model> {
  private final EPCPartsListModule module;

  private final Provider<EPCPartsListModel> modelProvider;

  public EPCPartsListModule_ProvideEPCPartsListModelFactory(
      EPCPartsListModule module, Provider<EPCPartsListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EPCStructureSearch4_1Contract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static EPCStructureSearch4_1Contract.Model provideInstance(
      EPCPartsListModule module, Provider<EPCPartsListModel> modelProvider) {
    // modelProvider is queried on each call, so whether instances repeat depends on that provider.
    return proxyProvideEPCPartsListModel(module, modelProvider.get());
  }

  public static EPCPartsListModule_ProvideEPCPartsListModelFactory create(
      EPCPartsListModule module, Provider<EPCPartsListModel> modelProvider) {
    return new EPCPartsListModule_ProvideEPCPartsListModelFactory(module, modelProvider);
  }

  public static EPCStructureSearch4_1Contract.Model proxyProvideEPCPartsListModel(
      EPCPartsListModule instance, EPCPartsListModel model) {
    // A null from the provider passes through the module unchanged and is rejected here with
    // NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideEPCPartsListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
