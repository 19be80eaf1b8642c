/*
 * Creates SearchProductDescActivity's presenter and the objects it depends on, and assigns that
 * presenter to the activity through inject(). The data path starts from AppComponent's repository
 * manager, which builds a SearchProductDescModel that then receives Gson and Application.
 * SearchProductDescModule turns that model into the contract model and separately supplies the
 * contract view. The presenter is constructed from those two and receives four more app-wide
 * fields. Every provider memoizes, so one component yields one model, one view and one presenter
 * however often inject() is called.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.SearchProductDescModule;
import zp.com.di.module.SearchProductDescModule_ProvideSearchProductDescModelFactory;
import zp.com.di.module.SearchProductDescModule_ProvideSearchProductDescViewFactory;
import zp.com.mvp.contract.SearchProductDescContract;
import zp.com.mvp.model.SearchProductDescModel;
import zp.com.mvp.model.SearchProductDescModel_Factory;
import zp.com.mvp.model.SearchProductDescModel_MembersInjector;
import zp.com.mvp.presenter.SearchProductDescPresenter;
import zp.com.mvp.presenter.SearchProductDescPresenter_MembersInjector;
import zp.com.mvp.ui.activity.SearchProductDescActivity;
import zp.com.mvp.ui.activity.SearchProductDescActivity_MembersInjector;

/**
 * Object graph of SearchProductDescActivity (what Dagger generates for SearchProductDescComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerSearchProductDescComponent implements SearchProductDescComponent {
  /**
   * Source of each app-wide dependency used here: repository manager, Gson, Application, error
   * handler, app manager and image loader.
   */
  private final AppComponent appComponent;

  private final SearchProductDescModule searchProductDescModule;

  /**
   * Holds the one concrete model per component, which the contract-model provider below passes to
   * the module.
   */
  private Provider<SearchProductDescModel> searchProductDescModelProvider;

  private Provider<SearchProductDescContract.Model> provideSearchProductDescModelProvider;

  private Provider<SearchProductDescContract.View> provideSearchProductDescViewProvider;

  private Provider<SearchProductDescPresenter> searchProductDescPresenterProvider;

  /**
   * Assigns both fields before initialize(), since the provider lambdas capture this object and
   * read these fields later, when get() runs.
   */
  private DaggerSearchProductDescComponent(SearchProductDescModule searchProductDescModuleParam, AppComponent appComponentParam) {
    this.searchProductDescModule = searchProductDescModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Because the lambdas look up provider fields at call time rather than capture their values, the
   * assignment order here does not affect the wiring; all four are set before the constructor
   * returns. DoubleCheck runs each lambda on the first get() only and caches what it returns.
   */
  private void initialize() {
    this.searchProductDescModelProvider = DoubleCheck.provider(() -> injectSearchProductDescModel(SearchProductDescModel_Factory.newSearchProductDescModel(appComponent.repositoryManager())));
    // The module's factory method receives the cached, fully field-injected model, so the contract
    // model and the concrete model are the same object.
    this.provideSearchProductDescModelProvider = DoubleCheck.provider(() -> SearchProductDescModule_ProvideSearchProductDescModelFactory.proxyProvideSearchProductDescModel(searchProductDescModule, searchProductDescModelProvider.get()));
    this.provideSearchProductDescViewProvider = DoubleCheck.provider(() -> SearchProductDescModule_ProvideSearchProductDescViewFactory.proxyProvideSearchProductDescView(searchProductDescModule));
    // One get() here triggers the model and view providers first, so the presenter always starts
    // with both in place.
    this.searchProductDescPresenterProvider = DoubleCheck.provider(() -> injectSearchProductDescPresenter(new SearchProductDescPresenter(provideSearchProductDescModelProvider.get(), provideSearchProductDescViewProvider.get())));
  }

  /**
   * The presenter handed to the activity is the cached one; calling inject() again does not build
   * a new presenter.
   */
  @Override
  public void inject(SearchProductDescActivity searchProductDescActivity) {
    injectSearchProductDescActivity(searchProductDescActivity);
  }

  /**
   * The model's constructor receives only the repository manager; Gson and Application are set
   * here before the instance reaches the module.
   */
  private SearchProductDescModel injectSearchProductDescModel(SearchProductDescModel instance) {
    SearchProductDescModel_MembersInjector.injectMGson(instance, appComponent.gson());
    SearchProductDescModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * These four assignments happen after the presenter's constructor, so that constructor cannot
   * use the error handler, app manager, image loader or Application.
   */
  private SearchProductDescPresenter injectSearchProductDescPresenter(SearchProductDescPresenter instance) {
    SearchProductDescPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    SearchProductDescPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    SearchProductDescPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    SearchProductDescPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private SearchProductDescActivity injectSearchProductDescActivity(SearchProductDescActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, searchProductDescPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SearchProductDescModule searchProductDescModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchProductDescModule(SearchProductDescModule searchProductDescModule) {
      this.searchProductDescModule = Preconditions.checkNotNull(searchProductDescModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException naming whichever of the two required inputs was never set;
     * a null passed to a setter fails earlier with NullPointerException.
     */
    public SearchProductDescComponent build() {
      Preconditions.checkBuilderRequirement(searchProductDescModule, SearchProductDescModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchProductDescComponent(searchProductDescModule, appComponent);
    }
  }
}
