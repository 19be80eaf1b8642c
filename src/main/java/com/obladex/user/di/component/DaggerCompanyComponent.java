/*
 * Supplies the three company-related view models with CompanyModel instances: after building with
 * an AppComponent, each inject call creates a new model and passes it to the view model. Each
 * model combines a CompanyService and the AppComponent's app service. The CompanyService is
 * created by the module's provider method from the AppComponent's Retrofit. It sits behind a
 * DoubleCheck-wrapped SwitchingProvider, so it is created on the first inject and then shared by
 * every model this component builds.
 */
package com.obladex.user.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.user.data.model.CompanyModel;
import com.obladex.user.data.service.CompanyService;
import com.obladex.user.di.module.CompanyModule;
import com.obladex.user.di.module.CompanyModule_ProvideCompanyServiceFactory;
import com.obladex.user.ui.company.CompanyEditViewModel;
import com.obladex.user.ui.company.CompanyViewModel;
import com.obladex.user.ui.company.PhoneEditViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCompanyComponent implements CompanyComponent {
  private final DaggerCompanyComponent companyComponent = this;

  /**
   * Assigned in initialize from the constructor; the inject methods rely on it being set before
   * they run.
   */
  private Provider<CompanyService> provideCompanyServiceProvider;

  private CompanyModule companyModule;

  private AppComponent appComponent;

  private DaggerCompanyComponent(CompanyModule companyModuleParam, AppComponent appComponentParam) {
    this.companyModule = companyModuleParam;
    this.appComponent = appComponentParam;
    initialize(companyModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs at most once per component because only the cached provider calls it; a null Retrofit
   * from the AppComponent makes checkNotNullFromComponent throw a NullPointerException.
   */
  private CompanyService companyService() {
    return CompanyModule_ProvideCompanyServiceFactory.provideCompanyService(companyModule,
        Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  /**
   * The app service is fetched from the AppComponent on every call and not cached here; a null
   * result throws a NullPointerException.
   */
  private CompanyModel companyModel() {
    return new CompanyModel(provideCompanyServiceProvider.get(),
        Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CompanyModule companyModuleParam,
      final AppComponent appComponentParam) {

    this.provideCompanyServiceProvider =
        DoubleCheck.provider(new SwitchingProvider<CompanyService>(companyComponent, 0));
  }

  @Override
  public void inject(CompanyViewModel model) {
    injectCompanyViewModel(model);

  }

  @Override
  public void inject(PhoneEditViewModel model) {
    injectPhoneEditViewModel(model);

  }

  @Override
  public void inject(CompanyEditViewModel model) {
    injectCompanyEditViewModel(model);

  }

  /**
   * CompanyViewModel, PhoneEditViewModel and CompanyEditViewModel are injected the same way, each
   * with its own model but the same service: injecting all three creates three models and one
   * service.
   */
  private CompanyViewModel injectCompanyViewModel(CompanyViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, companyModel());
    return instance;
  }

  private PhoneEditViewModel injectPhoneEditViewModel(PhoneEditViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, companyModel());
    return instance;
  }

  private CompanyEditViewModel injectCompanyEditViewModel(CompanyEditViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, companyModel());
    return instance;
  }

  public static final class Builder {
    private CompanyModule companyModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder companyModule(CompanyModule companyModule) {
      this.companyModule = Preconditions.checkNotNull(companyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Without an explicit module a new CompanyModule is used; the AppComponent is mandatory, and
     * checkBuilderRequirement throws an IllegalStateException when it was never set.
     */
    public CompanyComponent build() {
      if (companyModule == null) {
        this.companyModule = new CompanyModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCompanyComponent(companyModule, appComponent);
    }
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerCompanyComponent companyComponent;

    private final int id;

    SwitchingProvider(DaggerCompanyComponent companyComponent, int id) {
      this.companyComponent = companyComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.obladex.user.data.service.CompanyService 
        return (T) companyComponent.companyService();

        // Only id 0 is handed out, in initialize, so any other id ends in an AssertionError.
        default: throw new AssertionError(id);
      }
    }
  }
}
