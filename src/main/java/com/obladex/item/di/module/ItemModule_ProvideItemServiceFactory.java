/*
 * Supplies an ItemService for dependency injection. get() asks the Retrofit provider for an
 * instance on every call and passes it, with the held ItemModule, to the static
 * provideItemService, which delegates to the module.
 */
package com.obladex.item.di.module;

import com.obladex.item.data.service.ItemService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 *
 * Package： com.obladex.item.di.module
 * Description: 使用注解提供的依赖
 */
public final class ItemModule_ProvideItemServiceFactory implements Factory<ItemService> {
  private final ItemModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ItemModule_ProvideItemServiceFactory(ItemModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ItemService get() {
    return provideItemService(module, retrofitProvider.get());
  }

  public static ItemModule_ProvideItemServiceFactory create(ItemModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ItemModule_ProvideItemServiceFactory(module, retrofitProvider);
  }

  public static ItemService provideItemService(ItemModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a caller never
    // receives a null ItemService from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideItemService(retrofit));
  }
}
