/*
 * Builds the objects behind SearchFriendActivity and hands its presenter over on inject(). Four
 * cached providers form a chain. A SearchFriendModel is made from the repository manager and gets
 * Gson and Application. SearchFriendModule turns that model into the contract model and also
 * supplies the view. Both feed the SearchFriendPresenter constructor, after which four framework
 * fields come from AppComponent. The whole chain is lazy: nothing is created until the first
 * inject() asks for the presenter.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.SearchFriendModule;
import zp.com.di.module.SearchFriendModule_ProvideSearchFriendModelFactory;
import zp.com.di.module.SearchFriendModule_ProvideSearchFriendViewFactory;
import zp.com.mvp.contract.SearchFriendContract;
import zp.com.mvp.model.SearchFriendModel;
import zp.com.mvp.model.SearchFriendModel_Factory;
import zp.com.mvp.model.SearchFriendModel_MembersInjector;
import zp.com.mvp.presenter.SearchFriendPresenter;
import zp.com.mvp.presenter.SearchFriendPresenter_MembersInjector;
import zp.com.mvp.ui.activity.SearchFriendActivity;
import zp.com.mvp.ui.activity.SearchFriendActivity_MembersInjector;

/**
 * Object graph of SearchFriendActivity (what Dagger generates for SearchFriendComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerSearchFriendComponent implements SearchFriendComponent {
  /**
   * Read on every first-time build of the model or presenter, for the repository manager, Gson,
   * Application, error handler, app manager and image loader.
   */
  private final AppComponent appComponent;

  private final SearchFriendModule searchFriendModule;

  /**
   * Shared by the contract-model provider below, so the module wraps exactly this cached instance.
   */
  private Provider<SearchFriendModel> searchFriendModelProvider;

  private Provider<SearchFriendContract.Model> provideSearchFriendModelProvider;

  private Provider<SearchFriendContract.View> provideSearchFriendViewProvider;

  private Provider<SearchFriendPresenter> searchFriendPresenterProvider;

  /**
   * Stores both inputs before initialize(), because the provider lambdas read these fields when
   * they later run.
   */
  private DaggerSearchFriendComponent(SearchFriendModule searchFriendModuleParam, AppComponent appComponentParam) {
    this.searchFriendModule = searchFriendModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The lambdas refer to provider fields, not to values, so a field assigned further down is still
   * found when get() runs. Wrapping each in DoubleCheck makes the first get() create the object
   * and later calls return it unchanged.
   */
  private void initialize() {
    this.searchFriendModelProvider = DoubleCheck.provider(() -> injectSearchFriendModel(SearchFriendModel_Factory.newSearchFriendModel(appComponent.repositoryManager())));
    this.provideSearchFriendModelProvider = DoubleCheck.provider(() -> SearchFriendModule_ProvideSearchFriendModelFactory.proxyProvideSearchFriendModel(searchFriendModule, searchFriendModelProvider.get()));
    this.provideSearchFriendViewProvider = DoubleCheck.provider(() -> SearchFriendModule_ProvideSearchFriendViewFactory.proxyProvideSearchFriendView(searchFriendModule));
    // Resolving the presenter resolves the contract model first, and through it the concrete
    // model, then the view; one get() here builds the whole chain.
    this.searchFriendPresenterProvider = DoubleCheck.provider(() -> injectSearchFriendPresenter(new SearchFriendPresenter(provideSearchFriendModelProvider.get(), provideSearchFriendViewProvider.get())));
  }

  /**
   * Repeated calls reuse the presenter built the first time; a fresh presenter needs a fresh
   * component from the Builder.
   */
  @Override
  public void inject(SearchFriendActivity searchFriendActivity) {
    injectSearchFriendActivity(searchFriendActivity);
  }

  /**
   * Gson and Application are not constructor arguments of the model, so they are filled in here
   * before the instance is cached and passed on.
   */
  private SearchFriendModel injectSearchFriendModel(SearchFriendModel instance) {
    SearchFriendModel_MembersInjector.injectMGson(instance, appComponent.gson());
    SearchFriendModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Field injection that runs after the constructor, in the order error handler, app manager,
   * image loader, Application.
   */
  private SearchFriendPresenter injectSearchFriendPresenter(SearchFriendPresenter instance) {
    SearchFriendPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    SearchFriendPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    SearchFriendPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    SearchFriendPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private SearchFriendActivity injectSearchFriendActivity(SearchFriendActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, searchFriendPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SearchFriendModule searchFriendModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchFriendModule(SearchFriendModule searchFriendModule) {
      this.searchFriendModule = Preconditions.checkNotNull(searchFriendModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for either input that was never supplied; passing null to a
     * setter fails earlier with NullPointerException.
     */
    public SearchFriendComponent build() {
      Preconditions.checkBuilderRequirement(searchFriendModule, SearchFriendModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchFriendComponent(searchFriendModule, appComponent);
    }
  }
}
