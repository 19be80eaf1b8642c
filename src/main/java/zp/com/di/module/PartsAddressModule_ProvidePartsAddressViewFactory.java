/*
 * Supplies the PartsAddressContract.View binding from a PartsAddressModule, with get() and
 * provideInstance both ending in proxyProvidePartsAddressView. The view needs no other dependency,
 * and since nothing is stored here, each get() asks the module again.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.PartsAddressContract;

public final class PartsAddressModule_ProvidePartsAddressViewFactory
    implements Factory<PartsAddressContract.View> {
  private final PartsAddressModule module;

  public PartsAddressModule_ProvidePartsAddressViewFactory(PartsAddressModule module) {
    this.module = module;
  }

  @Override
  public PartsAddressContract.View get() {
    return provideInstance(module);
  }

  public static PartsAddressContract.View provideInstance(PartsAddressModule module) {
    return proxyProvidePartsAddressView(module);
  }

  public static PartsAddressModule_ProvidePartsAddressViewFactory create(
      PartsAddressModule module) {
    return new PartsAddressModule_ProvidePartsAddressViewFactory(module);
  }

  public static PartsAddressContract.View proxyProvidePartsAddressView(
      PartsAddressModule instance) {
    // Throws NullPointerException with this message if the module returns a null view.
    return Preconditions.checkNotNull(
        instance.providePartsAddressView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
