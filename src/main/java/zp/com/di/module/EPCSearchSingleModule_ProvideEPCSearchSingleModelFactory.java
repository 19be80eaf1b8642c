/*
 * Supplies the search screen's contract Model by taking a concrete EPCSearchSingleModel from the
 * injected provider and passing it through the module's provide method. get(), provideInstance and
 * the proxy method form one chain, each handing off to the next, and the null check at its end
 * rejects a null result.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.EPCSearchSingleContract;
import zp.com.mvp.model.EPCSearchSingleModel;

public final class EPCSearchSingleModule_ProvideEPCSearchSingleModelFactory
    implements Factory<EPCSearchSingleContract.Model> {
  private final EPCSearchSingleModule module;

  private final Provider<EPCSearchSingleModel> modelProvider;

  public EPCSearchSingleModule_ProvideEPCSearchSingleModelFactory(
      EPCSearchSingleModule module, Provider<EPCSearchSingleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EPCSearchSingleContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static EPCSearchSingleContract.Model provideInstance(
      EPCSearchSingleModule module, Provider<EPCSearchSingleModel> modelProvider) {
    // modelProvider.get() runs on every call, so whether each Model is new or reused depends only
    // on that provider.
    return proxyProvideEPCSearchSingleModel(module, modelProvider.get());
  }

  public static EPCSearchSingleModule_ProvideEPCSearchSingleModelFactory create(
      EPCSearchSingleModule module, Provider<EPCSearchSingleModel> modelProvider) {
    return new EPCSearchSingleModule_ProvideEPCSearchSingleModelFactory(module, modelProvider);
  }

  public static EPCSearchSingleContract.Model proxyProvideEPCSearchSingleModel(
      EPCSearchSingleModule instance, EPCSearchSingleModel model) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideEPCSearchSingleModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
