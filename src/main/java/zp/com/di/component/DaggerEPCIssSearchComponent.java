/*
 * Supplies one cached presenter to two activity types, EPCAddSearch2Activity and
 * EPCAddSearch2_1Activity. The builder takes the module and the app component. The constructor
 * prepares lazy providers for the model, contract model, view and presenter. Either inject
 * overload reads the same presenter provider, so both activities share the presenter, model and
 * view if injected through one component instance. Nothing is built until the first inject.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.EPCIssSearchModule;
import zp.com.di.module.EPCIssSearchModule_ProvideEPCIssSearchModelFactory;
import zp.com.di.module.EPCIssSearchModule_ProvideEPCIssSearchViewFactory;
import zp.com.mvp.contract.EPCIssSearchContract;
import zp.com.mvp.model.EPCIssSearchModel;
import zp.com.mvp.model.EPCIssSearchModel_Factory;
import zp.com.mvp.model.EPCIssSearchModel_MembersInjector;
import zp.com.mvp.presenter.EPCAddSearch2Presenter;
import zp.com.mvp.presenter.EPCAddSearch2Presenter_MembersInjector;
import zp.com.mvp.ui.activity.EPCAddSearch2Activity;
import zp.com.mvp.ui.activity.EPCAddSearch2_1Activity;
import zp.com.mvp.ui.activity.EPCAddSearch2_1Activity_MembersInjector;

/**
 * Object graph of EPCAddSearch2Activity, EPCAddSearch2_1Activity (what Dagger generates for EPCIssSearchComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerEPCIssSearchComponent implements EPCIssSearchComponent {
  /**
   * Source of the repository manager and the app-wide objects injected into the model and
   * presenter. It is only read on first resolution.
   */
  private final AppComponent appComponent;

  /**
   * Used by the provide methods for the contract model and the view. It is not consulted again
   * once those are cached.
   */
  private final EPCIssSearchModule ePCIssSearchModule;

  private Provider<EPCIssSearchModel> ePCIssSearchModelProvider;

  private Provider<EPCIssSearchContract.Model> provideEPCIssSearchModelProvider;

  private Provider<EPCIssSearchContract.View> provideEPCIssSearchViewProvider;

  /**
   * Shared by both inject overloads. The first activity injected triggers construction, and any
   * later one receives the stored instance.
   */
  private Provider<EPCAddSearch2Presenter> ePCAddSearch2PresenterProvider;

  private DaggerEPCIssSearchComponent(EPCIssSearchModule ePCIssSearchModuleParam, AppComponent appComponentParam) {
    this.ePCIssSearchModule = ePCIssSearchModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // DoubleCheck wraps each binding so its lambda runs at most once per component. The lambdas
    // read provider fields at call time, so all four must be assigned before any inject, which the
    // constructor ensures.
    this.ePCIssSearchModelProvider = DoubleCheck.provider(() -> injectEPCIssSearchModel(EPCIssSearchModel_Factory.newEPCIssSearchModel(appComponent.repositoryManager())));
    this.provideEPCIssSearchModelProvider = DoubleCheck.provider(() -> EPCIssSearchModule_ProvideEPCIssSearchModelFactory.proxyProvideEPCIssSearchModel(ePCIssSearchModule, ePCIssSearchModelProvider.get()));
    this.provideEPCIssSearchViewProvider = DoubleCheck.provider(() -> EPCIssSearchModule_ProvideEPCIssSearchViewFactory.proxyProvideEPCIssSearchView(ePCIssSearchModule));
    // The EPCAddSearch2Presenter is built from the contract model and the view, in that order, and
    // then gets its four app-wide fields.
    this.ePCAddSearch2PresenterProvider = DoubleCheck.provider(() -> injectEPCAddSearch2Presenter(new EPCAddSearch2Presenter(provideEPCIssSearchModelProvider.get(), provideEPCIssSearchViewProvider.get())));
  }

  /**
   * Injects the presenter into EPCAddSearch2Activity.
   */
  @Override
  public void inject(EPCAddSearch2Activity ePCAddSearch2Activity) {
    injectEPCAddSearch2Activity(ePCAddSearch2Activity);
  }

  /**
   * Injects the same presenter instance into EPCAddSearch2_1Activity.
   */
  @Override
  public void inject(EPCAddSearch2_1Activity ePCAddSearch2_1Activity) {
    injectEPCAddSearch2_1Activity(ePCAddSearch2_1Activity);
  }

  /**
   * Gson and application are assigned after the factory creates the model, so they are unavailable
   * from injection inside its constructor.
   */
  private EPCIssSearchModel injectEPCIssSearchModel(EPCIssSearchModel instance) {
    EPCIssSearchModel_MembersInjector.injectMGson(instance, appComponent.gson());
    EPCIssSearchModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private EPCAddSearch2Presenter injectEPCAddSearch2Presenter(EPCAddSearch2Presenter instance) {
    EPCAddSearch2Presenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    EPCAddSearch2Presenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    EPCAddSearch2Presenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    EPCAddSearch2Presenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Both activity helpers call ePCAddSearch2PresenterProvider.get(). A second call returns the
   * object from the first, not a fresh presenter.
   */
  private EPCAddSearch2Activity injectEPCAddSearch2Activity(EPCAddSearch2Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, ePCAddSearch2PresenterProvider.get());
    return instance;
  }

  private EPCAddSearch2_1Activity injectEPCAddSearch2_1Activity(EPCAddSearch2_1Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, ePCAddSearch2PresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private EPCIssSearchModule ePCIssSearchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder ePCIssSearchModule(EPCIssSearchModule ePCIssSearchModule) {
      this.ePCIssSearchModule = Preconditions.checkNotNull(ePCIssSearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks that both setters ran and throws IllegalStateException if not. The setters reject
     * null with NullPointerException, so build() only proceeds with non-null inputs.
     */
    public EPCIssSearchComponent build() {
      Preconditions.checkBuilderRequirement(ePCIssSearchModule, EPCIssSearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEPCIssSearchComponent(ePCIssSearchModule, appComponent);
    }
  }
}
