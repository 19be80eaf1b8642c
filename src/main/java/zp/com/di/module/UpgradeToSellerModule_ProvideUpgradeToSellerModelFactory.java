/*
 * Supplies Dagger with the UpgradeToSellerContract.Model by taking a concrete UpgradeToSellerModel
 * from an injected provider and passing it through the module's provideUpgradeToSellerModel. get
 * hands off to the static provideInstance, which resolves the provider and forwards the result to
 * proxyProvideUpgradeToSellerModel, where a null return fails with a NullPointerException.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.UpgradeToSellerContract;
import zp.com.mvp.model.UpgradeToSellerModel;

public final class UpgradeToSellerModule_ProvideUpgradeToSellerModelFactory implements Factory<UpgradeToSellerContract.Model> {
  private final UpgradeToSellerModule module;

  private final Provider<UpgradeToSellerModel> modelProvider;

  public UpgradeToSellerModule_ProvideUpgradeToSellerModelFactory(UpgradeToSellerModule module,
      Provider<UpgradeToSellerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpgradeToSellerContract.Model get() {
    // Nothing is cached here, so each get call asks modelProvider again; whether the same model
    // comes back depends on how that provider is scoped.
    return provideInstance(module, modelProvider);
  }

  public static UpgradeToSellerContract.Model provideInstance(UpgradeToSellerModule module,
      Provider<UpgradeToSellerModel> modelProvider) {
    return proxyProvideUpgradeToSellerModel(module, modelProvider.get());
  }

  public static UpgradeToSellerModule_ProvideUpgradeToSellerModelFactory create(
      UpgradeToSellerModule module, Provider<UpgradeToSellerModel> modelProvider) {
    return new UpgradeToSellerModule_ProvideUpgradeToSellerModelFactory(module, modelProvider);
  }

  public static UpgradeToSellerContract.Model proxyProvideUpgradeToSellerModel(
      UpgradeToSellerModule instance, UpgradeToSellerModel model) {
    return Preconditions.checkNotNull(
        instance.provideUpgradeToSellerModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
