/*
 * Gives 27 view model types a StoreModel. DaggerStoreComponent.builder() returns a Builder. The
 * Builder takes an optional StoreModule, which defaults to a new one, and a required AppComponent,
 * then constructs the component. The constructor's initialize step wraps a SwitchingProvider in a
 * DoubleCheck provider. On first use, that provider asks the module's factory for a StoreService
 * built from the AppComponent's Retrofit, and it keeps that service from then on. Every public
 * inject overload forwards to a matching private injector. The private injector calls
 * storeModel(), which pairs the cached StoreService with the AppComponent's app service in a new
 * StoreModel and passes it to inject_model on the view model.
 */
package com.obladex.item.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.item.data.model.StoreModel;
import com.obladex.item.data.service.StoreService;
import com.obladex.item.di.module.StoreModule;
import com.obladex.item.di.module.StoreModule_ProvideStroreServiceFactory;
import com.obladex.item.ui.store.AllFragmentViewModel;
import com.obladex.item.ui.store.AllV2FragmentViewModel;
import com.obladex.item.ui.store.AssembleFragmentViewModel;
import com.obladex.item.ui.store.GetSupportCouponViewModel;
import com.obladex.item.ui.store.ProductSearchLayer1ViewModel;
import com.obladex.item.ui.store.ProductSearchLayer2ViewModel;
import com.obladex.item.ui.store.ProductSearchLayer3ViewModel;
import com.obladex.item.ui.store.ProductSearchLayer4ViewModel;
import com.obladex.item.ui.store.PromotionFragmentViewModel;
import com.obladex.item.ui.store.RecommendFragmentViewModel;
import com.obladex.item.ui.store.RecommendViewModel;
import com.obladex.item.ui.store.SearchGuideViewModel;
import com.obladex.item.ui.store.SelfSearchViewModel;
import com.obladex.item.ui.store.SelfStoreAllViewModel;
import com.obladex.item.ui.store.StoreAssembleViewModel;
import com.obladex.item.ui.store.StoreBrandViewModel;
import com.obladex.item.ui.store.StoreCenterInfoViewModel;
import com.obladex.item.ui.store.StoreCenterSearchV2ViewModel;
import com.obladex.item.ui.store.StoreCenterSearchV3ViewModel;
import com.obladex.item.ui.store.StoreCenterSearchViewModel;
import com.obladex.item.ui.store.StoreCenterV6ViewModel;
import com.obladex.item.ui.store.StoreCenterViewModel;
import com.obladex.item.ui.store.StorePromotionViewModel;
import com.obladex.item.ui.store.StoreSearchBrandViewModel;
import com.obladex.item.ui.store.StoreSelectViewModel;
import com.obladex.item.ui.store.SupportCouponV2ViewModel;
import com.obladex.item.ui.store.SupportCouponViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStoreComponent implements StoreComponent {
  /**
   * Initialized before the constructor body runs, so initialize can give it to the
   * SwitchingProvider. The provider calls storeService() back through it.
   */
  private final DaggerStoreComponent storeComponent = this;

  /**
   * The only cached state in the component. It is empty until the first storeModel() call, then
   * holds one StoreService for the component's lifetime.
   */
  private Provider<StoreService> provideStroreServiceProvider;

  /**
   * Kept for storeService(), which passes it to the module's provider method together with
   * Retrofit.
   */
  private final StoreModule storeModule;

  /**
   * Queried lazily: for Retrofit once, at the first successful service creation, and for the app
   * service on every injection.
   */
  private final AppComponent appComponent;

  private DaggerStoreComponent(StoreModule storeModuleParam, AppComponent appComponentParam) {
    this.storeModule = storeModuleParam;
    this.appComponent = appComponentParam;
    // initialize must run inside the constructor, because storeModel() reads
    // provideStroreServiceProvider and would throw NullPointerException if it were still unset.
    initialize(storeModuleParam, appComponentParam);

  }

  /**
   * Each call returns a separate Builder, so separately configured components never share builder
   * state.
   */
  public static Builder builder() {
    return new Builder();
  }

  private StoreService storeService() {
    // Called only through the provider. Retrofit goes through checkNotNullFromComponent, so a null
    // result throws NullPointerException here instead of inside the factory.
    return StoreModule_ProvideStroreServiceFactory.provideStroreService(storeModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private StoreModel storeModel() {
    // Arguments are evaluated left to right: the StoreService is obtained, or created on the first
    // call, before getAppService() runs. An app service that returns null throws
    // NullPointerException after the service has already been cached.
    return new StoreModel(provideStroreServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  private void initialize(final StoreModule storeModuleParam, final AppComponent appComponentParam) {
    // The DoubleCheck wrapper means that concurrent first injections still end up with a single
    // StoreService.
    this.provideStroreServiceProvider = DoubleCheck.provider(new SwitchingProvider<StoreService>(storeComponent, 0));
  }

  @Override
  public void inject(SupportCouponViewModel supportCouponViewModel) {
    // The returned instance is ignored, because the injector fills the given view model in place.
    injectSupportCouponViewModel(supportCouponViewModel);
  }

  @Override
  public void inject(StoreCenterViewModel storeCenterViewModel) {
    // The first inject call of any overload triggers the Retrofit lookup and the StoreService
    // creation. Later calls reuse that service.
    injectStoreCenterViewModel(storeCenterViewModel);
  }

  @Override
  public void inject(StoreCenterSearchViewModel storeCenterSearchViewModel) {
    injectStoreCenterSearchViewModel(storeCenterSearchViewModel);
  }

  @Override
  public void inject(StoreSearchBrandViewModel storeSearchBrandViewModel) {
    injectStoreSearchBrandViewModel(storeSearchBrandViewModel);
  }

  @Override
  public void inject(SelfStoreAllViewModel selfStoreAllViewModel) {
    // Overloads are chosen by the argument's static type, so each view model type is routed to its
    // own private injector.
    injectSelfStoreAllViewModel(selfStoreAllViewModel);
  }

  @Override
  public void inject(StorePromotionViewModel storePromotionViewModel) {
    injectStorePromotionViewModel(storePromotionViewModel);
  }

  @Override
  public void inject(SearchGuideViewModel searchGuideViewModel) {
    injectSearchGuideViewModel(searchGuideViewModel);
  }

  @Override
  public void inject(RecommendViewModel recommendViewModel) {
    injectRecommendViewModel(recommendViewModel);
  }

  @Override
  public void inject(SupportCouponV2ViewModel supportCouponV2ViewModel) {
    injectSupportCouponV2ViewModel(supportCouponV2ViewModel);
  }

  @Override
  public void inject(StoreCenterSearchV2ViewModel storeCenterSearchV2ViewModel) {
    injectStoreCenterSearchV2ViewModel(storeCenterSearchV2ViewModel);
  }

  @Override
  public void inject(StoreCenterSearchV3ViewModel storeCenterSearchV3ViewModel) {
    injectStoreCenterSearchV3ViewModel(storeCenterSearchV3ViewModel);
  }

  @Override
  public void inject(SelfSearchViewModel selfSearchViewModel) {
    // Calling inject again on the same view model replaces its model with another new StoreModel.
    injectSelfSearchViewModel(selfSearchViewModel);
  }

  @Override
  public void inject(StoreAssembleViewModel storeAssembleViewModel) {
    injectStoreAssembleViewModel(storeAssembleViewModel);
  }

  @Override
  public void inject(PromotionFragmentViewModel promotionFragmentViewModel) {
    injectPromotionFragmentViewModel(promotionFragmentViewModel);
  }

  @Override
  public void inject(RecommendFragmentViewModel recommendFragmentViewModel) {
    injectRecommendFragmentViewModel(recommendFragmentViewModel);
  }

  @Override
  public void inject(AssembleFragmentViewModel assembleFragmentViewModel) {
    injectAssembleFragmentViewModel(assembleFragmentViewModel);
  }

  @Override
  public void inject(StoreSelectViewModel storeSelectViewModel) {
    injectStoreSelectViewModel(storeSelectViewModel);
  }

  @Override
  public void inject(StoreBrandViewModel storeBrandViewModel) {
    injectStoreBrandViewModel(storeBrandViewModel);
  }

  @Override
  public void inject(AllFragmentViewModel allFragmentViewModel) {
    injectAllFragmentViewModel(allFragmentViewModel);
  }

  @Override
  public void inject(StoreCenterInfoViewModel storeCenterInfoViewModel) {
    injectStoreCenterInfoViewModel(storeCenterInfoViewModel);
  }

  @Override
  public void inject(ProductSearchLayer1ViewModel productSearchLayer1ViewModel) {
    // ProductSearchLayer1 to ProductSearchLayer4 are separate overloads that all receive the same
    // kind of StoreModel.
    injectProductSearchLayer1ViewModel(productSearchLayer1ViewModel);
  }

  @Override
  public void inject(ProductSearchLayer2ViewModel productSearchLayer2ViewModel) {
    injectProductSearchLayer2ViewModel(productSearchLayer2ViewModel);
  }

  @Override
  public void inject(ProductSearchLayer3ViewModel productSearchLayer3ViewModel) {
    injectProductSearchLayer3ViewModel(productSearchLayer3ViewModel);
  }

  @Override
  public void inject(ProductSearchLayer4ViewModel productSearchLayer4ViewModel) {
    injectProductSearchLayer4ViewModel(productSearchLayer4ViewModel);
  }

  @Override
  public void inject(AllV2FragmentViewModel allV2FragmentViewModel) {
    injectAllV2FragmentViewModel(allV2FragmentViewModel);
  }

  @Override
  public void inject(GetSupportCouponViewModel getSupportCouponViewModel) {
    injectGetSupportCouponViewModel(getSupportCouponViewModel);
  }

  @Override
  public void inject(StoreCenterV6ViewModel storeCenterV6ViewModel) {
    injectStoreCenterV6ViewModel(storeCenterV6ViewModel);
  }

  private SupportCouponViewModel injectSupportCouponViewModel(SupportCouponViewModel instance) {
    // storeModel() runs before inject_model, so any failure there leaves this view model without a
    // model.
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private StoreCenterViewModel injectStoreCenterViewModel(StoreCenterViewModel instance) {
    // Each injector builds its own StoreModel, so two view models injected one after another hold
    // different model objects that share one StoreService.
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private StoreCenterSearchViewModel injectStoreCenterSearchViewModel(
      StoreCenterSearchViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private StoreSearchBrandViewModel injectStoreSearchBrandViewModel(
      StoreSearchBrandViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private SelfStoreAllViewModel injectSelfStoreAllViewModel(SelfStoreAllViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private StorePromotionViewModel injectStorePromotionViewModel(StorePromotionViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private SearchGuideViewModel injectSearchGuideViewModel(SearchGuideViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    // If the first injection fails because Retrofit is null, DoubleCheck has cached nothing, and a
    // later injection such as this one tries to create the service again.
    return instance;
  }

  private RecommendViewModel injectRecommendViewModel(RecommendViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private SupportCouponV2ViewModel injectSupportCouponV2ViewModel(
      SupportCouponV2ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private StoreCenterSearchV2ViewModel injectStoreCenterSearchV2ViewModel(
      StoreCenterSearchV2ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private StoreCenterSearchV3ViewModel injectStoreCenterSearchV3ViewModel(
      StoreCenterSearchV3ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private SelfSearchViewModel injectSelfSearchViewModel(SelfSearchViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private StoreAssembleViewModel injectStoreAssembleViewModel(StoreAssembleViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private PromotionFragmentViewModel injectPromotionFragmentViewModel(
      PromotionFragmentViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private RecommendFragmentViewModel injectRecommendFragmentViewModel(
      RecommendFragmentViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private AssembleFragmentViewModel injectAssembleFragmentViewModel(
      AssembleFragmentViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private StoreSelectViewModel injectStoreSelectViewModel(StoreSelectViewModel instance) {
    // Returning the same instance it received allows chaining, though the public inject methods do
    // not use that.
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private StoreBrandViewModel injectStoreBrandViewModel(StoreBrandViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private AllFragmentViewModel injectAllFragmentViewModel(AllFragmentViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private StoreCenterInfoViewModel injectStoreCenterInfoViewModel(
      StoreCenterInfoViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private ProductSearchLayer1ViewModel injectProductSearchLayer1ViewModel(
      ProductSearchLayer1ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private ProductSearchLayer2ViewModel injectProductSearchLayer2ViewModel(
      ProductSearchLayer2ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private ProductSearchLayer3ViewModel injectProductSearchLayer3ViewModel(
      ProductSearchLayer3ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private ProductSearchLayer4ViewModel injectProductSearchLayer4ViewModel(
      ProductSearchLayer4ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private AllV2FragmentViewModel injectAllV2FragmentViewModel(AllV2FragmentViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private GetSupportCouponViewModel injectGetSupportCouponViewModel(
      GetSupportCouponViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private StoreCenterV6ViewModel injectStoreCenterV6ViewModel(StoreCenterV6ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    // Same steps as every other injector: a new StoreModel, the shared StoreService, and the app
    // service looked up at the moment of the call.
    return instance;
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerStoreComponent storeComponent;

    private final int id;

    SwitchingProvider(DaggerStoreComponent storeComponent, int id) {
      this.storeComponent = storeComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // The id picks which binding to create. Only StoreService exists here, under id 0.
      switch (id) {
        case 0: // com.obladex.item.data.service.StoreService 
        // The unchecked cast holds because the only provider with id 0 is declared as
        // SwitchingProvider<StoreService>.
        return (T) storeComponent.storeService();

        // Only id 0 is created in this file, so this branch is reached only if a provider is made
        // with another id.
        default: throw new AssertionError(id);
      }
    }
  }

  public static final class Builder {
    private StoreModule storeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder storeModule(StoreModule storeModuleParam) {
      // Rejects null right away. Calling the setter again simply overwrites the earlier module.
      this.storeModule = Preconditions.checkNotNull(storeModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public StoreComponent build() {
      // The Builder keeps its fields after build(). A second build() reuses the same module but
      // gets its own component and therefore its own StoreService cache.
      if(storeModule == null) {
        this.storeModule = new StoreModule();
      }
      // appComponent() must be called before build(). Otherwise IllegalStateException is thrown
      // and no component is created.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStoreComponent(storeModule, appComponent);
    }
  }
}
