/*
 * Supplies InvitationViewModel with an InvitationModel: the caller builds the component with an
 * AppComponent and optionally an InvitationModule, then calls inject. The InvitationService inside
 * the model comes from the module's provider method, fed with the AppComponent's Retrofit. It is
 * created once through a DoubleCheck-wrapped SwitchingProvider. Every later inject on the same
 * component gets a new model around that same service.
 */
package com.obladex.user.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.user.data.model.InvitationModel;
import com.obladex.user.data.service.InvitationService;
import com.obladex.user.di.module.InvitationModule;
import com.obladex.user.di.module.InvitationModule_ProvideInvitationServiceFactory;
import com.obladex.user.ui.invitation.InvitationViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInvitationComponent implements InvitationComponent {
  /**
   * Passed to SwitchingProvider so it can reach the private service method.
   */
  private final DaggerInvitationComponent invitationComponent = this;

  private Provider<InvitationService> provideInvitationServiceProvider;

  private InvitationModule invitationModule;

  private AppComponent appComponent;

  private DaggerInvitationComponent(InvitationModule invitationModuleParam,
      AppComponent appComponentParam) {
    this.invitationModule = invitationModuleParam;
    this.appComponent = appComponentParam;
    initialize(invitationModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the cached provider calls this, so it runs at most once; if the AppComponent returns a
   * null Retrofit, checkNotNullFromComponent throws a NullPointerException.
   */
  private InvitationService invitationService() {
    return InvitationModule_ProvideInvitationServiceFactory.provideInvitationService(invitationModule,
        Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private InvitationModel invitationModel() {
    return new InvitationModel(provideInvitationServiceProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final InvitationModule invitationModuleParam,
      final AppComponent appComponentParam) {

    // With this wrapper, the first get call builds the service and later calls return that
    // instance, even when called from several threads.
    this.provideInvitationServiceProvider =
        DoubleCheck.provider(new SwitchingProvider<InvitationService>(invitationComponent, 0));
  }

  @Override
  public void inject(InvitationViewModel model) {
    injectInvitationViewModel(model);

  }

  /**
   * Gives the view model a newly created model through the BaseInjectViewModel injector and
   * returns the same instance.
   */
  private InvitationViewModel injectInvitationViewModel(InvitationViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, invitationModel());
    return instance;
  }

  public static final class Builder {
    private InvitationModule invitationModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder invitationModule(InvitationModule invitationModule) {
      this.invitationModule = Preconditions.checkNotNull(invitationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Falls back to a new InvitationModule when none was set; without an AppComponent,
     * checkBuilderRequirement throws an IllegalStateException.
     */
    public InvitationComponent build() {
      if (invitationModule == null) {
        this.invitationModule = new InvitationModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInvitationComponent(invitationModule, appComponent);
    }
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerInvitationComponent invitationComponent;

    private final int id;

    SwitchingProvider(DaggerInvitationComponent invitationComponent, int id) {
      this.invitationComponent = invitationComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.obladex.user.data.service.InvitationService 
        return (T) invitationComponent.invitationService();

        // Id 0 is the only one created, so other ids fail with an AssertionError.
        default: throw new AssertionError(id);
      }
    }
  }
}
