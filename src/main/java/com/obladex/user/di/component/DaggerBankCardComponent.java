/*
 * Hands a BankCardModel to the bank card list view model and the three BankCardNewStep view
 * models. build requires an AppComponent and creates a default BankCardModule if none was given.
 * The constructor stores both and then installs a memoized provider. On the first injection, that
 * provider produces one BankCardService per component from the module and AppComponent's Retrofit.
 * Every inject call wraps it, together with AppComponent's app service, in a new BankCardModel.
 */
package com.obladex.user.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.user.data.model.BankCardModel;
import com.obladex.user.data.service.BankCardService;
import com.obladex.user.di.module.BankCardModule;
import com.obladex.user.di.module.BankCardModule_ProvideBankCardServiceFactory;
import com.obladex.user.ui.bankcard.BankCardNewStep1ViewModel;
import com.obladex.user.ui.bankcard.BankCardNewStep2ViewModel;
import com.obladex.user.ui.bankcard.BankCardNewStep3ViewModel;
import com.obladex.user.ui.bankcard.BankCardViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBankCardComponent implements BankCardComponent {
  private final BankCardModule bankCardModule;

  private final AppComponent appComponent;

  /**
   * Initialized before the constructor body runs, so initialize can pass it to SwitchingProvider.
   */
  private final DaggerBankCardComponent bankCardComponent = this;

  /**
   * Not final because it is assigned in initialize rather than at declaration; inject methods read
   * it only after construction.
   */
  private Provider<BankCardService> provideBankCardServiceProvider;

  private DaggerBankCardComponent(BankCardModule bankCardModuleParam,
      AppComponent appComponentParam) {
    this.bankCardModule = bankCardModuleParam;
    this.appComponent = appComponentParam;
    initialize(bankCardModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private BankCardService bankCardService() {
    // Delegates construction to the module's factory. A null Retrofit from AppComponent throws
    // NullPointerException before the factory runs.
    return BankCardModule_ProvideBankCardServiceFactory.provideBankCardService(bankCardModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private BankCardModel bankCardModel() {
    // Injecting Step1, Step2 and Step3 view models through one component creates three distinct
    // models that all wrap the same BankCardService.
    return new BankCardModel(provideBankCardServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  private void initialize(final BankCardModule bankCardModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck locks around the first get(), so concurrent injections still build only one
    // BankCardService.
    this.provideBankCardServiceProvider = DoubleCheck.provider(new SwitchingProvider<BankCardService>(bankCardComponent, 0));
  }

  @Override
  public void inject(BankCardViewModel viewModel) {
    injectBankCardViewModel(viewModel);
  }

  @Override
  public void inject(BankCardNewStep1ViewModel viewModel) {
    injectBankCardNewStep1ViewModel(viewModel);
  }

  @Override
  public void inject(BankCardNewStep2ViewModel viewModel) {
    injectBankCardNewStep2ViewModel(viewModel);
  }

  @Override
  public void inject(BankCardNewStep3ViewModel viewModel) {
    injectBankCardNewStep3ViewModel(viewModel);
  }

  /**
   * Each helper sets a freshly built model on its view model and returns that same view model.
   */
  private BankCardViewModel injectBankCardViewModel(BankCardViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, bankCardModel());
    return instance;
  }

  private BankCardNewStep1ViewModel injectBankCardNewStep1ViewModel(
      BankCardNewStep1ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, bankCardModel());
    return instance;
  }

  private BankCardNewStep2ViewModel injectBankCardNewStep2ViewModel(
      BankCardNewStep2ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, bankCardModel());
    return instance;
  }

  private BankCardNewStep3ViewModel injectBankCardNewStep3ViewModel(
      BankCardNewStep3ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, bankCardModel());
    return instance;
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerBankCardComponent bankCardComponent;

    private final int id;

    SwitchingProvider(DaggerBankCardComponent bankCardComponent, int id) {
      this.bankCardComponent = bankCardComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.obladex.user.data.service.BankCardService
        return (T) bankCardComponent.bankCardService();

        // Unreachable while initialize uses only id 0.
        default: throw new AssertionError(id);
      }
    }
  }

  public static final class Builder {
    private BankCardModule bankCardModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder bankCardModule(BankCardModule bankCardModule) {
      // Null throws NullPointerException. Omitting the call leaves the field null, so build
      // substitutes a new BankCardModule.
      this.bankCardModule = Preconditions.checkNotNull(bankCardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BankCardComponent build() {
      if (bankCardModule == null) {
        this.bankCardModule = new BankCardModule();
      }
      // Throws IllegalStateException if appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBankCardComponent(bankCardModule, appComponent);
    }
  }
}
