/*
 * Wires the presenter into the main activity. A model is created from the app repository manager
 * and given Gson and Application. The main module wraps it as a Contract model and supplies the
 * view, and a presenter built from both then receives the app-wide services. The builder requires
 * four inputs before build succeeds. Each provider creates its object on the first get() and
 * returns it afterwards, so the chain is built once, on the first inject call.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.MainModule;
import zp.com.di.module.MainModule_ProvideMainModelFactory;
import zp.com.di.module.MainModule_ProvideMainViewFactory;
import zp.com.di.module.StartUPModule;
import zp.com.di.module.StartUPModule_ProvideStartUPModelFactory;
import zp.com.di.module.StartUPModule_ProvideStartUPViewFactory;
import zp.com.di.module.common.ShopCarToastModule;
import zp.com.di.module.common.ShopCarToastModule_ProvideShopCarToastModelFactory;
import zp.com.di.module.common.ShopCarToastModule_ProvideShopCarToastViewFactory;
import zp.com.di.module.common.ShopCarToastModule_ProvideShopCarToastViewNumFactory;
import zp.com.mvp.contract.MainContract;
import zp.com.mvp.model.MainModel;
import zp.com.mvp.model.MainModel_Factory;
import zp.com.mvp.model.MainModel_MembersInjector;
import zp.com.mvp.presenter.MainPresenter;
import zp.com.mvp.presenter.MainPresenter_MembersInjector;
import zp.com.mvp.ui.activity.MainActivity;

/**
 * Object graph of MainActivity (what Dagger generates for MainComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Supplies the repository manager for the model and the Gson, Application, error handler, app
   * manager and image loader set after construction.
   */
  private final AppComponent appComponent;

  /**
   * Source of the Contract model and view passed to the presenter's constructor.
   */
  private final MainModule mainModule;

  private final StartUPModule startUPModule;

  private final ShopCarToastModule shopCarToastModule;

  /**
   * Raw model; read only by provideMainModelProvider, which passes it to the main module.
   */
  private Provider<MainModel> mainModelProvider;

  private Provider<MainContract.Model> provideMainModelProvider;

  private Provider<MainContract.View> provideMainViewProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Private, so instances come only from Builder.build after all four inputs are checked.
   */
  private DaggerMainComponent(MainModule mainModuleParam, StartUPModule startUPModuleParam, ShopCarToastModule shopCarToastModuleParam, AppComponent appComponentParam) {
    this.mainModule = mainModuleParam;
    this.startUPModule = startUPModuleParam;
    this.shopCarToastModule = shopCarToastModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The four providers form one chain, model, Contract model, view and presenter. The lambdas read
   * the provider fields only when get() runs, so this method builds nothing yet.
   */
  private void initialize() {
    this.mainModelProvider = DoubleCheck.provider(() -> injectMainModel(MainModel_Factory.newMainModel(appComponent.repositoryManager())));
    this.provideMainModelProvider = DoubleCheck.provider(() -> MainModule_ProvideMainModelFactory.proxyProvideMainModel(mainModule, mainModelProvider.get()));
    this.provideMainViewProvider = DoubleCheck.provider(() -> MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
    // The first get() builds the Contract model, which builds and injects the raw model first, and
    // the view, then runs injectMainPresenter.
    this.mainPresenterProvider = DoubleCheck.provider(() -> injectMainPresenter(new MainPresenter(provideMainModelProvider.get(), provideMainViewProvider.get())));
  }

  /**
   * Calling it again with another activity hands over the same presenter instance.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  /**
   * Sets Gson and Application on the model already built from the repository manager.
   */
  private MainModel injectMainModel(MainModel instance) {
    MainModel_MembersInjector.injectMGson(instance, appComponent.gson());
    MainModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Adds the error handler, app manager, image loader and Application after the constructor.
   */
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    MainPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    MainPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    MainPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Only the base activity's presenter slot is filled; this get() triggers the whole chain on the
   * first call.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException on null; build throws IllegalStateException naming the
   * first input left unset.
   */
  public static final class Builder {
    private MainModule mainModule;

    private StartUPModule startUPModule;

    private ShopCarToastModule shopCarToastModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder startUPModule(StartUPModule startUPModule) {
      this.startUPModule = Preconditions.checkNotNull(startUPModule);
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
     * Example: omitting shopCarToastModule passes the first two checks and fails on the third, so
     * no component is created.
     */
    public MainComponent build() {
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      Preconditions.checkBuilderRequirement(startUPModule, StartUPModule.class);
      Preconditions.checkBuilderRequirement(shopCarToastModule, ShopCarToastModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(mainModule, startUPModule, shopCarToastModule, appComponent);
    }
  }
}
