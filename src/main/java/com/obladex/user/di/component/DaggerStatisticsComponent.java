/*
 * Supplies StatisticsViewModel with a StatisticsModel backed by a ClaimService from ClaimModule.
 * The service is created lazily from the AppComponent's Retrofit instance and cached per
 * component. Injection goes through RefreshAndLoadMoreInjectViewModel_MembersInjector rather than
 * the BaseInjectViewModel injector used by the other components.
 */
package com.obladex.user.di.component;

import com.obladex.base.base.RefreshAndLoadMoreInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.user.data.model.StatisticsModel;
import com.obladex.user.data.service.ClaimService;
import com.obladex.user.di.module.ClaimModule;
import com.obladex.user.di.module.ClaimModule_ProvideClaimServiceFactory;
import com.obladex.user.ui.statistics.StatisticsViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStatisticsComponent implements StatisticsComponent {
  private final ClaimModule claimModule;

  /**
   * Assigned in initialize. DoubleCheck makes the first get() create the ClaimService and every
   * later get() return that same object.
   */
  private Provider<ClaimService> provideClaimServiceProvider;

  private final AppComponent appComponent;

  /**
   * Field initializers run before the constructor body, so this is set when initialize passes it
   * to the SwitchingProvider.
   */
  private final DaggerStatisticsComponent statisticsComponent = this;

  private DaggerStatisticsComponent(ClaimModule claimModuleParam,
      AppComponent appComponentParam) {
    this.claimModule = claimModuleParam;
    this.appComponent = appComponentParam;
    initialize(claimModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new ClaimService per call, throwing a NullPointerException if Retrofit is null. Only
   * the cached provider calls it.
   */
  private ClaimService claimService() {
    return ClaimModule_ProvideClaimServiceFactory.provideClaimService(claimModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  /**
   * A new StatisticsModel is made for each injection around the one shared ClaimService.
   */
  private StatisticsModel statisticsModel() {
    return new StatisticsModel(provideClaimServiceProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ClaimModule claimModuleParam,
      final AppComponent appComponentParam) {
    this.provideClaimServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(statisticsComponent, 0));
  }

  @Override
  public void inject(StatisticsViewModel viewModel) {
    injectStatisticsViewModel(viewModel);
  }

  /**
   * Passes the model through the refresh-and-load-more injector, matching the view model's base
   * type.
   */
  private StatisticsViewModel injectStatisticsViewModel(StatisticsViewModel instance) {
    RefreshAndLoadMoreInjectViewModel_MembersInjector.inject_model(instance, statisticsModel());
    return instance;
  }

  public static final class Builder {
    private ClaimModule claimModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder claimModule(ClaimModule module) {
      this.claimModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * An unset ClaimModule becomes a default instance. An unset AppComponent makes
     * checkBuilderRequirement throw an IllegalStateException.
     */
    public StatisticsComponent build() {
      if (claimModule == null) {
        this.claimModule = new ClaimModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStatisticsComponent(claimModule, appComponent);
    }
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerStatisticsComponent statisticsComponent;

    private final int id;

    SwitchingProvider(DaggerStatisticsComponent statisticsComponent, int id) {
      this.statisticsComponent = statisticsComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Id 0 is the only one initialize uses; any other id fails with an AssertionError.
      switch (id) {
        case 0: // ClaimService 
        return (T) statisticsComponent.claimService();

        default: throw new AssertionError(id);
      }
    }
  }
}
