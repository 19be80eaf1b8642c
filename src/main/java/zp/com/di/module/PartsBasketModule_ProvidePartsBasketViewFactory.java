/*
 * Hands the parts-basket view held by a PartsBasketModule to the Dagger graph. get,
 * provideInstance and the proxy method all end in the module's provides method, and create is the
 * static way to build the factory.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.PartsBasketContract;

public final class PartsBasketModule_ProvidePartsBasketViewFactory implements Factory<PartsBasketContract.View> {
  private final PartsBasketModule module;

  public PartsBasketModule_ProvidePartsBasketViewFactory(PartsBasketModule module) {
    this.module = module;
  }

  @Override
  public PartsBasketContract.View get() {
    return provideInstance(module);
  }

  public static PartsBasketContract.View provideInstance(PartsBasketModule module) {
    return proxyProvidePartsBasketView(module);
  }

  public static PartsBasketModule_ProvidePartsBasketViewFactory create(PartsBasketModule module) {
    return new PartsBasketModule_ProvidePartsBasketViewFactory(module);
  }

  public static PartsBasketContract.View proxyProvidePartsBasketView(PartsBasketModule instance) {
    // A module built with a null view makes this throw NullPointerException when the view is
    // looked up, not when the module is constructed.
    return Preconditions.checkNotNull(
        instance.providePartsBasketView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
