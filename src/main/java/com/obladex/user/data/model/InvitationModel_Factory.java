/*
 * Dagger factory building InvitationModel from a single InvitationService. create stores the
 * provider without calling it. get() resolves it and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.obladex.user.data.model;

import com.obladex.user.data.service.InvitationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationModel_Factory  implements Factory<InvitationModel> {
  private final Provider<InvitationService> invitationServiceProvider;

  public InvitationModel_Factory(
      Provider<InvitationService> invitationServiceProvider) {
    this.invitationServiceProvider = invitationServiceProvider;
  }

  /**
   * A fresh InvitationModel is built on every call, with no caching in this class.
   */
  @Override
  public InvitationModel get() {
    return newInstance(
        invitationServiceProvider.get()
        );
  }

  public static  InvitationModel_Factory create(
      Provider<InvitationService> invitationServiceProvider) {
    return new InvitationModel_Factory(
        invitationServiceProvider);
  }

  public static InvitationModel newInstance(InvitationService invitationService) {
    return new InvitationModel(
        invitationService
    );
  }
}
