/*
 * Wires BeStationedStep2SatusActivity with two presenters. The main one, built from
 * BeStationedStep2SatusModule, goes into the BaseActivity presenter field, and a
 * ProuincelnfoPresenter, built from ProuinceInfoModule, goes into its own field. Each chain runs
 * from the AppComponent's repository manager to a concrete model, through its module's model
 * binding, into a presenter whose framework services are then set from the AppComponent. Unlike
 * the step-2 screen, there is no RxPermissions binding here. Providers are memoized per component
 * and created on first get() during inject.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.BeStationedStep2SatusModule;
import zp.com.di.module.BeStationedStep2SatusModule_ProvideBeStationedStep2SatusModelFactory;
import zp.com.di.module.BeStationedStep2SatusModule_ProvideBeStationedStep2SatusViewFactory;
import zp.com.di.module.ProuinceInfoModule;
import zp.com.di.module.ProuinceInfoModule_ProvideProuinceInfoModelFactory;
import zp.com.di.module.ProuinceInfoModule_ProvideProuinceInfoViewFactory;
import zp.com.mvp.contract.BeStationedStep2SatusContract;
import zp.com.mvp.contract.ProuinceInfoContract;
import zp.com.mvp.model.BeStationedStep2SatusModel;
import zp.com.mvp.model.BeStationedStep2SatusModel_Factory;
import zp.com.mvp.model.BeStationedStep2SatusModel_MembersInjector;
import zp.com.mvp.model.ProuincelnfoModel;
import zp.com.mvp.model.ProuincelnfoModel_Factory;
import zp.com.mvp.model.ProuincelnfoModel_MembersInjector;
import zp.com.mvp.presenter.BeStationedStep2SatusPresenter;
import zp.com.mvp.presenter.BeStationedStep2SatusPresenter_MembersInjector;
import zp.com.mvp.presenter.ProuincelnfoPresenter;
import zp.com.mvp.presenter.ProuincelnfoPresenter_MembersInjector;
import zp.com.mvp.ui.activity.BeStationedStep2SatusActivity;
import zp.com.mvp.ui.activity.BeStationedStep2SatusActivity_MembersInjector;

/**
 * Object graph of BeStationedStep2SatusActivity (what Dagger generates for BeStationedStep2SatusComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerBeStationedStep2SatusComponent implements BeStationedStep2SatusComponent {
  private final AppComponent appComponent;

  private final BeStationedStep2SatusModule beStationedStep2SatusModule;

  /**
   * This module feeds only the ProuincelnfoPresenter chain.
   */
  private final ProuinceInfoModule prouinceInfoModule;

  private Provider<BeStationedStep2SatusModel> beStationedStep2SatusModelProvider;

  private Provider<BeStationedStep2SatusContract.Model> provideBeStationedStep2SatusModelProvider;

  private Provider<BeStationedStep2SatusContract.View> provideBeStationedStep2SatusViewProvider;

  private Provider<BeStationedStep2SatusPresenter> beStationedStep2SatusPresenterProvider;

  private Provider<ProuincelnfoModel> prouincelnfoModelProvider;

  private Provider<ProuinceInfoContract.Model> provideProuinceInfoModelProvider;

  private Provider<ProuinceInfoContract.View> provideProuinceInfoViewProvider;

  private Provider<ProuincelnfoPresenter> prouincelnfoPresenterProvider;

  /**
   * Only Builder.build calls this, after the three requirement checks.
   */
  private DaggerBeStationedStep2SatusComponent(BeStationedStep2SatusModule beStationedStep2SatusModuleParam, ProuinceInfoModule prouinceInfoModuleParam, AppComponent appComponentParam) {
    this.beStationedStep2SatusModule = beStationedStep2SatusModuleParam;
    this.prouinceInfoModule = prouinceInfoModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // The four BeStationedStep2Satus providers come first. Their lambdas read sibling fields at
    // get() time, so the real creation order is decided by inject, not by this list.
    this.beStationedStep2SatusModelProvider = DoubleCheck.provider(() -> injectBeStationedStep2SatusModel(BeStationedStep2SatusModel_Factory.newBeStationedStep2SatusModel(appComponent.repositoryManager())));
    this.provideBeStationedStep2SatusModelProvider = DoubleCheck.provider(() -> BeStationedStep2SatusModule_ProvideBeStationedStep2SatusModelFactory.proxyProvideBeStationedStep2SatusModel(beStationedStep2SatusModule, beStationedStep2SatusModelProvider.get()));
    this.provideBeStationedStep2SatusViewProvider = DoubleCheck.provider(() -> BeStationedStep2SatusModule_ProvideBeStationedStep2SatusViewFactory.proxyProvideBeStationedStep2SatusView(beStationedStep2SatusModule));
    this.beStationedStep2SatusPresenterProvider = DoubleCheck.provider(() -> injectBeStationedStep2SatusPresenter(new BeStationedStep2SatusPresenter(provideBeStationedStep2SatusModelProvider.get(), provideBeStationedStep2SatusViewProvider.get())));
    // This creates a separate ProuincelnfoModel. It is a different component, so it never shares
    // the instance created for the step-2 screen.
    this.prouincelnfoModelProvider = DoubleCheck.provider(() -> injectProuincelnfoModel(ProuincelnfoModel_Factory.newProuincelnfoModel(appComponent.repositoryManager())));
    this.provideProuinceInfoModelProvider = DoubleCheck.provider(() -> ProuinceInfoModule_ProvideProuinceInfoModelFactory.proxyProvideProuinceInfoModel(prouinceInfoModule, prouincelnfoModelProvider.get()));
    this.provideProuinceInfoViewProvider = DoubleCheck.provider(() -> ProuinceInfoModule_ProvideProuinceInfoViewFactory.proxyProvideProuinceInfoView(prouinceInfoModule));
    // The Prouince presenter receives the Prouince view from prouinceInfoModule, not the Satus
    // view.
    this.prouincelnfoPresenterProvider = DoubleCheck.provider(() -> injectProuincelnfoPresenter(new ProuincelnfoPresenter(provideProuinceInfoModelProvider.get(), provideProuinceInfoViewProvider.get())));
  }

  @Override
  public void inject(BeStationedStep2SatusActivity beStationedStep2SatusActivity) {
    // Calling this twice on one component injects the same cached presenters both times.
    injectBeStationedStep2SatusActivity(beStationedStep2SatusActivity);
  }

  private BeStationedStep2SatusModel injectBeStationedStep2SatusModel(BeStationedStep2SatusModel instance) {
    BeStationedStep2SatusModel_MembersInjector.injectMGson(instance, appComponent.gson());
    BeStationedStep2SatusModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * The model is built with only the repository manager, so Gson and the application are assigned
   * here before the instance is cached.
   */
  private ProuincelnfoModel injectProuincelnfoModel(ProuincelnfoModel instance) {
    ProuincelnfoModel_MembersInjector.injectMGson(instance, appComponent.gson());
    ProuincelnfoModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * These four fields are set after the constructor runs, so the presenter constructor cannot use
   * them.
   */
  private BeStationedStep2SatusPresenter injectBeStationedStep2SatusPresenter(BeStationedStep2SatusPresenter instance) {
    BeStationedStep2SatusPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    BeStationedStep2SatusPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    BeStationedStep2SatusPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    BeStationedStep2SatusPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * The ProuincelnfoPresenter gets the same AppComponent services as the Satus presenter. Each
   * accessor is called when this presenter is first built.
   */
  private ProuincelnfoPresenter injectProuincelnfoPresenter(ProuincelnfoPresenter instance) {
    ProuincelnfoPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    ProuincelnfoPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    ProuincelnfoPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    ProuincelnfoPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private BeStationedStep2SatusActivity injectBeStationedStep2SatusActivity(BeStationedStep2SatusActivity instance) {
    // The first get() builds the Satus model, view and presenter, which are the only objects made
    // so far.
    BaseActivity_MembersInjector.injectMPresenter(instance, beStationedStep2SatusPresenterProvider.get());
    // The Prouince chain is built here on demand. A dedicated activity field is needed because
    // BaseActivity has a single presenter slot.
    BeStationedStep2SatusActivity_MembersInjector.injectProuincelnfoPresenter(instance, prouincelnfoPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BeStationedStep2SatusModule beStationedStep2SatusModule;

    private ProuinceInfoModule prouinceInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder beStationedStep2SatusModule(BeStationedStep2SatusModule beStationedStep2SatusModule) {
      this.beStationedStep2SatusModule = Preconditions.checkNotNull(beStationedStep2SatusModule);
      return this;
    }

    /**
     * Rejects null immediately with NullPointerException.
     */
    public Builder prouinceInfoModule(ProuinceInfoModule prouinceInfoModule) {
      this.prouinceInfoModule = Preconditions.checkNotNull(prouinceInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BeStationedStep2SatusComponent build() {
      Preconditions.checkBuilderRequirement(beStationedStep2SatusModule, BeStationedStep2SatusModule.class);
      Preconditions.checkBuilderRequirement(prouinceInfoModule, ProuinceInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // This is reached only when all three requirement checks pass. Otherwise build has already
      // thrown IllegalStateException.
      return new DaggerBeStationedStep2SatusComponent(beStationedStep2SatusModule, prouinceInfoModule, appComponent);
    }
  }
}
