/*
 * Builds the home feature's dependency graph on top of an AppComponent and fills the model field
 * of the brands and dealer home view models. A Builder collects the HomeModule and the
 * AppComponent. The constructor then sets up a cached provider for HomeService. Each inject call
 * builds a fresh HomeModel from the app's AppService and that one shared HomeService. Retrofit and
 * the app service are read from the AppComponent when a model is built, not at build time.
 */
package com.obladex.seller.home.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.seller.home.data.model.HomeModel;
import com.obladex.seller.home.data.service.HomeService;
import com.obladex.seller.home.di.module.HomeModule;
import com.obladex.seller.home.di.module.HomeModule_ProvideServiceFactory;
import com.obladex.seller.home.ui.home.BrandsHomeViewModel;
import com.obladex.seller.home.ui.home.DealerHomeViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Wrapped in DoubleCheck by initialize, so the first get creates the HomeService and every later
   * call returns that same instance for this component.
   */
  private Provider<HomeService> provideServiceProvider;

  /**
   * Self reference passed to SwitchingProvider so it can call back into the private homeService
   * method.
   */
  private final DaggerHomeComponent homeComponent = this;

  private final AppComponent appComponent;

  private final HomeModule homeModule;

  private DaggerHomeComponent(HomeModule homeModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.homeModule = homeModule;
    initialize(homeModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reached only through SwitchingProvider id 0. Each call asks HomeModule for a new service built
   * on the AppComponent's Retrofit, and a null Retrofit throws NullPointerException.
   */
  private HomeService homeService() {
    return HomeModule_ProvideServiceFactory.provideService(
        homeModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  /**
   * A new HomeModel is made for every injection, but all of them share the single cached
   * HomeService. A null AppService from the AppComponent throws NullPointerException.
   */
  private HomeModel homeModel() {
    return new HomeModel(
        Preconditions.checkNotNullFromComponent(appComponent.getAppService()), provideServiceProvider.get());
  }

  private void initialize(final HomeModule homeModuleParam, final AppComponent appComponentParam) {
    // Runs in the constructor after both fields are assigned, because the provider later reads
    // homeModule and appComponent through this component.
    this.provideServiceProvider = DoubleCheck.provider(new SwitchingProvider<HomeService>(homeComponent, 0));
  }

  @Override
  public void inject(BrandsHomeViewModel pBrandsHomeViewModel) {
    injectBrandsHomeViewModel(pBrandsHomeViewModel);
  }

  @Override
  public void inject(DealerHomeViewModel pHomeViewModel) {
    injectDealerHomeViewModel(pHomeViewModel);
  }

  private BrandsHomeViewModel injectBrandsHomeViewModel(BrandsHomeViewModel brandsHomeViewModel) {
    BaseInjectViewModel_MembersInjector.inject_model(brandsHomeViewModel, homeModel());
    return brandsHomeViewModel;
  }

  private DealerHomeViewModel injectDealerHomeViewModel(DealerHomeViewModel dealerHomeViewModel) {
    BaseInjectViewModel_MembersInjector.inject_model(dealerHomeViewModel, homeModel());
    return dealerHomeViewModel;
  }

  // Provides bindings by id; id 0 is the HomeService.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerHomeComponent homeComponent;

    private final int id;

    SwitchingProvider(DaggerHomeComponent homeComponent, int id) {
      this.homeComponent = homeComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Only id 0 is ever constructed; any other id throws AssertionError.
      if (id != 0) {
        throw new AssertionError(id);
      }
      // The unchecked cast holds because id 0 is only ever paired with Provider<HomeService>.
      return (T) homeComponent.homeService();
    }
  }

  public static final class Builder {
    private AppComponent appComponent;

    private HomeModule homeModule;

    private Builder() {}

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeComponent build() {
      // HomeModule is optional and defaults to a new instance. AppComponent is required, so build
      // throws IllegalStateException if it was never set. Both setters reject null with
      // NullPointerException.
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeComponent(homeModule, appComponent);
    }
  }
}
