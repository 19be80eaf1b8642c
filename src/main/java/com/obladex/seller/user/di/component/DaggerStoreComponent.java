/*
 * Supplies each of seven view model types with its own StoreModel. Builder accepts an optional
 * StoreModule, which gets a default when missing, and a mandatory AppComponent. The constructor
 * immediately installs a caching provider for StoreService. Every inject call makes a new
 * StoreModel from the single cached StoreService and the AppComponent's app service and hands it
 * to the view model through the base view model's member injector, so view models share the
 * service but not the model.
 */
package com.obladex.seller.user.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.seller.user.data.model.StoreModel;
import com.obladex.seller.user.data.service.StoreService;
import com.obladex.seller.user.di.module.StoreModule;
import com.obladex.seller.user.di.module.StoreModule_ProvideShopServiceFactory;
import com.obladex.seller.user.ui.store.EditImageViewModel;
import com.obladex.seller.user.ui.store.ItemDetailViewModel;
import com.obladex.seller.user.ui.store.StoreCenterCategoryViewModel;
import com.obladex.seller.user.ui.store.StoreCenterListViewModel;
import com.obladex.seller.user.ui.store.StoreCenterSearchViewModel;
import com.obladex.seller.user.ui.store.StoreCenterViewModel;
import com.obladex.seller.user.ui.store.StorePromotionViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStoreComponent implements StoreComponent {
  private final StoreModule storeModule;

  private final AppComponent appComponent;

  // This is set ahead of the constructor body, so initialize can pass a non-null component to the
  // SwitchingProvider.
  private final DaggerStoreComponent storeComponent = this;

  // This is null until initialize runs. After that it serves one StoreService for the lifetime of
  // this component.
  private Provider<StoreService> provideShopServiceProvider;

  private DaggerStoreComponent(StoreModule storeModuleParam, AppComponent appComponentParam) {
    this.storeModule = storeModuleParam;
    this.appComponent = appComponentParam;
    // Order matters here: storeModel() uses provideShopServiceProvider, so this must finish before
    // the Builder hands the component out.
    initialize(storeModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private StoreService storeService() {
    // Only the SwitchingProvider calls this, so the DoubleCheck cache makes it run once per
    // component. checkNotNullFromComponent throws if getRetrofit() returns null.
    return StoreModule_ProvideShopServiceFactory.provideShopService(storeModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private StoreModel storeModel() {
    // Each call returns a new StoreModel, so seven injections produce seven models, all built on
    // the same service object. getAppService() is consulted on each call, and a null result
    // throws.
    return new StoreModel(provideShopServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final StoreModule storeModuleParam, final AppComponent appComponentParam) {
    this.provideShopServiceProvider = DoubleCheck.provider(new SwitchingProvider<StoreService>(storeComponent, 0));
  }

  // Overload resolution by the view model's static type routes each call to its matching private
  // injector, and all seven injectors perform the same model assignment.
  @Override
  public void inject(StoreCenterSearchViewModel storeCenterSearchViewModel) {
    injectStoreCenterSearchViewModel(storeCenterSearchViewModel);
  }

  @Override
  public void inject(StoreCenterListViewModel storeCenterListViewModel) {
    injectStoreCenterListViewModel(storeCenterListViewModel);
  }

  @Override
  public void inject(StoreCenterCategoryViewModel storeCenterCategoryViewModel) {
    injectStoreCenterCategoryViewModel(storeCenterCategoryViewModel);
  }

  @Override
  public void inject(StoreCenterViewModel storeCenterViewModel) {
    injectStoreCenterViewModel(storeCenterViewModel);
  }

  @Override
  public void inject(ItemDetailViewModel itemDetailViewModel) {
    injectItemDetailViewModel(itemDetailViewModel);
  }

  @Override
  public void inject(EditImageViewModel editImageViewModel) {
    injectEditImageViewModel(editImageViewModel);
  }

  @Override
  public void inject(StorePromotionViewModel storePromotionViewModel) {
    injectStorePromotionViewModel(storePromotionViewModel);
  }

  // The instance it receives is returned, though the inject overloads discard it.
  private StoreCenterSearchViewModel injectStoreCenterSearchViewModel(
      StoreCenterSearchViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private StoreCenterListViewModel injectStoreCenterListViewModel(
      StoreCenterListViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private StoreCenterCategoryViewModel injectStoreCenterCategoryViewModel(
      StoreCenterCategoryViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private StoreCenterViewModel injectStoreCenterViewModel(StoreCenterViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private ItemDetailViewModel injectItemDetailViewModel(ItemDetailViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private EditImageViewModel injectEditImageViewModel(EditImageViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  private StorePromotionViewModel injectStorePromotionViewModel(StorePromotionViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, storeModel());
    return instance;
  }

  public static final class Builder {
    private StoreModule storeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder storeModule(StoreModule storeModule) {
      // A null argument is rejected here, so the default module in build() applies only when this
      // setter is never called.
      this.storeModule = Preconditions.checkNotNull(storeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public StoreComponent build() {
      // The module falls back to a fresh default, while the AppComponent has no fallback and
      // checkBuilderRequirement throws if it is absent.
      if (storeModule == null) {
        this.storeModule = new StoreModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStoreComponent(storeModule, appComponent);
    }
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
      // initialize only creates id 0, so reaching the default branch means the ids are
      // inconsistent and raises an AssertionError holding the offending id.
      switch (id) {
        case 0: // com.obladex.seller.user.data.service.StoreService 
        return (T) storeComponent.storeService();

        default: throw new AssertionError(id);
      }
    }
  }
}
