/*
 * Supplies the ProuinceInfoContract.Model binding by having a ProuinceInfoModule adapt a
 * ProuincelnfoModel taken from a Provider. get() hands off to the static provideInstance. That
 * method pulls one model from the provider and passes it to proxyProvideProuinceInfoModel, which
 * calls the module's provide method and rejects a null result.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.ProuinceInfoContract;
import zp.com.mvp.model.ProuincelnfoModel;

public final class ProuinceInfoModule_ProvideProuinceInfoModelFactory implements Factory<ProuinceInfoContract.Model> {
  private final ProuinceInfoModule module;

  /**
   * Source of the concrete model. It is asked again on every get(), so any reuse of one instance
   * comes from this provider and not from the factory.
   */
  private final Provider<ProuincelnfoModel> modelProvider;

  public ProuinceInfoModule_ProvideProuinceInfoModelFactory(
      ProuinceInfoModule module, Provider<ProuincelnfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProuinceInfoContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ProuinceInfoContract.Model provideInstance(
      ProuinceInfoModule module, Provider<ProuincelnfoModel> modelProvider) {
    // The model is fetched before the module is touched. A provider that throws stops the call
    // here.
    return proxyProvideProuinceInfoModel(module, modelProvider.get());
  }

  public static ProuinceInfoModule_ProvideProuinceInfoModelFactory create(
      ProuinceInfoModule module, Provider<ProuincelnfoModel> modelProvider) {
    return new ProuinceInfoModule_ProvideProuinceInfoModelFactory(module, modelProvider);
  }

  public static ProuinceInfoContract.Model proxyProvideProuinceInfoModel(
      ProuinceInfoModule instance, ProuincelnfoModel model) {
    // If the module returns null, Preconditions.checkNotNull throws NullPointerException with this
    // message instead of letting null reach an injection site.
    return Preconditions.checkNotNull(instance.provideProuinceInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
