/*
 * Supplies BeStationedStep2Activity with a step-2 presenter, an RxPermissions and a second,
 * separate ProuincelnfoPresenter. Each presenter is built from its own module's model and view.
 * The step-2 model and the Prouincelnfo model are both created from the AppComponent's repository
 * manager and then receive Gson and the application. The presenters receive the error handler, app
 * manager, image loader and application. The RxPermissions is built from the step-2 view, not from
 * the Prouince view. Every binding is memoized for this component's lifetime and created on first
 * use during inject.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.BeStationedStep2Module;
import zp.com.di.module.BeStationedStep2Module_ProvideBeStationedStep2ModelFactory;
import zp.com.di.module.BeStationedStep2Module_ProvideBeStationedStep2ViewFactory;
import zp.com.di.module.BeStationedStep2Module_ProvideRxPermissionsFactory;
import zp.com.di.module.ProuinceInfoModule;
import zp.com.di.module.ProuinceInfoModule_ProvideProuinceInfoModelFactory;
import zp.com.di.module.ProuinceInfoModule_ProvideProuinceInfoViewFactory;
import zp.com.mvp.contract.BeStationedStep2Contract;
import zp.com.mvp.contract.ProuinceInfoContract;
import zp.com.mvp.model.BeStationedStep2Model;
import zp.com.mvp.model.BeStationedStep2Model_Factory;
import zp.com.mvp.model.BeStationedStep2Model_MembersInjector;
import zp.com.mvp.model.ProuincelnfoModel;
import zp.com.mvp.model.ProuincelnfoModel_Factory;
import zp.com.mvp.model.ProuincelnfoModel_MembersInjector;
import zp.com.mvp.presenter.BeStationedStep2Presenter;
import zp.com.mvp.presenter.BeStationedStep2Presenter_MembersInjector;
import zp.com.mvp.presenter.ProuincelnfoPresenter;
import zp.com.mvp.presenter.ProuincelnfoPresenter_MembersInjector;
import zp.com.mvp.ui.activity.BeStationedStep2Activity;
import zp.com.mvp.ui.activity.BeStationedStep2Activity_MembersInjector;

/**
 * Object graph of BeStationedStep2Activity (what Dagger generates for BeStationedStep2Component): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerBeStationedStep2Component implements BeStationedStep2Component {
  private final AppComponent appComponent;

  private final BeStationedStep2Module beStationedStep2Module;

  /**
   * This module supplies only the Prouince chain's contract model and view. It plays no part in
   * the step-2 presenter.
   */
  private final ProuinceInfoModule prouinceInfoModule;

  private Provider<BeStationedStep2Model> beStationedStep2ModelProvider;

  private Provider<BeStationedStep2Contract.Model> provideBeStationedStep2ModelProvider;

  private Provider<BeStationedStep2Contract.View> provideBeStationedStep2ViewProvider;

  private Provider<BeStationedStep2Presenter> beStationedStep2PresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private Provider<ProuincelnfoModel> prouincelnfoModelProvider;

  private Provider<ProuinceInfoContract.Model> provideProuinceInfoModelProvider;

  private Provider<ProuinceInfoContract.View> provideProuinceInfoViewProvider;

  private Provider<ProuincelnfoPresenter> prouincelnfoPresenterProvider;

  /**
   * Reached only through Builder.build, after all three inputs have been checked as set.
   */
  private DaggerBeStationedStep2Component(BeStationedStep2Module beStationedStep2ModuleParam, ProuinceInfoModule prouinceInfoModuleParam, AppComponent appComponentParam) {
    this.beStationedStep2Module = beStationedStep2ModuleParam;
    this.prouinceInfoModule = prouinceInfoModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // These five providers form the step-2 chain, including RxPermissions. Their lambdas read
    // sibling fields lazily, so nothing is created while initialize runs.
    this.beStationedStep2ModelProvider = DoubleCheck.provider(() -> injectBeStationedStep2Model(BeStationedStep2Model_Factory.newBeStationedStep2Model(appComponent.repositoryManager())));
    this.provideBeStationedStep2ModelProvider = DoubleCheck.provider(() -> BeStationedStep2Module_ProvideBeStationedStep2ModelFactory.proxyProvideBeStationedStep2Model(beStationedStep2Module, beStationedStep2ModelProvider.get()));
    this.provideBeStationedStep2ViewProvider = DoubleCheck.provider(() -> BeStationedStep2Module_ProvideBeStationedStep2ViewFactory.proxyProvideBeStationedStep2View(beStationedStep2Module));
    this.beStationedStep2PresenterProvider = DoubleCheck.provider(() -> injectBeStationedStep2Presenter(new BeStationedStep2Presenter(provideBeStationedStep2ModelProvider.get(), provideBeStationedStep2ViewProvider.get())));
    // This resolves the step-2 view, the same cached object the step-2 presenter received.
    this.provideRxPermissionsProvider = DoubleCheck.provider(() -> BeStationedStep2Module_ProvideRxPermissionsFactory.proxyProvideRxPermissions(provideBeStationedStep2ViewProvider.get()));
    // The Prouince chain starts here with its own model from the repository manager, independent
    // of the step-2 model.
    this.prouincelnfoModelProvider = DoubleCheck.provider(() -> injectProuincelnfoModel(ProuincelnfoModel_Factory.newProuincelnfoModel(appComponent.repositoryManager())));
    this.provideProuinceInfoModelProvider = DoubleCheck.provider(() -> ProuinceInfoModule_ProvideProuinceInfoModelFactory.proxyProvideProuinceInfoModel(prouinceInfoModule, prouincelnfoModelProvider.get()));
    this.provideProuinceInfoViewProvider = DoubleCheck.provider(() -> ProuinceInfoModule_ProvideProuinceInfoViewFactory.proxyProvideProuinceInfoView(prouinceInfoModule));
    // The Prouince presenter is constructed from the Prouince contract model and view. It only
    // becomes fully usable after injectProuincelnfoPresenter sets its framework fields.
    this.prouincelnfoPresenterProvider = DoubleCheck.provider(() -> injectProuincelnfoPresenter(new ProuincelnfoPresenter(provideProuinceInfoModelProvider.get(), provideProuinceInfoViewProvider.get())));
  }

  @Override
  public void inject(BeStationedStep2Activity beStationedStep2Activity) {
    // Cached providers mean a second inject on this component reuses both presenters and the
    // RxPermissions.
    injectBeStationedStep2Activity(beStationedStep2Activity);
  }

  private BeStationedStep2Model injectBeStationedStep2Model(BeStationedStep2Model instance) {
    BeStationedStep2Model_MembersInjector.injectMGson(instance, appComponent.gson());
    BeStationedStep2Model_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Gson and the application are injected as fields because the factory passes only the repository
   * manager to the constructor.
   */
  private ProuincelnfoModel injectProuincelnfoModel(ProuincelnfoModel instance) {
    ProuincelnfoModel_MembersInjector.injectMGson(instance, appComponent.gson());
    ProuincelnfoModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private BeStationedStep2Presenter injectBeStationedStep2Presenter(BeStationedStep2Presenter instance) {
    BeStationedStep2Presenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    BeStationedStep2Presenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    BeStationedStep2Presenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    BeStationedStep2Presenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Applies the same four AppComponent services as the step-2 presenter, after the constructor has
   * already run.
   */
  private ProuincelnfoPresenter injectProuincelnfoPresenter(ProuincelnfoPresenter instance) {
    ProuincelnfoPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    ProuincelnfoPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    ProuincelnfoPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    ProuincelnfoPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private BeStationedStep2Activity injectBeStationedStep2Activity(BeStationedStep2Activity instance) {
    // This first get() builds the step-2 model, view and presenter and caches them.
    BaseActivity_MembersInjector.injectMPresenter(instance, beStationedStep2PresenterProvider.get());
    // This finds the step-2 view already cached, so only the RxPermissions itself is new.
    BeStationedStep2Activity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    // This builds the whole Prouince chain, which is untouched until this point, and stores it in
    // a dedicated field because BaseActivity holds a single presenter.
    BeStationedStep2Activity_MembersInjector.injectProuincelnfoPresenter(instance, prouincelnfoPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BeStationedStep2Module beStationedStep2Module;

    private ProuinceInfoModule prouinceInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder beStationedStep2Module(BeStationedStep2Module beStationedStep2Module) {
      this.beStationedStep2Module = Preconditions.checkNotNull(beStationedStep2Module);
      return this;
    }

    /**
     * A null module throws NullPointerException here rather than at build.
     */
    public Builder prouinceInfoModule(ProuinceInfoModule prouinceInfoModule) {
      this.prouinceInfoModule = Preconditions.checkNotNull(prouinceInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BeStationedStep2Component build() {
      Preconditions.checkBuilderRequirement(beStationedStep2Module, BeStationedStep2Module.class);
      // The Prouince module is required even though it feeds only the secondary presenter. Without
      // it, build throws IllegalStateException.
      Preconditions.checkBuilderRequirement(prouinceInfoModule, ProuinceInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBeStationedStep2Component(beStationedStep2Module, prouinceInfoModule, appComponent);
    }
  }
}
