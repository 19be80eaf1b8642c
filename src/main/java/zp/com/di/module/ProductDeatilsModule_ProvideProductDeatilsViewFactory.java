/*
 * Returns the ProductDeatils view held by a ProductDeatilsModule. get, provideInstance and the
 * proxy method form a single chain, and create builds the factory from that module.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.ProductDeatilsContract;

public final class ProductDeatilsModule_ProvideProductDeatilsViewFactory implements Factory<ProductDeatilsContract.View> {
  private final ProductDeatilsModule module;

  public ProductDeatilsModule_ProvideProductDeatilsViewFactory(ProductDeatilsModule module) {
    this.module = module;
  }

  @Override
  public ProductDeatilsContract.View get() {
    return provideInstance(module);
  }

  public static ProductDeatilsContract.View provideInstance(ProductDeatilsModule module) {
    return proxyProvideProductDeatilsView(module);
  }

  public static ProductDeatilsModule_ProvideProductDeatilsViewFactory create(
      ProductDeatilsModule module) {
    return new ProductDeatilsModule_ProvideProductDeatilsViewFactory(module);
  }

  public static ProductDeatilsContract.View proxyProvideProductDeatilsView(
      ProductDeatilsModule instance) {
    // Because the module returns its constructor argument, a null view there surfaces here as
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideProductDeatilsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
