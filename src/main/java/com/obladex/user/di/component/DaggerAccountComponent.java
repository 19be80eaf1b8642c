/*
 * Supplies the account view models with their model object. Callers obtain a Builder, give it an
 * AppComponent and optionally an AccountModule, and call build. Each inject call then constructs a
 * new AccountModel from this component's single cached AccountService plus the AppComponent's app
 * service, and passes it to the view model through BaseInjectViewModel_MembersInjector. The
 * service is created lazily on the first injection, not when the component is built.
 */
package com.obladex.user.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.user.data.model.AccountModel;
import com.obladex.user.data.service.AccountService;
import com.obladex.user.di.module.AccountModule;
import com.obladex.user.di.module.AccountModule_ProvideAccountServiceFactory;
import com.obladex.user.ui.account.AccountDetailViewModel;
import com.obladex.user.ui.account.AccountViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountComponent implements AccountComponent {
  private final AccountModule accountModule;

  private final AppComponent appComponent;

  /**
   * Field initializers run before the constructor body, so this self-reference is already set when
   * initialize hands it to the SwitchingProvider.
   */
  private final DaggerAccountComponent accountComponent = this;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the service and each later get() on this
   * component returns that same instance.
   */
  private Provider<AccountService> provideAccountServiceProvider;

  private DaggerAccountComponent(AccountModule accountModuleParam, AppComponent appComponentParam) {
    this.accountModule = accountModuleParam;
    this.appComponent = appComponentParam;
    initialize(accountModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private AccountService accountService() {
    // Reached only through SwitchingProvider id 0. A null Retrofit from AppComponent throws
    // NullPointerException here, on the first injection.
    return AccountModule_ProvideAccountServiceFactory.provideAccountService(accountModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private AccountModel accountModel() {
    // Example: injecting AccountViewModel then AccountDetailViewModel runs this twice, giving two
    // distinct models that share the one AccountService.
    return new AccountModel(provideAccountServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  private void initialize(final AccountModule accountModuleParam, final AppComponent appComponentParam) {
    this.provideAccountServiceProvider = DoubleCheck.provider(new SwitchingProvider<AccountService>(accountComponent, 0));
  }

  @Override
  public void inject(AccountViewModel viewModel) {
    injectAccountViewModel(viewModel);
  }

  @Override
  public void inject(AccountDetailViewModel viewModel) {
    injectAccountDetailViewModel(viewModel);
  }

  private AccountViewModel injectAccountViewModel(AccountViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, accountModel());
    return instance;
  }

  private AccountDetailViewModel injectAccountDetailViewModel(AccountDetailViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, accountModel());
    return instance;
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerAccountComponent accountComponent;

    private final int id;

    SwitchingProvider(DaggerAccountComponent accountComponent, int id) {
      this.accountComponent = accountComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.obladex.user.data.service.AccountService
        return (T) accountComponent.accountService();

        // Unreachable while initialize creates only id 0.
        default: throw new AssertionError(id);
      }
    }
  }

  public static final class Builder {
    private AccountModule accountModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AccountComponent build() {
      // The module falls back to a fresh default, but a missing AppComponent makes build throw
      // IllegalStateException.
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountComponent(accountModule, appComponent);
    }
  }
}
