/*
 * Creates the ProductDeatils contract model when the Dagger graph asks for it. The factory keeps
 * the module and a model provider; get delegates to provideInstance, which reads the provider and
 * runs the module's provides method, checking for null.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.ProductDeatilsContract;
import zp.com.mvp.model.ProductDeatilsModel;

public final class ProductDeatilsModule_ProvideProductDeatilsModelFactory implements Factory<ProductDeatilsContract.Model> {
  private final ProductDeatilsModule module;

  private final Provider<ProductDeatilsModel> modelProvider;

  public ProductDeatilsModule_ProvideProductDeatilsModelFactory(ProductDeatilsModule module,
      Provider<ProductDeatilsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProductDeatilsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Reads modelProvider on every call. The module method returns the same object it is given, so
   * the result is exactly what the provider supplied.
   */
  public static ProductDeatilsContract.Model provideInstance(ProductDeatilsModule module,
      Provider<ProductDeatilsModel> modelProvider) {
    return proxyProvideProductDeatilsModel(module, modelProvider.get());
  }

  public static ProductDeatilsModule_ProvideProductDeatilsModelFactory create(
      ProductDeatilsModule module, Provider<ProductDeatilsModel> modelProvider) {
    return new ProductDeatilsModule_ProvideProductDeatilsModelFactory(module, modelProvider);
  }

  public static ProductDeatilsContract.Model proxyProvideProductDeatilsModel(
      ProductDeatilsModule instance, ProductDeatilsModel model) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNull(
        instance.provideProductDeatilsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
