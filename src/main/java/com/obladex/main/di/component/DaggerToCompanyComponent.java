/*
 * Builds and injects the dependencies of four view models: apply, applying, apply failure and
 * apply temp. Each public inject method forwards to a private injector that gives the view model
 * its own new ApplyModel. Every ApplyModel pairs the single ToCompanyService this component
 * caches, made by ToCompanyModule from the AppComponent's Retrofit, with the AppComponent's app
 * service. The Builder requires an AppComponent and creates a default ToCompanyModule when none is
 * given; the constructor sets up the cached provider before any injection can run.
 */
package com.obladex.main.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.main.data.model.ApplyModel;
import com.obladex.main.data.service.ToCompanyService;
import com.obladex.main.di.module.ToCompanyModule;
import com.obladex.main.di.module.ToCompanyModule_ProvideToCompanyServiceFactory;
import com.obladex.main.ui.apply.ApplyFailViewModel;
import com.obladex.main.ui.apply.ApplyTempViewModel;
import com.obladex.main.ui.apply.ApplyViewModel;
import com.obladex.main.ui.apply.ApplyingViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerToCompanyComponent implements ToCompanyComponent {
  private final AppComponent appComponent;

  private final ToCompanyModule toCompanyModule;

  // Self reference handed to SwitchingProvider so it can reach the private toCompanyService
  // method.
  private final DaggerToCompanyComponent toCompanyComponent = this;

  // Set by initialize in the constructor and read by every applyModel call.
  private Provider<ToCompanyService> provideToCompanyServiceProvider;

  private DaggerToCompanyComponent(ToCompanyModule toCompanyModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.toCompanyModule = toCompanyModuleParam;
    initialize(toCompanyModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private ToCompanyService toCompanyService(
      ) {
    // Runs at most once per component through the cached provider; a null Retrofit from the
    // AppComponent throws NullPointerException.
    return ToCompanyModule_ProvideToCompanyServiceFactory.provideToCompanyService(toCompanyModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private ApplyModel applyModel() {
    // For example, injecting ApplyViewModel and then ApplyFailViewModel builds two ApplyModel
    // objects holding the same ToCompanyService; the app service is fetched on each call and must
    // not be null.
    return new ApplyModel(provideToCompanyServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  private void initialize(final ToCompanyModule toCompanyModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck keeps the first result of get, so every later model receives that same service
    // instance.
    this.provideToCompanyServiceProvider = DoubleCheck.provider(new SwitchingProvider<ToCompanyService>(toCompanyComponent, 0));
  }

  @Override
  public void inject(ApplyFailViewModel applyFailViewModel) {
    injectApplyFailViewModel(applyFailViewModel);
  }

  @Override
  public void inject(ApplyViewModel applyViewModel) {
    injectApplyViewModel(applyViewModel);
  }

  @Override
  public void inject(ApplyingViewModel applyingViewModel) {
    injectApplyingViewModel(applyingViewModel);
  }

  @Override
  public void inject(ApplyTempViewModel applyTempViewModel) {
    injectApplyTempViewModel(applyTempViewModel);
  }

  @CanIgnoreReturnValue
  private ApplyFailViewModel injectApplyFailViewModel(ApplyFailViewModel instance) {
    // The four injectors differ only in the view model type; each passes a new model to the base
    // view model's injector and returns the same instance.
    BaseInjectViewModel_MembersInjector.inject_model(instance, applyModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private ApplyViewModel injectApplyViewModel(ApplyViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, applyModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private ApplyingViewModel injectApplyingViewModel(ApplyingViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, applyModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private ApplyTempViewModel injectApplyTempViewModel(ApplyTempViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, applyModel());
    return instance;
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerToCompanyComponent toCompanyComponent;

    private final int id;

    SwitchingProvider(DaggerToCompanyComponent toCompanyComponent, int id) {
      this.toCompanyComponent = toCompanyComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Id 0 is the only binding; any other id throws AssertionError.
      switch (id) {
        case 0: // com.obladex.main.data.service.ToCompanyService 
        return (T) toCompanyComponent.toCompanyService();

        default: throw new AssertionError(id);
      }
    }
  }

  public static final class Builder {
    private ToCompanyModule toCompanyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder toCompanyModule(ToCompanyModule toCompanyModule) {
      this.toCompanyModule = Preconditions.checkNotNull(toCompanyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ToCompanyComponent build() {
      // Falls back to a new module, so calling toCompanyModule is optional.
      if (toCompanyModule == null) {
        this.toCompanyModule = new ToCompanyModule();
      }
      // Throws IllegalStateException if appComponent was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerToCompanyComponent(toCompanyModule, appComponent);
    }
  }
}
