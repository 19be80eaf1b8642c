/*
 * Supplies a ClaimModel to the six claim view models: the list, detail, logistics editing, product
 * selection and the two add-info steps. Callers must set an AppComponent on the Builder before
 * build, while the ClaimModule is optional and defaulted. The resulting component holds a
 * DoubleCheck provider that creates one ClaimService lazily and reuses it. Every inject overload
 * routes to a private helper that builds a new ClaimModel from that service and AppComponent's app
 * service, and hands it to BaseInjectViewModel_MembersInjector.
 */
package com.obladex.user.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.user.data.model.ClaimModel;
import com.obladex.user.data.service.ClaimService;
import com.obladex.user.di.module.ClaimModule;
import com.obladex.user.di.module.ClaimModule_ProvideClaimServiceFactory;
import com.obladex.user.ui.claim.AddClaimInfoViewModel;
import com.obladex.user.ui.claim.AddClaimReturnInfoViewModel;
import com.obladex.user.ui.claim.ClaimDetailViewModel;
import com.obladex.user.ui.claim.ClaimViewModel;
import com.obladex.user.ui.claim.EditLogisticsViewModel;
import com.obladex.user.ui.claim.SelectProductViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClaimComponent implements ClaimComponent {
  /**
   * Either the caller's module or the default from build. It is never null, since the setter and
   * build both guard it.
   */
  private final ClaimModule claimModule;

  private final AppComponent appComponent;

  /**
   * Set by the field initializer ahead of the constructor body, so it is non-null when initialize
   * builds the SwitchingProvider.
   */
  private final DaggerClaimComponent claimComponent = this;

  /**
   * Assigned once in initialize. Holds the single ClaimService that every ClaimModel from this
   * component receives.
   */
  private Provider<ClaimService> provideClaimServiceProvider;

  private DaggerClaimComponent(ClaimModule claimModuleParam, AppComponent appComponentParam) {
    this.claimModule = claimModuleParam;
    this.appComponent = appComponentParam;
    initialize(claimModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ClaimService claimService() {
    // Invoked at most once per component, through the memoizing provider. If
    // AppComponent.getRetrofit() returns null, it throws NullPointerException here.
    return ClaimModule_ProvideClaimServiceFactory.provideClaimService(claimModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private ClaimModel claimModel() {
    // Example: injecting ClaimViewModel and then ClaimDetailViewModel calls this twice and
    // produces two models, but the second get() returns the service built by the first.
    return new ClaimModel(provideClaimServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  private void initialize(final ClaimModule claimModuleParam, final AppComponent appComponentParam) {
    this.provideClaimServiceProvider = DoubleCheck.provider(new SwitchingProvider<ClaimService>(claimComponent, 0));
  }

  @Override
  public void inject(ClaimViewModel viewModel) {
    injectClaimViewModel(viewModel);
  }

  @Override
  public void inject(EditLogisticsViewModel viewModel) {
    injectEditLogisticsViewModel(viewModel);
  }

  @Override
  public void inject(ClaimDetailViewModel viewModel) {
    injectClaimDetailViewModel(viewModel);
  }

  @Override
  public void inject(SelectProductViewModel viewModel) {
    injectSelectProductViewModel(viewModel);
  }

  @Override
  public void inject(AddClaimInfoViewModel viewModel) {
    injectAddClaimInfoViewModel(viewModel);
  }

  @Override
  public void inject(AddClaimReturnInfoViewModel viewModel) {
    injectAddClaimReturnInfoViewModel(viewModel);
  }

  /**
   * The six helpers share this shape: build a model, set it on the instance, return the instance,
   * which the public overloads discard.
   */
  private ClaimViewModel injectClaimViewModel(ClaimViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, claimModel());
    return instance;
  }

  private EditLogisticsViewModel injectEditLogisticsViewModel(EditLogisticsViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, claimModel());
    return instance;
  }

  private ClaimDetailViewModel injectClaimDetailViewModel(ClaimDetailViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, claimModel());
    return instance;
  }

  private SelectProductViewModel injectSelectProductViewModel(SelectProductViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, claimModel());
    return instance;
  }

  private AddClaimInfoViewModel injectAddClaimInfoViewModel(AddClaimInfoViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, claimModel());
    return instance;
  }

  private AddClaimReturnInfoViewModel injectAddClaimReturnInfoViewModel(
      AddClaimReturnInfoViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, claimModel());
    return instance;
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerClaimComponent claimComponent;

    private final int id;

    SwitchingProvider(DaggerClaimComponent claimComponent, int id) {
      this.claimComponent = claimComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.obladex.user.data.service.ClaimService
        return (T) claimComponent.claimService();

        // AssertionError for any id but 0, the only id initialize creates.
        default: throw new AssertionError(id);
      }
    }
  }

  public static final class Builder {
    private ClaimModule claimModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder claimModule(ClaimModule claimModule) {
      // A null module fails here with NullPointerException instead of defaulting.
      this.claimModule = Preconditions.checkNotNull(claimModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ClaimComponent build() {
      if (claimModule == null) {
        this.claimModule = new ClaimModule();
      }
      // Throws IllegalStateException when appComponent was not provided, before any component is
      // constructed.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerClaimComponent(claimModule, appComponent);
    }
  }
}
