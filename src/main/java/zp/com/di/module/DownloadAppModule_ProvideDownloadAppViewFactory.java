/*
 * Supplies DownloadAppContract.View to Dagger by asking the stored DownloadAppModule for its view.
 * get() goes through the static provideInstance to proxyProvideDownloadAppView, and the static
 * methods let a module instance be used without building the factory.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.DownloadAppContract;

public final class DownloadAppModule_ProvideDownloadAppViewFactory implements Factory<DownloadAppContract.View> {
  private final DownloadAppModule module;

  public DownloadAppModule_ProvideDownloadAppViewFactory(DownloadAppModule module) {
    this.module = module;
  }

  @Override
  public DownloadAppContract.View get() {
    return provideInstance(module);
  }

  public static DownloadAppContract.View provideInstance(DownloadAppModule module) {
    return proxyProvideDownloadAppView(module);
  }

  public static DownloadAppModule_ProvideDownloadAppViewFactory create(DownloadAppModule module) {
    return new DownloadAppModule_ProvideDownloadAppViewFactory(module);
  }

  public static DownloadAppContract.View proxyProvideDownloadAppView(DownloadAppModule instance) {
    // If the module's provideDownloadAppView returns null, checkNotNull throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideDownloadAppView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
