/*
 * Supplies Dagger with ChangeShopCarGoodsNumContract.View by asking the module for the view it was
 * built with. That view is the object given to ChangeShopCarGoodsNumModule's constructor.
 */
package zp.com.di.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.common.ChangeShopCarGoodsNumContract;

public final class ChangeShopCarGoodsNumModule_ProvideChangeShopCarGoodsNumViewFactory implements Factory<ChangeShopCarGoodsNumContract.View> {
  private final ChangeShopCarGoodsNumModule module;

  public ChangeShopCarGoodsNumModule_ProvideChangeShopCarGoodsNumViewFactory(
      ChangeShopCarGoodsNumModule module) {
    this.module = module;
  }

  @Override
  public ChangeShopCarGoodsNumContract.View get() {
    return provideInstance(module);
  }

  public static ChangeShopCarGoodsNumContract.View provideInstance(
      ChangeShopCarGoodsNumModule module) {
    // This takes no provider, because the view comes straight from the module's field rather than
    // from another binding.
    return proxyProvideChangeShopCarGoodsNumView(module);
  }

  public static ChangeShopCarGoodsNumModule_ProvideChangeShopCarGoodsNumViewFactory create(
      ChangeShopCarGoodsNumModule module) {
    return new ChangeShopCarGoodsNumModule_ProvideChangeShopCarGoodsNumViewFactory(module);
  }

  public static ChangeShopCarGoodsNumContract.View proxyProvideChangeShopCarGoodsNumView(
      ChangeShopCarGoodsNumModule instance) {
    // If the module was built with a null view, requesting the binding fails here with a
    // NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.provideChangeShopCarGoodsNumView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
