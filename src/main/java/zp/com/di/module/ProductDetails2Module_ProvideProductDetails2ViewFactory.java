/*
 * Yields the ProductDetails2 view stored in a ProductDetails2Module each time get is called, going
 * through provideInstance and the proxy method to the module's provides method.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.ProductDetails2Contract;

public final class ProductDetails2Module_ProvideProductDetails2ViewFactory implements Factory<ProductDetails2Contract.View> {
  private final ProductDetails2Module module;

  public ProductDetails2Module_ProvideProductDetails2ViewFactory(ProductDetails2Module module) {
    this.module = module;
  }

  @Override
  public ProductDetails2Contract.View get() {
    return provideInstance(module);
  }

  public static ProductDetails2Contract.View provideInstance(ProductDetails2Module module) {
    return proxyProvideProductDetails2View(module);
  }

  public static ProductDetails2Module_ProvideProductDetails2ViewFactory create(
      ProductDetails2Module module) {
    return new ProductDetails2Module_ProvideProductDetails2ViewFactory(module);
  }

  public static ProductDetails2Contract.View proxyProvideProductDetails2View(
      ProductDetails2Module instance) {
    // The module returns its constructor argument unchanged, so if that argument was null this
    // check throws NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideProductDetails2View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
