/*
 * Supplies CartModel instances for Dagger: get() asks each held provider for a CartService and an
 * AppService and passes both to newInstance, which calls the CartModel constructor. The static
 * create and newInstance let callers build the factory or the model without going through get().
 */
package com.obladex.item.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.item.data.service.CartService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CartModel_Factory implements Factory<CartModel> {
  private final Provider<CartService> cartServiceProvider;

  private final Provider<AppService> appServiceProvider;

  public CartModel_Factory(Provider<CartService> cartServiceProvider,
      Provider<AppService> appServiceProvider) {
    this.cartServiceProvider = cartServiceProvider;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public CartModel get() {
    // Each call returns a new CartModel; whether the two services are shared between models
    // depends only on how their providers are scoped.
    return newInstance(cartServiceProvider.get(), appServiceProvider.get());
  }

  public static CartModel_Factory create(Provider<CartService> cartServiceProvider,
      Provider<AppService> appServiceProvider) {
    return new CartModel_Factory(cartServiceProvider, appServiceProvider);
  }

  public static CartModel newInstance(CartService cartService, AppService appService) {
    return new CartModel(cartService, appService);
  }
}
