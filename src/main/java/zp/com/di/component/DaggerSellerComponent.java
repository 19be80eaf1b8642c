/*
 * Builds the object graph behind SellerActivity and gives the activity its presenter on inject().
 * SellerModule provides the screen-specific bindings and AppComponent the app-wide ones. The
 * providers form a chain: the concrete model comes from the repository manager and gets Gson and
 * Application; the module wraps it as the contract model and also provides the view; the presenter
 * is built from both and then given four framework fields. Creation waits until the first
 * inject().
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.SellerModule;
import zp.com.di.module.SellerModule_ProvideSellerModelFactory;
import zp.com.di.module.SellerModule_ProvideSellerViewFactory;
import zp.com.mvp.contract.SellerContract;
import zp.com.mvp.model.SellerModel;
import zp.com.mvp.model.SellerModel_Factory;
import zp.com.mvp.model.SellerModel_MembersInjector;
import zp.com.mvp.presenter.SellerPresenter;
import zp.com.mvp.presenter.SellerPresenter_MembersInjector;
import zp.com.mvp.ui.activity.SellerActivity;
import zp.com.mvp.ui.activity.SellerActivity_MembersInjector;

/**
 * Object graph of SellerActivity (what Dagger generates for SellerComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerSellerComponent implements SellerComponent {
  /**
   * Read lazily from the provider lambdas, so the objects it supplies are requested only when the
   * model or presenter is first built.
   */
  private final AppComponent appComponent;

  private final SellerModule sellerModule;

  /**
   * Read by the contract-model provider, so the module always wraps this same cached SellerModel.
   */
  private Provider<SellerModel> sellerModelProvider;

  private Provider<SellerContract.Model> provideSellerModelProvider;

  private Provider<SellerContract.View> provideSellerViewProvider;

  private Provider<SellerPresenter> sellerPresenterProvider;

  /**
   * Only Builder.build() calls this, after both arguments have passed their checks.
   */
  private DaggerSellerComponent(SellerModule sellerModuleParam, AppComponent appComponentParam) {
    this.sellerModule = sellerModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The lambdas read provider fields at call time, so a field assigned on a later line is still
   * found; all four only need to be set before the first inject(). DoubleCheck makes each binding
   * a single lazily created instance per component.
   */
  private void initialize() {
    this.sellerModelProvider = DoubleCheck.provider(() -> injectSellerModel(SellerModel_Factory.newSellerModel(appComponent.repositoryManager())));
    this.provideSellerModelProvider = DoubleCheck.provider(() -> SellerModule_ProvideSellerModelFactory.proxyProvideSellerModel(sellerModule, sellerModelProvider.get()));
    this.provideSellerViewProvider = DoubleCheck.provider(() -> SellerModule_ProvideSellerViewFactory.proxyProvideSellerView(sellerModule));
    // Getting the presenter first resolves the contract model, which resolves the concrete model,
    // and then the view.
    this.sellerPresenterProvider = DoubleCheck.provider(() -> injectSellerPresenter(new SellerPresenter(provideSellerModelProvider.get(), provideSellerViewProvider.get())));
  }

  /**
   * Later calls reuse the presenter built on the first call.
   */
  @Override
  public void inject(SellerActivity sellerActivity) {
    injectSellerActivity(sellerActivity);
  }

  /**
   * The model's constructor takes only the repository manager, so its Gson and Application fields
   * are set here before it is cached.
   */
  private SellerModel injectSellerModel(SellerModel instance) {
    SellerModel_MembersInjector.injectMGson(instance, appComponent.gson());
    SellerModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Runs right after the constructor inside the provider lambda, so the cached presenter is never
   * handed out with these four fields unset.
   */
  private SellerPresenter injectSellerPresenter(SellerPresenter instance) {
    SellerPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    SellerPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    SellerPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    SellerPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private SellerActivity injectSellerActivity(SellerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, sellerPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SellerModule sellerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder sellerModule(SellerModule sellerModule) {
      this.sellerModule = Preconditions.checkNotNull(sellerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class of any required input never supplied; the
     * setters reject null with NullPointerException.
     */
    public SellerComponent build() {
      Preconditions.checkBuilderRequirement(sellerModule, SellerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSellerComponent(sellerModule, appComponent);
    }
  }
}
