/*
 * Provides BeStationedStep1Activity with two independent model, view and presenter chains. One is
 * built from BeStationedStep1Module, and its presenter goes into the activity's base presenter
 * field. The other is built from SendCodeModule, and its SendcodePresenter goes into a separate
 * activity field. Both chains draw the repository manager, Gson, application and presenter
 * services from the same AppComponent, and each binding is memoized in this component. The chains
 * share no objects with each other apart from those AppComponent services, and neither is built
 * until inject runs.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.BeStationedStep1Module;
import zp.com.di.module.BeStationedStep1Module_ProvideBeStationedModelFactory;
import zp.com.di.module.BeStationedStep1Module_ProvideBeStationedViewFactory;
import zp.com.di.module.SendCodeModule;
import zp.com.di.module.SendCodeModule_ProvideSendcodeModelFactory;
import zp.com.di.module.SendCodeModule_ProvideSendcodeViewFactory;
import zp.com.mvp.contract.BeStationedStep1Contract;
import zp.com.mvp.contract.SendcodeContract;
import zp.com.mvp.model.BeStationedStep1Model;
import zp.com.mvp.model.BeStationedStep1Model_Factory;
import zp.com.mvp.model.BeStationedStep1Model_MembersInjector;
import zp.com.mvp.model.common.SendcodeModel;
import zp.com.mvp.model.common.SendcodeModel_Factory;
import zp.com.mvp.model.common.SendcodeModel_MembersInjector;
import zp.com.mvp.presenter.BeStationedStep1Presenter;
import zp.com.mvp.presenter.BeStationedStep1Presenter_MembersInjector;
import zp.com.mvp.presenter.common.SendcodePresenter;
import zp.com.mvp.presenter.common.SendcodePresenter_MembersInjector;
import zp.com.mvp.ui.activity.BeStationedStep1Activity;
import zp.com.mvp.ui.activity.BeStationedStep1Activity_MembersInjector;

/**
 * Object graph of BeStationedStep1Activity (what Dagger generates for BeStationedStep1Component): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerBeStationedStep1Component implements BeStationedStep1Component {
  private final AppComponent appComponent;

  private final BeStationedStep1Module beStationedStep1Module;

  /**
   * This module backs only the SendcodePresenter chain, and it is independent of
   * beStationedStep1Module.
   */
  private final SendCodeModule sendCodeModule;

  private Provider<BeStationedStep1Model> beStationedStep1ModelProvider;

  private Provider<BeStationedStep1Contract.Model> provideBeStationedModelProvider;

  private Provider<BeStationedStep1Contract.View> provideBeStationedViewProvider;

  private Provider<BeStationedStep1Presenter> beStationedStep1PresenterProvider;

  private Provider<SendcodeModel> sendcodeModelProvider;

  private Provider<SendcodeContract.Model> provideSendcodeModelProvider;

  private Provider<SendcodeContract.View> provideSendcodeViewProvider;

  private Provider<SendcodePresenter> sendcodePresenterProvider;

  /**
   * Called only from Builder.build, so all three arguments have already been checked as set.
   */
  private DaggerBeStationedStep1Component(BeStationedStep1Module beStationedStep1ModuleParam, SendCodeModule sendCodeModuleParam, AppComponent appComponentParam) {
    this.beStationedStep1Module = beStationedStep1ModuleParam;
    this.sendCodeModule = sendCodeModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // The first four providers form the BeStationedStep1 chain. Each reads its dependencies
    // through sibling fields at get() time, so the assignment order only matters in that every
    // field must be set before inject.
    this.beStationedStep1ModelProvider = DoubleCheck.provider(() -> injectBeStationedStep1Model(BeStationedStep1Model_Factory.newBeStationedStep1Model(appComponent.repositoryManager())));
    this.provideBeStationedModelProvider = DoubleCheck.provider(() -> BeStationedStep1Module_ProvideBeStationedModelFactory.proxyProvideBeStationedModel(beStationedStep1Module, beStationedStep1ModelProvider.get()));
    this.provideBeStationedViewProvider = DoubleCheck.provider(() -> BeStationedStep1Module_ProvideBeStationedViewFactory.proxyProvideBeStationedView(beStationedStep1Module));
    this.beStationedStep1PresenterProvider = DoubleCheck.provider(() -> injectBeStationedStep1Presenter(new BeStationedStep1Presenter(provideBeStationedModelProvider.get(), provideBeStationedViewProvider.get())));
    // The second chain mirrors the first but creates its own model from the repository manager.
    // The two presenters therefore never share a model instance.
    this.sendcodeModelProvider = DoubleCheck.provider(() -> injectSendcodeModel(SendcodeModel_Factory.newSendcodeModel(appComponent.repositoryManager())));
    this.provideSendcodeModelProvider = DoubleCheck.provider(() -> SendCodeModule_ProvideSendcodeModelFactory.proxyProvideSendcodeModel(sendCodeModule, sendcodeModelProvider.get()));
    this.provideSendcodeViewProvider = DoubleCheck.provider(() -> SendCodeModule_ProvideSendcodeViewFactory.proxyProvideSendcodeView(sendCodeModule));
    // SendcodePresenter takes its view from sendCodeModule, not from the BeStationedStep1 view
    // provider.
    this.sendcodePresenterProvider = DoubleCheck.provider(() -> injectSendcodePresenter(new SendcodePresenter(provideSendcodeModelProvider.get(), provideSendcodeViewProvider.get())));
  }

  @Override
  public void inject(BeStationedStep1Activity beStationedStep1Activity) {
    // Both presenters are cached, so a later inject on this component gives the same pair of
    // presenters.
    injectBeStationedStep1Activity(beStationedStep1Activity);
  }

  private BeStationedStep1Model injectBeStationedStep1Model(BeStationedStep1Model instance) {
    BeStationedStep1Model_MembersInjector.injectMGson(instance, appComponent.gson());
    BeStationedStep1Model_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Same two field assignments as the step-1 model. Gson and the application come from the
   * AppComponent at the moment the SendcodeModel is first built.
   */
  private SendcodeModel injectSendcodeModel(SendcodeModel instance) {
    SendcodeModel_MembersInjector.injectMGson(instance, appComponent.gson());
    SendcodeModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private BeStationedStep1Presenter injectBeStationedStep1Presenter(BeStationedStep1Presenter instance) {
    BeStationedStep1Presenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    BeStationedStep1Presenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    BeStationedStep1Presenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    BeStationedStep1Presenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * The SendcodePresenter gets the same four framework fields as the base presenter. The instances
   * come from the AppComponent accessors and are not kept in this component.
   */
  private SendcodePresenter injectSendcodePresenter(SendcodePresenter instance) {
    SendcodePresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    SendcodePresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    SendcodePresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    SendcodePresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private BeStationedStep1Activity injectBeStationedStep1Activity(BeStationedStep1Activity instance) {
    // Building the base presenter here creates only the step-1 chain. The send-code chain is
    // created by the next line.
    BaseActivity_MembersInjector.injectMPresenter(instance, beStationedStep1PresenterProvider.get());
    // SendcodePresenter goes into a dedicated activity field through the activity's own members
    // injector, because BaseActivity has a single presenter slot.
    BeStationedStep1Activity_MembersInjector.injectSendcodePresenter(instance, sendcodePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BeStationedStep1Module beStationedStep1Module;

    private SendCodeModule sendCodeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder beStationedStep1Module(BeStationedStep1Module beStationedStep1Module) {
      this.beStationedStep1Module = Preconditions.checkNotNull(beStationedStep1Module);
      return this;
    }

    /**
     * Passing null throws NullPointerException immediately.
     */
    public Builder sendCodeModule(SendCodeModule sendCodeModule) {
      this.sendCodeModule = Preconditions.checkNotNull(sendCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BeStationedStep1Component build() {
      Preconditions.checkBuilderRequirement(beStationedStep1Module, BeStationedStep1Module.class);
      // All three requirements are checked before construction, in this order, and the first
      // missing one stops build with IllegalStateException.
      Preconditions.checkBuilderRequirement(sendCodeModule, SendCodeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBeStationedStep1Component(beStationedStep1Module, sendCodeModule, appComponent);
    }
  }
}
