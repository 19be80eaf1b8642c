/*
 * Builds the object graph for ProductDetailsFragment from a ProductDetailsModule and the app-wide
 * AppComponent. On inject, the fragment's base presenter field receives a ProductDetailsPresenter.
 * That presenter is built from the module's Model and View bindings and then given the
 * AppComponent's error handler, app manager, image loader and Application. The ProductDetailsModel
 * under the Model binding comes from the repository manager, with Gson and Application set
 * afterwards. Every provider is created in initialize but does no work until it is first asked,
 * and then it caches its result for the component's lifetime.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.ProductDetailsModule;
import zp.com.di.module.ProductDetailsModule_ProvideProductDetailsModelFactory;
import zp.com.di.module.ProductDetailsModule_ProvideProductDetailsViewFactory;
import zp.com.mvp.contract.ProductDetailsContract;
import zp.com.mvp.model.ProductDetailsModel;
import zp.com.mvp.model.ProductDetailsModel_Factory;
import zp.com.mvp.model.ProductDetailsModel_MembersInjector;
import zp.com.mvp.presenter.ProductDetailsPresenter;
import zp.com.mvp.presenter.ProductDetailsPresenter_MembersInjector;
import zp.com.mvp.ui.fragment.ProductDetailsFragment;

/**
 * Object graph of ProductDetailsFragment (what Dagger generates for ProductDetailsComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerProductDetailsComponent implements ProductDetailsComponent {
  private final AppComponent appComponent;

  private final ProductDetailsModule productDetailsModule;

  private Provider<ProductDetailsModel> productDetailsModelProvider;

  private Provider<ProductDetailsContract.Model> provideProductDetailsModelProvider;

  private Provider<ProductDetailsContract.View> provideProductDetailsViewProvider;

  private Provider<ProductDetailsPresenter> productDetailsPresenterProvider;

  /**
   * Both final fields are assigned before initialize, and the provider lambdas read them later
   * when they run.
   */
  private DaggerProductDetailsComponent(ProductDetailsModule productDetailsModuleParam, AppComponent appComponentParam) {
    this.productDetailsModule = productDetailsModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    this.productDetailsModelProvider = DoubleCheck.provider(() -> injectProductDetailsModel(ProductDetailsModel_Factory.newProductDetailsModel(appComponent.repositoryManager())));
    // The module receives the fully injected model, and its result becomes the contract Model
    // handed to the presenter.
    this.provideProductDetailsModelProvider = DoubleCheck.provider(() -> ProductDetailsModule_ProvideProductDetailsModelFactory.proxyProvideProductDetailsModel(productDetailsModule, productDetailsModelProvider.get()));
    this.provideProductDetailsViewProvider = DoubleCheck.provider(() -> ProductDetailsModule_ProvideProductDetailsViewFactory.proxyProvideProductDetailsView(productDetailsModule));
    // The Model chain is built before the View, and both are cached, so later requests never
    // rebuild them.
    this.productDetailsPresenterProvider = DoubleCheck.provider(() -> injectProductDetailsPresenter(new ProductDetailsPresenter(provideProductDetailsModelProvider.get(), provideProductDetailsViewProvider.get())));
  }

  @Override
  public void inject(ProductDetailsFragment productDetailsFragment) {
    // Injecting two fragments with one component gives both the same cached presenter, which holds
    // the single cached View.
    injectProductDetailsFragment(productDetailsFragment);
  }

  /**
   * Gson and then Application are set after the repository-manager constructor runs, before any
   * other provider receives the model.
   */
  private ProductDetailsModel injectProductDetailsModel(ProductDetailsModel instance) {
    ProductDetailsModel_MembersInjector.injectMGson(instance, appComponent.gson());
    ProductDetailsModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private ProductDetailsPresenter injectProductDetailsPresenter(ProductDetailsPresenter instance) {
    ProductDetailsPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    ProductDetailsPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    ProductDetailsPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    ProductDetailsPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private ProductDetailsFragment injectProductDetailsFragment(ProductDetailsFragment instance) {
    // The presenter provider's first get() happens here, so any failure while building the model,
    // module bindings or presenter surfaces during inject.
    BaseFragment_MembersInjector.injectMPresenter(instance, productDetailsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProductDetailsModule productDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder productDetailsModule(ProductDetailsModule productDetailsModule) {
      // A null module is rejected immediately with NullPointerException.
      this.productDetailsModule = Preconditions.checkNotNull(productDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProductDetailsComponent build() {
      // This fails with IllegalStateException if the module or AppComponent setter was skipped,
      // and it checks the module first.
      Preconditions.checkBuilderRequirement(productDetailsModule, ProductDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProductDetailsComponent(productDetailsModule, appComponent);
    }
  }
}
