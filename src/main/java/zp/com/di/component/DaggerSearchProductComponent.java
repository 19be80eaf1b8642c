/*
 * Supplies SearchProductActivity with its presenter and everything the presenter depends on. The
 * component keeps a SearchProductModule for the screen-side bindings and an AppComponent for the
 * shared ones. Providers cache a concrete SearchProductModel built from the repository manager,
 * the contract model the module makes from it, the module's view, and finally a presenter built
 * from those two. inject() pulls that presenter, so construction happens on demand and only once
 * per component.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.SearchProductModule;
import zp.com.di.module.SearchProductModule_ProvideSearchProductModelFactory;
import zp.com.di.module.SearchProductModule_ProvideSearchProductViewFactory;
import zp.com.mvp.contract.SearchProductContract;
import zp.com.mvp.model.SearchProductModel;
import zp.com.mvp.model.SearchProductModel_Factory;
import zp.com.mvp.model.SearchProductModel_MembersInjector;
import zp.com.mvp.presenter.SearchProductPresenter;
import zp.com.mvp.presenter.SearchProductPresenter_MembersInjector;
import zp.com.mvp.ui.activity.SearchProductActivity;
import zp.com.mvp.ui.activity.SearchProductActivity_MembersInjector;

/**
 * Object graph of SearchProductActivity (what Dagger generates for SearchProductComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerSearchProductComponent implements SearchProductComponent {
  /**
   * Provides the repository manager used to construct the model and the Gson, Application, error
   * handler, app manager and image loader set on model and presenter.
   */
  private final AppComponent appComponent;

  private final SearchProductModule searchProductModule;

  /**
   * The module-side contract provider reads this one, so the concrete model and the contract model
   * are one object.
   */
  private Provider<SearchProductModel> searchProductModelProvider;

  private Provider<SearchProductContract.Model> provideSearchProductModelProvider;

  private Provider<SearchProductContract.View> provideSearchProductViewProvider;

  private Provider<SearchProductPresenter> searchProductPresenterProvider;

  /**
   * Called only from Builder.build(), after both arguments have been checked; initialize() runs
   * here so no provider field is null afterwards.
   */
  private DaggerSearchProductComponent(SearchProductModule searchProductModuleParam, AppComponent appComponentParam) {
    this.searchProductModule = searchProductModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each lambda dereferences its sibling providers only when get() runs, so the order of these
   * four lines does not matter as long as the constructor finishes first. DoubleCheck builds each
   * object once and then returns the cached instance.
   */
  private void initialize() {
    this.searchProductModelProvider = DoubleCheck.provider(() -> injectSearchProductModel(SearchProductModel_Factory.newSearchProductModel(appComponent.repositoryManager())));
    // The module gets the model after its Gson and Application fields are set, never a half-filled
    // one.
    this.provideSearchProductModelProvider = DoubleCheck.provider(() -> SearchProductModule_ProvideSearchProductModelFactory.proxyProvideSearchProductModel(searchProductModule, searchProductModelProvider.get()));
    this.provideSearchProductViewProvider = DoubleCheck.provider(() -> SearchProductModule_ProvideSearchProductViewFactory.proxyProvideSearchProductView(searchProductModule));
    // The presenter takes the contract model and the view as constructor arguments, so both are
    // resolved before it exists.
    this.searchProductPresenterProvider = DoubleCheck.provider(() -> injectSearchProductPresenter(new SearchProductPresenter(provideSearchProductModelProvider.get(), provideSearchProductViewProvider.get())));
  }

  /**
   * Each call reuses the one cached presenter, so injecting two activities through one component
   * would give them the same presenter.
   */
  @Override
  public void inject(SearchProductActivity searchProductActivity) {
    injectSearchProductActivity(searchProductActivity);
  }

  /**
   * The model's constructor takes only the repository manager; Gson and Application arrive here
   * before the model is returned to the caching provider.
   */
  private SearchProductModel injectSearchProductModel(SearchProductModel instance) {
    SearchProductModel_MembersInjector.injectMGson(instance, appComponent.gson());
    SearchProductModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Sets four framework fields on the freshly built presenter; code in the presenter's constructor
   * runs before these and cannot see them.
   */
  private SearchProductPresenter injectSearchProductPresenter(SearchProductPresenter instance) {
    SearchProductPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    SearchProductPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    SearchProductPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    SearchProductPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private SearchProductActivity injectSearchProductActivity(SearchProductActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, searchProductPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SearchProductModule searchProductModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchProductModule(SearchProductModule searchProductModule) {
      this.searchProductModule = Preconditions.checkNotNull(searchProductModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are required: a missing one raises IllegalStateException naming its class, while
     * a null passed to a setter has already raised NullPointerException.
     */
    public SearchProductComponent build() {
      Preconditions.checkBuilderRequirement(searchProductModule, SearchProductModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchProductComponent(searchProductModule, appComponent);
    }
  }
}
