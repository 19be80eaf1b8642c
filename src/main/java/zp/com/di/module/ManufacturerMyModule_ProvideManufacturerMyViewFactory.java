/*
 * Supplies the ManufacturerMyContract.View binding by calling the module's
 * provideManufacturerMyView. The call chain runs get, then provideInstance, then
 * proxyProvideManufacturerMyView. A null view is rejected with a NullPointerException.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.ManufacturerMyContract;

public final class ManufacturerMyModule_ProvideManufacturerMyViewFactory implements Factory<ManufacturerMyContract.View> {
  /**
   * Shared by every get call, so each call asks this same module for the view.
   */
  private final ManufacturerMyModule module;

  public ManufacturerMyModule_ProvideManufacturerMyViewFactory(ManufacturerMyModule module) {
    this.module = module;
  }

  @Override
  public ManufacturerMyContract.View get() {
    return provideInstance(module);
  }

  public static ManufacturerMyContract.View provideInstance(ManufacturerMyModule module) {
    return proxyProvideManufacturerMyView(module);
  }

  public static ManufacturerMyModule_ProvideManufacturerMyViewFactory create(ManufacturerMyModule module) {
    return new ManufacturerMyModule_ProvideManufacturerMyViewFactory(module);
  }

  public static ManufacturerMyContract.View proxyProvideManufacturerMyView(ManufacturerMyModule instance) {
    // Throws NullPointerException with this message if the module's stored view is null.
    return Preconditions.checkNotNull(instance.provideManufacturerMyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
