/*
 * Wires the seller main screen. A Builder collects a SellerMainModule and an AppComponent, and the
 * component creates a single SellerMainService on first use through a double-checked provider.
 * Each inject call gives a BrandsMainViewModel a new SellerMainModel, built from the
 * AppComponent's AppService and that shared service. The Retrofit instance and the AppService both
 * come from the AppComponent, whose getters must not return null.
 */
package com.obladex.seller.main.ui.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.seller.main.ui.data.model.SellerMainModel;
import com.obladex.seller.main.ui.data.service.SellerMainService;
import com.obladex.seller.main.ui.di.module.SellerMainModule;
import com.obladex.seller.main.ui.di.module.SellerMainModule_ProvideMainServiceFactory;
import com.obladex.seller.main.ui.main.BrandsMainViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSellerMainComponent implements SellerMainComponent {
  // Self-reference handed to SwitchingProvider so that its get can reach the private
  // sellerMainService method.
  private final DaggerSellerMainComponent sellerMainComponent = this;

  private Provider<SellerMainService> provideMainServiceProvider;

  private final SellerMainModule sellerMainModule;

  private final AppComponent appComponent;

  private DaggerSellerMainComponent(SellerMainModule sellerMainModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.sellerMainModule = sellerMainModuleParam;
    initialize(sellerMainModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new DaggerSellerMainComponent.Builder();
  }

  // Builds a new service from the module and the AppComponent's Retrofit on every call; it is
  // reached only through provideMainServiceProvider, which keeps the first result.
  private SellerMainService sellerMainService() {
    return SellerMainModule_ProvideMainServiceFactory.provideMainService(sellerMainModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private SellerMainModel sellerMainModel() {
    // A new model is built per call, but the service inside it is the one cached instance, so
    // every injected view model shares it.
    return new SellerMainModel(Preconditions.checkNotNullFromComponent(appComponent.getAppService()), provideMainServiceProvider.get());
  }

  private void initialize(final SellerMainModule sellerMainModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck memoizes the SwitchingProvider result, so id 0 resolves to sellerMainService
    // once per component; the fields it reads are already assigned because the constructor sets
    // them before calling initialize.
    this.provideMainServiceProvider = DoubleCheck.provider(new SwitchingProvider<SellerMainService>(sellerMainComponent, 0));
  }

  @Override
  public void inject(BrandsMainViewModel brandsMainViewModel) {
    injectBrandsMainViewModel(brandsMainViewModel);
  }

  private BrandsMainViewModel injectBrandsMainViewModel(BrandsMainViewModel instance) {
    // Sets the model through the base view model's injector; injecting the same view model twice
    // replaces its model with a second new instance.
    BaseInjectViewModel_MembersInjector.inject_model(instance, sellerMainModel());
    return instance;
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerSellerMainComponent sellerMainComponent;

    private final int id;

    SwitchingProvider(DaggerSellerMainComponent sellerMainComponent, int id) {
      this.sellerMainComponent = sellerMainComponent;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      switch (id) {
        case 0: // com.obladex.seller.main.ui.data.service.SellerMainService 
        return (T) sellerMainComponent.sellerMainService();

        // Any id other than 0 has no binding in this component and fails at once.
        default: throw new AssertionError(id);
      }
    }
  }

  public static final class Builder {
    private SellerMainModule sellerMainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder sellerMainModule(SellerMainModule sellerMainModule) {
      // A null module is rejected here, when it is passed in, rather than at build time.
      this.sellerMainModule = Preconditions.checkNotNull(sellerMainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SellerMainComponent build() {
      // The module can be built without arguments, so it is optional and a default one is made;
      // the AppComponent has no default, and build fails if it was never set.
      if (sellerMainModule == null) {
        this.sellerMainModule = new SellerMainModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSellerMainComponent(sellerMainModule, appComponent);
    }
  }
}
