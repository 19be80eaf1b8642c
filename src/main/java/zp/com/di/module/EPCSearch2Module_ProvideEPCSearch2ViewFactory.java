/*
 * Supplies EPCSearch2Contract.View from the view held by EPCSearch2Module, routing get() through
 * the static provideInstance to proxyProvideEPCSearch2View.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.EPCSearch2Contract;

public final class EPCSearch2Module_ProvideEPCSearch2ViewFactory
    implements Factory<EPCSearch2Contract.View> {
  private final EPCSearch2Module module;

  public EPCSearch2Module_ProvideEPCSearch2ViewFactory(EPCSearch2Module module) {
    this.module = module;
  }

  @Override
  public EPCSearch2Contract.View get() {
    return provideInstance(module);
  }

  public static EPCSearch2Contract.View provideInstance(EPCSearch2Module module) {
    return proxyProvideEPCSearch2View(module);
  }

  public static EPCSearch2Module_ProvideEPCSearch2ViewFactory create(EPCSearch2Module module) {
    return new EPCSearch2Module_ProvideEPCSearch2ViewFactory(module);
  }

  public static EPCSearch2Contract.View proxyProvideEPCSearch2View(EPCSearch2Module instance) {
    // Requesting the View from a module built with a null view throws NullPointerException with
    // the message here, so null never reaches the injection target.
    return Preconditions.checkNotNull(
        instance.provideEPCSearch2View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
