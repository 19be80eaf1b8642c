/*
 * Builds the object graph for the manufacture screens from two inputs. An AppComponent supplies
 * Retrofit, the app service and the part-info DAO, and a ManufactureModule turns Retrofit into
 * four service interfaces. Each service is created at most once per component by a
 * SwitchingProvider wrapped in DoubleCheck. Each model is built anew on every request from the
 * cached service plus app-level objects. Every inject overload forwards to a private helper that
 * hands one model to the view model through BaseInjectViewModel_MembersInjector. Instances come
 * only from Builder.
 */
package com.obladex.manufacture.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.manufacture.data.model.ManufactureMineModel;
import com.obladex.manufacture.data.model.ManufactureModel;
import com.obladex.manufacture.data.model.PurchaseModel;
import com.obladex.manufacture.data.model.ShopModel;
import com.obladex.manufacture.data.service.ManufactureMineService;
import com.obladex.manufacture.data.service.ManufactureService;
import com.obladex.manufacture.data.service.PurchaseService;
import com.obladex.manufacture.data.service.ShopService;
import com.obladex.manufacture.di.module.ManufactureModule;
import com.obladex.manufacture.di.module.ManufactureModule_ProvidesLovelyCarServiceFactory;
import com.obladex.manufacture.di.module.ManufactureModule_ProvidesManufactureMineServiceFactory;
import com.obladex.manufacture.di.module.ManufactureModule_ProvidesPurchaseServiceFactory;
import com.obladex.manufacture.di.module.ManufactureModule_ProvidesShopServiceFactory;
import com.obladex.manufacture.ui.MainViewModel;
import com.obladex.manufacture.ui.factory.FactoryDetailViewModel;
import com.obladex.manufacture.ui.home.ManufactureViewModel;
import com.obladex.manufacture.ui.join.JoinViewModel;
import com.obladex.manufacture.ui.mine.MineViewModel;
import com.obladex.manufacture.ui.parts.PartsFilterViewModel;
import com.obladex.manufacture.ui.parts.PartsViewModel;
import com.obladex.manufacture.ui.product.ProductDetailViewModel;
import com.obladex.manufacture.ui.product.ShopAllViewModel;
import com.obladex.manufacture.ui.product.ShopFilterBrandViewModel;
import com.obladex.manufacture.ui.product.ShopFilterViewModel;
import com.obladex.manufacture.ui.product.ShopRecommendViewModel;
import com.obladex.manufacture.ui.product.ShopViewModel;
import com.obladex.manufacture.ui.purchase.PurchaseOrderDetailViewModel;
import com.obladex.manufacture.ui.purchase.PurchaseViewModel;
import com.obladex.manufacture.ui.search.SearchProductBrandViewModel;
import com.obladex.manufacture.ui.search.SearchProductLayerViewModel;
import com.obladex.manufacture.ui.search.ShopSearchFactoryViewModel;
import com.obladex.manufacture.ui.search.ShopSearchProductViewModel;
import com.obladex.manufacture.ui.search.ShopSearchViewMode;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerManufactureComponent implements ManufactureComponent {
  /**
   * A reference to this component, handed to each SwitchingProvider so the provider can call the
   * private factory methods below.
   */
  private final DaggerManufactureComponent manufactureComponent = this;

  /**
   * Source of Retrofit, the app service and the part-info DAO. Every value taken from it passes
   * through checkNotNullFromComponent, which throws if the component returns null.
   */
  private final AppComponent appComponent;

  /**
   * Passed to each ManufactureModule_Provides* factory, which uses it to create a service from
   * Retrofit.
   */
  private final ManufactureModule manufactureModule;

  /**
   * One cached provider per service. initialize sets them and the model factories read them, so
   * all four are in place before any inject call can run.
   */
  private Provider<ManufactureService> providesLovelyCarServiceProvider;

  private Provider<ShopService> providesShopServiceProvider;

  private Provider<ManufactureMineService> providesManufactureMineServiceProvider;

  private Provider<PurchaseService> providesPurchaseServiceProvider;

  private DaggerManufactureComponent(ManufactureModule manufactureModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.manufactureModule = manufactureModuleParam;
    // Both fields are assigned before initialize. Its providers are lazy, but on their first get
    // they call methods that read appComponent and manufactureModule.
    initialize(manufactureModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reached only through SwitchingProvider case 0. Each call asks the module for a new service,
   * and DoubleCheck keeps the first one.
   */
  private ManufactureService manufactureService() {
    return ManufactureModule_ProvidesLovelyCarServiceFactory.providesLovelyCarService(manufactureModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  /**
   * Returns a new ManufactureModel on every call, while the service inside comes from the shared
   * provider. Two view models therefore get distinct models backed by the same ManufactureService.
   */
  private ManufactureModel manufactureModel() {
    return new ManufactureModel(providesLovelyCarServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  private ShopService shopService() {
    return ManufactureModule_ProvidesShopServiceFactory.providesShopService(manufactureModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  /**
   * ShopModel is handed to 11 of the view models, the largest share of any model here.
   */
  private ShopModel shopModel() {
    return new ShopModel(providesShopServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  private ManufactureMineService manufactureMineService() {
    return ManufactureModule_ProvidesManufactureMineServiceFactory.providesManufactureMineService(manufactureModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  /**
   * Used only for MineViewModel and JoinViewModel.
   */
  private ManufactureMineModel manufactureMineModel() {
    return new ManufactureMineModel(providesManufactureMineServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  private PurchaseService purchaseService() {
    return ManufactureModule_ProvidesPurchaseServiceFactory.providesPurchaseService(manufactureModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private PurchaseModel purchaseModel() {
    // PurchaseModel is the only model that also takes the part-info DAO. It serves
    // PurchaseViewModel and PurchaseOrderDetailViewModel.
    return new PurchaseModel(providesPurchaseServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()), Preconditions.checkNotNullFromComponent(appComponent.getPartInfoDao()));
  }

  private void initialize(final ManufactureModule manufactureModuleParam,
      final AppComponent appComponentParam) {
    // The ids 0 to 3 must match the cases in SwitchingProvider.get. DoubleCheck makes the first
    // get create the service and returns that same object on later calls.
    this.providesLovelyCarServiceProvider = DoubleCheck.provider(new SwitchingProvider<ManufactureService>(manufactureComponent, 0));
    this.providesShopServiceProvider = DoubleCheck.provider(new SwitchingProvider<ShopService>(manufactureComponent, 1));
    this.providesManufactureMineServiceProvider = DoubleCheck.provider(new SwitchingProvider<ManufactureMineService>(manufactureComponent, 2));
    this.providesPurchaseServiceProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseService>(manufactureComponent, 3));
  }

  @Override
  public void inject(MainViewModel mainViewModel) {
    injectMainViewModel(mainViewModel);
  }

  @Override
  public void inject(ManufactureViewModel mainViewModel) {
    injectManufactureViewModel(mainViewModel);
  }

  @Override
  public void inject(PartsViewModel viewModel) {
    injectPartsViewModel(viewModel);
  }

  @Override
  public void inject(PartsFilterViewModel viewModel) {
    injectPartsFilterViewModel(viewModel);
  }

  @Override
  public void inject(MineViewModel viewModel) {
    injectMineViewModel(viewModel);
  }

  @Override
  public void inject(ProductDetailViewModel viewModel) {
    injectProductDetailViewModel(viewModel);
  }

  @Override
  public void inject(ShopViewModel viewModel) {
    injectShopViewModel(viewModel);
  }

  @Override
  public void inject(ShopSearchProductViewModel viewModel) {
    injectShopSearchProductViewModel(viewModel);
  }

  @Override
  public void inject(SearchProductLayerViewModel viewModel) {
    injectSearchProductLayerViewModel(viewModel);
  }

  @Override
  public void inject(SearchProductBrandViewModel viewModel) {
    injectSearchProductBrandViewModel(viewModel);
  }

  @Override
  public void inject(ShopRecommendViewModel viewModel) {
    injectShopRecommendViewModel(viewModel);
  }

  @Override
  public void inject(ShopAllViewModel viewModel) {
    injectShopAllViewModel(viewModel);
  }

  @Override
  public void inject(ShopFilterViewModel viewModel) {
    injectShopFilterViewModel(viewModel);
  }

  @Override
  public void inject(ShopSearchViewMode viewModel) {
    injectShopSearchViewMode(viewModel);
  }

  @Override
  public void inject(ShopSearchFactoryViewModel viewModel) {
    injectShopSearchFactoryViewModel(viewModel);
  }

  @Override
  public void inject(ShopFilterBrandViewModel viewModel) {
    injectShopFilterBrandViewModel(viewModel);
  }

  @Override
  public void inject(PurchaseViewModel viewModel) {
    injectPurchaseViewModel(viewModel);
  }

  @Override
  public void inject(PurchaseOrderDetailViewModel viewModel) {
    injectPurchaseOrderDetailViewModel(viewModel);
  }

  @Override
  public void inject(FactoryDetailViewModel viewModel) {
    injectFactoryDetailViewModel(viewModel);
  }

  @Override
  public void inject(JoinViewModel viewModel) {
    injectJoinViewModel(viewModel);
  }

  @CanIgnoreReturnValue
  private MainViewModel injectMainViewModel(MainViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, manufactureModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private ManufactureViewModel injectManufactureViewModel(ManufactureViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, manufactureModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private PartsViewModel injectPartsViewModel(PartsViewModel instance) {
    // PartsViewModel receives a ShopModel, whereas PartsFilterViewModel below receives a
    // ManufactureModel.
    BaseInjectViewModel_MembersInjector.inject_model(instance, shopModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private PartsFilterViewModel injectPartsFilterViewModel(PartsFilterViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, manufactureModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private MineViewModel injectMineViewModel(MineViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, manufactureMineModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProductDetailViewModel injectProductDetailViewModel(ProductDetailViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, manufactureModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private ShopViewModel injectShopViewModel(ShopViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, shopModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private ShopSearchProductViewModel injectShopSearchProductViewModel(
      ShopSearchProductViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, shopModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchProductLayerViewModel injectSearchProductLayerViewModel(
      SearchProductLayerViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, shopModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchProductBrandViewModel injectSearchProductBrandViewModel(
      SearchProductBrandViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, shopModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private ShopRecommendViewModel injectShopRecommendViewModel(ShopRecommendViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, shopModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private ShopAllViewModel injectShopAllViewModel(ShopAllViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, shopModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private ShopFilterViewModel injectShopFilterViewModel(ShopFilterViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, shopModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private ShopSearchViewMode injectShopSearchViewMode(ShopSearchViewMode instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, shopModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private ShopSearchFactoryViewModel injectShopSearchFactoryViewModel(
      ShopSearchFactoryViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, shopModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private ShopFilterBrandViewModel injectShopFilterBrandViewModel(ShopFilterBrandViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, shopModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private PurchaseViewModel injectPurchaseViewModel(PurchaseViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, purchaseModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private PurchaseOrderDetailViewModel injectPurchaseOrderDetailViewModel(
      PurchaseOrderDetailViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, purchaseModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private FactoryDetailViewModel injectFactoryDetailViewModel(FactoryDetailViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, manufactureModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private JoinViewModel injectJoinViewModel(JoinViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, manufactureMineModel());
    return instance;
  }

  /**
   * A single Provider class that picks its factory method by id, instead of one provider class per
   * service.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerManufactureComponent manufactureComponent;

    private final int id;

    SwitchingProvider(DaggerManufactureComponent manufactureComponent, int id) {
      this.manufactureComponent = manufactureComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Only ids 0 to 3 are ever created, in initialize; any other id throws AssertionError.
      switch (id) {
        case 0: // com.obladex.manufacture.data.service.ManufactureService 
        return (T) manufactureComponent.manufactureService();

        case 1: // com.obladex.manufacture.data.service.ShopService 
        return (T) manufactureComponent.shopService();

        case 2: // com.obladex.manufacture.data.service.ManufactureMineService 
        return (T) manufactureComponent.manufactureMineService();

        case 3: // com.obladex.manufacture.data.service.PurchaseService 
        return (T) manufactureComponent.purchaseService();

        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * The only way to build the component: set the module and the AppComponent, then call build.
   */
  public static final class Builder {
    private ManufactureModule manufactureModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder manufactureModule(ManufactureModule manufactureModule) {
      // Rejects null at once with a NullPointerException, instead of failing later inside build.
      this.manufactureModule = Preconditions.checkNotNull(manufactureModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ManufactureComponent build() {
      // The module is optional; if none was set, a default-constructed ManufactureModule is used.
      if (manufactureModule == null) {
        this.manufactureModule = new ManufactureModule();
      }
      // Throws IllegalStateException if appComponent was never set, so no component can exist
      // without an AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerManufactureComponent(manufactureModule, appComponent);
    }
  }
}
