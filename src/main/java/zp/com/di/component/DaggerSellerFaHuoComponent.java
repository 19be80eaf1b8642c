/*
 * Assembles SellerFaHuoActivity's presenter and an RxPermissions object and injects both into the
 * activity. A SellerFaHuoModel is made from the repository manager and gets Gson and Application.
 * SellerFaHuoModule wraps that model as the contract model and supplies the view, and the
 * presenter is built from both. RxPermissions is also made by the module and is built from the
 * same cached view, so presenter and permissions share one view instance. Every provider is lazy
 * and caches its result.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.SellerFaHuoModule;
import zp.com.di.module.SellerFaHuoModule_ProvideRxPermissionsFactory;
import zp.com.di.module.SellerFaHuoModule_ProvideSellerFaHuoModelFactory;
import zp.com.di.module.SellerFaHuoModule_ProvideSellerFaHuoViewFactory;
import zp.com.mvp.contract.SellerFaHuoContract;
import zp.com.mvp.model.SellerFaHuoModel;
import zp.com.mvp.model.SellerFaHuoModel_Factory;
import zp.com.mvp.model.SellerFaHuoModel_MembersInjector;
import zp.com.mvp.presenter.SellerFaHuoPresenter;
import zp.com.mvp.presenter.SellerFaHuoPresenter_MembersInjector;
import zp.com.mvp.ui.activity.SellerFaHuoActivity;
import zp.com.mvp.ui.activity.SellerFaHuoActivity_MembersInjector;

/**
 * Object graph of SellerFaHuoActivity (what Dagger generates for SellerFaHuoComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerSellerFaHuoComponent implements SellerFaHuoComponent {
  /**
   * Supplies the repository manager for the model and the Gson, Application, error handler, app
   * manager and image loader fields.
   */
  private final AppComponent appComponent;

  private final SellerFaHuoModule sellerFaHuoModule;

  private Provider<SellerFaHuoModel> sellerFaHuoModelProvider;

  private Provider<SellerFaHuoContract.Model> provideSellerFaHuoModelProvider;

  private Provider<SellerFaHuoContract.View> provideSellerFaHuoViewProvider;

  /**
   * Both the presenter and RxPermissions bindings depend on the view provider above, which caches
   * its result, so they share one view.
   */
  private Provider<SellerFaHuoPresenter> sellerFaHuoPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  /**
   * Sets both fields before initialize(), since the lambdas read them once get() runs.
   */
  private DaggerSellerFaHuoComponent(SellerFaHuoModule sellerFaHuoModuleParam, AppComponent appComponentParam) {
    this.sellerFaHuoModule = sellerFaHuoModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every lambda looks up other provider fields when it runs, not when it is created, so these
   * five lines may come in any order; all must be assigned before inject(). DoubleCheck builds
   * each object once per component and returns the cached one afterwards.
   */
  private void initialize() {
    this.sellerFaHuoModelProvider = DoubleCheck.provider(() -> injectSellerFaHuoModel(SellerFaHuoModel_Factory.newSellerFaHuoModel(appComponent.repositoryManager())));
    this.provideSellerFaHuoModelProvider = DoubleCheck.provider(() -> SellerFaHuoModule_ProvideSellerFaHuoModelFactory.proxyProvideSellerFaHuoModel(sellerFaHuoModule, sellerFaHuoModelProvider.get()));
    this.provideSellerFaHuoViewProvider = DoubleCheck.provider(() -> SellerFaHuoModule_ProvideSellerFaHuoViewFactory.proxyProvideSellerFaHuoView(sellerFaHuoModule));
    // Resolves the contract model, and through it the concrete model, and then the view before the
    // presenter is constructed.
    this.sellerFaHuoPresenterProvider = DoubleCheck.provider(() -> injectSellerFaHuoPresenter(new SellerFaHuoPresenter(provideSellerFaHuoModelProvider.get(), provideSellerFaHuoViewProvider.get())));
    // Takes the view from the caching provider rather than from the module again, so RxPermissions
    // is built on the same view the presenter holds.
    this.provideRxPermissionsProvider = DoubleCheck.provider(() -> SellerFaHuoModule_ProvideRxPermissionsFactory.proxyProvideRxPermissions(provideSellerFaHuoViewProvider.get()));
  }

  /**
   * Each call sets the same cached presenter and RxPermissions; only a new component built through
   * the Builder produces new ones.
   */
  @Override
  public void inject(SellerFaHuoActivity sellerFaHuoActivity) {
    injectSellerFaHuoActivity(sellerFaHuoActivity);
  }

  /**
   * The model's constructor takes only the repository manager, so Gson and Application are set
   * here before the model reaches the module.
   */
  private SellerFaHuoModel injectSellerFaHuoModel(SellerFaHuoModel instance) {
    SellerFaHuoModel_MembersInjector.injectMGson(instance, appComponent.gson());
    SellerFaHuoModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * These four fields are assigned after the constructor, so the presenter's constructor cannot
   * use them.
   */
  private SellerFaHuoPresenter injectSellerFaHuoPresenter(SellerFaHuoPresenter instance) {
    SellerFaHuoPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    SellerFaHuoPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    SellerFaHuoPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    SellerFaHuoPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Two fields are set here: the presenter through the shared base-activity injector and
   * RxPermissions through this activity's own injector.
   */
  private SellerFaHuoActivity injectSellerFaHuoActivity(SellerFaHuoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, sellerFaHuoPresenterProvider.get());
    SellerFaHuoActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  public static final class Builder {
    private SellerFaHuoModule sellerFaHuoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder sellerFaHuoModule(SellerFaHuoModule sellerFaHuoModule) {
      this.sellerFaHuoModule = Preconditions.checkNotNull(sellerFaHuoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A required input never supplied raises IllegalStateException naming its class; a null given
     * to a setter has already raised NullPointerException.
     */
    public SellerFaHuoComponent build() {
      Preconditions.checkBuilderRequirement(sellerFaHuoModule, SellerFaHuoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSellerFaHuoComponent(sellerFaHuoModule, appComponent);
    }
  }
}
