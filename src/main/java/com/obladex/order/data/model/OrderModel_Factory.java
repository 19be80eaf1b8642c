/*
 * Builds OrderModel objects for Dagger from one Provider per service: order, app and pay. Each get
 * call resolves all three providers and passes the results to newInstance. Both injection paths
 * end in the same constructor call: create wraps the providers in a factory, and newInstance takes
 * services that are already resolved.
 */
package com.obladex.order.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.order.data.service.OrderService;
import com.obladex.order.data.service.PayService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderModel_Factory implements Factory<OrderModel> {
  private final Provider<OrderService> orderServiceProvider;

  private final Provider<AppService> appServiceProvider;

  private final Provider<PayService> payServiceProvider;

  public OrderModel_Factory(
      Provider<OrderService> orderServiceProvider,
      Provider<AppService> appServiceProvider,
      Provider<PayService> payServiceProvider) {
    this.orderServiceProvider = orderServiceProvider;
    this.appServiceProvider = appServiceProvider;
    this.payServiceProvider = payServiceProvider;
  }

  @Override
  public OrderModel get() {
    // Providers are queried in the constructor's argument order. Whether each get returns a new or
    // a shared service depends on the Provider passed in.
    return newInstance(orderServiceProvider.get(), appServiceProvider.get(), payServiceProvider.get());
  }

  public static OrderModel_Factory create(
      Provider<OrderService> orderServiceProvider,
      Provider<AppService> appServiceProvider,
      Provider<PayService> payServiceProvider) {
    return new OrderModel_Factory(orderServiceProvider, appServiceProvider, payServiceProvider);
  }

  public static OrderModel newInstance(OrderService orderService, AppService appService, PayService payService) {
    return new OrderModel(orderService, appService,payService);
  }
}
