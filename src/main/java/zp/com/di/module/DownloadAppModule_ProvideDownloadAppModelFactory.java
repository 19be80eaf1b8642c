/*
 * Supplies DownloadAppContract.Model to Dagger by delegating to
 * DownloadAppModule.provideDownloadAppModel. The instance method get() passes the stored module
 * and provider to the static provideInstance. That method pulls a DownloadAppModel from
 * modelProvider and hands both to proxyProvideDownloadAppModel.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.DownloadAppContract;
import zp.com.mvp.model.DownloadAppModel;

public final class DownloadAppModule_ProvideDownloadAppModelFactory implements Factory<DownloadAppContract.Model> {
  private final DownloadAppModule module;

  private final Provider<DownloadAppModel> modelProvider;

  public DownloadAppModule_ProvideDownloadAppModelFactory(
      DownloadAppModule module, Provider<DownloadAppModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DownloadAppContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static DownloadAppContract.Model provideInstance(
      DownloadAppModule module, Provider<DownloadAppModel> modelProvider) {
    // modelProvider.get() runs before the module method, so the model is resolved first on every
    // call of provideInstance.
    return proxyProvideDownloadAppModel(module, modelProvider.get());
  }

  public static DownloadAppModule_ProvideDownloadAppModelFactory create(
      DownloadAppModule module, Provider<DownloadAppModel> modelProvider) {
    return new DownloadAppModule_ProvideDownloadAppModelFactory(module, modelProvider);
  }

  public static DownloadAppContract.Model proxyProvideDownloadAppModel(
      DownloadAppModule instance, DownloadAppModel model) {
    // A null result from the module method makes checkNotNull throw NullPointerException with this
    // message, so null is never returned as the Model.
    return Preconditions.checkNotNull(
        instance.provideDownloadAppModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
