/*
 * Supplies ItemModel instances for Dagger: get() pulls an ItemService and an AppService from the
 * two stored providers and passes them to newInstance, which calls the ItemModel constructor. The
 * static create and newInstance let callers make the factory or the model directly.
 */
package com.obladex.item.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.item.data.service.ItemService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ItemModel_Factory implements Factory<ItemModel> {
  private final Provider<ItemService> itemServiceProvider;

  private final Provider<AppService> appServiceProvider;

  public ItemModel_Factory(Provider<ItemService> itemServiceProvider,
      Provider<AppService> appServiceProvider) {
    this.itemServiceProvider = itemServiceProvider;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public ItemModel get() {
    // Queries both providers on every call and returns a new ItemModel; any sharing of the
    // services comes from how those providers are scoped.
    return newInstance(itemServiceProvider.get(), appServiceProvider.get());
  }

  public static ItemModel_Factory create(Provider<ItemService> itemServiceProvider,
      Provider<AppService> appServiceProvider) {
    return new ItemModel_Factory(itemServiceProvider, appServiceProvider);
  }

  public static ItemModel newInstance(ItemService itemService, AppService appService) {
    return new ItemModel(itemService, appService);
  }
}
