/*
 * Builds and injects the dependencies of MainViewModel. build requires an AppComponent and falls
 * back to a new MainModule, then the constructor wraps the MainService factory in a DoubleCheck
 * provider. Each injection creates a new MainModel from the AppComponent's app service and the
 * cached MainService, which MainModule makes from the AppComponent's Retrofit.
 */
package com.obladex.main.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.main.data.model.MainModel;
import com.obladex.main.data.service.MainService;
import com.obladex.main.di.module.MainModule;
import com.obladex.main.di.module.MainModule_ProvideMainServiceFactory;
import com.obladex.main.ui.main.MainViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMainComponent implements MainComponent {
  private final AppComponent appComponent;

  private final MainModule mainModule;

  // Self reference handed to SwitchingProvider so it can reach the private mainService method.
  private final DaggerMainComponent mainComponent = this;

  // Set by initialize in the constructor; every mainModel call reads it.
  private Provider<MainService> provideMainServiceProvider;

  private DaggerMainComponent(MainModule mainModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.mainModule = mainModuleParam;
    initialize(mainModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private MainService mainService(
      ) {
    // Runs at most once per component through the cached provider; a null Retrofit from the
    // AppComponent throws NullPointerException.
    return MainModule_ProvideMainServiceFactory.provideMainService(mainModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private MainModel mainModel() {
    // The app service is the first argument and the cached service the second; a null app service
    // throws NullPointerException.
    return new MainModel(Preconditions.checkNotNullFromComponent(appComponent.getAppService()), provideMainServiceProvider.get());
  }

  private void initialize(final MainModule mainModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck keeps the first result of get, so all models built by this component share one
    // MainService.
    this.provideMainServiceProvider = DoubleCheck.provider(new SwitchingProvider<MainService>(mainComponent, 0));
  }

  @Override
  public void inject(MainViewModel mainViewModel) {
    injectMainViewModel(mainViewModel);
  }

  @CanIgnoreReturnValue
  private MainViewModel injectMainViewModel(MainViewModel instance) {
    // A new MainModel is built for each injection and handed to the base view model's injector.
    BaseInjectViewModel_MembersInjector.inject_model(instance, mainModel());
    return instance;
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerMainComponent mainComponent;

    private final int id;

    SwitchingProvider(DaggerMainComponent mainComponent, int id) {
      this.mainComponent = mainComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Id 0 is the only binding; any other id throws AssertionError.
      switch (id) {
        case 0: // com.obladex.main.data.service.MainService 
        return (T) mainComponent.mainService();

        default: throw new AssertionError(id);
      }
    }
  }

  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MainComponent build() {
      // A default module is created when none was supplied, so calling mainModule is optional.
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      // Throws IllegalStateException if appComponent was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(mainModule, appComponent);
    }
  }
}
