/*
 * Returns the View that ManufacturerHomeModule holds, via provideManufacturerHomeView, each time
 * get() is called. Since the module only sets its View in the constructor, every call yields that
 * same object.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.ManufacturerHomeContract;

public final class ManufacturerHomeModule_ProvideManufacturerHomeViewFactory implements Factory<ManufacturerHomeContract.View> {
  private final ManufacturerHomeModule module;

  public ManufacturerHomeModule_ProvideManufacturerHomeViewFactory(
      ManufacturerHomeModule module) {
    this.module = module;
  }

  @Override
  public ManufacturerHomeContract.View get() {
    return provideInstance(module);
  }

  public static ManufacturerHomeContract.View provideInstance(ManufacturerHomeModule module) {
    return proxyProvideManufacturerHomeView(module);
  }

  public static ManufacturerHomeModule_ProvideManufacturerHomeViewFactory create(
      ManufacturerHomeModule module) {
    return new ManufacturerHomeModule_ProvideManufacturerHomeViewFactory(module);
  }

  public static ManufacturerHomeContract.View proxyProvideManufacturerHomeView(
      ManufacturerHomeModule instance) {
    // A module built with a null View passes construction but fails here with a
    // NullPointerException on the first request.
    return Preconditions.checkNotNull(
        instance.provideManufacturerHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
