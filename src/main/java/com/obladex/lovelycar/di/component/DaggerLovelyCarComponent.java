/*
 * Wires the LovelyCar feature by building a LovelyCarModel from the AppComponent's Retrofit and
 * app service and injecting that model into the two view models. The Builder supplies the module
 * and parent component, and the private constructor stores them. initialize then wraps service
 * creation in DoubleCheck, so one LovelyCarService is made lazily and reused for the life of this
 * component. Each inject call builds a fresh LovelyCarModel around that shared service.
 */
package com.obladex.lovelycar.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.lovelycar.data.model.LovelyCarModel;
import com.obladex.lovelycar.data.service.LovelyCarService;
import com.obladex.lovelycar.di.module.LovelyCarModule;
import com.obladex.lovelycar.di.module.LovelyCarModule_ProvidesLovelyCarServiceFactory;
import com.obladex.lovelycar.ui.LovelyCarViewModule;
import com.obladex.lovelycar.ui.LovelyGarageViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLovelyCarComponent implements LovelyCarComponent {
  // This self-reference is handed to SwitchingProvider so the provider can call back into the
  // component's private factory methods.
  private final DaggerLovelyCarComponent lovelyCarComponent = this;

  private Provider<LovelyCarService> providesLovelyCarServiceProvider;

  private final LovelyCarModule lovelyCarModule;

  private final AppComponent appComponent;

  private DaggerLovelyCarComponent(LovelyCarModule lovelyCarModuleParam,
      AppComponent appComponentParam) {
    this.lovelyCarModule = lovelyCarModuleParam;
    this.appComponent = appComponentParam;
    // initialize must run after both fields are set, because the provider it creates later reads
    // lovelyCarModule and appComponent through lovelyCarService().
    initialize(lovelyCarModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private LovelyCarService lovelyCarService() {
    // The Retrofit from the AppComponent must not be null; if it is, checkNotNullFromComponent
    // throws instead of passing null into the module.
    return LovelyCarModule_ProvidesLovelyCarServiceFactory.providesLovelyCarService(lovelyCarModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private LovelyCarModel lovelyCarModel() {
    // The service comes through the cached provider, so every model shares one service instance,
    // while the model itself is new on each call.
    return new LovelyCarModel(providesLovelyCarServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LovelyCarModule lovelyCarModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck memoizes the first get() in a thread-safe way, and id 0 selects the service
    // branch in SwitchingProvider.
    this.providesLovelyCarServiceProvider = DoubleCheck.provider(new SwitchingProvider<LovelyCarService>(lovelyCarComponent, 0));
  }

  @Override
  public void inject(LovelyCarViewModule viewModule) {
    injectLovelyCarViewModule(viewModule);
  }

  @Override
  public void inject(LovelyGarageViewModel viewModel) {
    injectLovelyGarageViewModel(viewModel);
  }

  private LovelyCarViewModule injectLovelyCarViewModule(LovelyCarViewModule instance) {
    // Each injection gets its own LovelyCarModel rather than a shared one.
    BaseInjectViewModel_MembersInjector.inject_model(instance, lovelyCarModel());
    return instance;
  }

  private LovelyGarageViewModel injectLovelyGarageViewModel(LovelyGarageViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, lovelyCarModel());
    return instance;
  }

  // This dispatches get() on a fixed id to the matching factory method of the component.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerLovelyCarComponent lovelyCarComponent;

    private final int id;

    SwitchingProvider(DaggerLovelyCarComponent lovelyCarComponent, int id) {
      this.lovelyCarComponent = lovelyCarComponent;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      switch (id) {
        case 0: // com.obladex.lovelycar.data.service.LovelyCarService 
        return (T) lovelyCarComponent.lovelyCarService();

        // Only id 0 is ever created, so any other id fails loudly.
        default: throw new AssertionError(id);
      }
    }
  }

  public static final class Builder {
    private LovelyCarModule lovelyCarModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder lovelyCarModule(LovelyCarModule lovelyCarModule) {
      this.lovelyCarModule = Preconditions.checkNotNull(lovelyCarModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LovelyCarComponent build() {
      if (lovelyCarModule == null) {
        // When no module is supplied, build() falls back to a default-constructed one.
        this.lovelyCarModule = new LovelyCarModule();
      }
      // appComponent has no default, and build() throws if it was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLovelyCarComponent(lovelyCarModule, appComponent);
    }
  }
}
