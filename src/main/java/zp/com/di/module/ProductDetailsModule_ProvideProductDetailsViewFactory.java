/*
 * Returns the ProductDetails view held by its ProductDetailsModule. get delegates to
 * provideInstance, and that to the proxy, which calls the module's provides method.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.ProductDetailsContract;

public final class ProductDetailsModule_ProvideProductDetailsViewFactory implements Factory<ProductDetailsContract.View> {
  private final ProductDetailsModule module;

  public ProductDetailsModule_ProvideProductDetailsViewFactory(ProductDetailsModule module) {
    this.module = module;
  }

  @Override
  public ProductDetailsContract.View get() {
    return provideInstance(module);
  }

  public static ProductDetailsContract.View provideInstance(ProductDetailsModule module) {
    return proxyProvideProductDetailsView(module);
  }

  public static ProductDetailsModule_ProvideProductDetailsViewFactory create(
      ProductDetailsModule module) {
    return new ProductDetailsModule_ProvideProductDetailsViewFactory(module);
  }

  public static ProductDetailsContract.View proxyProvideProductDetailsView(
      ProductDetailsModule instance) {
    // The provided view is the module's constructor argument, so a null there makes this throw
    // NullPointerException rather than return null.
    return Preconditions.checkNotNull(
        instance.provideProductDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
