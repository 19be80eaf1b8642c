/*
 * Builds and holds the objects the manufacturer publish fragment needs. Builder gathers a
 * ManufacturerPublishModule and the AppComponent, the constructor sets up four memoizing
 * providers, and inject gives the fragment its presenter. The presenter's first get cascades down:
 * it asks the module for the contract model and view, the contract model asks for the concrete
 * model, and that model is made from the app component's repository manager, then given Gson and
 * the application. Call build before inject; nothing is created until that first get.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.ManufacturerPublishModule;
import zp.com.di.module.ManufacturerPublishModule_ProvideManufacturerPublishModelFactory;
import zp.com.di.module.ManufacturerPublishModule_ProvideManufacturerPublishViewFactory;
import zp.com.mvp.contract.ManufacturerPublishContract;
import zp.com.mvp.model.ManufacturerPublishModel;
import zp.com.mvp.model.ManufacturerPublishModel_Factory;
import zp.com.mvp.model.ManufacturerPublishModel_MembersInjector;
import zp.com.mvp.presenter.ManufacturerPublishPresenter;
import zp.com.mvp.presenter.ManufacturerPublishPresenter_MembersInjector;
import zp.com.mvp.ui.fragment.ManufacturerPublishFragment;
import zp.com.mvp.ui.fragment.ManufacturerPublishFragment_MembersInjector;

/**
 * Object graph of ManufacturerPublishFragment (what Dagger generates for ManufacturerPublishComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerManufacturerPublishComponent implements ManufacturerPublishComponent {
  /**
   * Provides the repository manager, Gson, application, error handler, app manager and image
   * loader whenever a model or presenter is first created.
   */
  private final AppComponent appComponent;

  /**
   * Used inside the provider lambdas to adapt the model to its contract and to produce the view.
   */
  private final ManufacturerPublishModule manufacturerPublishModule;

  /**
   * Holds the concrete publish model once built; the contract provider below is its only reader in
   * this class.
   */
  private Provider<ManufacturerPublishModel> manufacturerPublishModelProvider;

  private Provider<ManufacturerPublishContract.Model> provideManufacturerPublishModelProvider;

  private Provider<ManufacturerPublishContract.View> provideManufacturerPublishViewProvider;

  /**
   * Cached presenter; reading it is what sets off creation of every other binding here.
   */
  private Provider<ManufacturerPublishPresenter> manufacturerPublishPresenterProvider;

  /**
   * Reachable only through the Builder, whose build call guarantees both arguments are non-null.
   */
  private DaggerManufacturerPublishComponent(ManufacturerPublishModule manufacturerPublishModuleParam, AppComponent appComponentParam) {
    this.manufacturerPublishModule = manufacturerPublishModuleParam;
    this.appComponent = appComponentParam;
    // Called last so the lambdas see the assigned module and app component when they eventually
    // run.
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // Each DoubleCheck wrapper runs its lambda once, guarded by a lock, and returns the stored
    // result afterwards; so the model gets one repository-manager lookup and one round of field
    // injection for the life of this component.
    this.manufacturerPublishModelProvider = DoubleCheck.provider(() -> injectManufacturerPublishModel(ManufacturerPublishModel_Factory.newManufacturerPublishModel(appComponent.repositoryManager())));
    // Reads the model provider assigned just above; the order within initialize matters only in
    // that a get must not run before the field it uses is set.
    this.provideManufacturerPublishModelProvider = DoubleCheck.provider(() -> ManufacturerPublishModule_ProvideManufacturerPublishModelFactory.proxyProvideManufacturerPublishModel(manufacturerPublishModule, manufacturerPublishModelProvider.get()));
    this.provideManufacturerPublishViewProvider = DoubleCheck.provider(() -> ManufacturerPublishModule_ProvideManufacturerPublishViewFactory.proxyProvideManufacturerPublishView(manufacturerPublishModule));
    // Presenter built from the cached contract model and view, then finished by
    // injectManufacturerPublishPresenter with the app-wide helpers.
    this.manufacturerPublishPresenterProvider = DoubleCheck.provider(() -> injectManufacturerPublishPresenter(new ManufacturerPublishPresenter(provideManufacturerPublishModelProvider.get(), provideManufacturerPublishViewProvider.get())));
  }

  @Override
  public void inject(ManufacturerPublishFragment manufacturerPublishFragment) {
    // Repeated calls, or calls with other fragments, all receive the one presenter this component
    // caches.
    injectManufacturerPublishFragment(manufacturerPublishFragment);
  }

  /**
   * Field injection after construction: Gson and application are not yet set while the model's
   * constructor runs.
   */
  private ManufacturerPublishModel injectManufacturerPublishModel(ManufacturerPublishModel instance) {
    ManufacturerPublishModel_MembersInjector.injectMGson(instance, appComponent.gson());
    ManufacturerPublishModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Four app-wide services are set on the new presenter; the same instance is returned so the
   * provider can store it.
   */
  private ManufacturerPublishPresenter injectManufacturerPublishPresenter(ManufacturerPublishPresenter instance) {
    ManufacturerPublishPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    ManufacturerPublishPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    ManufacturerPublishPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    ManufacturerPublishPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private ManufacturerPublishFragment injectManufacturerPublishFragment(ManufacturerPublishFragment instance) {
    // Sets the fragment's presenter field declared on the base fragment class.
    BaseFragment_MembersInjector.injectMPresenter(instance, manufacturerPublishPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ManufacturerPublishModule manufacturerPublishModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder manufacturerPublishModule(ManufacturerPublishModule manufacturerPublishModule) {
      // Rejects null with NullPointerException; calling the setter again replaces the earlier
      // module.
      this.manufacturerPublishModule = Preconditions.checkNotNull(manufacturerPublishModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ManufacturerPublishComponent build() {
      // Either missing requirement stops build with IllegalStateException naming the missing
      // class, before any component exists.
      Preconditions.checkBuilderRequirement(manufacturerPublishModule, ManufacturerPublishModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerManufacturerPublishComponent(manufacturerPublishModule, appComponent);
    }
  }
}
