/*
 * Builds the object graph for ProductDeatilsActivity, which gets two presenters. The main
 * ProductDeatilsPresenter goes into the base-activity presenter field, and a ShopCarNumPresenter
 * goes into the activity's own numPresenter field. Two independent chains run side by side, one
 * from ProductDeatilsModule and one from ShopCarToastModule. Each chain goes from the
 * AppComponent's repository manager to a model, then to the module's Model and View bindings, then
 * to a presenter that also receives the same four app-wide services. The chains share no object
 * except what AppComponent returns, and nothing is constructed until inject calls get() on the two
 * presenter providers.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.ProductDeatilsModule;
import zp.com.di.module.ProductDeatilsModule_ProvideProductDeatilsModelFactory;
import zp.com.di.module.ProductDeatilsModule_ProvideProductDeatilsViewFactory;
import zp.com.di.module.common.ShopCarToastModule;
import zp.com.di.module.common.ShopCarToastModule_ProvideShopCarToastModelFactory;
import zp.com.di.module.common.ShopCarToastModule_ProvideShopCarToastViewFactory;
import zp.com.di.module.common.ShopCarToastModule_ProvideShopCarToastViewNumFactory;
import zp.com.mvp.contract.ProductDeatilsContract;
import zp.com.mvp.contract.common.ShopCarToastContract;
import zp.com.mvp.model.ProductDeatilsModel;
import zp.com.mvp.model.ProductDeatilsModel_Factory;
import zp.com.mvp.model.ProductDeatilsModel_MembersInjector;
import zp.com.mvp.model.common.ShopCarToastModel;
import zp.com.mvp.model.common.ShopCarToastModel_Factory;
import zp.com.mvp.presenter.ProductDeatilsPresenter;
import zp.com.mvp.presenter.ProductDeatilsPresenter_MembersInjector;
import zp.com.mvp.presenter.common.ShopCarNumPresenter;
import zp.com.mvp.presenter.common.ShopCarNumPresenter_MembersInjector;
import zp.com.mvp.ui.activity.ProductDeatilsActivity;
import zp.com.mvp.ui.activity.ProductDeatilsActivity_MembersInjector;

/**
 * Object graph of ProductDeatilsActivity (what Dagger generates for ProductDeatilsComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerProductDeatilsComponent implements ProductDeatilsComponent {
  private final AppComponent appComponent;

  private final ProductDeatilsModule productDeatilsModule;

  private final ShopCarToastModule shopCarToastModule;

  private Provider<ProductDeatilsModel> productDeatilsModelProvider;

  private Provider<ProductDeatilsContract.Model> provideProductDeatilsModelProvider;

  private Provider<ProductDeatilsContract.View> provideProductDeatilsViewProvider;

  private Provider<ProductDeatilsPresenter> productDeatilsPresenterProvider;

  private Provider<ShopCarToastModel> shopCarToastModelProvider;

  private Provider<ShopCarToastContract.Model> provideShopCarToastModelProvider;

  private Provider<ShopCarToastContract.ViewNum> provideShopCarToastViewNumProvider;

  private Provider<ShopCarNumPresenter> shopCarNumPresenterProvider;

  /**
   * All three dependencies are required; Builder.build checks each one before calling this
   * constructor.
   */
  private DaggerProductDeatilsComponent(ProductDeatilsModule productDeatilsModuleParam, ShopCarToastModule shopCarToastModuleParam, AppComponent appComponentParam) {
    this.productDeatilsModule = productDeatilsModuleParam;
    this.shopCarToastModule = shopCarToastModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // The lambdas read sibling provider fields at call time, so this ordering only affects
    // readability. Each result is created on its first get() and reused afterwards.
    this.productDeatilsModelProvider = DoubleCheck.provider(() -> injectProductDeatilsModel(ProductDeatilsModel_Factory.newProductDeatilsModel(appComponent.repositoryManager())));
    this.provideProductDeatilsModelProvider = DoubleCheck.provider(() -> ProductDeatilsModule_ProvideProductDeatilsModelFactory.proxyProvideProductDeatilsModel(productDeatilsModule, productDeatilsModelProvider.get()));
    this.provideProductDeatilsViewProvider = DoubleCheck.provider(() -> ProductDeatilsModule_ProvideProductDeatilsViewFactory.proxyProvideProductDeatilsView(productDeatilsModule));
    // Java evaluates constructor arguments left to right, so the first get() builds
    // productDeatilsModel and the module's Model binding before the View.
    this.productDeatilsPresenterProvider = DoubleCheck.provider(() -> injectProductDeatilsPresenter(new ProductDeatilsPresenter(provideProductDeatilsModelProvider.get(), provideProductDeatilsViewProvider.get())));
    // The cart chain uses the same repository manager as the product chain but creates a separate
    // model object.
    this.shopCarToastModelProvider = DoubleCheck.provider(() -> injectShopCarToastModel(ShopCarToastModel_Factory.newShopCarToastModel(appComponent.repositoryManager())));
    this.provideShopCarToastModelProvider = DoubleCheck.provider(() -> ShopCarToastModule_ProvideShopCarToastModelFactory.proxyProvideShopCarToastModel(shopCarToastModule, shopCarToastModelProvider.get()));
    // The cart presenter receives the module's ViewNum binding as its view, so its view is
    // whatever the module returns for that type.
    this.provideShopCarToastViewNumProvider = DoubleCheck.provider(() -> ShopCarToastModule_ProvideShopCarToastViewNumFactory.proxyProvideShopCarToastViewNum(shopCarToastModule));
    this.shopCarNumPresenterProvider = DoubleCheck.provider(() -> injectShopCarNumPresenter(new ShopCarNumPresenter(provideShopCarToastModelProvider.get(), provideShopCarToastViewNumProvider.get())));
  }

  @Override
  public void inject(ProductDeatilsActivity productDeatilsActivity) {
    // A second activity injected with this component receives the same two cached presenters.
    injectProductDeatilsActivity(productDeatilsActivity);
  }

  private ProductDeatilsModel injectProductDeatilsModel(ProductDeatilsModel instance) {
    ProductDeatilsModel_MembersInjector.injectMGson(instance, appComponent.gson());
    ProductDeatilsModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * ShopCarToastModel has no fields injected here, so the freshly constructed model passes through
   * unchanged; only its constructor argument, the repository manager, has been set.
   */
  private ShopCarToastModel injectShopCarToastModel(ShopCarToastModel instance) {
    return instance;
  }

  /**
   * Each value is read from appComponent when the presenter is first built, and the presenter's
   * constructor runs before any of these four fields are set.
   */
  private ProductDeatilsPresenter injectProductDeatilsPresenter(ProductDeatilsPresenter instance) {
    ProductDeatilsPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    ProductDeatilsPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    ProductDeatilsPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    ProductDeatilsPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private ShopCarNumPresenter injectShopCarNumPresenter(ShopCarNumPresenter instance) {
    ShopCarNumPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    ShopCarNumPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    ShopCarNumPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    ShopCarNumPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private ProductDeatilsActivity injectProductDeatilsActivity(ProductDeatilsActivity instance) {
    // The main presenter is built before the cart presenter; because the two chains are disjoint,
    // swapping these lines changes only the construction order.
    BaseActivity_MembersInjector.injectMPresenter(instance, productDeatilsPresenterProvider.get());
    ProductDeatilsActivity_MembersInjector.injectNumPresenter(instance, shopCarNumPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProductDeatilsModule productDeatilsModule;

    private ShopCarToastModule shopCarToastModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder productDeatilsModule(ProductDeatilsModule productDeatilsModule) {
      this.productDeatilsModule = Preconditions.checkNotNull(productDeatilsModule);
      return this;
    }

    public Builder shopCarToastModule(ShopCarToastModule shopCarToastModule) {
      // A null module is rejected immediately with NullPointerException.
      this.shopCarToastModule = Preconditions.checkNotNull(shopCarToastModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProductDeatilsComponent build() {
      // Each missing setter call makes build throw IllegalStateException naming that module class,
      // and the checks run in this order.
      Preconditions.checkBuilderRequirement(productDeatilsModule, ProductDeatilsModule.class);
      Preconditions.checkBuilderRequirement(shopCarToastModule, ShopCarToastModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProductDeatilsComponent(productDeatilsModule, shopCarToastModule, appComponent);
    }
  }
}
