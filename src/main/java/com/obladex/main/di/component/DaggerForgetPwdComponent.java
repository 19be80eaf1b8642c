/*
 * Builds and injects the dependencies of ForgetPwdViewModel. The Builder takes a required
 * AppComponent and an optional ForgetPwdModule, and build passes both to the private constructor,
 * which wraps the service factory in a DoubleCheck provider. Each inject call creates a new
 * ForgetPwdModel, while the ForgetPwdService inside it is made once per component from the
 * AppComponent's Retrofit and then reused.
 */
package com.obladex.main.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.main.data.model.ForgetPwdModel;
import com.obladex.main.data.service.ForgetPwdService;
import com.obladex.main.di.module.ForgetPwdModule;
import com.obladex.main.di.module.ForgetPwdModule_ProvideForgetPwdServiceFactory;
import com.obladex.main.ui.login.ForgetPwdViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerForgetPwdComponent implements ForgetPwdComponent {
  private final AppComponent appComponent;

  private final ForgetPwdModule forgetPwdModule;

  // Self reference handed to SwitchingProvider so the provider can call back into this component's
  // private factory methods.
  private final DaggerForgetPwdComponent forgetPwdComponent = this;

  // Set by initialize during construction and read by every forgetPwdModel call, so it is never
  // null once the component exists.
  private Provider<ForgetPwdService> provideForgetPwdServiceProvider;

  private DaggerForgetPwdComponent(ForgetPwdModule forgetPwdModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.forgetPwdModule = forgetPwdModuleParam;
    initialize(forgetPwdModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private ForgetPwdService forgetPwdService(
      ) {
    // Reached only through the DoubleCheck provider, so it runs at most once per component; a null
    // Retrofit from the AppComponent throws NullPointerException instead of reaching the module.
    return ForgetPwdModule_ProvideForgetPwdServiceFactory.provideForgetPwdService(forgetPwdModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private ForgetPwdModel forgetPwdModel() {
    // A new model on each call, but the provider caches the service: two injections get two models
    // that share one service.
    return new ForgetPwdModel(provideForgetPwdServiceProvider.get());
  }

  private void initialize(final ForgetPwdModule forgetPwdModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck stores the first result of get and returns it on later calls, making the service
    // a single instance for this component.
    this.provideForgetPwdServiceProvider = DoubleCheck.provider(new SwitchingProvider<ForgetPwdService>(forgetPwdComponent, 0));
  }

  @Override
  public void inject(ForgetPwdViewModel forgetPwdViewModel) {
    injectForgetPwdViewModel(forgetPwdViewModel);
  }

  @CanIgnoreReturnValue
  private ForgetPwdViewModel injectForgetPwdViewModel(ForgetPwdViewModel instance) {
    // Hands the freshly built model to the base view model's injector; the same instance is
    // returned for chaining.
    BaseInjectViewModel_MembersInjector.inject_model(instance, forgetPwdModel());
    return instance;
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerForgetPwdComponent forgetPwdComponent;

    private final int id;

    SwitchingProvider(DaggerForgetPwdComponent forgetPwdComponent, int id) {
      this.forgetPwdComponent = forgetPwdComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Id 0 is the only binding this component creates; any other id throws AssertionError.
      switch (id) {
        case 0: // com.obladex.main.data.service.ForgetPwdService 
        return (T) forgetPwdComponent.forgetPwdService();

        default: throw new AssertionError(id);
      }
    }
  }

  public static final class Builder {
    private ForgetPwdModule forgetPwdModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder forgetPwdModule(ForgetPwdModule forgetPwdModule) {
      this.forgetPwdModule = Preconditions.checkNotNull(forgetPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ForgetPwdComponent build() {
      // A default module is created when none was supplied, so calling forgetPwdModule is
      // optional.
      if (forgetPwdModule == null) {
        this.forgetPwdModule = new ForgetPwdModule();
      }
      // Throws IllegalStateException if appComponent was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerForgetPwdComponent(forgetPwdModule, appComponent);
    }
  }
}
