/*
 * Builds and injects the dependencies of four view models: login, phone-code login, splash and
 * role selection. Each public inject method forwards to a private injector that gives the view
 * model its own new LoginModel. Every LoginModel pairs the one LoginService this component caches,
 * made by LoginModule from the AppComponent's Retrofit, with the AppComponent's app service. The
 * Builder requires an AppComponent and creates a default LoginModule when none is given; the
 * constructor sets up the cached provider before any injection can run.
 */
package com.obladex.main.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.main.data.model.LoginModel;
import com.obladex.main.data.service.LoginService;
import com.obladex.main.di.module.LoginModule;
import com.obladex.main.di.module.LoginModule_ProvideRegisterServiceFactory;
import com.obladex.main.ui.login.LoginViewModel;
import com.obladex.main.ui.login.PhoneCodeLoginViewModel;
import com.obladex.main.ui.login.SelectRoleViewModel;
import com.obladex.main.ui.splash.SplashViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLoginComponent implements LoginComponent {
  private final AppComponent appComponent;

  private final LoginModule loginModule;

  // Self reference handed to SwitchingProvider so it can reach the private loginService method.
  private final DaggerLoginComponent loginComponent = this;

  // Set by initialize in the constructor and read by every loginModel call.
  private Provider<LoginService> provideRegisterServiceProvider;

  private DaggerLoginComponent(LoginModule loginModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.loginModule = loginModuleParam;
    initialize(loginModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private LoginService loginService(
      ) {
    // Called at most once per component through the DoubleCheck provider; a null Retrofit from the
    // AppComponent throws NullPointerException.
    return LoginModule_ProvideRegisterServiceFactory.provideRegisterService(loginModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private LoginModel loginModel() {
    // For example, injecting LoginViewModel and then SplashViewModel builds two LoginModel objects
    // that hold the same LoginService; the app service is fetched from the AppComponent on each
    // call and must not be null.
    return new LoginModel(provideRegisterServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  private void initialize(final LoginModule loginModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck caches the first result of get, so every later model receives that same service
    // instance.
    this.provideRegisterServiceProvider = DoubleCheck.provider(new SwitchingProvider<LoginService>(loginComponent, 0));
  }

  @Override
  public void inject(LoginViewModel loginViewModel) {
    injectLoginViewModel(loginViewModel);
  }

  @Override
  public void inject(PhoneCodeLoginViewModel phoneCodeLoginViewModel) {
    injectPhoneCodeLoginViewModel(phoneCodeLoginViewModel);
  }

  @Override
  public void inject(SplashViewModel splashViewModel) {
    injectSplashViewModel(splashViewModel);
  }

  @Override
  public void inject(SelectRoleViewModel selectRoleViewModel) {
    injectSelectRoleViewModel(selectRoleViewModel);
  }

  @CanIgnoreReturnValue
  private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
    // The four injectors differ only in the view model type; each passes a new model to the base
    // view model's injector and returns the same instance.
    BaseInjectViewModel_MembersInjector.inject_model(instance, loginModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private PhoneCodeLoginViewModel injectPhoneCodeLoginViewModel(PhoneCodeLoginViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, loginModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private SplashViewModel injectSplashViewModel(SplashViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, loginModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private SelectRoleViewModel injectSelectRoleViewModel(SelectRoleViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, loginModel());
    return instance;
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerLoginComponent loginComponent;

    private final int id;

    SwitchingProvider(DaggerLoginComponent loginComponent, int id) {
      this.loginComponent = loginComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Id 0 is the only binding here; any other id throws AssertionError.
      switch (id) {
        case 0: // com.obladex.main.data.service.LoginService 
        return (T) loginComponent.loginService();

        default: throw new AssertionError(id);
      }
    }
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginComponent build() {
      // Falls back to a new module, so calling loginModule is optional.
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      // Throws IllegalStateException if appComponent was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(loginModule, appComponent);
    }
  }
}
