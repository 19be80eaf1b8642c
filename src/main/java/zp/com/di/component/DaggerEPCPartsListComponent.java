/*
 * Builds the presenter for EPCStructureSearch4_1Activity from a module and the app-wide component.
 * The contract types come from EPCStructureSearch4_1Contract, while the concrete model is an
 * EPCPartsListModel made from the repository manager. The module wraps that model as the contract
 * model and also supplies the view. The presenter is constructed from both and then given its
 * app-wide fields. All objects are created lazily on the first inject and cached for later injects
 * on the same component.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.EPCPartsListModule;
import zp.com.di.module.EPCPartsListModule_ProvideEPCPartsListModelFactory;
import zp.com.di.module.EPCPartsListModule_ProvideEPCPartsListViewFactory;
import zp.com.mvp.contract.EPCStructureSearch4_1Contract;
import zp.com.mvp.model.EPCPartsListModel;
import zp.com.mvp.model.EPCPartsListModel_Factory;
import zp.com.mvp.model.EPCPartsListModel_MembersInjector;
import zp.com.mvp.presenter.EPCStructureSearch4_1Presenter;
import zp.com.mvp.presenter.EPCStructureSearch4_1Presenter_MembersInjector;
import zp.com.mvp.ui.activity.EPCStructureSearch4_1Activity;
import zp.com.mvp.ui.activity.EPCStructureSearch4_1Activity_MembersInjector;

/**
 * Object graph of EPCStructureSearch4_1Activity (what Dagger generates for EPCPartsListComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerEPCPartsListComponent implements EPCPartsListComponent {
  /**
   * Consulted only inside provider lambdas and member-injection helpers, never during
   * construction.
   */
  private final AppComponent appComponent;

  private final EPCPartsListModule ePCPartsListModule;

  /**
   * Concrete model behind provideEPCPartsListModelProvider. The module receives it and returns it
   * typed as EPCStructureSearch4_1Contract.Model.
   */
  private Provider<EPCPartsListModel> ePCPartsListModelProvider;

  private Provider<EPCStructureSearch4_1Contract.Model> provideEPCPartsListModelProvider;

  private Provider<EPCStructureSearch4_1Contract.View> provideEPCPartsListViewProvider;

  /**
   * Cached presenter. Every activity injected through this component instance receives this same
   * object.
   */
  private Provider<EPCStructureSearch4_1Presenter> ePCStructureSearch4_1PresenterProvider;

  private DaggerEPCPartsListComponent(EPCPartsListModule ePCPartsListModuleParam, AppComponent appComponentParam) {
    this.ePCPartsListModule = ePCPartsListModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // Each DoubleCheck provider runs its lambda once and stores the result. Because the lambdas
    // read the other provider fields at call time, these assignments may appear in any order as
    // long as all complete before the first inject, which the constructor ensures.
    this.ePCPartsListModelProvider = DoubleCheck.provider(() -> injectEPCPartsListModel(EPCPartsListModel_Factory.newEPCPartsListModel(appComponent.repositoryManager())));
    this.provideEPCPartsListModelProvider = DoubleCheck.provider(() -> EPCPartsListModule_ProvideEPCPartsListModelFactory.proxyProvideEPCPartsListModel(ePCPartsListModule, ePCPartsListModelProvider.get()));
    this.provideEPCPartsListViewProvider = DoubleCheck.provider(() -> EPCPartsListModule_ProvideEPCPartsListViewFactory.proxyProvideEPCPartsListView(ePCPartsListModule));
    // Argument order resolves the contract model, and through it the concrete model, before the
    // view. Member injection runs only after the constructor returns.
    this.ePCStructureSearch4_1PresenterProvider = DoubleCheck.provider(() -> injectEPCStructureSearch4_1Presenter(new EPCStructureSearch4_1Presenter(provideEPCPartsListModelProvider.get(), provideEPCPartsListViewProvider.get())));
  }

  @Override
  public void inject(EPCStructureSearch4_1Activity ePCStructureSearch4_1Activity) {
    injectEPCStructureSearch4_1Activity(ePCStructureSearch4_1Activity);
  }

  /**
   * Gson and application arrive after the factory has created the model, so its constructor cannot
   * use them from injection.
   */
  private EPCPartsListModel injectEPCPartsListModel(EPCPartsListModel instance) {
    EPCPartsListModel_MembersInjector.injectMGson(instance, appComponent.gson());
    EPCPartsListModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Sets error handler, app manager, image loader and application after construction. The
   * presenter's constructor cannot use these injected values.
   */
  private EPCStructureSearch4_1Presenter injectEPCStructureSearch4_1Presenter(EPCStructureSearch4_1Presenter instance) {
    EPCStructureSearch4_1Presenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    EPCStructureSearch4_1Presenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    EPCStructureSearch4_1Presenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    EPCStructureSearch4_1Presenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private EPCStructureSearch4_1Activity injectEPCStructureSearch4_1Activity(EPCStructureSearch4_1Activity instance) {
    // Returns the cached presenter, so a second inject on the same component does not build
    // another presenter, model or view.
    BaseActivity_MembersInjector.injectMPresenter(instance, ePCStructureSearch4_1PresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private EPCPartsListModule ePCPartsListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder ePCPartsListModule(EPCPartsListModule ePCPartsListModule) {
      this.ePCPartsListModule = Preconditions.checkNotNull(ePCPartsListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException when either setter was not called. Passing null to a setter
     * throws NullPointerException, so the constructor only receives non-null dependencies.
     */
    public EPCPartsListComponent build() {
      Preconditions.checkBuilderRequirement(ePCPartsListModule, EPCPartsListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEPCPartsListComponent(ePCPartsListModule, appComponent);
    }
  }
}
