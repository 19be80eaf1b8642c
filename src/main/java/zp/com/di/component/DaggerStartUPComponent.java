/*
 * Builds and wires StartUPActivity: a base StartUPPresenter plus a LoginPresenter and a
 * ProuincelnfoPresenter. Each presenter sits over a contract Model and View from StartUPModule,
 * LoginModule or ProuinceInfoModule, with services coming from the AppComponent. initialize only
 * sets up lazy, caching providers; inject pulls the three presenters, which builds each model,
 * view and presenter once per component. Each model gets a repository manager through its
 * constructor, then Gson and Application as fields. StartUPPresenter and ProuincelnfoPresenter
 * also get error handler, app manager, image loader and application, while LoginPresenter gets no
 * fields here.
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
import zp.com.di.module.ProuinceInfoModule;
import zp.com.di.module.ProuinceInfoModule_ProvideProuinceInfoModelFactory;
import zp.com.di.module.ProuinceInfoModule_ProvideProuinceInfoViewFactory;
import zp.com.di.module.StartUPModule;
import zp.com.di.module.StartUPModule_ProvideStartUPModelFactory;
import zp.com.di.module.StartUPModule_ProvideStartUPViewFactory;
import zp.com.mvp.contract.LoginContract;
import zp.com.mvp.contract.ProuinceInfoContract;
import zp.com.mvp.contract.StartUPContract;
import zp.com.mvp.model.LoginModel;
import zp.com.mvp.model.LoginModel_Factory;
import zp.com.mvp.model.LoginModel_MembersInjector;
import zp.com.mvp.model.ProuincelnfoModel;
import zp.com.mvp.model.ProuincelnfoModel_Factory;
import zp.com.mvp.model.ProuincelnfoModel_MembersInjector;
import zp.com.mvp.model.StartUPModel;
import zp.com.mvp.model.StartUPModel_Factory;
import zp.com.mvp.model.StartUPModel_MembersInjector;
import zp.com.mvp.presenter.LoginPresenter;
import zp.com.mvp.presenter.ProuincelnfoPresenter;
import zp.com.mvp.presenter.ProuincelnfoPresenter_MembersInjector;
import zp.com.mvp.presenter.StartUPPresenter;
import zp.com.mvp.presenter.StartUPPresenter_MembersInjector;
import zp.com.mvp.ui.activity.StartUPActivity;
import zp.com.mvp.ui.activity.StartUPActivity_MembersInjector;

/**
 * Object graph of StartUPActivity (what Dagger generates for StartUPComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerStartUPComponent implements StartUPComponent {
  /**
   * Supplies repositoryManager for the three model constructors and the services set into model
   * and presenter fields.
   */
  private final AppComponent appComponent;

  private final StartUPModule startUPModule;

  /**
   * Holds the LoginContract.View passed to its constructor; provideLoginView returns that same
   * object, and provideLoginModel returns the LoginModel built in this class.
   */
  private final LoginModule loginModule;

  private final ProuinceInfoModule prouinceInfoModule;

  private Provider<StartUPModel> startUPModelProvider;

  private Provider<StartUPContract.Model> provideStartUPModelProvider;

  private Provider<StartUPContract.View> provideStartUPViewProvider;

  private Provider<StartUPPresenter> startUPPresenterProvider;

  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginContract.Model> provideLoginModelProvider;

  private Provider<LoginContract.View> provideLoginViewProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<ProuincelnfoModel> prouincelnfoModelProvider;

  private Provider<ProuinceInfoContract.Model> provideProuinceInfoModelProvider;

  private Provider<ProuinceInfoContract.View> provideProuinceInfoViewProvider;

  private Provider<ProuincelnfoPresenter> prouincelnfoPresenterProvider;

  /**
   * Reached only from Builder.build, after all four arguments have been checked.
   */
  private DaggerStartUPComponent(StartUPModule startUPModuleParam, LoginModule loginModuleParam, ProuinceInfoModule prouinceInfoModuleParam, AppComponent appComponentParam) {
    this.startUPModule = startUPModuleParam;
    this.loginModule = loginModuleParam;
    this.prouinceInfoModule = prouinceInfoModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck makes each provider create its value on the first get() and return the cached
   * value afterwards. The lambdas read the other provider fields only when they run, so this order
   * of assignment is safe as long as no get() happens before the method returns.
   */
  private void initialize() {
    this.startUPModelProvider = DoubleCheck.provider(() -> injectStartUPModel(StartUPModel_Factory.newStartUPModel(appComponent.repositoryManager())));
    this.provideStartUPModelProvider = DoubleCheck.provider(() -> StartUPModule_ProvideStartUPModelFactory.proxyProvideStartUPModel(startUPModule, startUPModelProvider.get()));
    this.provideStartUPViewProvider = DoubleCheck.provider(() -> StartUPModule_ProvideStartUPViewFactory.proxyProvideStartUPView(startUPModule));
    this.startUPPresenterProvider = DoubleCheck.provider(() -> injectStartUPPresenter(new StartUPPresenter(provideStartUPModelProvider.get(), provideStartUPViewProvider.get())));
    this.loginModelProvider = DoubleCheck.provider(() -> injectLoginModel(LoginModel_Factory.newLoginModel(appComponent.repositoryManager())));
    // Example: loginPresenterProvider.get() runs this lambda, which calls
    // loginModelProvider.get(). That builds LoginModel from repositoryManager and sets Gson and
    // Application, and LoginModule.provideLoginModel returns that model unchanged as the
    // LoginContract.Model.
    this.provideLoginModelProvider = DoubleCheck.provider(() -> LoginModule_ProvideLoginModelFactory.proxyProvideLoginModel(loginModule, loginModelProvider.get()));
    // Caches the view held by LoginModule, so the presenter and any later get() see that one
    // object.
    this.provideLoginViewProvider = DoubleCheck.provider(() -> LoginModule_ProvideLoginViewFactory.proxyProvideLoginView(loginModule));
    this.loginPresenterProvider = DoubleCheck.provider(() -> injectLoginPresenter(new LoginPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get())));
    this.prouincelnfoModelProvider = DoubleCheck.provider(() -> injectProuincelnfoModel(ProuincelnfoModel_Factory.newProuincelnfoModel(appComponent.repositoryManager())));
    this.provideProuinceInfoModelProvider = DoubleCheck.provider(() -> ProuinceInfoModule_ProvideProuinceInfoModelFactory.proxyProvideProuinceInfoModel(prouinceInfoModule, prouincelnfoModelProvider.get()));
    this.provideProuinceInfoViewProvider = DoubleCheck.provider(() -> ProuinceInfoModule_ProvideProuinceInfoViewFactory.proxyProvideProuinceInfoView(prouinceInfoModule));
    this.prouincelnfoPresenterProvider = DoubleCheck.provider(() -> injectProuincelnfoPresenter(new ProuincelnfoPresenter(provideProuinceInfoModelProvider.get(), provideProuinceInfoViewProvider.get())));
  }

  @Override
  public void inject(StartUPActivity startUPActivity) {
    // Each call hands over the same three presenters, since the providers cache them; fresh
    // presenters come only from a new component.
    injectStartUPActivity(startUPActivity);
  }

  private StartUPModel injectStartUPModel(StartUPModel instance) {
    StartUPModel_MembersInjector.injectMGson(instance, appComponent.gson());
    StartUPModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private LoginModel injectLoginModel(LoginModel instance) {
    LoginModel_MembersInjector.injectMGson(instance, appComponent.gson());
    LoginModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private ProuincelnfoModel injectProuincelnfoModel(ProuincelnfoModel instance) {
    ProuincelnfoModel_MembersInjector.injectMGson(instance, appComponent.gson());
    ProuincelnfoModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private StartUPPresenter injectStartUPPresenter(StartUPPresenter instance) {
    StartUPPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    StartUPPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    StartUPPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    StartUPPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Sets no fields, so LoginPresenter keeps only what its constructor received.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    return instance;
  }

  private ProuincelnfoPresenter injectProuincelnfoPresenter(ProuincelnfoPresenter instance) {
    ProuincelnfoPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    ProuincelnfoPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    ProuincelnfoPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    ProuincelnfoPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Sets the base-class presenter first, then the two extra ones. The first get() of each builds
   * its model, view and presenter in turn.
   */
  private StartUPActivity injectStartUPActivity(StartUPActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, startUPPresenterProvider.get());
    StartUPActivity_MembersInjector.injectLoginPresenter(instance, loginPresenterProvider.get());
    StartUPActivity_MembersInjector.injectProuincelnfoPresenter(instance, prouincelnfoPresenterProvider.get());
    return instance;
  }

  /**
   * Requires all three modules and the AppComponent; each setter rejects null immediately.
   */
  public static final class Builder {
    private StartUPModule startUPModule;

    private LoginModule loginModule;

    private ProuinceInfoModule prouinceInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder startUPModule(StartUPModule startUPModule) {
      this.startUPModule = Preconditions.checkNotNull(startUPModule);
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder prouinceInfoModule(ProuinceInfoModule prouinceInfoModule) {
      this.prouinceInfoModule = Preconditions.checkNotNull(prouinceInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks startUPModule, loginModule, prouinceInfoModule and appComponent in that order, and
     * throws IllegalStateException for the first one left unset.
     */
    public StartUPComponent build() {
      Preconditions.checkBuilderRequirement(startUPModule, StartUPModule.class);
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(prouinceInfoModule, ProuinceInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStartUPComponent(startUPModule, loginModule, prouinceInfoModule, appComponent);
    }
  }
}
