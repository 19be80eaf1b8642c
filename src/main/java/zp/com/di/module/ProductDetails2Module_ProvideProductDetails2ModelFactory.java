/*
 * Supplies the ProductDetails2 contract model. It stores the module and a provider of
 * ProductDetails2Model, and get hands off to provideInstance, which pulls the model and passes it
 * through the module's provides method before a null check.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.ProductDetails2Contract;
import zp.com.mvp.model.ProductDetails2Model;

public final class ProductDetails2Module_ProvideProductDetails2ModelFactory implements Factory<ProductDetails2Contract.Model> {
  private final ProductDetails2Module module;

  private final Provider<ProductDetails2Model> modelProvider;

  public ProductDetails2Module_ProvideProductDetails2ModelFactory(ProductDetails2Module module,
      Provider<ProductDetails2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProductDetails2Contract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Fetches from the provider on each call, so two calls can yield different objects unless the
   * provider itself reuses one.
   */
  public static ProductDetails2Contract.Model provideInstance(ProductDetails2Module module,
      Provider<ProductDetails2Model> modelProvider) {
    return proxyProvideProductDetails2Model(module, modelProvider.get());
  }

  public static ProductDetails2Module_ProvideProductDetails2ModelFactory create(
      ProductDetails2Module module, Provider<ProductDetails2Model> modelProvider) {
    return new ProductDetails2Module_ProvideProductDetails2ModelFactory(module, modelProvider);
  }

  public static ProductDetails2Contract.Model proxyProvideProductDetails2Model(
      ProductDetails2Module instance, ProductDetails2Model model) {
    // Any null returned by the module stops here with NullPointerException and the message shown.
    return Preconditions.checkNotNull(
        instance.provideProductDetails2Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
