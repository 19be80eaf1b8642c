/*
 * Produces the ProductDetails contract model on demand. It gets a ProductDetailsModel from its
 * provider and passes it through the module's provides method, which returns it unchanged; create
 * and the constructor both just store the module and provider.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.ProductDetailsContract;
import zp.com.mvp.model.ProductDetailsModel;

public final class ProductDetailsModule_ProvideProductDetailsModelFactory implements Factory<ProductDetailsContract.Model> {
  private final ProductDetailsModule module;

  private final Provider<ProductDetailsModel> modelProvider;

  public ProductDetailsModule_ProvideProductDetailsModelFactory(ProductDetailsModule module,
      Provider<ProductDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProductDetailsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Static form of get, which reads modelProvider on every call rather than holding a result.
   */
  public static ProductDetailsContract.Model provideInstance(ProductDetailsModule module,
      Provider<ProductDetailsModel> modelProvider) {
    return proxyProvideProductDetailsModel(module, modelProvider.get());
  }

  public static ProductDetailsModule_ProvideProductDetailsModelFactory create(
      ProductDetailsModule module, Provider<ProductDetailsModel> modelProvider) {
    return new ProductDetailsModule_ProvideProductDetailsModelFactory(module, modelProvider);
  }

  public static ProductDetailsContract.Model proxyProvideProductDetailsModel(
      ProductDetailsModule instance, ProductDetailsModel model) {
    // A null from the module ends in NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideProductDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
