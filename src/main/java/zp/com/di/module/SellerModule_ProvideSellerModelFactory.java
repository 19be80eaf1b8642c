/*
 * Produces the seller contract's model. Each get asks the provider for a SellerModel, passes it
 * through the module's instance method, which returns it as the interface type, and rejects a null
 * result. The module is stored because that method belongs to the instance.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.SellerContract;
import zp.com.mvp.model.SellerModel;

public final class SellerModule_ProvideSellerModelFactory implements Factory<SellerContract.Model> {
  private final SellerModule module;
  private final Provider<SellerModel> modelProvider;

  public SellerModule_ProvideSellerModelFactory(SellerModule module, Provider<SellerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SellerContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SellerContract.Model provideInstance(SellerModule module, Provider<SellerModel> modelProvider) {
    // The provider runs before the module method, so a failure while building the model surfaces
    // here, before any null check.
    return proxyProvideSellerModel(module, modelProvider.get());
  }

  public static SellerModule_ProvideSellerModelFactory create(SellerModule module, Provider<SellerModel> modelProvider) {
    return new SellerModule_ProvideSellerModelFactory(module, modelProvider);
  }

  /** Proxies {@link SellerModule#provideSellerModel(SellerModel)}. */
  public static SellerContract.Model proxyProvideSellerModel(SellerModule instance, SellerModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideSellerModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
