/*
 * Dagger component for the home feature that supplies view models with a HomePageModel. A Builder
 * requires an AppComponent and takes an optional HomePageModule, then constructs the component.
 * The constructor wires a lazily cached HomePageService provider. Each inject overload hands its
 * view model to a private helper, which stores a newly built HomePageModel through
 * BaseInjectViewModel_MembersInjector.inject_model. Every model built by one component shares the
 * same HomePageService, which is created from the app's Retrofit on first use; the app service is
 * fetched again from AppComponent for each model.
 */
package com.obladex.home.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.home.data.model.HomePageModel;
import com.obladex.home.data.service.HomePageService;
import com.obladex.home.di.module.HomePageModule;
import com.obladex.home.di.module.HomePageModule_ProvideHomePageServiceFactory;
import com.obladex.home.ui.assemble.AssembleViewModel;
import com.obladex.home.ui.first.NewManViewModel;
import com.obladex.home.ui.home.HomeV4ViewModel;
import com.obladex.home.ui.home.ProductCenterFragmentViewModel;
import com.obladex.home.ui.home.ProductCenterViewModel;
import com.obladex.home.ui.home.RecommendViewModel;
import com.obladex.home.ui.home.ScanCodeViewModel;
import com.obladex.home.ui.home.ScanViewModel;
import com.obladex.home.ui.home.SelectAddressViewModel;
import com.obladex.home.ui.home.advantage.AdvantageGuideViewModel;
import com.obladex.home.ui.home.advantage.AdvantageViewModel;
import com.obladex.home.ui.home.car.HomeCarAllViewModel;
import com.obladex.home.ui.home.car.HomeCarMineViewModel;
import com.obladex.home.ui.home.oem.AvailableCarViewModel;
import com.obladex.home.ui.home.oem.OemReplaceViewModel;
import com.obladex.home.ui.home.oem.OemSearchViewModel;
import com.obladex.home.ui.home.oem.PartSearchViewModel;
import com.obladex.home.ui.home.store.TopFactoryContentViewModel;
import com.obladex.home.ui.home.store.TopFactoryViewModel;
import com.obladex.home.ui.home.store.TopStoreContentViewModel;
import com.obladex.home.ui.home.store.TopStoreViewModel;
import com.obladex.home.ui.lovelycar.LovelyMainViewModel;
import com.obladex.home.ui.promotion.PromotionViewModel;
import com.obladex.home.ui.promotion.StartViewModel;
import com.obladex.home.ui.promotion.StartingViewModel;
import com.obladex.home.ui.search.SearchViewModel;
import com.obladex.home.ui.search.v2.PartNumberViewModel;
import com.obladex.home.ui.search.v2.ProductViewModel;
import com.obladex.home.ui.search.v2.StoreViewModel;
import com.obladex.home.ui.search.v2.car.CarGuideViewModel;
import com.obladex.home.ui.search.vin.BatchSearchViewModel;
import com.obladex.home.ui.search.vin.SearchEpcViewModel;
import com.obladex.home.ui.self.GetCouponCenterViewModel;
import com.obladex.home.ui.self.NewAssembleStartViewModel;
import com.obladex.home.ui.self.NewAssembleStartingViewModel;
import com.obladex.home.ui.self.NewAssembleViewModel;
import com.obladex.home.ui.self.SelfNewProductViewModel;
import com.obladex.home.ui.self.SelfViewModel;
import com.obladex.home.ui.self.search.SearchGuideViewModel;
import com.obladex.home.ui.self.search.SelfAssembleViewModel;
import com.obladex.home.ui.self.search.SelfPromotionViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerHomePageComponent implements HomePageComponent {
  /**
   * Parent component that supplies Retrofit and the app service; it is never null after build().
   */
  private final AppComponent appComponent;

  /**
   * Self reference handed to SwitchingProvider so the provider can call back into this component's
   * private factory methods.
   */
  private final DaggerHomePageComponent homePageComponent = this;

  /**
   * Holds the DoubleCheck wrapper, so get() returns one HomePageService per component instance.
   */
  private Provider<HomePageService> provideHomePageServiceProvider;

  private final HomePageModule homePageModule;

  /**
   * The fields are assigned before initialize runs, because the provider it creates reads
   * homePageModule and appComponent when first used.
   */
  private DaggerHomePageComponent(HomePageModule homePageModuleParam,
      AppComponent appComponentParam) {
    this.homePageModule = homePageModuleParam;
    this.appComponent = appComponentParam;
    initialize(homePageModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private HomePageService homePageService() {
    // Builds a new service each time it is called, but it is reached only through the cached
    // provider. checkNotNullFromComponent throws if AppComponent hands back a null Retrofit.
    return HomePageModule_ProvideHomePageServiceFactory.provideHomePageService(homePageModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  @SuppressWarnings("unchecked")
  private HomePageModel homePageModel() {
    // Returns a new model on every call. The service part is the shared cached instance, and the
    // app service is fetched from AppComponent each time and must not be null.
    return new HomePageModel(provideHomePageServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final HomePageModule homePageModuleParam,
      final AppComponent appComponentParam) {
    // Creating the service is deferred until the first homePageModel() call; id 0 selects
    // homePageService() in SwitchingProvider.
    this.provideHomePageServiceProvider = DoubleCheck.provider(new SwitchingProvider<HomePageService>(homePageComponent, 0));
  }

  @Override
  public void inject(HomeCarMineViewModel homeCarMineViewModel) {
    injectHomeCarMineViewModel(homeCarMineViewModel);
  }

  @Override
  public void inject(HomeCarAllViewModel homeCarAllViewModel) {
    injectHomeCarAllViewModel(homeCarAllViewModel);
  }

  @Override
  public void inject(NewManViewModel newManViewModel) {
    injectNewManViewModel(newManViewModel);
  }

  @Override
  public void inject(CarGuideViewModel carGuideViewModel) {
    injectCarGuideViewModel(carGuideViewModel);
  }

  @Override
  public void inject(SelfPromotionViewModel selfPromotionViewModel) {
    injectSelfPromotionViewModel(selfPromotionViewModel);
  }

  @Override
  public void inject(HomeV4ViewModel homeV4ViewModel) {
    injectHomeV4ViewModel(homeV4ViewModel);
  }

  @Override
  public void inject(SearchGuideViewModel searchGuideViewModel) {
    injectSearchGuideViewModel(searchGuideViewModel);
  }

  @Override
  public void inject(SearchViewModel searchViewModel) {
    injectSearchViewModel(searchViewModel);
  }

  @Override
  public void inject(SelectAddressViewModel selectAddressViewModel) {
    injectSelectAddressViewModel(selectAddressViewModel);
  }

  @Override
  public void inject(ProductCenterFragmentViewModel productCenterFragmentViewModel) {
    injectProductCenterFragmentViewModel(productCenterFragmentViewModel);
  }

  @Override
  public void inject(ProductCenterViewModel productCenterViewModel) {
    injectProductCenterViewModel(productCenterViewModel);
  }

  @Override
  public void inject(ProductViewModel productViewModel) {
    injectProductViewModel(productViewModel);
  }

  @Override
  public void inject(StoreViewModel storeViewModel) {
    injectStoreViewModel(storeViewModel);
  }

  @Override
  public void inject(NewAssembleStartingViewModel newAssembleStartingViewModel) {
    injectNewAssembleStartingViewModel(newAssembleStartingViewModel);
  }

  @Override
  public void inject(SelfAssembleViewModel selfAssembleViewModel) {
    injectSelfAssembleViewModel(selfAssembleViewModel);
  }

  @Override
  public void inject(NewAssembleStartViewModel newAssembleStartViewModel) {
    injectNewAssembleStartViewModel(newAssembleStartViewModel);
  }

  @Override
  public void inject(com.obladex.home.ui.search.v2.SearchViewModel searchViewModel) {
    injectSearchViewModel2(searchViewModel);
  }

  @Override
  public void inject(com.obladex.home.ui.home.v2.SelectAddressViewModel selectAddressViewModel) {
    injectSelectAddressViewModel2(selectAddressViewModel);
  }

  @Override
  public void inject(OemSearchViewModel oemSearchViewModel) {
    injectOemSearchViewModel(oemSearchViewModel);
  }

  @Override
  public void inject(PartSearchViewModel partSearchViewModel) {
    injectPartSearchViewModel(partSearchViewModel);
  }

  @Override
  public void inject(AvailableCarViewModel availableCarViewModel) {
    injectAvailableCarViewModel(availableCarViewModel);
  }

  @Override
  public void inject(OemReplaceViewModel oemReplaceViewModel) {
    injectOemReplaceViewModel(oemReplaceViewModel);
  }

  @Override
  public void inject(RecommendViewModel recommendViewModel) {
    injectRecommendViewModel(recommendViewModel);
  }

  @Override
  public void inject(PromotionViewModel promotionViewModel) {
    injectPromotionViewModel(promotionViewModel);
  }

  @Override
  public void inject(StartingViewModel startingViewModel) {
    injectStartingViewModel(startingViewModel);
  }

  @Override
  public void inject(PartNumberViewModel partNumberViewModel) {
    injectPartNumberViewModel(partNumberViewModel);
  }

  @Override
  public void inject(StartViewModel startViewModel) {
    injectStartViewModel(startViewModel);
  }

  @Override
  public void inject(AssembleViewModel assembleViewModel) {
    injectAssembleViewModel(assembleViewModel);
  }

  @Override
  public void inject(ScanViewModel scanViewModel) {
    injectScanViewModel(scanViewModel);
  }

  @Override
  public void inject(ScanCodeViewModel scanCodeViewModel) {
    injectScanCodeViewModel(scanCodeViewModel);
  }

  @Override
  public void inject(TopStoreViewModel topStoreViewModel) {
    injectTopStoreViewModel(topStoreViewModel);
  }

  @Override
  public void inject(TopStoreContentViewModel topStoreContentViewModel) {
    injectTopStoreContentViewModel(topStoreContentViewModel);
  }

  @Override
  public void inject(TopFactoryViewModel topFactoryViewModel) {
    injectTopFactoryViewModel(topFactoryViewModel);
  }

  @Override
  public void inject(TopFactoryContentViewModel topFactoryContentViewModel) {
    injectTopFactoryContentViewModel(topFactoryContentViewModel);
  }

  @Override
  public void inject(AdvantageViewModel advantageViewModel) {
    injectAdvantageViewModel(advantageViewModel);
  }

  @Override
  public void inject(SearchEpcViewModel searchEpcViewModel) {
    injectSearchEpcViewModel(searchEpcViewModel);
  }

  @Override
  public void inject(BatchSearchViewModel batchSearchViewModel) {
    injectBatchSearchViewModel(batchSearchViewModel);
  }

  @Override
  public void inject(AdvantageGuideViewModel advantageGuideViewModel) {
    injectAdvantageGuideViewModel(advantageGuideViewModel);
  }

  @Override
  public void inject(NewAssembleViewModel newAssembleViewModel) {
    injectNewAssembleViewModel(newAssembleViewModel);
  }

  @Override
  public void inject(SelfNewProductViewModel selfNewProductViewModel) {
    injectSelfNewProductViewModel(selfNewProductViewModel);
  }

  @Override
  public void inject(SelfViewModel selfViewModel) {
    injectSelfViewModel(selfViewModel);
  }

  @Override
  public void inject(GetCouponCenterViewModel getCouponCenterViewModel) {
    injectGetCouponCenterViewModel(getCouponCenterViewModel);
  }

  @Override
  public void inject(com.obladex.home.ui.self.SelfAssembleViewModel selfAssembleViewModel) {
    injectSelfAssembleViewModel2(selfAssembleViewModel);
  }

  @Override
  public void inject(LovelyMainViewModel lovelyMainViewModel) {
    injectLovelyMainViewModel(lovelyMainViewModel);
  }

  /**
   * Helpers return the instance, but the inject overloads ignore the result. Two view models
   * injected from the same component get separate model objects that share one service.
   */
  private HomeCarMineViewModel injectHomeCarMineViewModel(HomeCarMineViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private HomeCarAllViewModel injectHomeCarAllViewModel(HomeCarAllViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private NewManViewModel injectNewManViewModel(NewManViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private CarGuideViewModel injectCarGuideViewModel(CarGuideViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private SelfPromotionViewModel injectSelfPromotionViewModel(SelfPromotionViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private HomeV4ViewModel injectHomeV4ViewModel(HomeV4ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private SearchGuideViewModel injectSearchGuideViewModel(SearchGuideViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private SearchViewModel injectSearchViewModel(SearchViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private SelectAddressViewModel injectSelectAddressViewModel(SelectAddressViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private ProductCenterFragmentViewModel injectProductCenterFragmentViewModel(
      ProductCenterFragmentViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private ProductCenterViewModel injectProductCenterViewModel(ProductCenterViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private ProductViewModel injectProductViewModel(ProductViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private StoreViewModel injectStoreViewModel(StoreViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private NewAssembleStartingViewModel injectNewAssembleStartingViewModel(
      NewAssembleStartingViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private SelfAssembleViewModel injectSelfAssembleViewModel(SelfAssembleViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private NewAssembleStartViewModel injectNewAssembleStartViewModel(
      NewAssembleStartViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  /**
   * Same injection as the other helpers, written with the fully qualified type to avoid a clash
   * with the imported SearchViewModel.
   */
  private com.obladex.home.ui.search.v2.SearchViewModel injectSearchViewModel2(
      com.obladex.home.ui.search.v2.SearchViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  /**
   * Fully qualified for the same reason: ui.home.SelectAddressViewModel is already imported.
   */
  private com.obladex.home.ui.home.v2.SelectAddressViewModel injectSelectAddressViewModel2(
      com.obladex.home.ui.home.v2.SelectAddressViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private OemSearchViewModel injectOemSearchViewModel(OemSearchViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private PartSearchViewModel injectPartSearchViewModel(PartSearchViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private AvailableCarViewModel injectAvailableCarViewModel(AvailableCarViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private OemReplaceViewModel injectOemReplaceViewModel(OemReplaceViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private RecommendViewModel injectRecommendViewModel(RecommendViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private PromotionViewModel injectPromotionViewModel(PromotionViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private StartingViewModel injectStartingViewModel(StartingViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private PartNumberViewModel injectPartNumberViewModel(PartNumberViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private StartViewModel injectStartViewModel(StartViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private AssembleViewModel injectAssembleViewModel(AssembleViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private ScanViewModel injectScanViewModel(ScanViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private ScanCodeViewModel injectScanCodeViewModel(ScanCodeViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private TopStoreViewModel injectTopStoreViewModel(TopStoreViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private TopStoreContentViewModel injectTopStoreContentViewModel(
      TopStoreContentViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private TopFactoryViewModel injectTopFactoryViewModel(TopFactoryViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private TopFactoryContentViewModel injectTopFactoryContentViewModel(
      TopFactoryContentViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private AdvantageViewModel injectAdvantageViewModel(AdvantageViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private SearchEpcViewModel injectSearchEpcViewModel(SearchEpcViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private BatchSearchViewModel injectBatchSearchViewModel(BatchSearchViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private AdvantageGuideViewModel injectAdvantageGuideViewModel(AdvantageGuideViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private NewAssembleViewModel injectNewAssembleViewModel(NewAssembleViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private SelfNewProductViewModel injectSelfNewProductViewModel(SelfNewProductViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private SelfViewModel injectSelfViewModel(SelfViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  private GetCouponCenterViewModel injectGetCouponCenterViewModel(
      GetCouponCenterViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  /**
   * Fully qualified so it does not clash with the imported ui.self.search.SelfAssembleViewModel.
   */
  private com.obladex.home.ui.self.SelfAssembleViewModel injectSelfAssembleViewModel2(
      com.obladex.home.ui.self.SelfAssembleViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  /**
   * Last helper, with the same single step: store a newly built HomePageModel on the view model.
   */
  private LovelyMainViewModel injectLovelyMainViewModel(LovelyMainViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, homePageModel());
    return instance;
  }

  /**
   * Routes a Provider call to a component method chosen by a numeric id. Keeping a reference to
   * the component lets it reach private factories.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerHomePageComponent homePageComponent;

    private final int id;

    SwitchingProvider(DaggerHomePageComponent homePageComponent, int id) {
      this.homePageComponent = homePageComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // id 0 is the only case, matching the one SwitchingProvider created in initialize.
      switch (id) {
        case 0: // com.obladex.home.data.service.HomePageService 
        return (T) homePageComponent.homePageService();

        // Any other id means the wiring in initialize and this switch disagree, so it fails at
        // once.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Collects the component's inputs; build() must be called after appComponent(...) is set.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private HomePageModule homePageModule;

    private Builder() {
    }

    public Builder homePageModule(HomePageModule homePageModule) {
      // Rejects a null module at once rather than at build time.
      this.homePageModule = Preconditions.checkNotNull(homePageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here; omitting the call is caught separately in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomePageComponent build() {
      if (homePageModule == null) {
        // The module is optional, and a default-constructed one is used when none was supplied.
        this.homePageModule = new HomePageModule();
      }
      // Throws if appComponent(...) was never called, because the service and the model both need
      // it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomePageComponent(homePageModule, appComponent);
    }
  }
}
