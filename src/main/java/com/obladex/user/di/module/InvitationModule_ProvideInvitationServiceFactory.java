/*
 * Produces an InvitationService by passing a Retrofit to
 * InvitationModule.provideInvitationService. get() pulls Retrofit from the held Provider on every
 * call and delegates to the static method. Callers that already hold a Retrofit can call that
 * method directly. create() and the constructor only store the two inputs.
 */
package com.obladex.user.di.module;

import com.obladex.user.data.service.InvitationService;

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
public final class InvitationModule_ProvideInvitationServiceFactory implements Factory<InvitationService> {
  private final InvitationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InvitationModule_ProvideInvitationServiceFactory(InvitationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvitationService get() {
    return provideInvitationService(module, retrofitProvider.get());
  }

  public static InvitationModule_ProvideInvitationServiceFactory create(InvitationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new InvitationModule_ProvideInvitationServiceFactory(module, retrofitProvider);
  }

  public static InvitationService provideInvitationService(InvitationModule instance,
      Retrofit retrofit) {
    // A null result from the module throws NullPointerException, so get() never returns null.
    // Nothing is cached, and each call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideInvitationService(retrofit));
  }
}
