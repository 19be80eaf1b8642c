/*
 * Produces EPCStructureContract.Model by taking an EPCStructureModel from modelProvider and
 * routing it through provideEPCStructureModel on the module. get() calls the static
 * provideInstance, which calls the static proxy, so the same path is usable without constructing
 * the factory.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.EPCStructureContract;
import zp.com.mvp.model.EPCStructureModel;

public final class EPCStructureModule_ProvideEPCStructureModelFactory
    implements Factory<EPCStructureContract.Model> {
  private final EPCStructureModule module;

  private final Provider<EPCStructureModel> modelProvider;

  public EPCStructureModule_ProvideEPCStructureModelFactory(
      EPCStructureModule module, Provider<EPCStructureModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EPCStructureContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static EPCStructureContract.Model provideInstance(
      EPCStructureModule module, Provider<EPCStructureModel> modelProvider) {
    // The provider runs on every call; a single shared Model results only if that provider caches.
    return proxyProvideEPCStructureModel(module, modelProvider.get());
  }

  public static EPCStructureModule_ProvideEPCStructureModelFactory create(
      EPCStructureModule module, Provider<EPCStructureModel> modelProvider) {
    return new EPCStructureModule_ProvideEPCStructureModelFactory(module, modelProvider);
  }

  public static EPCStructureContract.Model proxyProvideEPCStructureModel(
      EPCStructureModule instance, EPCStructureModel model) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideEPCStructureModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
