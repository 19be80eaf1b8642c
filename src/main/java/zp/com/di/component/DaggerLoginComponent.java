/*
 * Wires two presenter chains into the login activity: a login presenter in the base activity's
 * presenter slot and a startup presenter in a field of its own. Each chain has its own model,
 * built from the app repository manager and given Gson and Application. Its module wraps that
 * model as a Contract model and supplies the view. The builder needs the login module, the startup
 * module and the AppComponent before build succeeds, and the constructor then fills all eight
 * providers. Objects are created on the first inject call and reused by any later get().
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.LoginModule;
import zp.com.di.module.LoginModule_ProvideLoginModelFactory;
import zp.com.di.module.LoginModule_ProvideLoginViewFactory;
import zp.com.di.module.StartUPModule;
import zp.com.di.module.StartUPModule_ProvideStartUPModelFactory;
import zp.com.di.module.StartUPModule_ProvideStartUPViewFactory;
import zp.com.mvp.contract.LoginContract;
import zp.com.mvp.contract.StartUPContract;
import zp.com.mvp.model.LoginModel;
import zp.com.mvp.model.LoginModel_Factory;
import zp.com.mvp.model.LoginModel_MembersInjector;
import zp.com.mvp.model.StartUPModel;
import zp.com.mvp.model.StartUPModel_Factory;
import zp.com.mvp.model.StartUPModel_MembersInjector;
import zp.com.mvp.presenter.LoginPresenter;
import zp.com.mvp.presenter.StartUPPresenter;
import zp.com.mvp.presenter.StartUPPresenter_MembersInjector;
import zp.com.mvp.ui.activity.LoginActivity;
import zp.com.mvp.ui.activity.LoginActivity_MembersInjector;

/**
 * Object graph of LoginActivity (what Dagger generates for LoginComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Shared by both chains: both models take its repository manager, Gson and Application, and the
   * startup presenter also takes its error handler, app manager and image loader.
   */
  private final AppComponent appComponent;

  private final LoginModule loginModule;

  private final StartUPModule startUPModule;

  /**
   * Raw login model; read only by provideLoginModelProvider, which hands it to the login module.
   */
  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginContract.Model> provideLoginModelProvider;

  private Provider<LoginContract.View> provideLoginViewProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Start of the startup chain, which shares no provider with the login chain, only appComponent.
   */
  private Provider<StartUPModel> startUPModelProvider;

  private Provider<StartUPContract.Model> provideStartUPModelProvider;

  private Provider<StartUPContract.View> provideStartUPViewProvider;

  private Provider<StartUPPresenter> startUPPresenterProvider;

  /**
   * Private so that only Builder.build, after checking all three inputs, can create an instance.
   */
  private DaggerLoginComponent(LoginModule loginModuleParam, StartUPModule startUPModuleParam, AppComponent appComponentParam) {
    this.loginModule = loginModuleParam;
    this.startUPModule = startUPModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The first four assignments form the login chain and the last four the startup chain. The
   * lambdas read fields when get() runs, so no model or presenter exists until inject is called.
   */
  private void initialize() {
    this.loginModelProvider = DoubleCheck.provider(() -> injectLoginModel(LoginModel_Factory.newLoginModel(appComponent.repositoryManager())));
    this.provideLoginModelProvider = DoubleCheck.provider(() -> LoginModule_ProvideLoginModelFactory.proxyProvideLoginModel(loginModule, loginModelProvider.get()));
    this.provideLoginViewProvider = DoubleCheck.provider(() -> LoginModule_ProvideLoginViewFactory.proxyProvideLoginView(loginModule));
    // The login presenter receives the Contract model and view through its constructor.
    this.loginPresenterProvider = DoubleCheck.provider(() -> injectLoginPresenter(new LoginPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get())));
    this.startUPModelProvider = DoubleCheck.provider(() -> injectStartUPModel(StartUPModel_Factory.newStartUPModel(appComponent.repositoryManager())));
    this.provideStartUPModelProvider = DoubleCheck.provider(() -> StartUPModule_ProvideStartUPModelFactory.proxyProvideStartUPModel(startUPModule, startUPModelProvider.get()));
    this.provideStartUPViewProvider = DoubleCheck.provider(() -> StartUPModule_ProvideStartUPViewFactory.proxyProvideStartUPView(startUPModule));
    // The startup presenter is built the same way from its own model and view, then passes through
    // injectStartUPPresenter.
    this.startUPPresenterProvider = DoubleCheck.provider(() -> injectStartUPPresenter(new StartUPPresenter(provideStartUPModelProvider.get(), provideStartUPViewProvider.get())));
  }

  /**
   * Calling it again with another activity gives that activity the same two presenters, because
   * both providers are cached.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  private LoginModel injectLoginModel(LoginModel instance) {
    LoginModel_MembersInjector.injectMGson(instance, appComponent.gson());
    LoginModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private StartUPModel injectStartUPModel(StartUPModel instance) {
    StartUPModel_MembersInjector.injectMGson(instance, appComponent.gson());
    StartUPModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Sets no members; the login presenter keeps only what its constructor received from the login
   * chain.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    return instance;
  }

  /**
   * Adds the error handler, app manager, image loader and Application after construction.
   */
  private StartUPPresenter injectStartUPPresenter(StartUPPresenter instance) {
    StartUPPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    StartUPPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    StartUPPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    StartUPPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * The login presenter is built first, then the startup presenter; since the chains share nothing
   * but appComponent, the two presenters hold different model objects.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    LoginActivity_MembersInjector.injectStartUPPresenter(instance, startUPPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter throws NullPointerException on null, and build throws IllegalStateException for
   * any of the three inputs left unset.
   */
  public static final class Builder {
    private LoginModule loginModule;

    private StartUPModule startUPModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder startUPModule(StartUPModule startUPModule) {
      this.startUPModule = Preconditions.checkNotNull(startUPModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Example: setting loginModule and appComponent but not startUPModule makes the second check
     * fail, so no component is created.
     */
    public LoginComponent build() {
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(startUPModule, StartUPModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(loginModule, startUPModule, appComponent);
    }
  }
}
