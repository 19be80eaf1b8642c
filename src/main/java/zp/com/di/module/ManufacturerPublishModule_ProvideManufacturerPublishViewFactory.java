/*
 * Supplies the ManufacturerPublishContract.View binding from a ManufacturerPublishModule. get,
 * provideInstance and proxyProvideManufacturerPublishView pass the module down until its
 * provideManufacturerPublishView is called. Nothing else feeds in, and a null view is rejected by
 * Preconditions.checkNotNull.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.ManufacturerPublishContract;

public final class ManufacturerPublishModule_ProvideManufacturerPublishViewFactory implements Factory<ManufacturerPublishContract.View> {
  private final ManufacturerPublishModule module;

  public ManufacturerPublishModule_ProvideManufacturerPublishViewFactory(ManufacturerPublishModule module) {
    this.module = module;
  }

  @Override
  public ManufacturerPublishContract.View get() {
    return provideInstance(module);
  }

  public static ManufacturerPublishContract.View provideInstance(ManufacturerPublishModule module) {
    return proxyProvideManufacturerPublishView(module);
  }

  public static ManufacturerPublishModule_ProvideManufacturerPublishViewFactory create(ManufacturerPublishModule module) {
    return new ManufacturerPublishModule_ProvideManufacturerPublishViewFactory(module);
  }

  public static ManufacturerPublishContract.View proxyProvideManufacturerPublishView(ManufacturerPublishModule instance) {
    // Throws NullPointerException with this message if the module's stored view reference is null.
    return Preconditions.checkNotNull(instance.provideManufacturerPublishView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
