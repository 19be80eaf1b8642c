/*
 * Produces a CollectionService by passing a Retrofit to CollectionModule.provideCollectionService.
 * get() pulls Retrofit from the held Provider on every call and delegates to the static method.
 * Callers that already hold a Retrofit can call that method directly. create() and the constructor
 * only store the two inputs.
 */
package com.obladex.user.di.module;

import com.obladex.user.data.service.CollectionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CollectionModule_ProvideCollectionServiceFactory implements Factory<CollectionService> {
  private final CollectionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CollectionModule_ProvideCollectionServiceFactory(CollectionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CollectionService get() {
    return provideCollectionService(module, retrofitProvider.get());
  }

  public static CollectionModule_ProvideCollectionServiceFactory create(CollectionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CollectionModule_ProvideCollectionServiceFactory(module, retrofitProvider);
  }

  public static CollectionService provideCollectionService(CollectionModule instance,
      Retrofit retrofit) {
    // A null result from the module throws NullPointerException, so get() never returns null.
    // Nothing is cached, and each call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionService(retrofit));
  }
}
