/*
 * Supplies EPCIssSearchContract.Model to Dagger by running
 * EPCIssSearchModule.provideEPCIssSearchModel. get() forwards the held module and model provider
 * to the static provideInstance. That method resolves an EPCIssSearchModel and passes it to
 * proxyProvideEPCIssSearchModel. Because the module method returns its argument unchanged, the
 * Model is the EPCIssSearchModel itself.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.EPCIssSearchContract;
import zp.com.mvp.model.EPCIssSearchModel;

public final class EPCIssSearchModule_ProvideEPCIssSearchModelFactory
    implements Factory<EPCIssSearchContract.Model> {
  private final EPCIssSearchModule module;

  private final Provider<EPCIssSearchModel> modelProvider;

  public EPCIssSearchModule_ProvideEPCIssSearchModelFactory(
      EPCIssSearchModule module, Provider<EPCIssSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EPCIssSearchContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static EPCIssSearchContract.Model provideInstance(
      EPCIssSearchModule module, Provider<EPCIssSearchModel> modelProvider) {
    // A new lookup on modelProvider happens per call; any reuse of the instance is up to that
    // provider.
    return proxyProvideEPCIssSearchModel(module, modelProvider.get());
  }

  public static EPCIssSearchModule_ProvideEPCIssSearchModelFactory create(
      EPCIssSearchModule module, Provider<EPCIssSearchModel> modelProvider) {
    return new EPCIssSearchModule_ProvideEPCIssSearchModelFactory(module, modelProvider);
  }

  public static EPCIssSearchContract.Model proxyProvideEPCIssSearchModel(
      EPCIssSearchModule instance, EPCIssSearchModel model) {
    // Since the module returns its argument, a null from the provider ends here as
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideEPCIssSearchModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
