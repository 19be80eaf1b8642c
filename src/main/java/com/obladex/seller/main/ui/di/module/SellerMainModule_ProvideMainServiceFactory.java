/*
 * Produces a SellerMainService by handing a Retrofit to SellerMainModule.provideMainService. A
 * Factory instance pulls a new Retrofit from its provider on each get, while the static
 * provideMainService is what the seller main component calls directly.
 */
package com.obladex.seller.main.ui.di.module;

import com.obladex.seller.main.ui.data.service.SellerMainService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SellerMainModule_ProvideMainServiceFactory implements Factory<SellerMainService> {
  private final SellerMainModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SellerMainModule_ProvideMainServiceFactory(SellerMainModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SellerMainService get() {
    return provideMainService(module, retrofitProvider.get());
  }

  public static SellerMainModule_ProvideMainServiceFactory create(SellerMainModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SellerMainModule_ProvideMainServiceFactory(module, retrofitProvider);
  }

  public static SellerMainService provideMainService(SellerMainModule instance,
      Retrofit retrofit) {
    // A null result from the module method fails at once here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMainService(retrofit));
  }
}
