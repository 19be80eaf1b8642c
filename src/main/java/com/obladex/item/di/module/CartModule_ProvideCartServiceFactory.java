/*
 * Supplies a CartService for dependency injection. get() asks the Retrofit provider for an
 * instance on every call and passes it, with the held CartModule, to the static
 * provideCartService, which delegates to the module.
 */
package com.obladex.item.di.module;

import com.obladex.item.data.service.CartService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 *
 * Package： com.obladex.item.di.module
 * Description: 使用注解提供的依赖
 */
public final class CartModule_ProvideCartServiceFactory implements Factory<CartService> {
  private final CartModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CartModule_ProvideCartServiceFactory(CartModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartService get() {
    return provideCartService(module, retrofitProvider.get());
  }

  public static CartModule_ProvideCartServiceFactory create(CartModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CartModule_ProvideCartServiceFactory(module, retrofitProvider);
  }

  public static CartService provideCartService(CartModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a caller never
    // receives a null CartService from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCartService(retrofit));
  }
}
