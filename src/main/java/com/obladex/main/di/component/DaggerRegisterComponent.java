/*
 * Builds and injects the dependencies of RegisterViewModel. The Builder takes a required
 * AppComponent and an optional RegisterModule, and the constructor wraps the service factory in a
 * DoubleCheck provider. Each injection creates a new RegisterModel that pairs the component's
 * single RegisterService, made from the AppComponent's Retrofit, with the AppComponent's app
 * service.
 */
package com.obladex.main.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.main.data.model.RegisterModel;
import com.obladex.main.data.service.RegisterService;
import com.obladex.main.di.module.RegisterModule;
import com.obladex.main.di.module.RegisterModule_ProvideRegisterServiceFactory;
import com.obladex.main.ui.login.RegisterViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRegisterComponent implements RegisterComponent {
  private final AppComponent appComponent;

  private final RegisterModule registerModule;

  // Self reference handed to SwitchingProvider so it can reach the private registerService method.
  private final DaggerRegisterComponent registerComponent = this;

  // Set by initialize in the constructor and read by every registerModel call, so it is not null
  // once the component exists.
  private Provider<RegisterService> provideRegisterServiceProvider;

  private DaggerRegisterComponent(RegisterModule registerModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.registerModule = registerModuleParam;
    initialize(registerModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private RegisterService registerService(
      ) {
    // Runs at most once per component through the cached provider; a null Retrofit from the
    // AppComponent throws NullPointerException.
    return RegisterModule_ProvideRegisterServiceFactory.provideRegisterService(registerModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private RegisterModel registerModel() {
    // A new model on each call: two injections give two models that share one RegisterService,
    // while a null app service throws NullPointerException.
    return new RegisterModel(provideRegisterServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  private void initialize(final RegisterModule registerModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck stores the first result of get and returns it on every later call.
    this.provideRegisterServiceProvider = DoubleCheck.provider(new SwitchingProvider<RegisterService>(registerComponent, 0));
  }

  @Override
  public void inject(RegisterViewModel registerViewModel) {
    injectRegisterViewModel(registerViewModel);
  }

  @CanIgnoreReturnValue
  private RegisterViewModel injectRegisterViewModel(RegisterViewModel instance) {
    // Hands the freshly built model to the base view model's injector and returns the same
    // instance.
    BaseInjectViewModel_MembersInjector.inject_model(instance, registerModel());
    return instance;
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerRegisterComponent registerComponent;

    private final int id;

    SwitchingProvider(DaggerRegisterComponent registerComponent, int id) {
      this.registerComponent = registerComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Id 0 is the only binding; any other id throws AssertionError.
      switch (id) {
        case 0: // com.obladex.main.data.service.RegisterService 
        return (T) registerComponent.registerService();

        default: throw new AssertionError(id);
      }
    }
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder registerModule(RegisterModule registerModule) {
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RegisterComponent build() {
      // A default module is created when none was supplied, so calling registerModule is optional.
      if (registerModule == null) {
        this.registerModule = new RegisterModule();
      }
      // Throws IllegalStateException if appComponent was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRegisterComponent(registerModule, appComponent);
    }
  }
}
