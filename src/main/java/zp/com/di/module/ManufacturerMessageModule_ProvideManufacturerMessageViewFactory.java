/*
 * Supplies the ManufacturerMessageContract.View binding from a ManufacturerMessageModule. get,
 * provideInstance and proxyProvideManufacturerMessageView each pass the module along until its
 * provideManufacturerMessageView is called. No other input is involved, and a null view is turned
 * into a NullPointerException.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.ManufacturerMessageContract;

public final class ManufacturerMessageModule_ProvideManufacturerMessageViewFactory implements Factory<ManufacturerMessageContract.View> {
  private final ManufacturerMessageModule module;

  public ManufacturerMessageModule_ProvideManufacturerMessageViewFactory(ManufacturerMessageModule module) {
    this.module = module;
  }

  @Override
  public ManufacturerMessageContract.View get() {
    return provideInstance(module);
  }

  public static ManufacturerMessageContract.View provideInstance(ManufacturerMessageModule module) {
    return proxyProvideManufacturerMessageView(module);
  }

  public static ManufacturerMessageModule_ProvideManufacturerMessageViewFactory create(ManufacturerMessageModule module) {
    return new ManufacturerMessageModule_ProvideManufacturerMessageViewFactory(module);
  }

  public static ManufacturerMessageContract.View proxyProvideManufacturerMessageView(ManufacturerMessageModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module hands
    // back null.
    return Preconditions.checkNotNull(instance.provideManufacturerMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
