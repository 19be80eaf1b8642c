/*
 * Supplies IntegralViewModel and IntegralFragmentViewModel with IntegralModel instances. Building
 * needs an AppComponent, whose Retrofit instance the module's provider method turns into an
 * IntegralService. Each inject call makes a new model around that service. A DoubleCheck-wrapped
 * SwitchingProvider creates the service on first use and then reuses it for the component's
 * lifetime.
 */
package com.obladex.user.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.user.data.model.IntegralModel;
import com.obladex.user.data.service.IntegralService;
import com.obladex.user.di.module.IntegralModule;
import com.obladex.user.di.module.IntegralModule_ProvideIntegralServiceFactory;
import com.obladex.user.ui.integral.IntegralFragmentViewModel;
import com.obladex.user.ui.integral.IntegralViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIntegralComponent implements IntegralComponent {
  private final DaggerIntegralComponent integralComponent = this;

  /**
   * Non-null once the constructor has called initialize; integralModel dereferences it without a
   * check.
   */
  private Provider<IntegralService> provideIntegralServiceProvider;

  private IntegralModule integralModule;

  private AppComponent appComponent;

  private DaggerIntegralComponent(IntegralModule integralModuleParam,
      AppComponent appComponentParam) {
    this.integralModule = integralModuleParam;
    this.appComponent = appComponentParam;
    initialize(integralModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called only through the cached provider, so at most once per component; a null Retrofit from
   * the AppComponent makes checkNotNullFromComponent throw a NullPointerException.
   */
  private IntegralService integralService() {
    return IntegralModule_ProvideIntegralServiceFactory.provideIntegralService(integralModule,
        Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  /**
   * Fresh model per call, shared service: injecting an IntegralViewModel and then an
   * IntegralFragmentViewModel yields two models, and only the first injection creates the service.
   */
  private IntegralModel integralModel() {
    return new IntegralModel(provideIntegralServiceProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final IntegralModule integralModuleParam,
      final AppComponent appComponentParam) {

    this.provideIntegralServiceProvider =
        DoubleCheck.provider(new SwitchingProvider<IntegralService>(integralComponent, 0));
  }

  @Override
  public void inject(IntegralViewModel model) {
    injectIntegralViewModel(model);

  }

  @Override
  public void inject(IntegralFragmentViewModel model) {
    injectIntegralFragmentViewModel(model);

  }

  private IntegralViewModel injectIntegralViewModel(IntegralViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, integralModel());
    return instance;
  }

  /**
   * Same injection as for the other view model; the two never share a model instance.
   */
  private IntegralFragmentViewModel injectIntegralFragmentViewModel(
      IntegralFragmentViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, integralModel());
    return instance;
  }

  public static final class Builder {
    private IntegralModule integralModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder integralModule(IntegralModule integralModule) {
      // Null is rejected here with a NullPointerException rather than falling back to the default
      // module.
      this.integralModule = Preconditions.checkNotNull(integralModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module is replaced by a new IntegralModule, while a missing AppComponent makes
     * checkBuilderRequirement throw an IllegalStateException.
     */
    public IntegralComponent build() {
      if (integralModule == null) {
        this.integralModule = new IntegralModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIntegralComponent(integralModule, appComponent);
    }
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerIntegralComponent integralComponent;

    private final int id;

    SwitchingProvider(DaggerIntegralComponent integralComponent, int id) {
      this.integralComponent = integralComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.obladex.user.data.service.IntegralService 
        return (T) integralComponent.integralService();

        // Only id 0 is created, in initialize, so any other id fails with an AssertionError.
        default: throw new AssertionError(id);
      }
    }
  }
}
