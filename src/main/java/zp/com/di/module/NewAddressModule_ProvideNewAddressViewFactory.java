/*
 * Supplies the NewAddressContract.View binding by asking the module for its stored view. The chain
 * runs get, then provideInstance, then proxyProvideNewAddressView. A null view ends in a
 * NullPointerException.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.NewAddressContract;

public final class NewAddressModule_ProvideNewAddressViewFactory implements Factory<NewAddressContract.View> {
  private final NewAddressModule module;

  public NewAddressModule_ProvideNewAddressViewFactory(NewAddressModule module) {
    this.module = module;
  }

  @Override
  public NewAddressContract.View get() {
    return provideInstance(module);
  }

  public static NewAddressContract.View provideInstance(NewAddressModule module) {
    return proxyProvideNewAddressView(module);
  }

  public static NewAddressModule_ProvideNewAddressViewFactory create(NewAddressModule module) {
    return new NewAddressModule_ProvideNewAddressViewFactory(module);
  }

  public static NewAddressContract.View proxyProvideNewAddressView(NewAddressModule instance) {
    // The check fails when the module was built with a null view.
    return Preconditions.checkNotNull(instance.provideNewAddressView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
