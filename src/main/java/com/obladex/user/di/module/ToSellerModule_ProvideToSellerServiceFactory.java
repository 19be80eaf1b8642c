/*
 * Produces a ToSellerService by passing a Retrofit to ToSellerModule.provideToSellerService. get()
 * pulls Retrofit from the held Provider on every call and delegates to the static method.
 * DaggerToSellerComponent calls that static method directly with Retrofit from its AppComponent
 * and never builds this factory.
 */
package com.obladex.user.di.module;

import com.obladex.user.data.service.ToSellerService;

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
public final class ToSellerModule_ProvideToSellerServiceFactory implements Factory<ToSellerService> {
  private final ToSellerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ToSellerModule_ProvideToSellerServiceFactory(ToSellerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ToSellerService get() {
    return provideToSellerService(module, retrofitProvider.get());
  }

  public static ToSellerModule_ProvideToSellerServiceFactory create(ToSellerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ToSellerModule_ProvideToSellerServiceFactory(module, retrofitProvider);
  }

  public static ToSellerService provideToSellerService(ToSellerModule instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException. Caching happens only in the
    // caller, such as the DoubleCheck wrapper in DaggerToSellerComponent.
    return Preconditions.checkNotNullFromProvides(instance.provideToSellerService(retrofit));
  }
}
