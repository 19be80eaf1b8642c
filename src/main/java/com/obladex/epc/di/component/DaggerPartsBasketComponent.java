/*
 * Injects PartsBasketViewModel with a new PartsBasketModel. The model takes a parts-basket
 * service, built from AppComponent's Retrofit and cached per component, plus the app service and
 * the part-info DAO from AppComponent. The Builder needs an AppComponent, while PartsBasketModule
 * defaults to a new instance. This component keeps its own DoubleCheck provider, so its service
 * instance is separate from any held by the EPC component.
 */
package com.obladex.epc.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.epc.data.model.PartsBasketModel;
import com.obladex.epc.data.service.PartsBasketService;
import com.obladex.epc.di.module.PartsBasketModule;
import com.obladex.epc.di.module.PartsBasketModule_ProvidePartsBasketServiceFactory;
import com.obladex.epc.ui.basket.PartsBasketViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPartsBasketComponent implements PartsBasketComponent {
  private final DaggerPartsBasketComponent partsBasketComponent = this;

  private final PartsBasketModule partsBasketModule;

  private final AppComponent appComponent;

  // Set in initialize; DoubleCheck makes the service once per component and returns that instance
  // on later gets.
  private Provider<PartsBasketService> providePartsBasketServiceProvider;

  private DaggerPartsBasketComponent(PartsBasketModule partsBasketModuleParam,
      AppComponent appComponentParam) {
    this.partsBasketModule = partsBasketModuleParam;
    this.appComponent = appComponentParam;
    initialize(partsBasketModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PartsBasketService partsBasketService() {
    // Reached only through provider id 0; throws if AppComponent returns a null Retrofit.
    return PartsBasketModule_ProvidePartsBasketServiceFactory.providePartsBasketService(partsBasketModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private PartsBasketModel partsBasketModel() {
    // A new model on each call, sharing the cached service; the app service and DAO are fetched
    // from AppComponent each time.
    return new PartsBasketModel(providePartsBasketServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()), Preconditions.checkNotNullFromComponent(appComponent.getPartInfoDao()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PartsBasketModule partsBasketModuleParam,
      final AppComponent appComponentParam) {
    // Id 0 must match the single case in SwitchingProvider.get.
    this.providePartsBasketServiceProvider = DoubleCheck.provider(new SwitchingProvider<PartsBasketService>(partsBasketComponent, 0));
  }

  @Override
  public void inject(PartsBasketViewModel partsBasketViewModel) {
    injectPartsBasketViewModel(partsBasketViewModel);
  }

  private PartsBasketViewModel injectPartsBasketViewModel(PartsBasketViewModel instance) {
    // Sets the model field on the view model; inject ignores the returned instance.
    BaseInjectViewModel_MembersInjector.inject_model(instance, partsBasketModel());
    return instance;
  }

  public static final class Builder {
    private PartsBasketModule partsBasketModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder partsBasketModule(PartsBasketModule partsBasketModule) {
      this.partsBasketModule = Preconditions.checkNotNull(partsBasketModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PartsBasketComponent build() {
      // Falls back to a fresh module when none was supplied.
      if (partsBasketModule == null) {
        this.partsBasketModule = new PartsBasketModule();
      }
      // Throws IllegalStateException when appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPartsBasketComponent(partsBasketModule, appComponent);
    }
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerPartsBasketComponent partsBasketComponent;

    private final int id;

    SwitchingProvider(DaggerPartsBasketComponent partsBasketComponent, int id) {
      this.partsBasketComponent = partsBasketComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.obladex.epc.data.service.PartsBasketService 
        return (T) partsBasketComponent.partsBasketService();

        // Any id other than 0 is a wiring error and fails with an AssertionError carrying that id.
        default: throw new AssertionError(id);
      }
    }
  }
}
