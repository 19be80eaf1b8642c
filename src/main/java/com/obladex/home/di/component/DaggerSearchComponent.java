/*
 * Builds the search feature's object graph on top of an AppComponent and gives each supported view
 * model a SearchModel through its inject overloads. The Builder requires an AppComponent and falls
 * back to a default SearchModule. The constructor stores both and sets up one memoized provider
 * for the SearchService. Every inject call routes to a private helper that creates a new
 * SearchModel from the single cached SearchService plus the app-level AppService, then sets it on
 * the view model. The SearchService is built lazily from the app's Retrofit, so Retrofit is not
 * requested until the first injection.
 */
package com.obladex.home.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.home.data.model.SearchModel;
import com.obladex.home.data.service.SearchService;
import com.obladex.home.di.module.SearchModule;
import com.obladex.home.di.module.SearchModule_ProvideSearchServiceFactory;
import com.obladex.home.ui.home.original.OriginalConditionViewModel;
import com.obladex.home.ui.home.original.OriginalViewModel;
import com.obladex.home.ui.home.parts.CarPartViewModel;
import com.obladex.home.ui.search.SearchListContentViewModel;
import com.obladex.home.ui.search.SearchListViewModel;
import com.obladex.home.ui.search.StoreTypeSearchConditionViewModel;
import com.obladex.home.ui.search.StoreTypeSearchFragmentViewModel;
import com.obladex.home.ui.search.StoreTypeSearchSpecialConditionViewModel;
import com.obladex.home.ui.search.StoreTypeSearchViewModel;
import com.obladex.home.ui.search.v2.ProductSearchFragmentViewModel;
import com.obladex.home.ui.search.v2.ProductSearchLayer1ViewModel;
import com.obladex.home.ui.search.v2.ProductSearchLayer21ViewModel;
import com.obladex.home.ui.search.v2.ProductSearchLayer2ViewModel;
import com.obladex.home.ui.search.v2.ProductSearchLayer3ViewModel;
import com.obladex.home.ui.search.v2.ProductSearchViewModel;
import com.obladex.home.ui.search.v2.StoreSearchViewModel;
import com.obladex.home.ui.search.v2.car.CarProductSearchLayer1ViewModel;
import com.obladex.home.ui.search.v2.car.CarProductSearchLayer2ViewModel;
import com.obladex.home.ui.search.v2.car.CarProductSearchLayer3ViewModel;
import com.obladex.home.ui.search.v2.car.CarProductSearchViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchComponent implements SearchComponent {
  /**
   * Parent graph that supplies Retrofit for the SearchService and the AppService for each
   * SearchModel; never null, because build() refuses to run without it.
   */
  private final AppComponent appComponent;

  /**
   * Module whose provideSearchService builds the service; when the caller set none, this is a
   * default-constructed instance from the builder.
   */
  private final SearchModule searchModule;

  /**
   * Self reference handed to SwitchingProvider so the static nested class can call back into the
   * private searchService() method.
   */
  private final DaggerSearchComponent searchComponent = this;

  /**
   * Assigned once in initialize() and wrapped in DoubleCheck, so every get() after the first
   * returns the same SearchService for the life of this component.
   */
  private Provider<SearchService> provideSearchServiceProvider;

  private DaggerSearchComponent(SearchModule searchModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.searchModule = searchModuleParam;
    // Runs after both fields are assigned; the provider it creates does not read them until its
    // first get(), which happens on the first injection.
    initialize(searchModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the AppComponent for Retrofit on each call and throws NullPointerException if it returns
   * null; it is only reached through the cached provider, so it runs once per component.
   */
  private SearchService searchService() {
    return SearchModule_ProvideSearchServiceFactory.provideSearchService(searchModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private SearchModel searchModel() {
    // Creates a new SearchModel on every call, so two injected view models get distinct models
    // that share one cached SearchService; a null AppService from the parent throws
    // NullPointerException.
    return new SearchModel(provideSearchServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  private void initialize(final SearchModule searchModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck makes the first get() build and store the service and later calls return the
    // stored instance, including under concurrent access; id 0 selects searchService() in
    // SwitchingProvider.
    this.provideSearchServiceProvider = DoubleCheck.provider(new SwitchingProvider<SearchService>(searchComponent, 0));
  }

  /**
   * Each inject overload only forwards to its matching private helper, and every helper does the
   * same thing: set one newly built SearchModel on the given view model.
   */
  @Override
  public void inject(SearchListViewModel t) {
    injectSearchListViewModel(t);
  }

  @Override
  public void inject(SearchListContentViewModel t) {
    injectSearchListContentViewModel(t);
  }

  @Override
  public void inject(StoreSearchViewModel t) {
    injectStoreSearchViewModel(t);
  }

  @Override
  public void inject(CarProductSearchViewModel t) {
    injectCarProductSearchViewModel(t);
  }

  @Override
  public void inject(ProductSearchViewModel t) {
    injectProductSearchViewModel(t);
  }

  @Override
  public void inject(ProductSearchFragmentViewModel t) {
    injectProductSearchFragmentViewModel(t);
  }

  @Override
  public void inject(ProductSearchLayer1ViewModel t) {
    injectProductSearchLayer1ViewModel(t);
  }

  @Override
  public void inject(ProductSearchLayer2ViewModel t) {
    injectProductSearchLayer2ViewModel(t);
  }

  @Override
  public void inject(ProductSearchLayer3ViewModel t) {
    injectProductSearchLayer3ViewModel(t);
  }

  @Override
  public void inject(CarProductSearchLayer1ViewModel t) {
    injectCarProductSearchLayer1ViewModel(t);
  }

  @Override
  public void inject(CarProductSearchLayer2ViewModel t) {
    injectCarProductSearchLayer2ViewModel(t);
  }

  @Override
  public void inject(CarProductSearchLayer3ViewModel t) {
    injectCarProductSearchLayer3ViewModel(t);
  }

  @Override
  public void inject(ProductSearchLayer21ViewModel t) {
    injectProductSearchLayer21ViewModel(t);
  }

  @Override
  public void inject(StoreTypeSearchViewModel t) {
    injectStoreTypeSearchViewModel(t);
  }

  @Override
  public void inject(StoreTypeSearchFragmentViewModel t) {
    injectStoreTypeSearchFragmentViewModel(t);
  }

  @Override
  public void inject(StoreTypeSearchConditionViewModel t) {
    injectStoreTypeSearchConditionViewModel(t);
  }

  @Override
  public void inject(StoreTypeSearchSpecialConditionViewModel t) {
    injectStoreTypeSearchSpecialConditionViewModel(t);
  }

  @Override
  public void inject(OriginalViewModel t) {
    injectOriginalViewModel(t);
  }

  @Override
  public void inject(OriginalConditionViewModel t) {
    injectOriginalConditionViewModel(t);
  }

  @Override
  public void inject(CarPartViewModel t) {
    injectCarPartViewModel(t);
  }

  private SearchListViewModel injectSearchListViewModel(SearchListViewModel instance) {
    // Sets the model through the base view model's injector with a fresh searchModel(); the
    // returned instance is not used by the inject overloads.
    BaseInjectViewModel_MembersInjector.inject_model(instance, searchModel());
    return instance;
  }

  private SearchListContentViewModel injectSearchListContentViewModel(
      SearchListContentViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, searchModel());
    return instance;
  }

  private StoreSearchViewModel injectStoreSearchViewModel(StoreSearchViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, searchModel());
    return instance;
  }

  private CarProductSearchViewModel injectCarProductSearchViewModel(
      CarProductSearchViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, searchModel());
    return instance;
  }

  private ProductSearchViewModel injectProductSearchViewModel(ProductSearchViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, searchModel());
    return instance;
  }

  private ProductSearchFragmentViewModel injectProductSearchFragmentViewModel(
      ProductSearchFragmentViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, searchModel());
    return instance;
  }

  private ProductSearchLayer1ViewModel injectProductSearchLayer1ViewModel(
      ProductSearchLayer1ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, searchModel());
    return instance;
  }

  private ProductSearchLayer2ViewModel injectProductSearchLayer2ViewModel(
      ProductSearchLayer2ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, searchModel());
    return instance;
  }

  private ProductSearchLayer3ViewModel injectProductSearchLayer3ViewModel(
      ProductSearchLayer3ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, searchModel());
    return instance;
  }

  private CarProductSearchLayer1ViewModel injectCarProductSearchLayer1ViewModel(
      CarProductSearchLayer1ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, searchModel());
    return instance;
  }

  private CarProductSearchLayer2ViewModel injectCarProductSearchLayer2ViewModel(
      CarProductSearchLayer2ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, searchModel());
    return instance;
  }

  private CarProductSearchLayer3ViewModel injectCarProductSearchLayer3ViewModel(
      CarProductSearchLayer3ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, searchModel());
    return instance;
  }

  private ProductSearchLayer21ViewModel injectProductSearchLayer21ViewModel(
      ProductSearchLayer21ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, searchModel());
    return instance;
  }

  private StoreTypeSearchViewModel injectStoreTypeSearchViewModel(
      StoreTypeSearchViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, searchModel());
    return instance;
  }

  private StoreTypeSearchFragmentViewModel injectStoreTypeSearchFragmentViewModel(
      StoreTypeSearchFragmentViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, searchModel());
    return instance;
  }

  private StoreTypeSearchConditionViewModel injectStoreTypeSearchConditionViewModel(
      StoreTypeSearchConditionViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, searchModel());
    return instance;
  }

  private StoreTypeSearchSpecialConditionViewModel injectStoreTypeSearchSpecialConditionViewModel(
      StoreTypeSearchSpecialConditionViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, searchModel());
    return instance;
  }

  private OriginalViewModel injectOriginalViewModel(OriginalViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, searchModel());
    return instance;
  }

  private OriginalConditionViewModel injectOriginalConditionViewModel(
      OriginalConditionViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, searchModel());
    return instance;
  }

  private CarPartViewModel injectCarPartViewModel(CarPartViewModel instance) {
    // Like every helper above, this builds its own SearchModel, so state held in one view model's
    // model is not seen by another.
    BaseInjectViewModel_MembersInjector.inject_model(instance, searchModel());
    return instance;
  }

  /**
   * Maps an integer id to a binding so that a single class can back memoized providers; id 0 is
   * the only id defined.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerSearchComponent searchComponent;

    private final int id;

    SwitchingProvider(DaggerSearchComponent searchComponent, int id) {
      this.searchComponent = searchComponent;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // Any id other than 0 throws AssertionError, so a new cached binding needs both a case here
      // and a matching id passed in initialize().
      switch (id) {
        case 0: // com.obladex.home.data.service.SearchService
        return (T) searchComponent.searchService();

        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Collects the two inputs before construction; the setters can be called in any order or
   * repeatedly, and the last value set wins.
   */
  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchModule(SearchModule searchModule) {
      // Passing null throws NullPointerException at once instead of falling back to the default
      // module.
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchComponent build() {
      // An unset module is replaced with a default-constructed SearchModule, so callers may skip
      // searchModule(...).
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      // Throws IllegalStateException if appComponent(...) was never called, since both the service
      // and the AppService come from it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchComponent(searchModule, appComponent);
    }
  }
}
