/*
 * Builds and wires everything ShopCarActivity needs: four presenters, each over a contract Model
 * and View taken from one of three modules, with framework services taken from the AppComponent.
 * The constructor stores the modules and the AppComponent, then calls initialize, which only sets
 * up lazy, caching providers. Nothing is built until inject(activity) pulls the presenters; each
 * first get() then builds its model, view and injected fields once. The toast-model binding is
 * shared: the common-package ShopCarPresenter and ShopCarNumPresenter both receive the same
 * ShopCarToastContract.Model object. A second inject on the same component hands the same
 * presenters to the new activity.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.ShopCarModule;
import zp.com.di.module.ShopCarModule_ProvideShopCarModelFactory;
import zp.com.di.module.ShopCarModule_ProvideShopCarViewFactory;
import zp.com.di.module.common.ChangeShopCarGoodsNumModule;
import zp.com.di.module.common.ChangeShopCarGoodsNumModule_ProvideChangeShopCarGoodsNumModelFactory;
import zp.com.di.module.common.ChangeShopCarGoodsNumModule_ProvideChangeShopCarGoodsNumViewFactory;
import zp.com.di.module.common.ShopCarToastModule;
import zp.com.di.module.common.ShopCarToastModule_ProvideShopCarToastModelFactory;
import zp.com.di.module.common.ShopCarToastModule_ProvideShopCarToastViewFactory;
import zp.com.di.module.common.ShopCarToastModule_ProvideShopCarToastViewNumFactory;
import zp.com.mvp.contract.ShopCarContract;
import zp.com.mvp.contract.common.ChangeShopCarGoodsNumContract;
import zp.com.mvp.contract.common.ShopCarToastContract;
import zp.com.mvp.model.ShopCarModel;
import zp.com.mvp.model.ShopCarModel_Factory;
import zp.com.mvp.model.ShopCarModel_MembersInjector;
import zp.com.mvp.model.common.ChangeShopCarGoodsNumModel;
import zp.com.mvp.model.common.ChangeShopCarGoodsNumModel_Factory;
import zp.com.mvp.model.common.ShopCarToastModel;
import zp.com.mvp.model.common.ShopCarToastModel_Factory;
import zp.com.mvp.presenter.ShopCarPresenter;
import zp.com.mvp.presenter.ShopCarPresenter_MembersInjector;
import zp.com.mvp.presenter.common.ChangeShopCarGoodsNumPresenter;
import zp.com.mvp.presenter.common.ChangeShopCarGoodsNumPresenter_MembersInjector;
import zp.com.mvp.presenter.common.ShopCarNumPresenter;
import zp.com.mvp.presenter.common.ShopCarNumPresenter_MembersInjector;
import zp.com.mvp.ui.activity.ShopCarActivity;
import zp.com.mvp.ui.activity.ShopCarActivity_MembersInjector;

/**
 * Object graph of ShopCarActivity (what Dagger generates for ShopCarComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerShopCarComponent implements ShopCarComponent {
  /**
   * Source of app-wide services: repositoryManager for the model constructors, and gson,
   * application, rxErrorHandler, appManager and imageLoader for field injection after
   * construction.
   */
  private final AppComponent appComponent;

  private final ShopCarModule shopCarModule;

  private final ChangeShopCarGoodsNumModule changeShopCarGoodsNumModule;

  /**
   * Supplies both toast views, View and ViewNum, plus the toast Model binding that two presenters
   * share.
   */
  private final ShopCarToastModule shopCarToastModule;

  /**
   * Holds the concrete ShopCarModel; provideShopCarModelProvider passes this cached instance to
   * the module method that yields the contract Model.
   */
  private Provider<ShopCarModel> shopCarModelProvider;

  private Provider<ShopCarContract.Model> provideShopCarModelProvider;

  private Provider<ShopCarContract.View> provideShopCarViewProvider;

  private Provider<ShopCarPresenter> shopCarPresenterProvider;

  private Provider<ChangeShopCarGoodsNumModel> changeShopCarGoodsNumModelProvider;

  private Provider<ChangeShopCarGoodsNumContract.Model> provideChangeShopCarGoodsNumModelProvider;

  private Provider<ChangeShopCarGoodsNumContract.View> provideChangeShopCarGoodsNumViewProvider;

  private Provider<ChangeShopCarGoodsNumPresenter> changeShopCarGoodsNumPresenterProvider;

  private Provider<ShopCarToastModel> shopCarToastModelProvider;

  private Provider<ShopCarToastContract.Model> provideShopCarToastModelProvider;

  private Provider<ShopCarToastContract.View> provideShopCarToastViewProvider;

  /**
   * Holds the class zp.com.mvp.presenter.common.ShopCarPresenter, a different type from
   * ShopCarPresenter in zp.com.mvp.presenter despite the same simple name. The activity receives
   * it through injectCarToastPresenter.
   */
  private Provider<zp.com.mvp.presenter.common.ShopCarPresenter> shopCarPresenter2Provider;

  private Provider<ShopCarToastContract.ViewNum> provideShopCarToastViewNumProvider;

  private Provider<ShopCarNumPresenter> shopCarNumPresenterProvider;

  /**
   * Private, so the component is made only through Builder, whose build has already checked all
   * four arguments.
   */
  private DaggerShopCarComponent(ShopCarModule shopCarModuleParam, ChangeShopCarGoodsNumModule changeShopCarGoodsNumModuleParam, ShopCarToastModule shopCarToastModuleParam, AppComponent appComponentParam) {
    this.shopCarModule = shopCarModuleParam;
    this.changeShopCarGoodsNumModule = changeShopCarGoodsNumModuleParam;
    this.shopCarToastModule = shopCarToastModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck runs each lambda on the first get() and returns the cached result after that. The
   * lambdas read the other provider fields only when they run, so the order of assignment here
   * does not matter as long as no get() happens before this method ends; every get() in this class
   * goes through inject, which can only be called after the constructor.
   */
  private void initialize() {
    // The model gets its repository manager through the constructor; injectShopCarModel then sets
    // Gson and Application on it.
    this.shopCarModelProvider = DoubleCheck.provider(() -> injectShopCarModel(ShopCarModel_Factory.newShopCarModel(appComponent.repositoryManager())));
    this.provideShopCarModelProvider = DoubleCheck.provider(() -> ShopCarModule_ProvideShopCarModelFactory.proxyProvideShopCarModel(shopCarModule, shopCarModelProvider.get()));
    this.provideShopCarViewProvider = DoubleCheck.provider(() -> ShopCarModule_ProvideShopCarViewFactory.proxyProvideShopCarView(shopCarModule));
    // Example chain: the first shopCarPresenterProvider.get() calls
    // provideShopCarModelProvider.get(), which calls shopCarModelProvider.get(). That builds
    // ShopCarModel from repositoryManager, sets Gson and Application, and caches it. The module
    // method receives that model, the view comes from the module, and the new presenter then gets
    // its four service fields.
    this.shopCarPresenterProvider = DoubleCheck.provider(() -> injectShopCarPresenter(new ShopCarPresenter(provideShopCarModelProvider.get(), provideShopCarViewProvider.get())));
    this.changeShopCarGoodsNumModelProvider = DoubleCheck.provider(() -> injectChangeShopCarGoodsNumModel(ChangeShopCarGoodsNumModel_Factory.newChangeShopCarGoodsNumModel(appComponent.repositoryManager())));
    this.provideChangeShopCarGoodsNumModelProvider = DoubleCheck.provider(() -> ChangeShopCarGoodsNumModule_ProvideChangeShopCarGoodsNumModelFactory.proxyProvideChangeShopCarGoodsNumModel(changeShopCarGoodsNumModule, changeShopCarGoodsNumModelProvider.get()));
    this.provideChangeShopCarGoodsNumViewProvider = DoubleCheck.provider(() -> ChangeShopCarGoodsNumModule_ProvideChangeShopCarGoodsNumViewFactory.proxyProvideChangeShopCarGoodsNumView(changeShopCarGoodsNumModule));
    this.changeShopCarGoodsNumPresenterProvider = DoubleCheck.provider(() -> injectChangeShopCarGoodsNumPresenter(new ChangeShopCarGoodsNumPresenter(provideChangeShopCarGoodsNumModelProvider.get(), provideChangeShopCarGoodsNumViewProvider.get())));
    this.shopCarToastModelProvider = DoubleCheck.provider(() -> injectShopCarToastModel(ShopCarToastModel_Factory.newShopCarToastModel(appComponent.repositoryManager())));
    // Used by both shopCarPresenter2Provider and shopCarNumPresenterProvider. Because of
    // DoubleCheck the module method runs once, and both presenters receive the same Model object.
    this.provideShopCarToastModelProvider = DoubleCheck.provider(() -> ShopCarToastModule_ProvideShopCarToastModelFactory.proxyProvideShopCarToastModel(shopCarToastModule, shopCarToastModelProvider.get()));
    this.provideShopCarToastViewProvider = DoubleCheck.provider(() -> ShopCarToastModule_ProvideShopCarToastViewFactory.proxyProvideShopCarToastView(shopCarToastModule));
    this.shopCarPresenter2Provider = DoubleCheck.provider(() -> injectShopCarPresenter2(new zp.com.mvp.presenter.common.ShopCarPresenter(provideShopCarToastModelProvider.get(), provideShopCarToastViewProvider.get())));
    // A separate view binding, ViewNum, from the same module; only ShopCarNumPresenter uses it.
    this.provideShopCarToastViewNumProvider = DoubleCheck.provider(() -> ShopCarToastModule_ProvideShopCarToastViewNumFactory.proxyProvideShopCarToastViewNum(shopCarToastModule));
    this.shopCarNumPresenterProvider = DoubleCheck.provider(() -> injectShopCarNumPresenter(new ShopCarNumPresenter(provideShopCarToastModelProvider.get(), provideShopCarToastViewNumProvider.get())));
  }

  @Override
  public void inject(ShopCarActivity shopCarActivity) {
    // The first call builds each presenter's whole chain; later calls reuse the cached objects.
    injectShopCarActivity(shopCarActivity);
  }

  private ShopCarModel injectShopCarModel(ShopCarModel instance) {
    ShopCarModel_MembersInjector.injectMGson(instance, appComponent.gson());
    ShopCarModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Sets no fields, like injectShopCarToastModel below, and returns the factory-built instance as
   * it is.
   */
  private ChangeShopCarGoodsNumModel injectChangeShopCarGoodsNumModel(ChangeShopCarGoodsNumModel instance) {
    return instance;
  }

  private ShopCarToastModel injectShopCarToastModel(ShopCarToastModel instance) {
    return instance;
  }

  /**
   * Runs after the constructor has received Model and View, so the four service fields are still
   * unset while the presenter constructor runs.
   */
  private ShopCarPresenter injectShopCarPresenter(ShopCarPresenter instance) {
    ShopCarPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    ShopCarPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    ShopCarPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    ShopCarPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private ChangeShopCarGoodsNumPresenter injectChangeShopCarGoodsNumPresenter(ChangeShopCarGoodsNumPresenter instance) {
    ChangeShopCarGoodsNumPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    ChangeShopCarGoodsNumPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    ChangeShopCarGoodsNumPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    ChangeShopCarGoodsNumPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Sets the same four fields as the other presenters, through the injector of the common-package
   * ShopCarPresenter class.
   */
  private zp.com.mvp.presenter.common.ShopCarPresenter injectShopCarPresenter2(zp.com.mvp.presenter.common.ShopCarPresenter instance) {
    zp.com.mvp.presenter.common.ShopCarPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    zp.com.mvp.presenter.common.ShopCarPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    zp.com.mvp.presenter.common.ShopCarPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    zp.com.mvp.presenter.common.ShopCarPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private ShopCarNumPresenter injectShopCarNumPresenter(ShopCarNumPresenter instance) {
    ShopCarNumPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    ShopCarNumPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    ShopCarNumPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    ShopCarNumPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Sets the base-class presenter first, then the three extra ones. Each get() builds only what is
   * not yet cached, so the toast Model created for the car-toast presenter is reused for the num
   * presenter.
   */
  private ShopCarActivity injectShopCarActivity(ShopCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, shopCarPresenterProvider.get());
    ShopCarActivity_MembersInjector.injectChageNumPresenter(instance, changeShopCarGoodsNumPresenterProvider.get());
    ShopCarActivity_MembersInjector.injectCarToastPresenter(instance, shopCarPresenter2Provider.get());
    ShopCarActivity_MembersInjector.injectNumPresenter(instance, shopCarNumPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the three modules and the AppComponent. Each setter rejects null at once, and build
   * rejects any of them that was never set.
   */
  public static final class Builder {
    private ShopCarModule shopCarModule;

    private ChangeShopCarGoodsNumModule changeShopCarGoodsNumModule;

    private ShopCarToastModule shopCarToastModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder shopCarModule(ShopCarModule shopCarModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a bad value fails where
      // it is passed rather than later.
      this.shopCarModule = Preconditions.checkNotNull(shopCarModule);
      return this;
    }

    public Builder changeShopCarGoodsNumModule(ChangeShopCarGoodsNumModule changeShopCarGoodsNumModule) {
      this.changeShopCarGoodsNumModule = Preconditions.checkNotNull(changeShopCarGoodsNumModule);
      return this;
    }

    public Builder shopCarToastModule(ShopCarToastModule shopCarToastModule) {
      this.shopCarToastModule = Preconditions.checkNotNull(shopCarToastModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the four requirements in this order and throws IllegalStateException for the first
     * one left unset; only then is the component built and its providers set up.
     */
    public ShopCarComponent build() {
      Preconditions.checkBuilderRequirement(shopCarModule, ShopCarModule.class);
      Preconditions.checkBuilderRequirement(changeShopCarGoodsNumModule, ChangeShopCarGoodsNumModule.class);
      Preconditions.checkBuilderRequirement(shopCarToastModule, ShopCarToastModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShopCarComponent(shopCarModule, changeShopCarGoodsNumModule, shopCarToastModule, appComponent);
    }
  }
}
