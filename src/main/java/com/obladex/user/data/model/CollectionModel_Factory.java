/*
 * Dagger factory for CollectionModel, which needs only a CollectionService. create stores the
 * single provider. get() resolves it and passes the service to newInstance, which calls the
 * constructor.
 */
package com.obladex.user.data.model;

import com.obladex.user.data.service.CollectionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionModel_Factory  implements Factory<CollectionModel> {
  private final Provider<CollectionService> collectionServiceProvider;

  public CollectionModel_Factory(
      Provider<CollectionService> collectionServiceProvider) {
    this.collectionServiceProvider = collectionServiceProvider;
  }

  /**
   * Each call queries the provider again and constructs a fresh CollectionModel.
   */
  @Override
  public CollectionModel get() {
    return newInstance(
        collectionServiceProvider.get()
        );
  }

  public static  CollectionModel_Factory create(
      Provider<CollectionService> collectionServiceProvider) {
    return new CollectionModel_Factory(
        collectionServiceProvider);
  }

  public static CollectionModel newInstance(CollectionService collectionService) {
    return new CollectionModel(
        collectionService
    );
  }
}
