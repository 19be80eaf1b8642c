/*
 * Builds the object graph for ProductDetails2Fragment from a ProductDetails2Module and the
 * app-wide AppComponent. The fragment only receives a presenter, through the base-fragment
 * presenter field. That presenter is constructed from the module's Model and View bindings and
 * then receives four AppComponent services. The model beneath it is created from the repository
 * manager and then handed Gson and the Application. All providers are lazy and cached, so the
 * whole chain is built on the first inject and reused afterwards.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.ProductDetails2Module;
import zp.com.di.module.ProductDetails2Module_ProvideProductDetails2ModelFactory;
import zp.com.di.module.ProductDetails2Module_ProvideProductDetails2ViewFactory;
import zp.com.mvp.contract.ProductDetails2Contract;
import zp.com.mvp.model.ProductDetails2Model;
import zp.com.mvp.model.ProductDetails2Model_Factory;
import zp.com.mvp.model.ProductDetails2Model_MembersInjector;
import zp.com.mvp.presenter.ProductDetails2Presenter;
import zp.com.mvp.presenter.ProductDetails2Presenter_MembersInjector;
import zp.com.mvp.ui.fragment.ProductDetails2Fragment;
import zp.com.mvp.ui.fragment.ProductDetails2Fragment_MembersInjector;

/**
 * Object graph of ProductDetails2Fragment (what Dagger generates for ProductDetails2Component): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerProductDetails2Component implements ProductDetails2Component {
  private final AppComponent appComponent;

  private final ProductDetails2Module productDetails2Module;

  private Provider<ProductDetails2Model> productDetails2ModelProvider;

  private Provider<ProductDetails2Contract.Model> provideProductDetails2ModelProvider;

  private Provider<ProductDetails2Contract.View> provideProductDetails2ViewProvider;

  private Provider<ProductDetails2Presenter> productDetails2PresenterProvider;

  /**
   * Module and AppComponent are non-null here because the only caller, Builder.build, checks both
   * first.
   */
  private DaggerProductDetails2Component(ProductDetails2Module productDetails2ModuleParam, AppComponent appComponentParam) {
    this.productDetails2Module = productDetails2ModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // The model is built and member-injected inside one cached lambda, so the module's Model
    // binding never receives a model that still lacks Gson or Application.
    this.productDetails2ModelProvider = DoubleCheck.provider(() -> injectProductDetails2Model(ProductDetails2Model_Factory.newProductDetails2Model(appComponent.repositoryManager())));
    this.provideProductDetails2ModelProvider = DoubleCheck.provider(() -> ProductDetails2Module_ProvideProductDetails2ModelFactory.proxyProvideProductDetails2Model(productDetails2Module, productDetails2ModelProvider.get()));
    // The View binding depends only on the module object, so it can be built without touching the
    // model chain.
    this.provideProductDetails2ViewProvider = DoubleCheck.provider(() -> ProductDetails2Module_ProvideProductDetails2ViewFactory.proxyProvideProductDetails2View(productDetails2Module));
    // The presenter is cached, so repeated get() calls, including injection into another fragment
    // with this component, return the same presenter.
    this.productDetails2PresenterProvider = DoubleCheck.provider(() -> injectProductDetails2Presenter(new ProductDetails2Presenter(provideProductDetails2ModelProvider.get(), provideProductDetails2ViewProvider.get())));
  }

  @Override
  public void inject(ProductDetails2Fragment productDetails2Fragment) {
    // The private helper returns the instance for chaining, but its result is discarded here.
    injectProductDetails2Fragment(productDetails2Fragment);
  }

  private ProductDetails2Model injectProductDetails2Model(ProductDetails2Model instance) {
    ProductDetails2Model_MembersInjector.injectMGson(instance, appComponent.gson());
    ProductDetails2Model_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private ProductDetails2Presenter injectProductDetails2Presenter(ProductDetails2Presenter instance) {
    // These fields are set after construction, so the presenter's constructor cannot use the error
    // handler, app manager, image loader or Application.
    ProductDetails2Presenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    ProductDetails2Presenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    ProductDetails2Presenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    ProductDetails2Presenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private ProductDetails2Fragment injectProductDetails2Fragment(ProductDetails2Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, productDetails2PresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProductDetails2Module productDetails2Module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder productDetails2Module(ProductDetails2Module productDetails2Module) {
      // checkNotNull fails fast on null rather than letting build report the module as missing.
      this.productDetails2Module = Preconditions.checkNotNull(productDetails2Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProductDetails2Component build() {
      // This throws IllegalStateException when the module was never set; if a setter is called
      // more than once, the last value is kept.
      Preconditions.checkBuilderRequirement(productDetails2Module, ProductDetails2Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProductDetails2Component(productDetails2Module, appComponent);
    }
  }
}
